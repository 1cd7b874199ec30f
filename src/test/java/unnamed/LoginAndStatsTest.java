/*
 * Robolectric tests for two parts. LoginCallbackAdapter turns login events into JSON strings for a
 * callback. The StatDao from StatDatabase is walked through its pending, uploading and uploaded
 * states in one fixed sequence, where each count depends on the steps before it. The database
 * steps run on a separate single thread, so their failures surface through get() as an
 * ExecutionException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xiang.yun.common.statistics.cache.repository.Stat;
import com.xiang.yun.common.statistics.cache.repository.StatDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LoginAndStatsTest {
    @Test
    public void loginBridgeAnswersAndErrors() {
        List<String> answers = new ArrayList<>();
        LoginCallbackAdapter adapter = new LoginCallbackAdapter(answers::add);
        // A null request produces no answer at all.
        adapter.onWxLogin(null);
        assertTrue(answers.isEmpty());
        adapter.onWxLogin(new LoginRequest());
        adapter.onError("cancelled");
        // The sign-in answer arrives first and reports success false with "not signed in". The
        // error answer follows with code -1 and the message passed to onError.
        JSONObject signIn = JSON.parseObject(answers.get(0));
        assertEquals(false, signIn.getBoolean("success"));
        assertEquals("not signed in", signIn.getString("message"));
        JSONObject error = JSON.parseObject(answers.get(1));
        assertEquals(-1, (int) error.getInteger("code"));
        assertEquals("cancelled", error.getString("message"));
    }

    private static Stat stat(String id) {
        Stat stat = new Stat();
        stat.sessionId = id;
        // Each stat gets a small JSON event built from its id, and the DAO identifies rows by
        // sessionId.
        stat.event = "{\"e\":\"" + id + "\"}";
        return stat;
    }

    @Test
    public void statsInsertedPendingMarkedResetDeleted() throws Exception {
        StatDao dao = StatDatabase.getInstance(SdkEnvironment.getContext()).statDao();
        // The DAO calls run on their own thread rather than the test thread, and get() blocks
        // until they finish.
        Executors.newSingleThreadExecutor().submit(() -> {
            dao.insertStat(stat("a"));
            dao.insertStats(List.of(stat("b"), stat("c")));
            assertEquals(3, dao.countPending());
            // Marking a and b as uploading leaves only c pending.
            dao.markAsUploading(List.of("a", "b"));
            assertEquals(1, dao.countPending());
            assertEquals("c", dao.getPendingStats().get(0).sessionId);
            // Now a is uploaded, b uploading and c pending. After resetUploadFlags two rows count
            // as pending again, so the counts show the reset clears b's uploading mark but not a's
            // uploaded mark.
            dao.markUploaded(List.of("a"));
            dao.resetUploadFlags();
            assertEquals(2, dao.countPending());
            // Only the uploaded row is removed, and the two pending rows stay.
            dao.deleteUploaded();
            assertEquals(2, dao.getPendingStats().size());
            return null;
        }).get();
    }
}
