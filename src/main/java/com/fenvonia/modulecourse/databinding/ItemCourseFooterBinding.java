/*
 * Holds the single footer text view of the course footer item layout, found by id from the given
 * root.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.SimpleViewDataBinding;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout item_course_footer.
 */
public class ItemCourseFooterBinding extends SimpleViewDataBinding {
    public final TextView tvFooter;

    public ItemCourseFooterBinding(View root) {
        super(root);
        tvFooter = root.findViewById(R.id.tvFooter);
    }
}
