/*
 * Lists the files under the download directory for one media category, chosen by the caller's
 * "downloadType" extra. onCreate sets the title, attaches the adapter, then calls checkPermission.
 * When storage permission is held, getData scans the directory tree on a worker thread and waits
 * for it, so fileFilter has filled the per-type lists before the matching list is handed to the
 * adapter. Without permission a rationale dialog is shown, and EasyPermissions runs
 * checkPermission again once the grant arrives. Tapping a row opens photos in a viewer dialog and
 * any other type through FileUtil.openFile.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.MyDownloadContentAdapter;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

public class MyDownloadActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Absolute paths grouped by the category that fileFormat returns. fileFilter fills them on the
     * scanning thread, and the main thread reads them after getData's join.
     */
    private List<String> photoList = new ArrayList<>();
    private List<String> docList = new ArrayList<>();
    private List<String> mp4List = new ArrayList<>();
    private List<String> mp3List = new ArrayList<>();
    private List<String> unknownList = new ArrayList<>();
    @BindView(R2.id.tb_my_download)
    Toolbar tbMyDownload;
    @BindView(R2.id.rv_my_download_content)
    RecyclerView rvMyDownloadContent;
    private MyDownloadContentAdapter myDownloadContentAdapter;
    private LinearLayoutManager myDownloadContentLinearLayoutManager;
    private static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 101;
    /**
     * Category label from the intent: 图片 images, 文档 documents, 视频 video, 音频 audio. These are the
     * same strings MyDownloadCategoryActivity sends.
     */
    private String downloadType;
    /**
     * Which list is showing: 0 photos, 1 documents, 2 video, 3 audio. The click handler only tells
     * 0 apart from the rest.
     */
    private int selectTypeIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        ButterKnife.bind(this);
        tbMyDownload.setTitle("我的下载");
        setSupportActionBar(tbMyDownload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both switches compare against exact strings. An unmatched value keeps the 我的下载 title,
        // shows the photo list and leaves the index at 0.
        downloadType = getIntent().getStringExtra("downloadType");
        switch (downloadType) {
            case "图片":
                tbMyDownload.setTitle("图片资源");
                break;
            case "文档":
                tbMyDownload.setTitle("文档资源");
                break;
            case "视频":
                tbMyDownload.setTitle("视频资源");
                break;
            case "音频":
                tbMyDownload.setTitle("音频资源");
                break;
        }
        myDownloadContentAdapter = new MyDownloadContentAdapter(this);
        myDownloadContentLinearLayoutManager = new LinearLayoutManager(this);
        rvMyDownloadContent.setAdapter(myDownloadContentAdapter);
        rvMyDownloadContent.setLayoutManager(myDownloadContentLinearLayoutManager);

        // Must run before the lists are handed to the adapter, because when permission is already
        // held getData fills them synchronously here.
        checkPermission();

        // Default list for a type that none of the cases below matches.
        myDownloadContentAdapter.setList(photoList);
        switch (downloadType) {
            case "图片":
                myDownloadContentAdapter.setList(photoList);
                selectTypeIndex = 0;
                break;
            case "文档":
                myDownloadContentAdapter.setList(docList);
                selectTypeIndex = 1;
                break;
            case "视频":
                myDownloadContentAdapter.setList(mp4List);
                selectTypeIndex = 2;
                break;
            case "音频":
                myDownloadContentAdapter.setList(mp3List);
                selectTypeIndex = 3;
                break;
        }
        // OnRecyclerItemClickListener reports row taps as view holders; only the adapter's own
        // holder type is handled.
        rvMyDownloadContent.addOnItemTouchListener(new OnRecyclerItemClickListener(rvMyDownloadContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadContentAdapter.MyDownloadContentViewHolder) {
                    MyDownloadContentAdapter.MyDownloadContentViewHolder myDownloadContentViewHolder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) vh;
                    // Photos open in a dialog that gets the whole photo list plus the tapped
                    // holder's position, so the viewer starts on the image that was tapped.
                    if (selectTypeIndex == 0) {
                        MyDownloadPhotoViewDialog myDownloadPhotoViewDialog = new MyDownloadPhotoViewDialog(MyDownloadActivity.this);
                        myDownloadPhotoViewDialog.setPathList(photoList);
                        myDownloadPhotoViewDialog.setCurrentItem(myDownloadContentViewHolder.position);
                        myDownloadPhotoViewDialog.build();
                        myDownloadPhotoViewDialog.show();
                    } else {
                        // Every other category passes the holder's myDownloadContent to
                        // FileUtil.openFile.
                        FileUtil.openFile(myDownloadContentViewHolder.myDownloadContent);
                    }

                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

    }

    /**
     * Creates the download directory if it is absent, so a new empty folder simply yields empty
     * lists. It then runs fileFilter on a new thread and joins it, so the caller continues only
     * after the scan ends. An interrupt during the join is printed, and the lists may then be
     * partial.
     */
    private void getData() {
        final File directory = new File(FileUtil.getDownloadDir());//设置此目录
        try {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    fileFilter(directory);
                }
            });
            thread.start();
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    private void fileFilter(File f) {//遍历目录，按类型归类文件
        // listFiles returns null for an unreadable path or a non-directory, which ends this branch
        // quietly. Subdirectories recurse depth first, so files at any depth land in the same flat
        // lists.
        File[] listFiles = f.listFiles();
        if (listFiles != null) {
            for (File file : listFiles) {
                if (file.isDirectory()) {
                    fileFilter(file);
                } else {
                    switch (fileFormat(file.getName())) {
                        case "photo":
                            photoList.add(file.getAbsolutePath());
                            break;
                        case "doc":
                            docList.add(file.getAbsolutePath());
                            break;
                        case "mp4":
                            mp4List.add(file.getAbsolutePath());
                            break;
                        case "mp3":
                            mp3List.add(file.getAbsolutePath());
                            break;
                        case "unknown":
                            unknownList.add(file.getAbsolutePath());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Classifies by the text after the last dot, lower-cased, so "Trip.JPEG" gives "jpeg" and
     * therefore "photo". With no dot, lastIndexOf is -1, so the substring starts at 0 and the
     * whole name is tested; "README" is tested as "readme". Extensions outside the four groups
     * fall back to "doc".
     */
    private String fileFormat(String fileName) {
        String name = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        if (("jpg".equals(name)) || ("bmp".equals(name)) || ("png".equals(name)) || ("gif".equals(name)) || ("jpeg".equals(name))) {
            return "photo"; //图片
        } else if (("txt".equals(name)) || ("pdf".equals(name)) || ("ppt".equals(name)) || ("pptx".equals(name))|| ("pps".equals(name))|| ("ppsx".equals(name))
                || ("xls".equals(name)) || ("xlsx".equals(name))|| ("doc".equals(name)) || ("docx".equals(name))) {
            return "doc"; //文档
        } else if (("mp4".equals(name)) || ("flv".equals(name)) || ("mov".equals(name)) || ("3gp".equals(name))|| ("mkv".equals(name))) {
            return "mp4"; //视频
        } else if (("mp3".equals(name)) || ("aac".equals(name)) || ("ogg".equals(name)) || ("m4a".equals(name))) {
            return "mp3";  //音频
        } else {
            return "doc";
        }
    }

    /**
     * EasyPermissions calls this again after a grant for this request code. At that point
     * hasPermissions is true, so getData runs.
     */
    @AfterPermissionGranted(RC_WRITE_EXTERNAL_STORAGE_PERM)
    private void checkPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getData();
        } else {
            // The dialog's confirm button asks the system for the permission under
            // RC_WRITE_EXTERNAL_STORAGE_PERM.
            RationaleDialogFragment.newInstance("确认", "取消", "请允许读写SD卡以便查看已下载资源", -1, RC_WRITE_EXTERNAL_STORAGE_PERM, perms).showAllowingStateLoss(getFragmentManager(), "RationaleDialogFragment");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions. It calls onPermissionsGranted or
        // onPermissionsDenied on this activity, and it invokes the @AfterPermissionGranted method
        // once all requested permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        switch (requestCode) {
            case RC_WRITE_EXTERNAL_STORAGE_PERM:
                // checkPermission(), annotated @AfterPermissionGranted, reads the files next; the
                // list shows them at its next layout.
                myDownloadContentAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * A denial leaves every list empty until the activity is opened again and asks anew.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
