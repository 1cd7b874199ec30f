/*
 * A horizontal list of category names, with one row per bean, each inflated from layoutId. A click
 * on a row's labelItem stores its position as selected, then passes the position and bean to the
 * listener. The stored position is read back only through getSelectedPosition.
 */
package com.wk.wallpaper.realpage.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.depriv.comme.R
import com.wk.wallpaper.bean.WallPaperCategoryBean

/** The category labels, each from [layoutId]; one of them is selected. */
open class LazyLabelAdapter(
    context: Context,
    private val list: List<WallPaperCategoryBean>?,
    private val layoutId: Int,
) : RecyclerView.Adapter<LazyLabelAdapter.LabelHorizonListViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * This starts at 0, the first label. It changes only on clicks or setSelectedPosition, and no
     * row is rebound when it does.
     */
    private var selectedPosition = 0
    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, bean: WallPaperCategoryBean)
    }

    class LabelHorizonListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Either lookup is null if the item layout lacks that id, and binding then skips that
         * part.
         */
        private val title: TextView? = view.findViewById(R.id.labelTitle)
        private val itemLayout: View? = view.findViewById(R.id.labelItem)

        fun getTitleView(): TextView? = title

        fun getItemLayout(): View? = itemLayout
    }

    fun getDataList(): List<WallPaperCategoryBean>? = list

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getOnItemClickListener(): OnItemClickListener? = onItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHorizonListViewHolder =
        LabelHorizonListViewHolder(inflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: LabelHorizonListViewHolder, position: Int) {
        // With a null list this returns early; binding otherwise needs position to be within the
        // list.
        val bean = list?.get(position) ?: return
        holder.getTitleView()?.text = bean.name
        holder.getItemLayout()?.setOnClickListener {
            setSelectedPosition(position)
            // The listener runs after the selection is stored, so it can read the new value from
            // getSelectedPosition.
            onItemClickListener?.onItemClick(position, bean)
        }
    }
}
