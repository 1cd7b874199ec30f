/*
 * Robolectric tests of ad positions against a local server: fetching and caching position configs,
 * falling back to the saved config, retrying a failed load with growing delays, filtering
 * positions by the link config, and the full-screen video wrapper's callbacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.xiang.yun.major.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The served config: position type 1 in pool p1 with one empty ad entry, and an error pool p9
     * for type 9.
     */
    private static final String CONFIG = "{\"poolConfigs\":[{\"adPositionType\":1,\"adPoolId\":\"p1\",\"adConfig\":[{}]}],"
            + "\"errorPoolConfigs\":[{\"adPositionType\":9,\"adPoolId\":\"p9\"}]}";
    private LocalServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        app = SdkEnvironment.getContext();
        // The domain points at the server's /ad path, where each test puts its answer.
        ConfigLoader.load(SdkEnvironment.getContext(), new SdkConfig.Builder().domainName(server.url() + "/ad").build());
    }

    @After
    public void tearDown() {
        server.close();
    }

    private List<Object> fetchFromServer() throws Exception {
        // Copy-on-write because the callback may add from another thread while await polls the
        // list.
        List<Object> got = new CopyOnWriteArrayList<>();
        AdPositionManager.getInstance().fetchConfigFromServer(new ConfigCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    got.add(item.getAdPoolId());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                got.add("failed " + errorMsg);
            }
        });
        // Waits for the first callback, success or failure, before returning what it collected.
        LocalServer.await(() -> !got.isEmpty());
        return got;
    }

    @Test
    public void refreshLoadsServedPositionsAndDispatchesLoadedAd() throws Exception {
        // The server wraps the config under a single key in its answer.
        server.answers.put("/ad", "{\"\":" + CONFIG + "}");
        List<ResultEvent> events = new CopyOnWriteArrayList<>();
        ResultListener<ResultEvent> listener = events::add;
        AdPositionManager.getInstance().addListener(listener);
        try {
            // The listener is removed in finally, so later tests don't feed it events.
            AdPositionManager.getInstance().refreshPositions(2);
            LocalServer.await(() -> !events.isEmpty());
        } finally {
            AdPositionManager.getInstance().removeListener(listener);
        }
        // One event for the one served position, carrying pool p1 and status 2; the error pools
        // are cached too.
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).positionType);
        assertEquals("p1", events.get(0).cachedAd.poolId);
        assertEquals(2, events.get(0).status);
        assertEquals("p9", ConfigCache.getHighEcpmConfig().errorPoolConfigs.get(0).getAdPoolId());
    }

    @Test
    public void failedConfigFallsBackToTheCachedOne() throws Exception {
        // A number in place of the config makes the fetch fail, with that number as the message.
        server.answers.put("/ad", "{\"\":5}");
        assertEquals(List.of("failed 5"), fetchFromServer());
        // With a config saved in ConfigCache's preferences, a failing fetch returns the saved
        // pools: p1, then the error pool p9.
        app.getSharedPreferences(ConfigCache.PREFS, Context.MODE_PRIVATE).edit()
                .putString(ConfigCache.HIGH_ECPM_CONFIG, CONFIG).commit();
        assertEquals(List.of("p1", "p9"), fetchFromServer());
    }

    @Test
    public void failedLoadIsReloadedAfterTheBackoff() throws Exception {
        server.answers.put("/ad", "{\"\":" + CONFIG + "}");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        AdPositionManager.getInstance().requestPositionByType("9");
        // Waits until a task is scheduled more than a second ahead, the first retry after the
        // failed load.
        LocalServer.await(() -> looper.getNextScheduledTaskTime().toMillis() > android.os.SystemClock.uptimeMillis() + 1000);
        long first = looper.getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis();
        // The delay to that task must equal computeBackoffDelay(0); running it leads to a load
        // that fails again and schedules computeBackoffDelay(1), a longer delay.
        assertEquals(AdPositionManager.computeBackoffDelay(0), first);
        looper.idleFor(Duration.ofMillis(first));
        looper.idle();
        long second = looper.getNextScheduledTaskTime().toMillis() - android.os.SystemClock.uptimeMillis();
        assertEquals(AdPositionManager.computeBackoffDelay(1), second);
        assertTrue(second > first);
    }

    @Test
    public void shouldShowPositionFollowsTheLinkConfig() {
        AdPositionManager manager = AdPositionManager.getInstance();
        PositionConfigBean item = new PositionConfigBean();
        item.adPositionType = 1;
        // With no link config saved, type 1 shows under home.
        assertTrue(manager.shouldShowPosition("home", item));
        app.getSharedPreferences(ConfigCache.PREFS, Context.MODE_PRIVATE).edit().putString(ConfigCache.LINK_CONFIG,
                "{\"linkItems\":[{\"positionType\":1,\"parentKeys\":[\"home\"]},{\"positionType\":2}]}").commit();
        // Type 1 lists home as a parent key, so it is hidden there but shown under mine; type 2
        // lists no keys and shows, as does the unlisted type 3.
        assertFalse(manager.shouldShowPosition("home", item));
        assertTrue(manager.shouldShowPosition("mine", item));
        item.adPositionType = 2;
        assertTrue(manager.shouldShowPosition("home", item));
        item.adPositionType = 3;
        assertTrue(manager.shouldShowPosition("home", item));
    }

    @Test
    public void videoAdLoadsShowsAndCountsItsCompletedVideo() {
        List<String> calls = new ArrayList<>();
        AdCallback callback = new AdCallback() {
            public void onAdLoaded() { calls.add("loaded"); }
            public void onAdFailed() { calls.add("failed"); }
            public void onAdShowed() { calls.add("showed"); }
            public void onAdClicked() { calls.add("clicked"); }
            public void onAdClosing() { calls.add("closing"); }
            public void onAdClosed() { calls.add("closed"); }
            public void onVideoFinish() { calls.add("finished"); }
            public void onSkippedVideo() { calls.add("skipped"); }
        };
        // The count is read first so the check below holds whatever earlier runs stored.
        ExtSharedPrefs prefs = new ExtSharedPrefs(app, "SceneAdExt_SP");
        int before = prefs.getInt(SceneKeys.rewardVideoCountKey());
        FullScreenVideoAdWrapper ad = new FullScreenVideoAdWrapper(app, new AdConfig(), null, callback, new AdResult(), "c1");
        ad.load();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.show(activity);
        // A shown video reports in this order: loaded, showed, finished, closing, closed, and adds
        // one to the watched count.
        assertEquals(List.of("loaded", "showed", "finished", "closing", "closed"), calls);
        assertEquals(before + 1, prefs.getInt(SceneKeys.rewardVideoCountKey()));
        // A wrapper with an empty last argument reports failure on load.
        new FullScreenVideoAdWrapper(app, new AdConfig(), null, callback, new AdResult(), "").load();
        assertEquals("failed", calls.get(calls.size() - 1));
    }
}
