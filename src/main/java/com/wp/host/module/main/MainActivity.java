/*
 * The main screen, which hosts FakeHomeFragment in fragment_container.
 */
package com.wp.host.module.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.wallpaper.home.FakeHomeFragment;
import com.wk.ai.R;

/** The app's main screen: the home page. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the fragment already there, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new FakeHomeFragment())
                    .commit();
        }
    }
}
