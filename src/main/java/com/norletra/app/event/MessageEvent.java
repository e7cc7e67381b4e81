/*
 * Key/value string pair carried as an event; both fields are set only in the constructor and
 * afterwards are only read.
 */
package com.norletra.app.event;

public class MessageEvent {
    private String key;
    private String value;

    public MessageEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
