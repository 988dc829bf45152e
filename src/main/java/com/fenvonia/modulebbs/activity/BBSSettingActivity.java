/*
 * Shows a settings screen with a title bar, a two-tab strip, a content area and a button that
 * opens SelectShieldActivity. The content area always holds the fragment for the selected tab.
 * onCreate binds the views, styles the status bar and makes the title bar's left action close the
 * screen. It registers the tab listener before adding the tabs, so selecting the first tab already
 * fills the content area. The listener lazily creates a ClassOrPersonShieldFragment with "class"
 * or "individual" and swaps it into the content area, keeping each instance for later switches.
 */
package com.fenvonia.modulebbs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.TabLayoutUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.modulebbs.fragment.ClassOrPersonShieldFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class BBSSettingActivity extends BaseActivity {

    @BindView(R2.id.tb_bbs_setting)
    TitleBar tbBbsSetting;
    @BindView(R2.id.tl_bbs_setting)
    TabLayout tlBbsSetting;
    /**
     * 中间内容区域
     */
    @BindView(R2.id.id_bbs_setting_content)
    FrameLayout idBbsSettingContent;
    /**
     * 添加屏蔽
     */
    @BindView(R2.id.tv_bbs_setting_add_shield)
    TextView tvBbsSettingAddShield;
    /**
     * Each is null until its tab is first selected, then created once and reused on every later
     * switch to that tab.
     */
    private Fragment classShieldFragment;
    private Fragment individualShieldFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bbs_setting);

        ButterKnife.bind(this);

        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        tbBbsSetting.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                BBSSettingActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });


        // Posted, so the indicator is adjusted on a later pass of the main thread, after both tabs
        // below have been added in this same onCreate.
        tlBbsSetting.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtil.setIndicator(tlBbsSetting, 15, 15);
            }
        });
        // Must be registered before addTab below, or the initial selection would fire before
        // anyone listens and the content area would stay empty.
        tlBbsSetting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Tabs are matched by label text, so these strings must stay identical to the
                // labels passed to addTab; a tab with any other label replaces nothing and commits
                // an empty transaction.
                if ("班级黑名单".equals(tab.getText().toString())) {
                    if (classShieldFragment == null) {
                        classShieldFragment = ClassOrPersonShieldFragment.newInstance("class");
                    }
                    transaction.replace(R.id.id_bbs_setting_content, classShieldFragment);
                } else if ("用户黑名单".equals(tab.getText().toString())) {
                    if (individualShieldFragment == null) {
                        individualShieldFragment = ClassOrPersonShieldFragment.newInstance("individual");
                    }
                    transaction.replace(R.id.id_bbs_setting_content, individualShieldFragment);
                }
                transaction.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not rebuild the
            // content.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Passing true selects this tab as it is added, which triggers onTabSelected and shows the
        // class list first.
        tlBbsSetting.addTab(tlBbsSetting.newTab().setText("班级黑名单"), true);
        tlBbsSetting.addTab(tlBbsSetting.newTab().setText("用户黑名单"));

    }

    @OnClick(R2.id.tv_bbs_setting_add_shield)
    public void onTvBbsSettingAddShieldClicked() {
        startActivity(new Intent(this, SelectShieldActivity.class));
    }
}
