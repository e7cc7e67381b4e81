// Stand-in for NoHttp 1.0.x NotFoundCacheError (this stand-in keeps no cache, so nothing throws it).
package com.yolanda.nohttp.error;

public class NotFoundCacheError extends Exception {
}
