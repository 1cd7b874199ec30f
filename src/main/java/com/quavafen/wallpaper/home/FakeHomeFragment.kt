/*
 * Runs a home screen with a search bar whose text cycles through loaded keywords and a ViewPager2
 * holding one inner fragment. initView calls initSearch first, which registers a keyword observer
 * and then starts loading, and only then initViewPager. Each keyword update restarts slideRunnable
 * on a main-thread handler. The runnable reposts itself and shares slideIndex across runs. Clicks
 * on the search views navigate through ARouter with a fade transition, and onDestroyView stops the
 * rotation and empties viewCache.
 */
package com.quavafen.wallpaper.home

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.base.fragment.AbstractFragment
import com.blizzard.tool.base.live.Live
import com.depriv.comme.R
import com.depriv.comme.databinding.FragmentFakeHomeBinding
import com.quavafen.wallpaper.wallpaper4d.Fake4DActivity
import com.wk.wallpaper.realpage.home.adapter.LazyHomeAdapter
import com.wk.wallpaper.realpage.search.vm.SearchViewModel

import unnamed.AppConfig
import unnamed.Strings
import unnamed.Tracker

@Route(path = "/fake/homeFragment")
class FakeHomeFragment : AbstractFragment<FragmentFakeHomeBinding>() {

    /**
     * Page the pager is moved to once the adapter is set; values above 1 fall back to 0 in
     * initViewPager.
     */
    var currentPage: Int = 0
    /**
     * Next keyword to show; it persists between runs and wraps to 0 at the list size, so a shorter
     * new list restarts from its first item.
     */
    private var slideIndex = 0
    private var enabled: Boolean = false
    @JvmField
    var viewCache = mutableMapOf<Int, View>()
    var titles: Array<String> = arrayOf(Strings.decode(""))

    private val searchViewModel: SearchViewModel = SearchViewModel()
    /**
     * Bound to the main looper so the runnable's setText runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Rotates the search keywords shown in the search box every 5 seconds
    private val slideRunnable = object : Runnable {
        override fun run() {
            // A null or empty keyword list returns without reposting, which stops the rotation
            // until the observer posts the runnable again.
            if (searchViewModel.getKeywords().value != null) {
                val size = searchViewModel.getKeywords().value!!.size
                if (size != 0) {
                    // Example: with 3 keywords and slideIndex 3, the index resets to 0, item 0 is
                    // shown and slideIndex becomes 1.
                    if (slideIndex >= size) {
                        slideIndex = 0
                    }
                    binding.tvSearch.setText(searchViewModel.getKeywords().value!![slideIndex++])

                    handler.postDelayed(this, 5000L)
                }
            }
        }

    }

    var tabPosition = 1

    override fun initData() {

    }

    private fun initViewPager() {
        if (currentPage > 1) {
            currentPage = 0
        }
        binding.viewPager.adapter =
            LazyHomeAdapter(this).apply {
                addFragment(FakeHomeInnerFragment.create(1))
            }
        // Swiping is off, so pages change only through currentItem.
        binding.viewPager.setUserInputEnabled(false)
        binding.viewPager.post {
            binding.viewPager.currentItem = currentPage
        }

    }

    private fun initSearch() {
        Live.observe(searchViewModel.getKeywords()) {
            // Removing first keeps a single pending runnable per update; otherwise each update
            // would start another chain and the keywords would rotate faster.
            handler.removeCallbacks(slideRunnable)
            handler.post(slideRunnable)
        }


        searchViewModel.loadKeywords()
        binding.entryView.setOnClickListener {
            Tracker.track(Strings.decode(""), Strings.decode(""))
            ARouter.getInstance().build(Strings.decode("")).navigation()
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }

        binding.tvSearch.setOnClickListener {
            val hint = resources.getString(R.string.search_wallpaper)
            val shownText = binding.tvSearch.text.toString()
            // While the box still shows the hint text, an empty keyword is sent instead of the
            // hint.
            val keyword = if (hint == shownText) "" else shownText
            Tracker.track(Strings.decode(""), Strings.decode(""))
            ARouter.getInstance().build(Strings.decode("")).withString(Strings.decode(""), keyword).navigation()
            activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        }
    }

    override fun initView() {
        // The observer is registered here before loading starts, so the first keyword result
        // reaches it.
        initSearch()
        initViewPager()
        binding.entry4d.setOnClickListener {
            Fake4DActivity.start(requireContext())
        }
        binding.entryDailyRecommend.setOnClickListener {
            FakeDailyRecommendActivity.start(requireContext())
        }
        // In compact mode every margin of entryView is set to 0.
        if (AppConfig.isCompactMode()) {
            val layoutParams = binding.entryView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            binding.entryView.layoutParams = layoutParams
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentFakeHomeBinding.inflate(inflater, container, false)


    /**
     * 获取缓存的控件
     * @param id Int
     * @return View?
     */
    fun findCachedView(id: Int): View? {
        // The first lookup searches the view hierarchy and stores the hit; a null result is not
        // stored, so later calls search again.
        return viewCache[id] ?: run {
            view?.findViewById<View>(id)?.also { viewCache[id] = it }
        }
    }

    /**
     * 清除缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the rotation so the runnable no longer touches binding after the view is gone.
        handler.removeCallbacks(slideRunnable)
        clearViewCache()
    }

}
