/*
 * Stacks three children, a background, a handle and a panel, where the handle and panel are
 * dragged vertically together with ViewDragHelper. On release they snap to collapsed (30dp of
 * panel showing), anchored (mAnchorPointer of the travel) or expanded. onLayout places the
 * children from mState, while the drag callbacks lay them out directly and set mState and mAlpha.
 * drawChild clips the background at the panel's top and covers it with black whose opacity is
 * mAlpha, up to 0.5 when expanded. Touch events reach the helper from both onInterceptTouchEvent
 * and onTouchEvent.
 */
package com.fenvonia.modulehomework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.modulehomework.R;

/**
 * 上拉查看更多数据的布局
 *
 */

public class SlidingUpLayout extends ViewGroup {

    private View mBelowView;
    private View mDragView;
    private View mAboveView;
    /**
     * Read by onLayout to place the children; a drag release or setState changes it.
     */
    private State mState = State.ANCHORED;
    /**
     * Dim amount for the background overlay, from 0 to 0.5.
     */
    private float mAlpha;
    /**
     * Set by clampViewPositionVertical during a drag and compared with thresholds in
     * onViewReleased; it is 0 before any drag, which makes a release keep the current state.
     */
    private int mSettlePosition;
    private float mSlideOffset;
    /**
     * Fraction of the handle's travel used for the anchored state, read from the anchorPointer
     * attribute with a default of 0.6.
     */
    private float mAnchorPointer;
    private ViewDragHelper mViewDragHelper;

    private OnStateChangedListener onStateChangedListener;

