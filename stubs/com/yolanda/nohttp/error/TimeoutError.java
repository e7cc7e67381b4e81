// Stand-in for NoHttp 1.0.x TimeoutError: the request timed out.
package com.yolanda.nohttp.error;

public class TimeoutError extends Exception {

    public TimeoutError(String message) {
        super(message);
    }
}
