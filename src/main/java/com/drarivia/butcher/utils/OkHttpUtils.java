/*
 * Sends form posts through one shared OkHttpClient and brings every outcome back to the main
 * thread through a Handler on the main looper. post2 builds the form and enqueues the call.
 * onResponse or onFailure then run off the main thread and pass on the text or the error through
 * handler posts.
 */
package com.drarivia.butcher.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求: every call posts its map as a form and answers on the main thread.
 */
public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public interface CallBack {
        void requestSuccess(String result) throws Exception;

        void requestFailure(Request request, IOException e);
    }

    /**
     * Posts params as form fields (a null value is left out) and hands the response text, or the
     * failure, to callBack on the main thread.
     */
    public static void post2(String url, Map<String, String> params, final CallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        // params must not be null; an entry with a null value is dropped, so {a=1, b=null} posts
        // only a=1.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        final Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx status becomes an IOException such as "HTTP 500" and goes to
                    // requestFailure like a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The body is read here, before the finally block closes the response, because
                    // it cannot be read afterwards.
                    final String result = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callBack.requestSuccess(result);
                            } catch (Exception e) {
                                // An exception from the caller's success handler is logged and
                                // dropped, so it does not escape the posted runnable.
                                Log.e("OkHttpUtils", "requestSuccess", e);
                            }
                        }
                    });
                } catch (IOException e) {
                    deliverFailure(request, e, callBack);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverFailure(final Request request, final IOException e, final CallBack callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.requestFailure(request, e);
            }
        });
    }
}
