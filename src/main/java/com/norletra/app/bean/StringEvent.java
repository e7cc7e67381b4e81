/*
 * Carries one message string fixed at construction, and with no setter an event cannot be changed
 * after it is created.
 */
package com.norletra.app.bean;

public class StringEvent {
    private String msg;

    public StringEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
