package com.wp.host.module.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wp.host.module.main.MainActivity;

/** The launcher activity: opens the main screen and finishes. */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
