/*
 * Sends a POST through JsonRequestBuilder and hands the answer's data field, parsed by fastjson,
 * to an IResponse. The target type is read by reflection from the response object's class. That
 * class must itself implement IResponse with a concrete type argument, as an anonymous class does,
 * or else the data is parsed as a plain Object.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blizzard.tool.network.response.IResponse;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A request whose answer reaches an {@link IResponse} as that response's type argument. */
public final class RequestHelper {
    private final String url;
    private JSONObject params;

    private RequestHelper(String url) {
        this.url = url;
    }

    public static RequestHelper create(String url) {
        return new RequestHelper(url);
    }

    public RequestHelper params(JSONObject params) {
        this.params = params;
        return this;
    }

    /** Hands on to {@link JsonRequestBuilder}; the answer's data (under the data key) is parsed as T. */
    public <T> void execute(IResponse<T> response) {
        // The type is resolved once, before the request is built, and then captured by the success
        // listener.
        Type type = answerType(response);
        JsonRequestBuilder.newBuilder(SdkEnvironment.getContext())
                .url(url)
                .params(params)
                .method(Request.Method.POST)
                .onSuccess(answer -> response.onSuccess(JSON.parseObject(answer.optString(Strings.get("")), type)))
                .onError(error -> response.onFailure(error.getMessage()))
                .build()
                .execute();
    }

    private static Type answerType(IResponse<?> response) {
        for (Type type : response.getClass().getGenericInterfaces()) {
            // Only the interfaces the class declares itself are checked, not those of its
            // superclasses. For example, new IResponse<Foo>(){...} yields Foo, while a subclass of
            // an implementing class yields Object.
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
