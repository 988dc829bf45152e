/*
 * Draws a solid divider below every RecyclerView item: getItemOffsets reserves space under each
 * child, and onDraw paints a rectangle of the same height into that space across the list's width
 * inside its horizontal padding.
 */
package com.priverio.base.extutils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvonia.libraryextra.R

/**
 * 条目之间的分隔线，高度 dividerHeight（dp）。
 */
class SimpleItemDecoration(context: Context, dividerHeight: Int) : RecyclerView.ItemDecoration() {
    /**
     * The dp value is converted to pixels, truncated and kept at one pixel or more; for example, 1
     * dp at density 2.75 gives 2 px, and 0 dp still gives 1 px.
     */
    private val height = (dividerHeight * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.colorDivider) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last item gets the offset too, so a divider also appears below it.
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Uses the child's laid-out bottom, which leaves out translationY, so the divider does
            // not follow a child that is being translated.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + height, paint)
        }
    }
}
