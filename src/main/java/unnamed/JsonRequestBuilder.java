/*
 * Builds Volley requests that send a JSON body through EncodeUtils.encryptAesBody and hand the
 * caller a JSONObject. createRequest packs the builder's method, url, encrypted flag, successCode
 * and retry policy into an EncryptedJsonRequest, whose callbacks return through notifySuccess and
 * notifyError to the listeners inherited from RequestBuilder. On a response, parseNetworkResponse
 * turns the bytes into text, decrypting only when the flag is set. deliverResponse then checks a
 * code field against successCode and either passes one field on or raises a QuavafenServerError.
 * The constructor's wrapping listener finally parses the passed text into a JSONObject.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.xiang.yun.common.base.net.QuavafenServerError;
import com.xiang.yun.encode.EncodeUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBuilder
        extends RequestBuilder<JsonRequestBuilder, JSONObject> {

    public JsonRequestBuilder(RequestBuilder.Builder<JsonRequestBuilder, JSONObject> builder) {
        super(builder);
        // This is the value the response's code field must equal in deliverResponse to count as
        // success. It is assigned after super(builder), so it replaces whatever the base
        // constructor left.
        this.successCode = 0;
    }

    @Override
    public Request<?> createRequest(final String api, JSONObject paramsObject) {
        // Both lambdas capture api, so the notify methods know which call produced the result.
        final Response.Listener<JSONObject> successListener = response -> notifySuccess(api, response);
        final Response.ErrorListener errorListener = error -> notifyError(api, error);
        // The encrypted flag only controls whether the response is decrypted; the request body is
        // encrypted in every case by the EncryptedJsonRequest constructor.
        Request<String> request = new EncryptedJsonRequest(this.method,
                this.url,
                paramsObject,
                api,
                this.encrypted,
                successListener,
                errorListener,
                this.successCode);
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            // The fallback policy uses a 10,000 ms timeout with 1 retry. Its backoff multiplier of
            // 1.0 keeps the retry at the same 10 s timeout.
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
        }
        if (DebugFlags.isDebug()) {
            // 调试模式下组装请求信息，结果不再使用
            Strings.get("");
            Strings.get("");
            Strings.get("");
            Strings.get("");
            Strings.get("");
            String methodLine = Strings.get("") + method;
            Strings.get("");
            String urlLine = Strings.get("") + url;
            if (bodyOverride != null) {
                Strings.get("");
                String bodyLine = Strings.get("") + bodyOverride.toString();
            } else {
                Strings.get("");
                String paramsLine = Strings.get("") + (params != null ? params.toString() : "");
            }
            Strings.get("");
            String apiLine = Strings.get("") + api;
            Strings.get("");
            Strings.get("");
        }
        return request;
    }

    private void notifySuccess(String api, JSONObject jsonObject) {
        if (DebugFlags.isDebug()) {
            // 调试模式下组装响应信息，结果不再使用
            Strings.get("");
            Strings.get("");
            Strings.get("");
            Strings.get("");
            Strings.get("");
            String methodLine = Strings.get("") + method;
            Strings.get("");
            String urlLine = Strings.get("") + url;
            Strings.get("");
            String paramsLine = Strings.get("") + (params != null ? params.toString() : "");
            Strings.get("");
            String apiLine = Strings.get("") + api;
            Strings.get("");
            String responseLine = Strings.get("") + (jsonObject != null ? jsonObject.toString() : "");
            Strings.get("");
            Strings.get("");
        }
        // With no listener registered, a successful result is dropped.
        if (listener != null) {
            listener.onResponse(jsonObject);
        }
    }

    private void notifyError(String api, VolleyError volleyError) {
        if (DebugFlags.isDebug()) {
            // 调试模式下组装错误信息，结果不再使用
            Strings.get("");
            Strings.get("");
            Strings.get("");
            Strings.get("");
            Strings.get("");
            String methodLine = Strings.get("") + method;
            Strings.get("");
            String urlLine = Strings.get("") + url;
            Strings.get("");
            String paramsLine = Strings.get("") + (params != null ? params.toString() : "");
            Strings.get("");
            String apiLine = Strings.get("") + api;
            Strings.get("");
            String errorLine = Strings.get("") + (volleyError != null ? volleyError.getMessage() : "");
            Strings.get("");
            Strings.get("");
        }
        // With no error listener registered, failures are dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
    }

    /**
     * The builder is bound to the queue QueueFactory returns for this context.
     */
    public static RequestBuilder.Builder<JsonRequestBuilder, JSONObject> newBuilder(Context context) {
        return new Builder(
                context,
                QueueFactory.getQueue(context)
        );
    }

    static public class Builder
            extends RequestBuilder.Builder<JsonRequestBuilder, JSONObject> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public JsonRequestBuilder build() {
            // A build without params gets an empty JSONObject instead of null.
            if (params == null) {
                params = new JSONObject();
            }

            // A url is required; build fails fast with IllegalArgumentException rather than
            // creating a request with no target.
            if (url == null) {
                throw new IllegalArgumentException(Strings.get(""));
            }

            return new JsonRequestBuilder(this);
        }
    }

    /**
     * Typed as String internally: parseNetworkResponse yields raw or decrypted text,
     * deliverResponse filters it by code, and the listener from the constructor converts what
     * survives into a JSONObject.
     */
    static public class EncryptedJsonRequest extends JsonRequest<String> {
        public static final int METHOD_DEFAULT = 0;

        private boolean decryptResponse;
        private int successCode = 0;
        private String authHeader;

        public EncryptedJsonRequest(int method, String url, JSONObject jsonRequest, String api, boolean decryptResponse, final Response.Listener<JSONObject> listener,
                                    final Response.ErrorListener errorListener, int successCode) {
            // The wrapping listener parses the delivered string. A JSONException is reported to
            // errorListener as a VolleyError instead of reaching the success listener.
            super(method, url, EncodeUtils.encryptAesBody(jsonRequest.toString()), response -> {
                try {
                    if (listener != null) {
                        listener.onResponse(new JSONObject(response));
                    }
                } catch (JSONException e) {
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }, errorListener);

            this.decryptResponse = decryptResponse;
            if (DebugFlags.isDebug()) {
                Strings.get("");
                String bodyLine = Strings.get("") + EncodeUtils.encryptAesBody(jsonRequest.toString());
            }
            this.successCode = successCode;
            // By default the api string is used verbatim as the header value.
            this.authHeader = api;

            // If api parses as a JSON object that has the looked-up key, that key is removed and
            // the rest, reserialized, becomes the header value. Non-JSON api strings keep the
            // verbatim value because the exception is ignored.
            try {
                JSONObject apiJson = new JSONObject(api);
                if (apiJson.has(Strings.get(""))) {
                    apiJson.remove(Strings.get(""));
                    authHeader = apiJson.toString();
                }
            } catch (JSONException e) {
                //ignore
            }
        }

        @Override
        public String getBodyContentType() {
            return Strings.get("");
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // The returned map holds only this one header, so base headers are replaced rather
            // than merged. A null or empty authHeader falls back to super.getHeaders().
            if (!TextUtils.isEmpty(authHeader)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(Strings.get(""), authHeader);
                return headers;
            }
            return super.getHeaders();
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                String jsonString;
                if (decryptResponse) {
                    jsonString = EncodeUtils.decryptAesBody(new String(
                            response.data
                    ));
                    // If decryption returns null for a non-empty body, the raw bytes are used as
                    // text. An empty body can leave jsonString null, which deliverResponse handles
                    // separately.
                    if (response.data.length > 0 && jsonString == null) {
                        jsonString = new String(
                                response.data
                        );
                    }
                } else {
                    // new String(byte[]) decodes with the platform default charset, not a charset
                    // from the response headers.
                    jsonString = new String(
                            response.data
                    );
                }


                // Cache headers are parsed so that Volley's cache can store the response.
                return Response.success(
                        jsonString,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Any exception here, decryption failures included, reaches the error listener as
                // a ParseError.
                return Response.error(new ParseError(e));
            }
        }

        @Override
        public void deliverResponse(String response) {
            Strings.get("");
            String responseLine = Strings.get("") + response;
            // A null body is replaced with a fixed string from Strings, so the success path still
            // runs.
            if (response == null) {
                super.deliverResponse(Strings.get(""));
                return;
            }
            try {
                JSONObject jObj = new JSONObject(response);
                // optInt returns 0 when the field is missing or not numeric. With successCode 0, a
                // response that has no code field at all counts as success.
                int errCode = jObj.optInt(Strings.get(""));
                if (errCode == this.successCode) {
                    String jsonTag = jObj.optString(Strings.get(""));
                    // When this field is missing, empty or equal to a fixed marker, a fixed
                    // replacement string is delivered. Otherwise the listener gets a string field
                    // read from jObj.
                    if (jsonTag == null || Strings.get("").equals(jsonTag) || "".equals(jsonTag)) {
                        super.deliverResponse(Strings.get(""));
                    } else {
                        super.deliverResponse(jObj.optString(Strings.get("")));
                    }
                } else {
                    // For any other code, the code and message field are packed into a
                    // QuavafenServerError. deliverError sends it to errorListener, and the success
                    // listener is not called.
                    String errMsg = jObj.optString(Strings.get(""));
                    QuavafenServerError volleyError = new QuavafenServerError();
                    volleyError.setErrorCode(errCode);
                    volleyError.setMessage(errMsg);
                    deliverError(volleyError);
                }
            } catch (Exception e) {
                if (DebugFlags.isDebug()) {
                    e.printStackTrace();
                }
                // Malformed JSON becomes a ParseError that carries the original exception's stack
                // trace.
                VolleyError volleyError = new ParseError(e);
                volleyError.setStackTrace(e.getStackTrace());
                deliverError(volleyError);
            }
        }
    }
}
