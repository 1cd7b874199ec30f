/*
 * Stand-in for zhy's flow layout library, which isn't served: the tags of a TagFlowLayout, one
 * view each.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Makes the layout's tag views again from the data. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }

    void setLayout(TagFlowLayout layout) {
        this.layout = layout;
    }

    View viewAt(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }
}
