/*
 * Walks the app's start from the launch activity, printing each activity it opens and the view
 * tree of the last one.
 */
package com.wp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wp.host.module.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, with Robolectric as its host: launches the launcher activity, follows the
 * activities it opens, and prints the screen it ends on. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next;
        // Each started intent builds the next activity with that intent; the walk stops at the
        // first activity that starts nothing.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("opened " + next.getComponent().getClassName());
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        System.out.println("screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class named in the intent's component is loaded and cast; a missing class ends
            // the run with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // ids from resources, not those that views make for themselves
        String id = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // INVISIBLE and GONE both print as hidden.
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children print two spaces deeper than their parent, depth first.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
