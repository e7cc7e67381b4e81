/*
 * Declares an empty serializable nested type inside an otherwise empty outer class; neither one
 * holds data.
 */
package com.norletra.app.bean;

import java.io.Serializable;

public class MyPersonalInfo {
    public static class DataBean implements Serializable {
    }
}
