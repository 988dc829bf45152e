/*
 * A text view that scrolls its own text inside a scrolling parent. While its content is not at an
 * end it stops the parent from intercepting; once a scroll reaches the top or bottom, it releases
 * the parent and cancels the rest of its own gesture until the next press.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {

    private int mOffsetHeight;
    private boolean mBottomFlag = false;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // This is the largest vertical scroll: with 600px of text, 20px of padding and a measured
        // height of 300px it is 320.
        mOffsetHeight = getLayout().getHeight() // 文字布局高度
                + getTotalPaddingTop() + getTotalPaddingBottom() // 内边距
                - getMeasuredHeight(); // TextView布局高度
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 手指按下，则将flag置为false
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mBottomFlag = false;
        }
        /*
         * 如果flag表示已经到达底部了，那么久不能再接收事件，所以此处我们将事件Action变为
         * CANCEL就能停止继续接收事件了。有兴趣可以看onTouchEvent文档关于CANCEL事件的介绍。
         */
        if (mBottomFlag) {
            // Rewriting the action to CANCEL ends this view's gesture so the parent can take over.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        /*
         * 在没有到达边界的时候，就请求父控件不要拦截我的点击事件，该干嘛干嘛去。
         */
        if (!mBottomFlag) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return result;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 滚动到底部或顶部时，允许父控件拦截事件
        if (t == mOffsetHeight || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            mBottomFlag = true;
        }

    }
}
