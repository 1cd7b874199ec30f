/*
 * Holds typed references to the fragment_fake_static layout's top bar, search hint and title
 * views. They are found by id once, in the private constructor, and getRoot returns the
 * LinearLayout root.
 */
package com.depriv.comme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.depriv.comme.R;

/** The views of fragment_fake_static.xml, by id. */
public final class FragmentFakeStaticBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnTopBar;
    public final LinearLayout layoutTopBar;
    public final TextView tvSearchHint;
    public final TextView tvTitle;

    /**
     * Any field is null if the layout lacks its id, and the cast fails unless the root is a
     * LinearLayout.
     */
    private FragmentFakeStaticBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.btnTopBar = rootView.findViewById(R.id.btnTopBar);
        this.layoutTopBar = rootView.findViewById(R.id.layoutTopBar);
        this.tvSearchHint = rootView.findViewById(R.id.tvSearchHint);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFakeStaticBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the view the parent's layout params without attaching it;
        // a null parent is fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_fake_static, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFakeStaticBinding(root);
    }
}
