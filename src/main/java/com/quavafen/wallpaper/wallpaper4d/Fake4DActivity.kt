/*
 * A title-only page for the 4D entry that shows the entry_4d string centred. start opens it with
 * an explicit intent.
 */
package com.quavafen.wallpaper.wallpaper4d

import android.content.Context
import android.content.Intent
import com.depriv.comme.R
import com.quavafen.wallpaper.TitlePageActivity

class Fake4DActivity : TitlePageActivity(R.string.entry_4d) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, Fake4DActivity::class.java))
        }
    }
}
