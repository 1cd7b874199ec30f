package com.blizzard.tool.base.live

import androidx.lifecycle.LiveData

/** Observes LiveData for as long as the app runs. */
object Live {
    fun <T> observe(liveData: LiveData<T>, observer: (T) -> Unit) {
        liveData.observeForever { observer(it) }
    }
}

fun <T> LiveData<T>.subscribe(observer: (T) -> Unit) = Live.observe(this, observer)
