// Stand-in for NoHttp 1.0.x UnKnownHostError: the host is unknown.
package com.yolanda.nohttp.error;

public class UnKnownHostError extends Exception {

    public UnKnownHostError(String message) {
        super(message);
    }
}
