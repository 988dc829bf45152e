/*
 * Holds typed references to the views of the gather-ref list layout, each looked up once by id
 * from the root view handed to the constructor, so screens reach the toolbar, search field,
 * refresh layout, list and empty-state container through these final fields instead of searching
 * the tree again.
 */
package com.fenvonia.modulecourse.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.SimpleViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.fenvonia.modulecourse.R;

/**
 * Binding of layout activity_gather_ref_list.
 */
public class ActivityGatherRefListBinding extends SimpleViewDataBinding {
    public final Toolbar tbGatherRef;
    public final EditText etSearch;
    public final ImageView ivSearchIcon;
    public final TextView tvSearch;
    public final SwipeRefreshLayout srlGatherRef;
    public final RecyclerView rvGatherRef;
    public final LinearLayout llNoData;

    public ActivityGatherRefListBinding(View root) {
        super(root);
        // A lookup that finds no view with the id leaves its field null for the life of the
        // binding.
        tbGatherRef = root.findViewById(R.id.tbGatherRef);
        etSearch = root.findViewById(R.id.etSearch);
        ivSearchIcon = root.findViewById(R.id.ivSearchIcon);
        tvSearch = root.findViewById(R.id.tvSearch);
        srlGatherRef = root.findViewById(R.id.srlGatherRef);
        rvGatherRef = root.findViewById(R.id.rvGatherRef);
        llNoData = root.findViewById(R.id.llNoData);
    }
}
