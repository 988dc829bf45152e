/*
 * Connects a SharedResourceActivity to its layout. The constructor looks up seven views and stores
 * them in the activity's fields. It also attaches debounced click listeners to the go-back and
 * move-confirm text views, which call the activity's handlers. The two clickable views are also
 * kept in this object so that unbind can detach their listeners after it clears every activity
 * field. unbind may run only once; a second call throws.
 */
package com.fenvonia.moduleresource.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleresource.R;

public class SharedResourceActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private SharedResourceActivity target;

    /**
     * Kept only so unbind can remove the go-back listener, because the activity field is already
     * null by then.
     */
    private View view7f0b0736;
    private View view7f0b06a3;

    @UiThread
    public SharedResourceActivity_ViewBinding(SharedResourceActivity target) {
        // Searches the whole window's decor view, so the activity must have set its content view
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharedResourceActivity_ViewBinding(final SharedResourceActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.tbClassResource = Utils.findRequiredViewAsType(source, R.id.tb_class_resource, "field 'tbClassResource'", Toolbar.class);
        target.pbFragmentResource = Utils.findRequiredViewAsType(source, R.id.pb_fragment_resource, "field 'pbFragmentResource'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack' and method 'tvFragmentGoBackOnclick'");
        target.tvFragmentGoBack = Utils.castView(view, R.id.tv_fragment_go_back, "field 'tvFragmentGoBack'", TextView.class);
        view7f0b0736 = view;
        // The debouncing listener ignores a tap that follows too quickly on an earlier one, so a
        // double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvFragmentGoBackOnclick();
            }
        });
        target.rvFragmentResourceResource = Utils.findRequiredViewAsType(source, R.id.rv_fragment_resource_resource, "field 'rvFragmentResourceResource'", RecyclerView.class);
        target.llFragmentResourceNoData = Utils.findRequiredViewAsType(source, R.id.ll_fragment_resource_no_data, "field 'llFragmentResourceNoData'", LinearLayout.class);
        target.srlFragmentResource = Utils.findRequiredViewAsType(source, R.id.srl_fragment_resource, "field 'srlFragmentResource'", SwipeRefreshLayout.class);
        // The error text names both the field and the click method because this one view serves
        // both.
        view = Utils.findRequiredView(source, R.id.tv_move_confirm, "field 'tvMoveConfirm' and method 'onTvMoveConfirmClicked'");
        target.tvMoveConfirm = Utils.castView(view, R.id.tv_move_confirm, "field 'tvMoveConfirm'", TextView.class);
        view7f0b06a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMoveConfirmClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SharedResourceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbClassResource = null;
        target.pbFragmentResource = null;
        target.tvFragmentGoBack = null;
        target.rvFragmentResourceResource = null;
        target.llFragmentResourceNoData = null;
        target.srlFragmentResource = null;
        target.tvMoveConfirm = null;

        // Removing the listeners drops the anonymous classes' references to the activity, which
        // they captured as the final target.
        view7f0b0736.setOnClickListener(null);
        view7f0b0736 = null;
        view7f0b06a3.setOnClickListener(null);
        view7f0b06a3 = null;
    }
}
