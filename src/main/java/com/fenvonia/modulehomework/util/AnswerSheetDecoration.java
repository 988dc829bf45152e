/*
 * Spaces a five-column grid of 36dp items with equal gaps between items and no offset at the row
 * edges.
 */
package com.fenvonia.modulehomework.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.util.SizeUtil;

public class AnswerSheetDecoration extends RecyclerView.ItemDecoration {
    private int margin;

    public AnswerSheetDecoration(Context context) {
        // The free row width is split into five shares; at 1080px and density 3 this is (1080 -
        // 120 - 540) / 5 = 84px.
        margin = (SizeUtil.getScreenWidth()
                - SizeUtil.dp2px(40) - SizeUtil.dp2px(36) * 5) / 5;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Each column's left plus right offset is one margin, and neighbouring columns always sum
        // to 5/4 margin, which is 105px when margin is 84.
        int position = parent.getChildAdapterPosition(view) % 5;
        // 每一行的左右各设置一个margin
        if (position == 0) {
            outRect.set(0, 0, margin, 0);
        } else if (position == 1) {
            outRect.set(margin / 4, 0, margin / 4 * 3, 0);
        } else if (position == 2) {
            outRect.set(margin / 2, 0, margin / 2, 0);
        } else if (position == 3) {
            outRect.set(margin / 4 * 3, 0, margin / 4, 0);
        } else if (position == 4) {
            outRect.set(margin, 0, 0, 0);
        }
    }
}
