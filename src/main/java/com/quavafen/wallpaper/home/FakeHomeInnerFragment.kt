/*
 * Subclasses LazyHomeInnerFrg with the feature flag off, is built through Factory.create, and
 * swaps in FakeLazyLabelAdapter for its category labels. The adapter tracks one selected label
 * through isSelect and the selected position. It redraws every row after a click, so only the
 * selected row gets the gradient rounded background. Looked-up views are cached in viewCache,
 * which onDestroyView empties.
 */
package com.quavafen.wallpaper.home

import android.content.Context
import android.graphics.Color
import android.view.View

import com.depriv.comme.R
import com.noober.background.drawable.DrawableCreator
import com.wk.wallpaper.bean.WallPaperCategoryBean
import com.wk.wallpaper.realpage.home.LazyHomeInnerFrg
import com.wk.wallpaper.realpage.home.adapter.LazyLabelAdapter

import unnamed.DimenUtils
import unnamed.Strings

class FakeHomeInnerFragment : LazyHomeInnerFrg() {
    @JvmField
    var viewCache = mutableMapOf<Int, View>()
    override fun isFeatureEnabled(): Boolean {
        return false
    }


    companion object Factory {
        /**
         * bizType defaults to 0, so create(1) gives bizId 1 and bizType 0.
         */
        fun create(bizId: Int, bizType: Int = 0): LazyHomeInnerFrg {
            val fragment = FakeHomeInnerFragment()
            fragment.setBizId(bizId)
            fragment.setBizType(bizType)
            return fragment
        }
    }

    class FakeLazyLabelAdapter(context: Context, list: List<WallPaperCategoryBean>?, layoutId: Int) : LazyLabelAdapter(context, list, layoutId) {

        override fun onBindViewHolder(holder: LabelHorizonListViewHolder, position: Int) {
            // A missing list or item leaves the row unbound.
            val bean = getDataList()?.get(position) ?: return

            holder.getTitleView()?.text = bean.name
            holder.getItemLayout()?.setOnClickListener {
                // Example: with 2 selected, tapping 4 clears item 2, selects 4 and marks it;
                // tapping 4 again goes straight to the listener.
                if (getSelectedPosition() != position) {
                    getDataList()?.get(getSelectedPosition())?.isSelect = false
                    setSelectedPosition(position)
                    getDataList()?.get(getSelectedPosition())?.isSelect = true
                }
                getOnItemClickListener()?.onItemClick(position, getDataList()?.get(position)!!)
                // A full rebind is needed because both the old and the new row change look.
                notifyDataSetChanged()
            }
            if (bean.isSelect) {
                holder.getTitleView()?.setTextColor(Color.parseColor(Strings.decode("")))
                holder.getTitleView()?.setTextSize(12f)

                val builder = DrawableCreator.Builder()
                builder.setCornersRadius(DimenUtils.parse(Strings.decode("")), // 背景圆角
                    DimenUtils.parse(Strings.decode("")),
                    DimenUtils.parse(Strings.decode("")),
                    DimenUtils.parse(Strings.decode("")))
                builder.setGradientColor(Color.parseColor(Strings.decode("")), Color.parseColor(Strings.decode("")))
                builder.setGradientAngle(0)
                holder.getItemLayout()?.background = builder.build()
            } else {
                // Holders are reused, so the background is cleared; otherwise a recycled row would
                // keep an earlier gradient.
                holder.getItemLayout()?.background = null
                holder.getTitleView()?.setTextColor(Color.parseColor(Strings.decode("")))
                holder.getTitleView()?.setTextSize(12f)
            }
        }
    }

    override fun createLabelAdapter(): LazyLabelAdapter {
        return FakeLazyLabelAdapter(requireContext(), getCategories(), R.layout.adapter_lazy_label_item)
    }

    /**
     * 获取缓存的控件
     * @param id Int
     * @return View?
     */
    override fun findCachedView(id: Int): View? {
        return viewCache[id] ?: run {
            view?.findViewById<View>(id)?.also { viewCache[id] = it }
        }
    }

    /**
     * 清除缓存
     */
    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed, so a recreated view never gets views from the old
        // hierarchy.
        clearViewCache()
    }

}
