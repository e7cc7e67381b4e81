// Stand-in for NoHttp 1.0.x Headers: the HTTP status of a response.
package com.yolanda.nohttp;

public class Headers {

    private final int responseCode;

    public Headers(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
