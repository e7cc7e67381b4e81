// Stand-in for NoHttp 1.0.x Response: the parsed body and the status.
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;

public class Response<T> {

    private final T result;
    private final Headers headers;

    Response(T result, Headers headers) {
        this.result = result;
        this.headers = headers;
    }

    public T get() {
        return result;
    }

    public Headers getHeaders() {
        return headers;
    }
}
