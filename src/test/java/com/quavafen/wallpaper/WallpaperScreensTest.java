/*
 * Robolectric tests of the wallpaper screens: the home page's rotating search keyword and its
 * entries, the request an inner page sends to a local server, the search history, and
 * SearchStore's delivery by key.
 */
package com.quavafen.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.depriv.comme.R;
import com.quavafen.wallpaper.home.FakeDailyRecommendActivity;
import com.quavafen.wallpaper.wallpaper4d.Fake4DActivity;
import com.wk.wallpaper.realpage.search.vm.SearchViewModel;
import com.wp.host.module.main.MainActivity;
import com.xiang.yun.encode.EncodeUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigLoader;
import unnamed.LocalServer;
import unnamed.SdkConfig;
import unnamed.SdkEnvironment;
import unnamed.SearchStore;

@RunWith(RobolectricTestRunner.class)
public class WallpaperScreensTest {
    @Test
    public void homeRotatesKeywordsAndItsEntriesOpenTheirPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView search = main.findViewById(R.id.tvSearch);
        List<String> shown = new ArrayList<>();
        // Reading before each 5-second step catches the keyword at every stage: three keywords in
        // turn, then back to the first.
        for (int i = 0; i < 4; i++) {
            shown.add(search.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        assertEquals(List.of("星空", "风景", "萌宠", "星空"), shown);

        main.findViewById(R.id.entry4d).performClick();
        Intent fourD = shadowOf(main).getNextStartedActivity();
        assertEquals(Fake4DActivity.class.getName(), fourD.getComponent().getClassName());
        main.findViewById(R.id.entryDailyRecommend).performClick();
        Intent daily = shadowOf(main).getNextStartedActivity();
        assertEquals(FakeDailyRecommendActivity.class.getName(), daily.getComponent().getClassName());
        // The started intent is replayed to build the 4D activity, whose first content child is
        // its title.
        TextView title = (TextView) ((android.view.ViewGroup) Robolectric.buildActivity(Fake4DActivity.class, fourD)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("4D壁纸", title.getText().toString());
    }

    @Test
    public void keywordsRotateOnceAfterTheHomeViewIsRemadeAndStopWithIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment home = fragments.getFragments().get(0);
        // Detaching then attaching the home fragment remakes its view before the timing below.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        TextView search = controller.get().findViewById(R.id.tvSearch);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            shown.add(search.getText().toString());
        }
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        shown.add(search.getText().toString());
        // Each 5-second step advances exactly one keyword, so the remade view runs a single
        // rotation; after destroy the text no longer changes.
        assertEquals(List.of("风景", "萌宠", "星空", "星空"), shown);
    }

    @Test
    public void innerPageAsksForTheCategoriesOfItsBizId() throws Exception {
        try (LocalServer server = new LocalServer()) {
            // The config's domain points at the local server, so the activity's requests land in
            // server.bodies.
            ConfigLoader.load(SdkEnvironment.getContext(), new SdkConfig.Builder().domainName(server.url()).build());
            Robolectric.buildActivity(MainActivity.class).setup();
            LocalServer.await(() -> !server.bodies.isEmpty());
            // The body arrives encrypted and is decrypted before bizId is read.
            JSONObject body = new JSONObject(EncodeUtils.decryptAesBody(server.bodies.get(0)));
            assertEquals(1, body.getInt("bizId"));
        }
    }

    @Test
    public void searchHistoryIsKeptAcrossViewModels() {
        SearchViewModel first = new SearchViewModel();
        first.search("cats");
        first.search("sky");
        // Searching cats again adds no second entry and does not move it ahead of sky.
        first.search("cats");
        SearchViewModel second = new SearchViewModel();
        // A new view model sees the same history, so the history is stored outside each instance.
        second.loadHistory();
        assertEquals(List.of("cats", "sky"), second.searchHistory());
        assertEquals(second.searchHistory(), second.historyLiveData().getValue());
    }

    @Test
    public void searchStoreDeliversByKey() {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> got = new ArrayList<>();
        // Posted before anyone observes; the LiveData keeps the value, and the observer gets it
        // once it starts observing the started activity's lifecycle.
        SearchStore.INSTANCE.post("k1", "early");
        SearchStore.INSTANCE.observe("k1", owner, value -> {
            got.add(value);
            // Kotlin's function type returns Unit, so a Java lambda must return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // A post to another key reaches only that key's observers.
        SearchStore.INSTANCE.post("k2", "other");
        SearchStore.INSTANCE.post("k1", "query");
        assertEquals(List.of("early", "query"), got);
    }
}
