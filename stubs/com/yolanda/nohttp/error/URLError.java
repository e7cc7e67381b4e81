// Stand-in for NoHttp 1.0.x URLError: the URL is malformed.
package com.yolanda.nohttp.error;

public class URLError extends Exception {

    public URLError(String message) {
        super(message);
    }
}
