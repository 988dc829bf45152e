/*
 * Attaches MyDataActivity's view fields to views in its layout and wires five row containers to
 * click handlers on the activity; unbind undoes both. The one-argument constructor searches the
 * window's decor view, and the two-argument one finds each required view by id, casts it, and
 * stores it on the activity. For each clickable row it also keeps the View in a private field so
 * that unbind can still reach it. unbind may run once per instance, and a second call throws.
 */
package com.fenvonia.modulemine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the activity can release these references when it no
 * longer needs them.
 */
public class MyDataActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private MyDataActivity target;

    /**
     * These hold the clickable rows apart from the activity's typed fields, because unbind nulls
     * those fields before it removes the listeners.
     */
    private View rlMyDataIconView;
    private View rlMyDataNicknameView;
    private View rlMyDataGenderView;
    private View rlMyDataBirthdayView;
    private View rlMyDataSloganView;

    /**
     * Searches the whole window hierarchy, so it only works after the activity's content view is
     * set; a required id that is not found makes the lookup throw.
     */
    public MyDataActivity_ViewBinding(MyDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
        this.target = target;

        target.tbMyData = Utils.findRequiredViewAsType(source, R.id.tb_my_data, "field 'tbMyData'", Toolbar.class);
        target.civMyDataIcon = Utils.findRequiredViewAsType(source, R.id.civ_my_data_icon, "field 'civMyDataIcon'", CircleImageView.class);
        // The description string names both the field and the handler method, and it is used in
        // the exception message if the view is absent.
        View view = Utils.findRequiredView(source, R.id.rl_my_data_icon, "field 'rlMyDataIcon' and method 'rlMyDataIconOnclick'");
        // castView checks that the found view is a RelativeLayout and throws with the field
        // description if it is not.
        target.rlMyDataIcon = Utils.castView(view, R.id.rl_my_data_icon, "field 'rlMyDataIcon'", RelativeLayout.class);
        rlMyDataIconView = view;
        // ButterKnife's debouncing listener ignores further clicks on debounced views until the
        // main thread has handled the first one, so a quick double tap calls the handler only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlMyDataIconOnclick();
            }
        });
        target.tvMyDataId = Utils.findRequiredViewAsType(source, R.id.tv_my_data_id, "field 'tvMyDataId'", TextView.class);
        target.tvMyDataAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_data_account, "field 'tvMyDataAccount'", TextView.class);
        target.tvMyDataNickname = Utils.findRequiredViewAsType(source, R.id.tv_my_data_nickname, "field 'tvMyDataNickname'", TextView.class);
        // Reuses the same local; each row repeats the pattern of finding the view, casting it,
        // remembering it and attaching the click handler.
        view = Utils.findRequiredView(source, R.id.rl_my_data_nickname, "field 'rlMyDataNickname' and method 'rlMyDataNicknameOnclick'");
        target.rlMyDataNickname = Utils.castView(view, R.id.rl_my_data_nickname, "field 'rlMyDataNickname'", RelativeLayout.class);
        rlMyDataNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlMyDataNicknameOnclick();
            }
        });
        target.tvMyDataGender = Utils.findRequiredViewAsType(source, R.id.tv_my_data_gender, "field 'tvMyDataGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_data_gender, "field 'rlMyDataGender' and method 'rlMyDataGenderOnclick'");
        target.rlMyDataGender = Utils.castView(view, R.id.rl_my_data_gender, "field 'rlMyDataGender'", RelativeLayout.class);
        rlMyDataGenderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlMyDataGenderOnclick();
            }
        });
        target.tvMyDataBirthday = Utils.findRequiredViewAsType(source, R.id.tv_my_data_birthday, "field 'tvMyDataBirthday'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_data_birthday, "field 'rlMyDataBirthday' and method 'rlMyDataBirthdayOnclick'");
        target.rlMyDataBirthday = Utils.castView(view, R.id.rl_my_data_birthday, "field 'rlMyDataBirthday'", RelativeLayout.class);
        rlMyDataBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlMyDataBirthdayOnclick();
            }
        });
        target.tvMyDataSlogan = Utils.findRequiredViewAsType(source, R.id.tv_my_data_slogan, "field 'tvMyDataSlogan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_my_data_slogan, "field 'rlMyDataSlogan' and method 'rlMyDataSloganOnclick'");
        target.rlMyDataSlogan = Utils.castView(view, R.id.rl_my_data_slogan, "field 'rlMyDataSlogan'", RelativeLayout.class);
        rlMyDataSloganView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rlMyDataSloganOnclick();
            }
        });
        // The refresh layout is bound as a field only; no listener is attached here.
        target.srlMyData = Utils.findRequiredViewAsType(source, R.id.srl_my_data, "field 'srlMyData'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyDataActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so a repeated call hits the exception above.
        this.target = null;

        target.tbMyData = null;
        target.civMyDataIcon = null;
        target.rlMyDataIcon = null;
        target.tvMyDataId = null;
        target.tvMyDataAccount = null;
        target.tvMyDataNickname = null;
        target.rlMyDataNickname = null;
        target.tvMyDataGender = null;
        target.rlMyDataGender = null;
        target.tvMyDataBirthday = null;
        target.rlMyDataBirthday = null;
        target.tvMyDataSlogan = null;
        target.rlMyDataSlogan = null;
        target.srlMyData = null;

        // Listeners are removed through the saved views, since the matching fields on the activity
        // are already null.
        rlMyDataIconView.setOnClickListener(null);
        rlMyDataIconView = null;
        rlMyDataNicknameView.setOnClickListener(null);
        rlMyDataNicknameView = null;
        rlMyDataGenderView.setOnClickListener(null);
        rlMyDataGenderView = null;
        rlMyDataBirthdayView.setOnClickListener(null);
        rlMyDataBirthdayView = null;
        rlMyDataSloganView.setOnClickListener(null);
        rlMyDataSloganView = null;
    }
}
