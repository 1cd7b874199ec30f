package com.wk.wallpaper.realpage.search.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.depriv.comme.R
import org.json.JSONArray
import unnamed.SdkEnvironment

/** The search screens' data: keywords and hints from resources, and the search history. */
class SearchViewModel : ViewModel() {
    private val context: Context = SdkEnvironment.getContext()
    private val keywords = MutableLiveData<List<String>>()
    private val hints = MutableLiveData<List<String>>()
    private val history = ArrayList<String>()
    private val historyData = MutableLiveData<ArrayList<String>>()

    fun getKeywords(): LiveData<List<String>> = keywords

    fun loadKeywords() {
        keywords.value = context.resources.getStringArray(R.array.search_keywords).toList()
    }

    fun hintList(): LiveData<List<String>> = hints

    fun loadHintList() {
        hints.value = context.resources.getStringArray(R.array.search_hints).toList()
    }

    /** The history, newest first; the screens change it, then [saveHistory]. */
    fun searchHistory(): ArrayList<String> = history

    fun historyLiveData(): LiveData<ArrayList<String>> = historyData

    fun loadHistory() {
        val saved = JSONArray(prefs().getString(KEY_HISTORY, "[]"))
        history.clear()
        for (i in 0 until saved.length()) history.add(saved.getString(i))
        historyData.value = history
    }

    fun saveHistory() {
        prefs().edit().putString(KEY_HISTORY, JSONArray(history).toString()).apply()
        historyData.value = history
    }

    /** Puts [query] first in the history, once, and saves it. */
    fun search(query: String) {
        history.remove(query)
        history.add(0, query)
        saveHistory()
    }

    /** Loads the search page's keywords. */
    fun requestData() = loadKeywords()

    private fun prefs() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private companion object {
        const val PREFS = "search"
        const val KEY_HISTORY = "history"
    }
}
