package com.quavafen.wallpaper

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/** A page that shows its title, in its plainest form. */
abstract class TitlePageActivity(private val titleRes: Int) : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(titleRes)
        })
    }
}
