/*
 * A horizontal ProgressBar whose maximum is 10000, so each unit of progress is a hundredth of a
 * percent; for example, 2500 shows a quarter.
 */
package com.tools.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A horizontal progress bar from 0 to 10000. */
public class WiFiProgressBar extends ProgressBar {
    public WiFiProgressBar(Context context) {
        this(context, null);
    }

    public WiFiProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(10000);
    }
}
