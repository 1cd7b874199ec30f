/*
 * Checks how the app starts: the application class, the launch activity handing over to
 * MainActivity and finishing, and MainActivity's fragment container.
 */
package com.wp.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wk.ai.R;
import com.wp.host.module.launch.LaunchActivity;
import com.wp.host.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.SdkEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensMainActivity() {
        // The environment holds the application Robolectric created, before any activity is built.
        assertTrue(SdkEnvironment.getContext() instanceof WallpaperApplication);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // Builds MainActivity from the launch activity's own intent; the controller is closed when
        // the try block ends.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup()) {
            assertTrue(main.get().findViewById(R.id.fragment_container) != null);
        }
    }
}
