/*
 * Wraps a single RESPONSE object that holds a code and a message as Strings. The upper-case field
 * names carry through unchanged into the getter names.
 */
package com.norletra.app.bean;

public class FuYouPayBean {
    private RESPONSEBean RESPONSE;

    public RESPONSEBean getRESPONSE() {
        return RESPONSE;
    }

    public static class RESPONSEBean {
        private String RESPONSECODE;
        private String RESPONSEMSG;

        public String getRESPONSECODE() {
            return RESPONSECODE;
        }

        public String getRESPONSEMSG() {
            return RESPONSEMSG;
        }
    }
}
