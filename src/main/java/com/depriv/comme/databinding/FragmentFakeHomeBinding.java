/*
 * Holds typed references to the views of the fragment_fake_home layout, including a ViewPager2 and
 * three entry text views. They are found by id once, when inflate builds the binding, and getRoot
 * returns the LinearLayout root.
 */
package com.depriv.comme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.depriv.comme.R;

/** The views of fragment_fake_home.xml, by id. */
public final class FragmentFakeHomeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvSearch;
    public final ViewPager2 viewPager;
    public final TextView entryView;
    public final TextView entry4d;
    public final TextView entryDailyRecommend;

    /**
     * Each field is null if the layout has no view with that id. The root cast needs a
     * LinearLayout at the top of the layout.
     */
    private FragmentFakeHomeBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.tvSearch = rootView.findViewById(R.id.tvSearch);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.entryView = rootView.findViewById(R.id.entryView);
        this.entry4d = rootView.findViewById(R.id.entry4d);
        this.entryDailyRecommend = rootView.findViewById(R.id.entryDailyRecommend);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFakeHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent for its layout params but not attached. The root is
        // added by hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_fake_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFakeHomeBinding(root);
    }
}
