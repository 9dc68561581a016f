package httpclient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ThreadUtils;
import com.zy.gamapp.network.CommonHeaderInterceptor;
import com.zy.gamapp.network.EncryptInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import httpcallback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the requests of the Java request layer (NetUtils) on OkHttp, with the same header and
 * encryption interceptors as the Kotlin client. Each dispatcher is bound to an owner: its calls,
 * reports aside, are tagged with it, cancel(owner) stops them, and enqueue drops the answer of a
 * destroyed LifecycleOwner. Callbacks run on the main thread.
 */
public class HttpDispatcher {

    private static final MediaType JSON = MediaType.get("application/json;charset=utf-8");

    private static OkHttpClient client;

    private final Object owner;

    private HttpDispatcher(Object owner) {
        this.owner = owner;
    }

    public static HttpDispatcher with(Object owner) {
        return new HttpDispatcher(owner);
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new CommonHeaderInterceptor())
                    .addInterceptor(new EncryptInterceptor())
                    .build();
        }
        return client;
    }

    /** Sends in the background; the answer is dropped once a LifecycleOwner is destroyed. */
    public void enqueue(HttpRequest request, HttpCallback callback) {
        send(request, callback, true);
    }

    /** Sends in the background; the answer is delivered whatever the owner's state. */
    public void enqueueDirect(HttpRequest request, HttpCallback callback) {
        send(request, callback, false);
    }

    /** Sends a report (statistics); it outlives the screen that sent it. */
    public void enqueueReport(HttpRequest request, HttpCallback callback) {
        new HttpDispatcher(null).send(request, callback, false);
    }

    /** Sends on the calling thread and returns the request with its result. */
    public HttpRequest execute(HttpRequest request) {
        try (Response response = newCall(request).execute()) {
            fill(request, response);
        } catch (IOException e) {
            request.setResult(-1, -1, String.valueOf(e.getMessage()));
        }
        return request;
    }

    /** Cancels every call sent for [tag]. */
    public void cancel(Object tag) {
        for (Call call : client().dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client().dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
    }

    private void send(HttpRequest request, HttpCallback callback, boolean followLifecycle) {
        // the lifecycle the request is sent in: a fragment that is removed meanwhile starts a new one
        Lifecycle lifecycle = followLifecycle && owner instanceof LifecycleOwner ? ((LifecycleOwner) owner).getLifecycle() : null;
        newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try (Response r = response) {
                    fill(request, r);
                } catch (IOException e) {
                    request.setResult(-1, -1, String.valueOf(e.getMessage()));
                    deliver(callback, request, false, lifecycle);
                    return;
                }
                deliver(callback, request, true, lifecycle);
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                request.setResult(-1, -1, String.valueOf(e.getMessage()));
                deliver(callback, request, false, lifecycle);
            }
        });
    }

    private void deliver(HttpCallback callback, HttpRequest request, boolean answered, Lifecycle lifecycle) {
        ThreadUtils.runOnUiThread(() -> {
            if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            try {
                if (answered) {
                    callback.onSuccess(request);
                } else {
                    callback.onFailure(request);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    private Call newCall(HttpRequest request) {
        Request.Builder builder = new Request.Builder().url(request.getUrl()).tag(owner);
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (request.getMethod() == HttpRequest.POST) {
            builder.post(requestBody(request));
        }
        Call call = client().newCall(builder.build());
        if (request.getTimeoutMillis() > 0) {
            call.timeout().timeout(request.getTimeoutMillis(), TimeUnit.MILLISECONDS);
        }
        return call;
    }

    private static RequestBody requestBody(HttpRequest request) {
        if (request.getParams() != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
            }
            return form.build();
        }
        return RequestBody.create(request.getBody() == null ? "" : request.getBody(), JSON);
    }

    private static void fill(HttpRequest request, Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        request.setResult(response.code(), response.isSuccessful() ? 1 : response.code(), body);
    }
}
