/*
 * Gives a ViewPager2 one page per category, each a FakeHomeSecInnerFragment built from that
 * category's id and name, its position and adapterType.
 */
package com.quavafen.wallpaper.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.wk.wallpaper.bean.WallPaperCategoryBean

class FakeHomeInnerAdapter(val adapterType: Int, private val categories: List<WallPaperCategoryBean>, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position indexes categories directly, within the range that getItemCount reports.
        return FakeHomeSecInnerFragment.newInstance(categories[position].id, adapterType, position, categories[position].name)
    }

}
