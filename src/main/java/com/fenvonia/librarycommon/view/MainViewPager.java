/*
 * Returns false from both touch handlers, so the pager neither takes a swipe away from its pages
 * nor consumes one; the page changes when code sets the current item.
 */
package com.fenvonia.librarycommon.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 主页的 ViewPager：只靠底部标签切换，不响应左右滑动。
 */
public class MainViewPager extends ViewPager {
    public MainViewPager(Context context) {
        super(context);
    }

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // An unconsumed touch goes back up to the parent view.
        return false;
    }
}
