/*
 * Builds Volley JSON requests. The nested Builder gathers the queue, an optional device id, the
 * method, the url, the params and the listeners, and build() copies them into a RequestBuilder.
 * execute() then turns them into a JsonRequest and adds it to the queue. The body is the params
 * object's JSON text, and the answer body is parsed with JSONTokener into whatever JSON value it
 * holds. When a device id is present, it travels as JSON text in a single header named by
 * Strings.get.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * A JSON request to the app's servers: {@link Builder} collects it, {@link #execute()} queues it.
 * This base request answers the JSON value of the body as {@code R} (a JSONObject or a JSONArray).
 */
public class RequestBuilder<B, R> {
    protected final RequestQueue queue;
    protected final String deviceId;
    protected int method;
    protected String url;
    protected JSONObject params;
    protected JSONObject bodyOverride;
    protected boolean encrypted;
    protected RetryPolicy retryPolicy;
    protected int successCode;
    protected Response.Listener<R> listener;
    protected Response.ErrorListener errorListener;

    /**
     * Copies the builder's values once, so later calls on the Builder do not change this request.
     */
    protected RequestBuilder(Builder<B, R> builder) {
        this.queue = builder.queue;
        this.deviceId = builder.deviceId;
        this.method = builder.method;
        this.url = builder.url;
        this.params = builder.params;
        this.listener = builder.listener;
        this.errorListener = builder.errorListener;
    }

    /**
     * The api string decides the headers: an empty one keeps Volley's defaults, otherwise a single
     * header carries it. paramsObject must not be null, because its JSON text becomes the request
     * body.
     */
    public Request<?> createRequest(final String api, JSONObject paramsObject) {
        return new JsonRequest<R>(method, url, paramsObject.toString(), listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return TextUtils.isEmpty(api) ? super.getHeaders() : Collections.singletonMap(Strings.get(""), api);
            }

            @Override
            @SuppressWarnings("unchecked")
            protected Response<R> parseNetworkResponse(NetworkResponse response) {
                try {
                    // Decodes the bytes as UTF-8 whatever charset the response declares, then
                    // reads one JSON value; a body starting with { gives a JSONObject, and one
                    // starting with [ gives a JSONArray.
                    Object value = new JSONTokener(new String(response.data, StandardCharsets.UTF_8)).nextValue();
                    // The cast to R is not checked here, so a value of another type only fails
                    // where the listener uses it. The cache headers come from the response for
                    // Volley's cache.
                    return Response.success((R) value, HttpHeaderParser.parseCacheHeaders(response));
                } catch (JSONException e) {
                    // Malformed JSON reaches the error listener as a ParseError instead of being
                    // thrown.
                    return Response.error(new ParseError(e));
                }
            }
        };
    }

    /** Queues the request; its header carries the device id, where the builder was given one. */
    public void execute() {
        // An empty api means no extra header, which createRequest checks with TextUtils.isEmpty.
        String api = "";
        if (deviceId != null) {
            try {
                // The header value is JSON text of the form {"deviceId":"…"}.
                api = new JSONObject().put("deviceId", deviceId).toString();
            } catch (JSONException e) {
                // put throws only for a null name or a non-finite number, neither of which can
                // happen with this constant key and string value, so the exception is wrapped as
                // unchecked.
                throw new IllegalStateException(e);
            }
        }
        queue.add(createRequest(api, params));
    }

    public static class Builder<B, R> {
        protected final RequestQueue queue;
        protected final String deviceId;
        protected int method;
        protected String url;
        protected JSONObject params;
        protected Response.Listener<R> listener;
        protected Response.ErrorListener errorListener;

        /**
         * This constructor uses the caller's queue and sends no device id header; the context is
         * not stored.
         */
        public Builder(Context context, RequestQueue queue) {
            this.queue = queue;
            this.deviceId = null;
        }

        /**
         * This constructor uses the shared queue from QueueFactory and keeps deviceId for
         * execute().
         */
        public Builder(Context context, String deviceId) {
            this.queue = QueueFactory.getQueue(context);
            this.deviceId = deviceId;
        }

        public Builder<B, R> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<B, R> params(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder<B, R> onSuccess(Response.Listener<R> listener) {
            this.listener = listener;
            return this;
        }

        public Builder<B, R> onError(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder<B, R> method(int method) {
            this.method = method;
            return this;
        }

        /**
         * Each build() makes a new RequestBuilder from the Builder's current values. If method was
         * never set it stays 0, which is Volley's GET.
         */
        public RequestBuilder<B, R> build() {
            return new RequestBuilder<>(this);
        }
    }
}
