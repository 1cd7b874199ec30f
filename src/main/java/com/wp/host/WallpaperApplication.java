/*
 * onCreate sets up the utility library, AppConfigHelper and ARouter, in that order. deviceId reads
 * a per-install id from the device preferences and creates a random UUID on first use.
 */
package com.wp.host;

import android.app.Application;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;

import java.util.UUID;

import unnamed.AppConfigHelper;

public class WallpaperApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        AppConfigHelper.INSTANCE.initialize(this);
        ARouter.init(this);
    }

    /** This install's id: made once, then kept. */
    public String deviceId() {
        SharedPreferences prefs = getSharedPreferences("device", MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        // This runs only while no id is stored; apply writes to disk later, but later reads
        // already see the id.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