    public SlidingUpLayout(Context context) {
        this(context, null);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpLayout(Context context, AttributeSet attrs, int defAttr) {
        super(context, attrs, defAttr);
        //获得属性特定值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpLayout);
        mAnchorPointer = a.getFloat(R.styleable.SlidingUpLayout_anchorPointer, 0.6f);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are taken by index, so the XML must list the background, the handle and the
        // panel in that order.
        mBelowView = getChildAt(0);
        mDragView = getChildAt(1);
        mAboveView = getChildAt(2);
        mViewDragHelper = ViewDragHelper.create(this, new SlidingUpViewDragHelper());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.EXACTLY;
        // mBelowView 的高度固定为父控件的高度
        int newHeightSpec = MeasureSpec.makeMeasureSpec(measuredHeight, mode);
        // The background always gets the full height offered, whatever its own layout params say.
        mBelowView.measure(widthMeasureSpec, newHeightSpec);
        // Dragview 按照布局参数中的宽高精确测量
        ViewGroup.LayoutParams dragParams = mDragView.getLayoutParams();
        // The layout width and height are used directly as exact sizes, so the handle needs fixed
        // dimensions rather than match_parent or wrap_content.
        int width = MeasureSpec.makeMeasureSpec(dragParams.width, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(dragParams.height, MeasureSpec.EXACTLY);
        mDragView.measure(width, height);
        //ABOVE测量
        mAboveView.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The alpha values here match onViewReleased, so a relayout reproduces the dim level that
        // a release set.
        switch (mState) {
            case EXPANDED:
                mAlpha = 0.5f; // 完全阴影效果
                mSlideOffset = 1.0f;
                break;
            case COLLAPSED:
                mAlpha = 0;
                mSlideOffset = 0;
                break;
            case ANCHORED:
                mAlpha = (float) (0.5 * mAnchorPointer);
                mSlideOffset = mAnchorPointer;
                break;
        }
        //BELOW设置布局
        int belowWidth = mBelowView.getMeasuredWidth();
        int belowHight = mBelowView.getMeasuredHeight();
        mBelowView.layout(0, 0, belowWidth, belowHight);
        // DRAG设置布局
        int dragWidth = mDragView.getMeasuredWidth();
        int dragHeight = mDragView.getMeasuredHeight();
        // Worked example with a 1000px background and a 100px handle: the travel is 900, so
        // anchored at 0.6 puts the handle top at 1000 - 100 - 540 = 360 and the panel top at 460,
        // while expanded puts them at 0 and 100.
        if (mState == State.COLLAPSED) {
            //处于COLLAPSED状态时底部留出30dp
            mDragView.layout(belowWidth / 2 - dragWidth / 2, belowHight - dragHeight - SizeUtil.dp2px(30), belowWidth / 2 + dragWidth / 2, belowHight - SizeUtil.dp2px(30));
        } else {
            //另外两个状态因为使用的mSlideOffset属性，所以改变mSlideOffset即可改变位置
            mDragView.layout(belowWidth / 2 - dragWidth / 2, (int) (belowHight - dragHeight - mSlideOffset * (belowHight - dragHeight)),
                    belowWidth / 2 + dragWidth / 2, (int) (belowHight - mSlideOffset * (belowHight - dragHeight)));
        }
        // Above设置布局
        int aboveWidth = mAboveView.getMeasuredWidth();
        int aboveHeight = mAboveView.getMeasuredHeight();
        if (mState == State.COLLAPSED) {
            // The panel starts where the handle ends, 30dp above the bottom when collapsed.
            mAboveView.layout(0, belowHight - SizeUtil.dp2px(30), aboveWidth, belowHight + aboveHeight - SizeUtil.dp2px(30));
        } else {
            mAboveView.layout(0, (int) (belowHight - mSlideOffset * (belowHight - dragHeight)),
                    aboveWidth, (int) (belowHight + aboveHeight - mSlideOffset * (belowHight - dragHeight)));
        }
    }


    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Saving and restoring keeps the background clip from affecting the handle and the panel.
        int count = canvas.save();
        boolean result;
        if (child == mBelowView) {
            // 获得原来的剪切区域,并将剪切区域的底边移到上View的上方
            Rect rect = new Rect();
            canvas.getClipBounds(rect);
            // Clipping at the panel's top stops the background and its shade from drawing under
            // the panel.
            rect.bottom = mAboveView.getTop();
            canvas.clipRect(rect);
            result = super.drawChild(canvas, child, drawingTime);
            Paint paint = new Paint();
            // 将 mAlpha 放大 255 倍作为黑色阴影的透明度
            paint.setColor((int) (mAlpha * 255) << 24);
            // 将绘制的阴影区域限制在rect内
            canvas.drawRect(rect, paint);
        } else {
            result = super.drawChild(canvas, child, drawingTime);
        }
        canvas.restoreToCount(count);
        return result;
    }

    @Override
    public void computeScroll() {
        // Keeps redrawing while the helper reports a settle in progress.
        if (mViewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event goes to the helper so it tracks the gesture; the layout intercepts only
        // after vertical movement passes the touch slop, leaving taps and horizontal moves to the
        // children.
        mViewDragHelper.processTouchEvent(ev);
        if (mViewDragHelper.checkTouchSlop(ViewDragHelper.DIRECTION_VERTICAL)) {
            return mViewDragHelper.shouldInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mViewDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here for the helper.
        return true;
    }

    public void setAnchorPointer(float anchorPointer) {
        mAnchorPointer = anchorPointer;
        // Only redraws; positions use the new value at the next layout or release.
        postInvalidate();
    }

    public void setState(State state) {
        // Positions follow mState only in onLayout, so a layout pass is requested to show it.
        mState = state;
        requestLayout();
        postInvalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    // 拖动回调
    class SlidingUpViewDragHelper extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the handle and the panel can be dragged; the background stays put.
            return child == mDragView || child == mAboveView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // 让上或下view的位置的left不变
            if (child == mDragView) { // dragview 水平居中
                // The handle stays centred, and the panel gets the default callback's 0, which
                // keeps it at the left edge.
                return mBelowView.getWidth() / 2 - mDragView.getWidth() / 2;
            }
            return super.clampViewPositionHorizontal(child, left, dx);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // mBelowView.getMeasuredHeight()-mDragView.getMeasuredHeight() 处于下方的状态
            if (top > mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight()) {
                mSettlePosition = mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight();
                return mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight();
            } // 最上方
            else if (top < mDragView.getMeasuredHeight()) {
                mSettlePosition = mDragView.getMeasuredHeight();
                return top < 0 ? 0 : top;
            } else { // 上下之间
                mSettlePosition = top - mDragView.getMeasuredHeight();
                // 半透效果在0-mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight()
                // 该变化范围为0-0.5
                mAlpha = (float) (0.5 * (mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight() - top) / (mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight()));
                return top;
            }

        }

        //监听拖动过程
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Above跟随
            if (changedView == mDragView) {
                mAboveView.layout(0, mDragView.getMeasuredHeight() + top,
                        mAboveView.getMeasuredWidth(),
                        mAboveView.getMeasuredHeight() + top + mDragView.getMeasuredHeight());
            }
            if (changedView == mAboveView) {
                // Dragging the panel moves the handle so that it stays directly on top of the
                // panel. The helper has already moved the panel to top.
                mAboveView.layout(0, top, mAboveView.getMeasuredWidth(),
                        top + mAboveView.getMeasuredHeight());
                mDragView.layout(mBelowView.getMeasuredWidth() / 2 - mDragView.getMeasuredWidth() / 2, top - mDragView.getMeasuredHeight(),
                        mBelowView.getMeasuredWidth() / 2 + mDragView.getMeasuredWidth() / 2, top);
            }
            super.onViewPositionChanged(changedView, left, top, dx, dy);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // A zero value skips state selection, so only the alpha below is reapplied.
            if (mSettlePosition != 0) {
                //初始值之外进行状态选择
                if (mSettlePosition > mBelowView.getMeasuredHeight() - mAnchorPointer * mBelowView.getMeasuredHeight() / 2 - mDragView.getMeasuredHeight()) {
                    // 收起
                    mDragView.layout(mBelowView.getMeasuredWidth() / 2 - mDragView.getMeasuredWidth() / 2,
                            mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight() - SizeUtil.dp2px(30),
                            mBelowView.getMeasuredWidth() / 2 + mDragView.getMeasuredWidth() / 2, mBelowView.getMeasuredHeight() - SizeUtil.dp2px(30));
                    mAboveView.layout(0, mBelowView.getMeasuredHeight() - SizeUtil.dp2px(30), mAboveView.getMeasuredWidth()
                            , mBelowView.getMeasuredHeight() + mAboveView.getMeasuredHeight() - SizeUtil.dp2px(30));
                    mState = State.COLLAPSED;
                } else if (mSettlePosition <= mBelowView.getMeasuredHeight() - mAnchorPointer * mBelowView.getMeasuredHeight() / 2 - mDragView.getMeasuredHeight()
                        && mSettlePosition > mBelowView.getMeasuredHeight() - mAnchorPointer * mBelowView.getMeasuredHeight() * 3 / 2 - mDragView.getMeasuredHeight()) {
                    // 停在锚点位置
                    mDragView.layout(mBelowView.getMeasuredWidth() / 2 - mDragView.getMeasuredWidth() / 2,
                            (int) (mBelowView.getMeasuredHeight() - mAnchorPointer * (mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight()) - mDragView.getMeasuredHeight()),
                            mBelowView.getMeasuredWidth() / 2 + mDragView.getMeasuredWidth() / 2,
                            (int) (mBelowView.getMeasuredHeight() - mAnchorPointer * (mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight())));
                    mAboveView.layout(0, (int) (mBelowView.getMeasuredHeight() - mAnchorPointer * (mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight()))
                            , mAboveView.getMeasuredWidth(),
                            (int) (mBelowView.getMeasuredHeight() - mAnchorPointer * (mBelowView.getMeasuredHeight() - mDragView.getMeasuredHeight()) + mAboveView.getMeasuredHeight()));
                    mState = State.ANCHORED;

                } else {
                    // 展开
                    mDragView.layout(mBelowView.getMeasuredWidth() / 2 - mDragView.getMeasuredWidth() / 2, 0
                            , mBelowView.getMeasuredWidth() / 2 + mDragView.getMeasuredWidth() / 2, mDragView.getMeasuredHeight());
                    mAboveView.layout(0, mDragView.getMeasuredHeight()
                            , mAboveView.getMeasuredWidth(),
                            mDragView.getMeasuredHeight() + mAboveView.getMeasuredHeight());
                    mState = State.EXPANDED;
                }

            }


            // Snaps the dim level to the state's fixed value, replacing the value tracked during
            // the drag.
            switch (mState) {
                case EXPANDED:
                    mAlpha = 0.5f;
                    break;
                case COLLAPSED:
                    mAlpha = 0;
                    break;
                case ANCHORED:
                    mAlpha = (float) (0.5 * mAnchorPointer);
                    break;
            }
            super.onViewReleased(releasedChild, xvel, yvel);
        }
    }



    /**
     * Each state fixes a handle and panel position and a dim level in onLayout and onViewReleased.
     */
    public enum State {
        EXPANDED, COLLAPSED, ANCHORED
    }

    /**
     * Callback type for state changes; setOnStateChangedListener stores one.
     */
    public interface OnStateChangedListener {
        void onStateChanged(State state);
    }
}
