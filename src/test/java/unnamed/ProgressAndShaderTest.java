/*
 * Robolectric tests for ProgressManager and ShaderProgram. ProgressManager advances a progress
 * value on the main looper and reports it to a listener. ShaderProgram builds a GL program from a
 * vertex and a fragment shader in raw resources. The progress test drives time with the paused
 * looper's idleFor, so the whole run finishes without real waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tools.base.ui.WiFiProgressBar;
import com.wk.ai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProgressAndShaderTest {
    @Test
    public void progressTicksUpToTheEndAndResets() {
        List<Integer> seen = new ArrayList<>();
        ProgressManager.getInstance().setListener(seen::add).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the first reported value is 5, and progress sits strictly between 0 and
        // the end value 10000.
        assertEquals(Integer.valueOf(5), seen.get(0));
        assertTrue(ProgressManager.getProgress() > 0 && ProgressManager.getProgress() < 10000);
        // Twenty more seconds is enough to reach the end. The last report is 10000, and the
        // manager's own progress is back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(Integer.valueOf(10000), seen.get(seen.size() - 1));
        assertEquals(0, ProgressManager.getProgress());
        WiFiProgressBar bar = new WiFiProgressBar(RuntimeEnvironment.getApplication());
        // reset fills the given bar to the full 10000.
        ProgressManager.getInstance().reset(bar);
        assertEquals(10000, bar.getProgress());
    }

    @Test
    public void shaderProgramLinksTwoRawShaders() {
        ShaderProgram program = new ShaderProgram(RuntimeEnvironment.getApplication(), R.raw.plain_vertex, R.raw.plain_fragment);
        // A positive id means a program object was created, and useProgram must then run without
        // throwing.
        assertTrue(program.getProgramId() > 0);
        program.useProgram();
    }
}
