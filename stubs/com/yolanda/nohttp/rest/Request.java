// Stand-in for NoHttp 1.0.x Request: form params sent over HttpURLConnection (GET in the query,
// POST url-encoded, or multipart when a file was added).
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.Headers;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.error.ParseError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public abstract class Request<T> {

    final String url;
    private final RequestMethod method;
    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private final List<String> headers = new ArrayList<>();
    int responseCode;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        if (value != null) {
            keys.add(key);
            values.add(value);
        }
    }

    public void add(String key, int value) {
        add(key, String.valueOf(value));
    }

    public void add(String key, double value) {
        add(key, String.valueOf(value));
    }

    public void addHeader(String key, String value) {
        headers.add(key);
        headers.add(value);
    }

    public void add(String key, File file) {
        keys.add(key);
        values.add(file);
    }

    protected abstract T parse(String body) throws Exception;

    /**
     * Each call sends once with fixed 10-second timeouts and no cache or retry, unlike NoHttp,
     * where timeout, retry count and cache mode can be set per request.
     */
    Response<T> execute() throws Exception {
        StringBuilder query = new StringBuilder();
        boolean multipart = false;
        for (int i = 0; i < keys.size(); i++) {
            if (values.get(i) instanceof File) {
                multipart = true;
                continue;
            }
            query.append(query.length() > 0 ? "&" : "").append(URLEncoder.encode(keys.get(i), "UTF-8"))
                    .append('=').append(URLEncoder.encode((String) values.get(i), "UTF-8"));
        }
        String target = url;
        if (method == RequestMethod.GET && query.length() > 0) {
            target += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod(method.name());
        for (int i = 0; i < headers.size(); i += 2) {
            conn.setRequestProperty(headers.get(i), headers.get(i + 1));
        }
        if (method == RequestMethod.POST) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (multipart) {
                String boundary = "NoHttp" + System.nanoTime();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                for (int i = 0; i < keys.size(); i++) {
                    Object value = values.get(i);
                    String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + keys.get(i) + "\"";
                    if (value instanceof File) {
                        String name = ((File) value).getName();
                        String type = URLConnection.guessContentTypeFromName(name);
                        head += "; filename=\"" + name + "\"\r\nContent-Type: "
                                + (type == null ? "application/octet-stream" : type);
                    }
                    body.write((head + "\r\n\r\n").getBytes("UTF-8"));
                    if (value instanceof File) {
                        InputStream in = new FileInputStream((File) value);
                        copy(in, body);
                        in.close();
                    } else {
                        body.write(((String) value).getBytes("UTF-8"));
                    }
                    body.write("\r\n".getBytes("UTF-8"));
                }
                body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
            } else {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                body.write(query.toString().getBytes("UTF-8"));
            }
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(body.size());
            OutputStream out = conn.getOutputStream();
            body.writeTo(out);
            out.close();
        }
        responseCode = conn.getResponseCode();
        InputStream in = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        if (in != null) {
            copy(in, text);
            in.close();
        }
        conn.disconnect();
        try {
            return new Response<>(parse(text.toString("UTF-8")), new Headers(responseCode));
        } catch (Exception e) {
            throw new ParseError("无法解析服务器数据：" + e.getMessage());
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
    }
}
