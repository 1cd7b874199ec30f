/*
 * Lets a click handler be written as a Kotlin lambda that receives the clicked view.
 */
package com.blizzard.tool.base.ext

import android.view.View

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }
