package com.talrinia.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a listing's photos (and videos) at the top of its details.
 */
public class VideoWebViewPager extends ViewPager {

    public VideoWebViewPager(Context context) {
        super(context);
    }

    public VideoWebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
