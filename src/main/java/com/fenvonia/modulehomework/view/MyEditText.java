/*
 * An EditText that keeps vertical drags for itself while its text can scroll. On each touch it
 * first decides whether the parent may intercept, then lets the normal EditText handling run.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 可在滑动面板中上下滚动的输入框：未滚到边界时不让父控件拦截触摸
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when the content can scroll down (1) or up (-1). When all the text fits, the
        // parent keeps its normal interception.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Passes true for down and move events and false on ACTION_UP, so the parent regains
            // interception once the finger lifts.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        }
        return super.onTouchEvent(event);
    }
}
