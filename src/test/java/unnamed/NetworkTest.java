/*
 * Robolectric tests of the networking code against a LocalServer. Before each test, setUp points
 * the SDK config at the server's /api path. tearDown closes the server and clears the proxy
 * properties one test sets. Listener calls are delivered on the main looper, so each test waits
 * with LocalServer.await. The tests check that JSON bodies are sent encoded and that the payload
 * is unwrapped from the answer. They also check that error codes and bad JSON turn into Volley
 * errors, and that the risk query stores its result in preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.blizzard.tool.network.response.IResponse;
import com.xiang.yun.common.base.net.QuavafenServerError;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private LocalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, so answers and bodies never carry over.
        server = new LocalServer();
        app = SdkEnvironment.getContext();
        // Debug config whose domain is the local /api, so code that builds URLs from the domain
        // reaches this server.
        ConfigLoader.load(SdkEnvironment.getContext(),
                new SdkConfig.Builder().isDebug(true).domainName(server.url() + "/api").build());
    }

    @After
    public void tearDown() {
        server.close();
        // The risk test routes traffic through the local server as a proxy. Clearing the
        // properties keeps that routing out of later tests.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Sends {"k":1} through JsonRequestBuilder and returns what reached the listeners. */
    private Object roundTrip(String answer) throws Exception {
        // All three calls in a test share the /json path, and each put replaces the previous
        // answer.
        server.answers.put("/json", answer);
        AtomicReference<Object> got = new AtomicReference<>();
        JsonRequestBuilder.newBuilder(app)
                .url(server.url() + "/json")
                .params(new JSONObject().put("k", 1))
                .method(Request.Method.POST)
                .onSuccess(got::set)
                .onError(got::set)
                .build().execute();
        // Success and error both land in got, so callers tell them apart by type. If nothing
        // arrives within five seconds, null is returned.
        LocalServer.await(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void jsonRequestRoundTrip() throws Exception {
        // The payload sits under the empty-named key, and only that inner object reaches
        // onSuccess.
        Object answer = roundTrip("{\"\":{\"name\":\"wall\"}}");
        assertEquals("wall", ((JSONObject) answer).getString("name"));
        // The body the server got decodes back to the sent params, and the raw body does not show
        // them in plain form.
        assertEquals("{\"k\":1}", EncodeUtils.decryptAesBody(server.bodies.get(0)));
        assertFalse(server.bodies.get(0).contains("k"));
        // Text that is not cipher text gives null rather than an exception.
        assertNull(EncodeUtils.decryptAesBody("not cipher text"));
    }

    @Test
    public void jsonRequestErrorCodeAndBadJson() throws Exception {
        // A number under the empty key is taken as an error code. Here 7 becomes a
        // QuavafenServerError whose code is 7 and whose message is the text "7".
        QuavafenServerError error = (QuavafenServerError) roundTrip("{\"\":7}");
        assertEquals(7, error.getErrorCode());
        assertEquals("7", error.getMessage());
        // Text that is not JSON fails as a ParseError. An empty string as the payload also ends in
        // a VolleyError.
        assertTrue(roundTrip("not json") instanceof ParseError);
        assertTrue(roundTrip("{\"\":\"\"}") instanceof VolleyError);
    }

    @Test
    public void sendLongResponseDeliversLongOrFailure() throws Exception {
        List<Object> got = new CopyOnWriteArrayList<>();
        IResponse<Long> response = new IResponse<Long>() {
            @Override
            public void onSuccess(Long result) {
                got.add(result);
            }

            @Override
            public void onFailure(String message) {
                got.add("failed " + message);
            }
        };
        // sendLongResponse asks the configured domain's /api path. An answer whose inner empty key
        // holds 42 succeeds with 42L.
        server.answers.put("/api", "{\"\":{\"\":42}}");
        new ResponseDispatcher(app).sendLongResponse(response);
        // Waits for the first answer before changing the reply, because both requests share the
        // /api path.
        LocalServer.await(() -> got.size() == 1);
        // A bare number under the empty key is reported through onFailure with that number as the
        // message, giving "failed 3".
        server.answers.put("/api", "{\"\":3}");
        new ResponseDispatcher(app).sendLongResponse(response);
        LocalServer.await(() -> got.size() == 2);
        assertEquals(List.of(42L, "failed 3"), got);
    }

    @Test
    public void riskInfoIsStoredThenIndicatorCountIsAsked() throws Exception {
        // With these properties the URL connection sends each request to the local server whatever
        // its host, and the server answers by path. That is how a request addressed to
        // commerce-test.example still gets a reply.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        server.answers.put("/publish_indicator_service/api/risk/queryUserRiskInfo",
                "{\"\":{\"rewardVideoLimitCount\":5,\"isBlack\":true}}");
        List<String> finished = new CopyOnWriteArrayList<>();
        // The listener records every request that finishes on this queue, whether it succeeded or
        // failed. The test waits for two: the risk query first, then the indicator query.
        RequestQueue queue = QueueFactory.getQueue(app);
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                finished.add(request.getUrl());
            }
        };
        queue.addRequestEventListener(listener);
        try {
            new SceneAdIndicatorFetcher(app).queryRiskInfo(true);
            LocalServer.await(() -> finished.size() == 2);
        } finally {
            // Removed in finally so the listener does not outlive this test, even when await times
            // out.
            queue.removeRequestEventListener(listener);
        }
        SharedPreferences prefs = app.getSharedPreferences("SceneAdExt_SP", Context.MODE_PRIVATE);
        // queryRiskInfo stored rewardVideoLimitCount and isBlack under ext_ keys, plus a nonzero
        // time of the query.
        assertEquals(5, prefs.getInt("ext_reward_video_limit_count", 0));
        assertTrue(prefs.getBoolean("ext_black", false));
        assertTrue(prefs.getLong("ext_last_query_time", 0) > 0);
        // the indicator request carries the device id under the hidden (empty) header name, which
        // the server refuses: the local count stays as queryRiskInfo reset it
        assertEquals("http://commerce-test.example/publish_indicator_service/api/indicator/queryIndicator",
                finished.get(1));
        assertEquals(0, prefs.getInt(SceneKeys.rewardVideoCountKey(), -1));
    }
}
