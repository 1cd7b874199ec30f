/*
 * Holds typed references to the views of the activity_fake_search layout. A binding is made only
 * through inflate, which inflates the layout, adds it to a parent if asked, and passes the root to
 * the private constructor. The constructor looks up each field by id once. getRoot returns the
 * LinearLayout root, ready for setContentView or a parent.
 */
package com.depriv.comme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.depriv.comme.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/** The views of activity_fake_search.xml, by id. */
public final class ActivityFakeSearchBinding implements ViewBinding {
    /**
     * The layout's top element must be a LinearLayout, because the constructor casts the root to
     * that type.
     */
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final ImageView ivClear;
    public final EditText etSearch;
    public final TagFlowLayout flowHistory;
    public final ImageView ivDeleteHistory;
    public final LinearLayout layoutHistory;
    public final FrameLayout tabFirst;
    public final FrameLayout tabSecond;
    public final TextView tvTabFirst;
    public final TextView tvTabSecond;
    public final TextView tvCancel;
    public final LinearLayout layoutSearchHome;
    public final LinearLayout layoutResult;
    public final ViewPager2 viewPager;

    /**
     * findViewById returns null for an id the layout lacks, so any field can be null if its view
     * is missing. The root cast throws ClassCastException if the root is not a LinearLayout.
     */
    private ActivityFakeSearchBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.ivBack = rootView.findViewById(R.id.ivBack);
        this.ivClear = rootView.findViewById(R.id.ivClear);
        this.etSearch = rootView.findViewById(R.id.etSearch);
        this.flowHistory = rootView.findViewById(R.id.flowHistory);
        this.ivDeleteHistory = rootView.findViewById(R.id.ivDeleteHistory);
        this.layoutHistory = rootView.findViewById(R.id.layoutHistory);
        this.tabFirst = rootView.findViewById(R.id.tabFirst);
        this.tabSecond = rootView.findViewById(R.id.tabSecond);
        this.tvTabFirst = rootView.findViewById(R.id.tvTabFirst);
        this.tvTabSecond = rootView.findViewById(R.id.tvTabSecond);
        this.tvCancel = rootView.findViewById(R.id.tvCancel);
        this.layoutSearchHome = rootView.findViewById(R.id.layoutSearchHome);
        this.layoutResult = rootView.findViewById(R.id.layoutResult);
        this.viewPager = rootView.findViewById(R.id.viewPager);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, as an activity's content view needs.
     */
    public static ActivityFakeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFakeSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false and the root is added by hand, so a non-null parent only
        // supplies layout params. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_fake_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityFakeSearchBinding(root);
    }
}
