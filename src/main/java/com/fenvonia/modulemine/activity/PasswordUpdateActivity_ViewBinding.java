/*
 * Attaches PasswordUpdateActivity's five view fields from its layout and routes taps on the submit
 * TextView to tvSubmitOnClick; unbind reverses both. The one-argument constructor searches the
 * window's decor view, and each required lookup throws if the id is missing or the view has the
 * wrong type. unbind may run once per instance, and a second call throws.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class PasswordUpdateActivity_ViewBinding implements Unbinder {
    private PasswordUpdateActivity target;

    /**
     * Kept so that unbind can remove the click listener after the activity's tvSubmit field has
     * been nulled.
     */
    private View tvSubmitView;

    public PasswordUpdateActivity_ViewBinding(PasswordUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswordUpdateActivity_ViewBinding(final PasswordUpdateActivity target, View source) {
        this.target = target;

        target.tbPasswordUpdate = Utils.findRequiredViewAsType(source, R.id.tb_password_update, "field 'tbPasswordUpdate'", Toolbar.class);
        target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        target.etReNewPassword = Utils.findRequiredViewAsType(source, R.id.et_re_new_password, "field 'etReNewPassword'", EditText.class);
        // The same view serves as both the tvSubmit field and the click source, so its description
        // names both.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'tvSubmitOnClick'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tvSubmitOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PasswordUpdateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so a repeated call hits the exception above.
        this.target = null;

        target.tbPasswordUpdate = null;
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etReNewPassword = null;
        target.tvSubmit = null;

        // Detaches the debounced listener, which holds a reference to the activity.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
