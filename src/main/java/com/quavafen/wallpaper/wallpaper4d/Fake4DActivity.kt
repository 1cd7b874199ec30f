package com.quavafen.wallpaper.wallpaper4d

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.depriv.comme.R

/** The 4D wallpapers' page: its title. */
class Fake4DActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.entry_4d)
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Fake4DActivity::class.java))
        }
    }
}
