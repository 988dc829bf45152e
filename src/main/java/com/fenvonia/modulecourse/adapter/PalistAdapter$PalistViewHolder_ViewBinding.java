/*
 * Binds five views of a PalistViewHolder from the item view it receives, and clears all five on
 * unbind(). They are two option-number text views, one for multiple and one for single, plus the
 * option text, the card around the item and an option image. Both number views are looked up, so
 * the item layout must contain both ids even if only one is shown at a time.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PalistAdapter$PalistViewHolder_ViewBinding implements Unbinder {
    private PalistAdapter.PalistViewHolder target;

    public PalistAdapter$PalistViewHolder_ViewBinding(PalistAdapter.PalistViewHolder target, View source) {
        this.target = target;

        // Every one of these five lookups is required: any missing id, or a view of the wrong
        // class (TextView, CardView, ImageView), throws IllegalStateException naming the field.
        target.tvMultipleOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_multiple_option_no, "field 'tvMultipleOptionNo'", TextView.class);
        target.tvSingleOptionNo = Utils.findRequiredViewAsType(source, R.id.tv_single_option_no, "field 'tvSingleOptionNo'", TextView.class);
        target.tvOptionContent = Utils.findRequiredViewAsType(source, R.id.tv_option_content, "field 'tvOptionContent'", TextView.class);
        target.cvItemPalist = Utils.findRequiredViewAsType(source, R.id.cv_item_palist, "field 'cvItemPalist'", CardView.class);
        target.ivOptionImg = Utils.findRequiredViewAsType(source, R.id.iv_option_img, "field 'ivOptionImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        PalistAdapter.PalistViewHolder target = this.target;
        // The target is read into a local and then nulled, so a second unbind() reaches this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMultipleOptionNo = null;
        target.tvSingleOptionNo = null;
        target.tvOptionContent = null;
        target.cvItemPalist = null;
        target.ivOptionImg = null;
    }
}
