/*
 * Requests can be queued on a shared pool from any thread. request wraps send in a task and posts
 * its outcome to the main looper, so one of onSuccess or onFailed runs there for each request.
 * post and get differ only in where the encoded params go. Params are encoded by Uri.Builder, so
 * keys and values are percent-encoded.
 */
package com.velrirel.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.velrirel.utils.VelriRelUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * HTTP client of the SDK: each request runs on a background thread and its answer (the body as
 * text) or failure comes back on the main thread. An answer other than 2xx is a failure.
 */
public class SdkClient {
    private static SdkClient instance;

    /**
     * A cached pool makes threads as needed and reuses idle ones; daemon threads never keep the
     * process from exiting.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "SdkClient");
        thread.setDaemon(true);
        return thread;
    });

    public static SdkClient getInstance() {
        if (instance == null) {
            instance = new SdkClient();
        }
        return instance;
    }

    /** Sends the params form-encoded in the body. */
    public void post(String url, Map<String, ?> params, SdkHttpCallback<String> callback) {
        request("POST", url, encode(params), callback);
    }

    /** Sends the params in the query. */
    public void get(String url, Map<String, ?> params, SdkHttpCallback<String> callback) {
        String query = encode(params);
        // For example, url "api/user" with {a=1} becomes "api/user?a=1", and "api/user?v=2"
        // becomes "api/user?v=2&a=1". With no params the url is unchanged.
        request("GET", query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, callback);
    }

    private static String encode(Map<String, ?> params) {
        Uri.Builder builder = new Uri.Builder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            // String.valueOf turns a null value into the text "null".
            builder.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        String query = builder.build().getEncodedQuery();
        // An empty map gives a null query, which is read here as an empty string.
        return query == null ? "" : query;
    }

    private void request(String method, String url, String body, SdkHttpCallback<String> callback) {
        // Bound to the main looper whichever thread calls, so callbacks never run on the pool.
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String answer = send(method, url, body);
                main.post(() -> callback.onSuccess(answer));
            } catch (Exception e) {
                // Any exception, including timeouts and non-2xx statuses, becomes onFailed.
                main.post(() -> callback.onFailed(e));
            }
        });
    }

    private static String send(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Integer division keeps the hundreds digit: 200 and 204 pass, while 304 or 500 throw.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return VelriRelUtil.readString(in);
            }
        } finally {
            // Runs on success and on failure alike, releasing the connection.
            connection.disconnect();
        }
    }
}
