/*
 * A title-only page for the daily-recommend entry that shows the entry_daily_recommend string
 * centred. start opens it with an explicit intent.
 */
package com.quavafen.wallpaper.home

import android.content.Context
import android.content.Intent
import com.depriv.comme.R
import com.quavafen.wallpaper.TitlePageActivity

class FakeDailyRecommendActivity : TitlePageActivity(R.string.entry_daily_recommend) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FakeDailyRecommendActivity::class.java))
        }
    }
}
