/*
 * Uses ViewDragHelper to drag the front child sideways between 0 and minus the back child's width,
 * while the back child sits against the right edge. On release the front child animates to fully
 * open or fully closed, with computeScroll advancing each frame. The open flag follows the edge
 * positions and is applied again after every layout, and the listener hears drag progress and
 * changes to open or closed.
 */
package com.fenvonia.librarycommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * 侧滑条目：第一个子 View 是藏在右侧的操作区，第二个是内容；内容左滑露出操作区。
 */
public class SwipeLayout extends FrameLayout {
    private final ViewDragHelper dragHelper;
    private View backView;
    private View frontView;
    private boolean open;
    private OnDragChangeListener dragChangeListener;

    public interface OnDragChangeListener {
        void onDraging(SwipeLayout swipeLayout);

        void onStartOpen(SwipeLayout swipeLayout);

        void onOpen(SwipeLayout swipeLayout);

        void onStartClose(SwipeLayout swipeLayout);

        void onClose(SwipeLayout swipeLayout);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the front child can be captured; a touch on the back child starts no drag.
                return child == frontView;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets the helper treat a sideways move past the touch slop as a
                // drag, even over clickable children.
                return backView.getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // With a back child 200 pixels wide, left -250 is clamped to -200 and left 30 to
                // 0.
                return Math.max(-backView.getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (dragChangeListener != null) {
                    dragChangeListener.onDraging(SwipeLayout.this);
                    // The edges are checked first, so onOpen and onClose fire once for each change
                    // of the open flag; between the edges, onStartOpen or onStartClose fires on
                    // every step in that direction, not only on the first.
                    if (left == -backView.getWidth() && !open) {
                        open = true;
                        dragChangeListener.onOpen(SwipeLayout.this);
                    } else if (left == 0 && open) {
                        open = false;
                        dragChangeListener.onClose(SwipeLayout.this);
                    } else if (dx < 0 && !open) {
                        dragChangeListener.onStartOpen(SwipeLayout.this);
                    } else if (dx > 0 && open) {
                        dragChangeListener.onStartClose(SwipeLayout.this);
                    }
                } else if (left == -backView.getWidth()) {
                    open = true;
                } else if (left == 0) {
                    open = false;
                }
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward one closes; with no velocity the halfway
                // mark decides, so a 200-pixel back child opens from left -120 and closes from
                // -80.
                boolean toOpen = xvel < 0 || (xvel == 0 && releasedChild.getLeft() < -backView.getWidth() / 2);
                settle(toOpen ? -backView.getWidth() : 0);
            }
        });
    }

    public void setDragChangeListener(OnDragChangeListener dragChangeListener) {
        this.dragChangeListener = dragChangeListener;
    }

    public void close() {
        settle(0);
    }

    private void settle(int left) {
        // The animation starts only if the view has to move; the invalidate leads to
        // computeScroll, which keeps it running.
        if (dragHelper.smoothSlideViewTo(frontView, left, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Needs at least two inflated children, in this order.
        backView = getChildAt(0);
        frontView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int offset = open ? -backView.getWidth() : 0;
        // super.onLayout puts the front child back at 0, so an open item is shifted again here;
        // without this, a relayout would show it closed while open stays true.
        frontView.offsetLeftAndRight(offset);
        backView.layout(getWidth() - backView.getMeasuredWidth(), 0, getWidth(), backView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
