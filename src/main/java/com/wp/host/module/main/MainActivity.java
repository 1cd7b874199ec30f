package com.wp.host.module.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.wk.ai.R;

/** The app's main screen: one container for its page. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
