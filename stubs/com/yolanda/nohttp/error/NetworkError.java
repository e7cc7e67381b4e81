// Stand-in for NoHttp 1.0.x NetworkError: no network or the connection failed.
package com.yolanda.nohttp.error;

public class NetworkError extends Exception {

    public NetworkError(String message) {
        super(message);
    }
}
