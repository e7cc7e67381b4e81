// Stand-in for NoHttp 1.0.x RequestMethod.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
