// Stand-in for NoHttp 1.0.x RequestQueue: runs requests on a small worker pool and reports to the
// listener on the main thread.
package com.yolanda.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yolanda.nohttp.error.NetworkError;
import com.yolanda.nohttp.error.TimeoutError;
import com.yolanda.nohttp.error.URLError;
import com.yolanda.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService pool = Executors.newFixedThreadPool(3);

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(what);
            }
        });
        pool.execute(new Runnable() {
            @Override
            public void run() {
                final long start = System.currentTimeMillis();
                Response<T> response = null;
                Exception error = null;
                try {
                    response = request.execute();
                } catch (UnknownHostException e) {
                    error = new UnKnownHostError(e.toString());
                } catch (SocketTimeoutException e) {
                    error = new TimeoutError(e.toString());
                } catch (MalformedURLException e) {
                    error = new URLError(e.toString());
                } catch (IOException e) {
                    error = new NetworkError(e.toString());
                } catch (Exception e) {
                    error = e;
                }
                final Response<T> result = response;
                final Exception ex = error;
                final long millis = System.currentTimeMillis() - start;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ex == null) {
                            listener.onSucceed(what, result);
                        } else {
                            // The tag is always null in this stub, while NoHttp passes the tag set
                            // on the request.
                            listener.onFailed(what, request.url, null, ex, request.responseCode, millis);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
