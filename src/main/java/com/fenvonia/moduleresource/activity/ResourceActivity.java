/*
 * Hosts the resource screen: it inflates the layout, binds the toolbar and content frame, shows a
 * titled toolbar with an up arrow, and places a new ResourceFragment into the content frame. Its
 * options menu adds one entry that opens MyDownloadCategoryActivity.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.fragment.ResourceFragment;

/**
 * Description : 我的资源
 */
public class ResourceActivity extends BaseActivity {
    /**
     * R2 ids are used in the annotations because this module's R ids are not compile-time
     * constants.
     */
    @BindView(R2.id.tb_resource)
    Toolbar tbResource;
    @BindView(R2.id.id_content)
    FrameLayout idContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        tbResource.setTitle("我的资源");
        // The next line relies on this call having installed the toolbar as the action bar.
        setSupportActionBar(tbResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ResourceFragment fragment = new ResourceFragment();
        transaction.replace(R.id.id_content, fragment);
        transaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_aid_resource, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_download) {
            startActivity(new Intent(this, MyDownloadCategoryActivity.class));
        }
        // Every item, my_download included, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
