/*
 * Resource home screen with three cards that lead to class, shared and personal resources. The
 * class and share cards both open ClassActivity and tell it apart with a "from" extra, while the
 * personal card opens MyResourceActivity. An options menu entry opens ClassActivity with "from"
 * set to CHECK. That menu is inflated only when the saved login data lists at least one member
 * role.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.google.gson.Gson;

import java.util.List;

public class CocaResourceActivity extends BaseActivity {
    @BindView(R2.id.tb_resource)
    Toolbar tbResource;
    @BindView(R2.id.cv_class_resource)
    CardView cvClassResource;
    @BindView(R2.id.cv_share_resource)
    CardView cvShareResource;
    @BindView(R2.id.cv_my_resource)
    CardView cvMyResource;

    /**
     * Values sent as the "from" extra, so one ClassActivity screen knows which entry launched it.
     */
    public static final String CLASS = "class";
    public static final String SHARE = "share";
    public static final String CHECK = "check";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coca_resource);
        ButterKnife.bind(this);
        tbResource.setTitle("资源");
        setSupportActionBar(tbResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 班级资源
     */
    @OnClick(R2.id.cv_class_resource)
    public void onCvClassResourceClicked() {
        Intent intent = new Intent(this, ClassActivity.class);
        intent.putExtra("from", CLASS);
        startActivity(intent);
    }

    /**
     * 分享资源
     */
    @OnClick(R2.id.cv_share_resource)
    public void onCvShareResourceClicked() {
        Intent intent = new Intent(this, ClassActivity.class);
        intent.putExtra("from", SHARE);
        startActivity(intent);
    }

    /**
     * 我的资源
     */
    @OnClick(R2.id.cv_my_resource)
    public void onCvMyResourceClicked() {
        Intent intent = new Intent(this, MyResourceActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Parses the login JSON saved in preferences under "LOGINBEAN" with Gson. The menu is
        // inflated only if the member-role list is non-null and non-empty. Returning true displays
        // whatever was inflated, which is nothing for users without roles.
        String jsonStudentBean = PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN");
        LoginForMobileBean studentBean = new Gson().fromJson(jsonStudentBean, LoginForMobileBean.class);
        List<LoginForMobileBean.MsaMemberRoleBean> msaMemberRole = studentBean.getMsaMemberRole();
        if (msaMemberRole != null && !msaMemberRole.isEmpty()) {
            getMenuInflater().inflate(R.menu.menu_coca_resourse, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the check_resource item starts an activity. Every item, including the home/up
        // arrow, is still passed to the superclass.
        if (item.getItemId() == R.id.check_resource) {
            Intent intent = new Intent(this, ClassActivity.class);
            intent.putExtra("from", CHECK);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
