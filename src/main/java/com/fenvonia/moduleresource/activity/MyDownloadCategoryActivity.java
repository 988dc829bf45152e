/*
 * Category menu for downloaded resources. On open it asks for external-storage write permission if
 * that is missing. Each of the four rows starts MyDownloadActivity with the matching category
 * label in the "downloadType" extra.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

public class MyDownloadCategoryActivity extends BaseActivity {
    @BindView(R2.id.tb_my_download_category)
    Toolbar tbMyDownloadCategory;
    @BindView(R2.id.rl_pic)
    RelativeLayout rlPic;
    @BindView(R2.id.rl_vedio)
    RelativeLayout rlVedio;
    @BindView(R2.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R2.id.rl_doc)
    RelativeLayout rlDoc;
    private static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 101;
    /**
     * Handed to the rationale dialog so its confirm button requests exactly this permission.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download_category);
        ButterKnife.bind(this);
        tbMyDownloadCategory.setTitle("我的下载");
        setSupportActionBar(tbMyDownloadCategory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        checkPermission();
    }

    /**
     * Only prompts. It does nothing when permission is already held, and nothing when
     * EasyPermissions runs it again after a grant, because hasPermissions is then true.
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE_PERM)
    private void checkPermission() {
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            RationaleDialogFragment.newInstance("确认", "取消", "请允许写入外部存储以便下载资源", -1, RC_WRITE_EXTERNAL_STORAGE_PERM, perms).showAllowingStateLoss(getFragmentManager(), "RationaleDialogFragment");
        }
    }

    /**
     * The labels sent by these four handlers must match the case strings in MyDownloadActivity
     * exactly; otherwise that screen falls back to the photo list.
     */
    @OnClick(R2.id.rl_pic)
    public void onRlPicClicked() {
        // Each tap starts a new MyDownloadActivity, which scans the download directory afresh in
        // its onCreate.
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType", "图片");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_vedio)
    public void onRlVedioClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType", "视频");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_audio)
    public void onRlAudioClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType", "音频");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_doc)
    public void onRlDocClicked() {
        Intent intent = new Intent(this, MyDownloadActivity.class);
        intent.putExtra("downloadType", "文档");
        startActivity(intent);
    }
}
