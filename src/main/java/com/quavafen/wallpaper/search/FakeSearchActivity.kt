/*
 * Runs a search screen with a history tag list, a search box and a two-tab result pager. Queries
 * come from the keyboard's search action, a tapped history tag, the ARouter-injected keyword, or a
 * value observed from SearchStore. Each of these goes through search(), which drops rapid repeats,
 * swaps the history view for the result view and hands the query to SearchViewModel. The view
 * model's history list backs the tag adapter, and its live data shows or hides the history
 * section. initView injects keyword and builds tagAdapter, and initData's delayed keyword search
 * and history subscription then read them.
 */
package com.quavafen.wallpaper.search

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RomUtils
import com.blizzard.tool.base.activity.AbstractActivity
import com.blizzard.tool.base.ext.onClick
import com.blizzard.tool.base.live.subscribe
import com.depriv.comme.R
import com.depriv.comme.databinding.ActivityFakeSearchBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.noober.background.drawable.DrawableCreator
import com.wk.wallpaper.realpage.mine.LazyCommonViewPageFrgAdapter
import com.wk.wallpaper.realpage.search.SearchResultFragment
import com.wk.wallpaper.realpage.search.vm.SearchViewModel
import com.zhy.view.flowlayout.FlowLayout
import unnamed.DensityUtils
import unnamed.SearchStore
import unnamed.SearchTagAdapter
import unnamed.StatusBarUtils
import unnamed.Strings
import unnamed.ThreadUtils

