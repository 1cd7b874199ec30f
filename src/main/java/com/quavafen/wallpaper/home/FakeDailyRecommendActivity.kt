package com.quavafen.wallpaper.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.depriv.comme.R

/** The daily-recommend page: its title. */
class FakeDailyRecommendActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.entry_daily_recommend)
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FakeDailyRecommendActivity::class.java))
        }
    }
}
