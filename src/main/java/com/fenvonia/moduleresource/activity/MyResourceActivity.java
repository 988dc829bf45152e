/*
 * Entry screen for the user's resources, with two cards. The download card opens
 * MyDownloadCategoryActivity. The upload card opens ClassActivity and puts the UPLOAD marker in
 * the "from" extra.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

public class MyResourceActivity extends BaseActivity {
    @BindView(R2.id.tb_my_resource)
    Toolbar tbMyResource;
    @BindView(R2.id.tv_download)
    TextView tvDownload;
    @BindView(R2.id.cv_download)
    CardView cvDownload;
    @BindView(R2.id.tv_upload)
    TextView tvUpload;
    @BindView(R2.id.cv_upload)
    CardView cvUpload;

    /**
     * Value sent in the "from" extra when the upload card is tapped.
     */
    public static final String UPLOAD = "upload";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resource);
        ButterKnife.bind(this);
        // The title is set before setSupportActionBar, so the action bar starts with it.
        tbMyResource.setTitle("我的资源");
        setSupportActionBar(tbMyResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R2.id.cv_download)
    public void onCvDownloadClicked() {
        startActivity(new Intent(MyResourceActivity.this, MyDownloadCategoryActivity.class));
    }

    @OnClick(R2.id.cv_upload)
    public void onCvUploadClicked() {
        Intent intent = new Intent(MyResourceActivity.this, ClassActivity.class);
        intent.putExtra("from", UPLOAD);
        startActivity(intent);
    }
}