@Route(path = "/fake/searchActivity")
class FakeSearchActivity : AbstractActivity<ActivityFakeSearchBinding>(),
    TextView.OnEditorActionListener {

    private val viewModel = SearchViewModel()
    @JvmField
    @Autowired(name = "keyword")
    var keyword: String = ""
    /**
     * Main-thread handler that RefreshTask reposts itself on; onDestroy removes its pending
     * callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshTask = RefreshTask()

    private var tabIndex = 0
    private var fragments = ArrayList<Fragment>()
    private var tagAdapter: SearchTagAdapter<String>? = null

    /**
     * A touch event that makes the superclass throw IllegalArgumentException is logged and
     * reported as not consumed, instead of crashing the activity.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            currentFocus
        }
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Fills the @Autowired keyword field from the launching route's extras before initData
        // reads it.
        ARouter.getInstance().inject(this)
        StatusBarUtils.setup(this, false)

        binding.ivClear.setOnClickListener {
            binding.etSearch.setText("")
        }

        // Tag views read the view model's history list by position, so edits to that list take
        // effect when the adapter is notified from the history live data.
        tagAdapter =
            object : SearchTagAdapter<String>(viewModel.searchHistory()) {
                override fun getView(parent: FlowLayout, position: Int, tag: String?): View {
                    val view: View =
                        LayoutInflater.from(this@FakeSearchActivity)
                            .inflate(R.layout.item_search_tag, binding.flowHistory, false)
                    val textView: TextView = view.findViewById(R.id.tvTag)
                    textView.text = tag
                    // Caps tag width at 8 ems on Vivo ROMs and 7 elsewhere, and the next lines add
                    // single-line ellipsis truncation.
                    textView.maxEms = if (RomUtils.isVivo()) 8 else 7
                    textView.isSingleLine = true
                    textView.setEllipsize(TextUtils.TruncateAt.END)
                    view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {

                        // Removes this tag from the history by its index and persists the
                        // shortened list.
                        viewModel.searchHistory().removeAt(position)
                        viewModel.saveHistory()
                    }
                    // Tapping a tag puts its text in the box with the cursor at the end, hides the
                    // keyboard and runs the search.
                    textView.setOnClickListener {
                        binding.etSearch.setText(viewModel.searchHistory().get(position))
                        binding.etSearch.setSelection(viewModel.searchHistory().get(position).length)
                        KeyboardUtils.hideSoftInput(this@FakeSearchActivity)
                        val query = viewModel.searchHistory().get(position)
                        search(query)
                    }
                    return view
                }
            }


        binding.etSearch.setOnEditorActionListener(this)

        binding.flowHistory.adapter = tagAdapter
        // Empties the whole history list and persists it.
        binding.ivDeleteHistory.setOnClickListener {
            viewModel.searchHistory().clear()
            viewModel.saveHistory()
        }
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.tabFirst.onClick {
            updateTabStyle(0)
        }
        binding.tabSecond.onClick {
            updateTabStyle(1)
        }
        // Starts on the first tab, which also sets the pager to page 0.
        updateTabStyle(0)

        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }
    }
    override fun initData() {
        // A query posted to SearchStore under this key runs through search() while the activity is
        // a live lifecycle owner.
        SearchStore.observe(
            Strings.decode(""),
            this
        ) {
            search(it)
        }
        // 搜索历史
        viewModel.loadHistory()
        // Hides the history section when the list is empty, shows it otherwise, and redraws the
        // tags in both cases.
        viewModel.historyLiveData().subscribe { list: ArrayList<String> ->
            if (list.isEmpty()) binding.layoutHistory.visibility = View.GONE
            else binding.layoutHistory.visibility = View.VISIBLE
            tagAdapter?.notifyDataChanged()
        }

        viewModel.requestData()

        setupFragments()

        // The injected keyword search is posted 50 ms later, so it runs after initData returns;
        // search() still returns early if the activity is finishing by then.
        if (!TextUtils.isEmpty(keyword)) {
            ThreadUtils.postDelayed({
                search(keyword)
            }, 50L)
        }
    }

    private var lastSearchTime: Long = 0
    fun search(query: String) {
        if (isDestroyed || isFinishing) {
            return
        }
        // Debounce: a call within 1000 ms of the last accepted search is ignored. For example,
        // after a search at t=10000, a call at t=10800 (diff 800) is dropped and one at t=11001 is
        // accepted.
        if (System.currentTimeMillis() - lastSearchTime <= 1000) {
            return
        }
        binding.layoutResult.visibility = View.VISIBLE
        lastSearchTime = System.currentTimeMillis()
        // Resets to the first tab only while the history view is still showing, so later searches
        // keep the tab the user picked.
        if (binding.layoutSearchHome.visibility == View.VISIBLE) {
            updateTabStyle(0)
        }
        // Fills the box only when it is empty, so text the user typed is not overwritten.
        if (binding.etSearch.text.toString().isEmpty()) {
            binding.etSearch.setText(query)
            binding.etSearch.setSelection(query.length)
            KeyboardUtils.hideSoftInput(this)
        }

        binding.layoutSearchHome.visibility = View.GONE
        viewModel.search(query)
        KeyboardUtils.hideSoftInput(this)
        // Broadcasts the query under a key that appends this activity's hashCode().
        SearchStore.post(Strings.decode("") + hashCode(), query)
    }
    fun setupFragments() {
        fragments.clear()
        // Builds two result pages created with arguments 1 and 2, which map to tab indexes 0 and
        // 1.
        fragments.add(SearchResultFragment.newInstance(1))
        fragments.add(SearchResultFragment.newInstance(2))
        binding.viewPager.adapter = LazyCommonViewPageFrgAdapter(this, fragments)
        // Keeps both pages alive, and disabling user input means only updateTabStyle changes the
        // page.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        binding.viewPager.isUserInputEnabled = false
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityFakeSearchBinding {
        return ActivityFakeSearchBinding.inflate(inflater)
    }

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(this)
        handler.removeCallbacks(refreshTask)
        super.onDestroy()
    }

    /**
     * Handles only the IME search action. An empty box falls back to the hint text, but if the
     * hint is still the default search_bar_hint_text, it returns false and no search runs. A
     * handled search returns true to consume the action.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            var query = binding.etSearch.text.toString().trim { it <= ' ' }
            if (query.isEmpty()) {
                query = binding.etSearch.hint.toString().trim { it <= ' ' }
                if (resources.getString(R.string.search_bar_hint_text) == query) {
                    return false
                }
            }
            search(query)
            return true
        }
        return false
    }

    /**
     * Each run reposts itself 5000 ms later, so once started it repeats until onDestroy removes
     * it.
     */
    inner class RefreshTask : Runnable {
        override fun run() {
            handler.postDelayed(this, 5000)
        }
    }

    fun reserved() {}

    /**
     * The selected tab gets a solid fill with 48 dp radius on all four corners, and the other
     * tab's background is cleared. Both labels are recoloured, then the pager moves to
     * selectedIndex.
     */
    private fun updateTabStyle(selectedIndex: Int) {
        if (selectedIndex == 0) {
            binding.tabSecond.background = null
            binding.tabFirst.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(Strings.decode("")))
                .setCornersRadius(DensityUtils.dp(48F), DensityUtils.dp(48F), DensityUtils.dp(48F), DensityUtils.dp(48F))
                .build()

            binding.tvTabFirst.setTextColor(Color.parseColor(Strings.decode("")))
            binding.tvTabSecond.setTextColor(Color.parseColor(Strings.decode("")))
        } else {
            binding.tabFirst.background = null
            binding.tabSecond.background = DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(Strings.decode("")))
                .setCornersRadius(DensityUtils.dp(48F), DensityUtils.dp(48F), DensityUtils.dp(48F), DensityUtils.dp(48F))
                .build()

            binding.tvTabFirst.setTextColor(Color.parseColor(Strings.decode("")))
            binding.tvTabSecond.setTextColor(Color.parseColor(Strings.decode("")))
        }
        binding.viewPager.currentItem = selectedIndex
    }
}
