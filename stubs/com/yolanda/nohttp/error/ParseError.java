// Stand-in for NoHttp 1.0.x ParseError: the body is not valid JSON.
package com.yolanda.nohttp.error;

public class ParseError extends Exception {

    public ParseError(String message) {
        super(message);
    }
}
