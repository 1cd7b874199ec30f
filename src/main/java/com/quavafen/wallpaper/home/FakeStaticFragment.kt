/*
 * A top-bar fragment registered with ARouter that embeds a child fragment under a tag and styles
 * its title with a vertical gradient shader. Its search hint text is driven by SearchViewModel's
 * hint list. Each list change restarts a main-thread runnable that shows one hint at a time and
 * moves on five seconds later. Tapping the top bar or the hint text logs an event, routes to
 * another page with a fade transition, and in the hint's case passes the shown hint as a keyword.
 * Pending hint updates are cancelled in onDestroyView.
 */
package com.quavafen.wallpaper.home

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blizzard.tool.base.ext.onClick
import com.blizzard.tool.base.fragment.AbstractFragment
import com.blizzard.tool.base.live.Live
import com.depriv.comme.R
import com.depriv.comme.databinding.FragmentFakeStaticBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wk.wallpaper.realpage.search.vm.SearchViewModel
import unnamed.Strings
import unnamed.Tracker

@Route(path = "/fake/staticFragment")
class FakeStaticFragment: AbstractFragment<FragmentFakeStaticBinding>() {

    private var isReady = false
    var selectedTab = 0
    /**
     * Index of the next hint to show, kept across list changes. With three hints it goes 0, 1, 2
     * and then wraps back to 0.
     */
    private var hintIndex = 0
    private val searchViewModel = SearchViewModel()
    /**
     * Bound to the main looper so the hint runnable can write to views directly.
     */
    private val handler= Handler(Looper.getMainLooper())

    var pageMode = 1

    private fun initTopBar() {
        with(binding) {
            btnTopBar.onClick {
                Tracker.track(Strings.decode(""), Strings.decode(""))
                ARouter.getInstance().build(Strings.decode("")).navigation()
                activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
            }
        }
    }

    @SensorsDataInstrumented
    private fun onSearchTextClick(view: View) {
        val hint = resources.getString(R.string.search_wallpaper)
        val shownText = binding.tvSearchHint.text.toString()
        // The default search_wallpaper text means no hint is shown, so an empty keyword is sent.
        // Otherwise the hint currently on screen becomes the keyword.
        val keyword = if (hint == shownText) "" else shownText
        Tracker.track(Strings.decode(""), Strings.decode(""))
        ARouter.getInstance()
            .build(Strings.decode(""))
            .withString(Strings.decode(""), keyword)
            .navigation()
        activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTopBarClick(view: View) {
        Tracker.track(Strings.decode(""), Strings.decode(""))
        ARouter.getInstance().build(Strings.decode("")).navigation()
        activity?.overridePendingTransition(R.anim.activity_fade_enter, R.anim.activity_fade_exit)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    // Shows the next search hint and reschedules itself every five seconds.
    private val hintRunnable = object : Runnable {
        override fun run() {
            // A null or empty list ends the cycle without rescheduling. The next observed list
            // change starts it again.
            val list = searchViewModel.hintList().value ?: return
            if (list.isEmpty()) {
                return
            }

            // This check runs before indexing because a newer, shorter list may leave hintIndex
            // past its end.
            if (hintIndex >= list.size) {
                hintIndex = 0
            }

            binding.tvSearchHint.text =
                list[hintIndex]

            hintIndex++
            handler.postDelayed(this, 5_000)
        }
    }

    private fun initSearch() {

        Live.observe(searchViewModel.hintList()) {
            // Removing before posting leaves only one pending runnable per emission, rather than
            // stacking parallel five-second cycles.
            handler.removeCallbacks(hintRunnable)
            handler.post(hintRunnable)
        }
        searchViewModel.loadHintList()

        binding.layoutTopBar.setOnClickListener {
            onTopBarClick(it)
        }
        binding.tvSearchHint.setOnClickListener {
            onSearchTextClick(it)
        }

    }

    override fun initView() {
        // Reuses a child already registered under this tag, for example after restore, and
        // otherwise creates one with the argument 2.
        val fragment: Fragment = childFragmentManager.findFragmentByTag(Strings.decode(""))
            ?: FakeHomeInnerFragment.Factory.create(2)
        childFragmentManager.beginTransaction()
            .add(R.id.fl_content, fragment, Strings.decode(""))
            .commitNowAllowingStateLoss()

        initTopBar()
        initSearch()

        // The gradient runs vertically over one line height. REPEAT tiles it, so with a line
        // height of 40 the rows from 40 to 80 repeat the same colours.
        val textShader = LinearGradient(
            0F, 0F, 0F, binding.tvTitle.lineHeight.toFloat(),
            Color.parseColor(Strings.decode("")), Color.parseColor(Strings.decode("")), Shader.TileMode.REPEAT
        )
        binding.tvTitle.paint.shader = textShader
        binding.tvTitle.text = Strings.decode("")
    }

    override fun initData() {

    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentFakeStaticBinding {
        return FragmentFakeStaticBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The handler outlives the view, so the pending runnable must go before it touches a
        // destroyed binding.
        handler.removeCallbacks(hintRunnable)
    }


}
