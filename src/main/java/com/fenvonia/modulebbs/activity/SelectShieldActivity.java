/*
 * Shows a screen with a toolbar and up arrow and places an AddClassShieldFragment into the
 * id_select_shield frame.
 */
package com.fenvonia.modulebbs.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.modulebbs.fragment.AddClassShieldFragment;

public class SelectShieldActivity extends BaseActivity {
    @BindView(R2.id.tb_select_shield)
    Toolbar tbSelectShield;
    @BindView(R2.id.id_select_shield)
    FrameLayout idSelectShield;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shield);
        ButterKnife.bind(this);
        tbSelectShield.setTitle("选择拉黑");
        //添加toolbar
        setSupportActionBar(tbSelectShield);
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The fragment is added on every onCreate, with no check for an existing instance.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AddClassShieldFragment addClassShieldFragment = new AddClassShieldFragment();
        fragmentTransaction.add(R.id.id_select_shield, addClassShieldFragment);
        fragmentTransaction.show(addClassShieldFragment);
        fragmentTransaction.commit();
    }

    /**
     * super is not called, so the fragment manager's state is not written out; after recreation,
     * the fragment added in onCreate is the only copy.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is deliberately not saved
    }
}
