/*
 * Loads one business's categories and builds its tabs from them. onViewCreated sends bizId to the
 * server. On success, showCategories stores the list, marks the first entry selected, and fills
 * both the pager and the horizontal label list from createLabelAdapter. Views come from the
 * subclass's findCachedView.
 */
package com.wk.wallpaper.realpage.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blizzard.tool.network.response.IResponse
import com.depriv.comme.R
import com.quavafen.wallpaper.home.FakeHomeInnerAdapter
import com.wk.wallpaper.bean.WallPaperCategoryBean
import com.wk.wallpaper.realpage.home.adapter.LazyLabelAdapter
import org.json.JSONObject
import unnamed.ApiPaths
import unnamed.RequestHelper
import unnamed.Strings

/**
 * A home page of one business: asks for the categories of its biz id, shows them as labels and
 * their pages in a pager; a label's click shows its page.
 */
abstract class LazyHomeInnerFrg : Fragment() {
    /**
     * Both are read only after the view exists, so call setBizId and setBizType before the view is
     * made; if never set they stay 0.
     */
    private var bizId = 0
    private var bizType = 0
    private val categories = mutableListOf<WallPaperCategoryBean>()

    fun setBizId(bizId: Int) {
        this.bizId = bizId
    }

    fun setBizType(bizType: Int) {
        this.bizType = bizType
    }

    /** Whether the category pages may also be swiped. */
    open fun isFeatureEnabled(): Boolean = true

    abstract fun createLabelAdapter(): LazyLabelAdapter

    fun getCategories(): List<WallPaperCategoryBean> = categories

    abstract fun findCachedView(id: Int): View?

    abstract fun clearViewCache()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_lazy_home_inner, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent on every view creation, so a recreated view asks again.
        RequestHelper.create(ApiPaths.getUrl(Strings.decode("")))
            .params(JSONObject().put("bizId", bizId))
            .execute(object : IResponse<ArrayList<WallPaperCategoryBean>> {
                override fun onSuccess(result: ArrayList<WallPaperCategoryBean>) {
                    // The answer can arrive after the fragment is removed, and requireActivity in
                    // showCategories would then throw.
                    if (isAdded) showCategories(result)
                }

                override fun onFailure(message: String?) {
                }
            })
    }

    private fun showCategories(result: List<WallPaperCategoryBean>) {
        categories.clear()
        categories.addAll(result)
        // Only the first bean is flagged, which matches the label adapter's selected position,
        // starting at 0; an empty list marks nothing.
        categories.firstOrNull()?.isSelect = true
        // The cast throws if findCachedView returns null for this id.
        val pager = findCachedView(R.id.vpCategories) as ViewPager2
        pager.isUserInputEnabled = isFeatureEnabled()
        pager.adapter = FakeHomeInnerAdapter(bizType, categories, requireActivity())
        val labels = findCachedView(R.id.rvLabels) as RecyclerView
        labels.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        labels.adapter = createLabelAdapter().apply {
            // A label click moves the pager to the same index, so labels and pages must follow the
            // same category order.
            setOnItemClickListener { position, _ -> pager.currentItem = position }
        }
    }
}
