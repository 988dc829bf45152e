/*
 * Lets a user write a board post with text and images and publish it. Images come from a
 * multi-image picker, or from the camera followed by a uCrop crop. Both are started by Otto bus
 * events and first pass a runtime permission check. onActivityResult appends each image to the
 * parallel pathList and bitmapList and refreshes the grid adapter. Publishing checks the input,
 * then either posts at once or runs CompressTask, which compresses pathList with Luban, uploads
 * the files as one multipart form and passes the returned server paths to addBbs. The canUpLoad
 * flag blocks a second publish until a network callback resets it.
 */
package com.fenvonia.modulebbs.activity;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.modulebbs.adapter.AddBBSPhotoAdapter;
import com.fenvonia.modulebbs.bean.UploadFileListLocalBean;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.entity.AddBbsSCMXEntity;
import com.fenvonia.modulebbs.event.AddBBSByCameraEvent;
import com.fenvonia.modulebbs.event.AddBBSByPickPhotoEvent;
import com.fenvonia.modulebbs.event.AddBBSDeletePhotoEvent;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class AddBBSActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code handed to the rationale dialog for the camera permission; onPermissionsGranted
     * matches it to resume camera(), and RC_WRITE_EXTERNAL_STORAGE does the same for pickPhoto().
     */
    private static final int RC_CAMERA = 101;
    private static final int RC_WRITE_EXTERNAL_STORAGE = 102;
    /**
     * TAKE_PICTURE and PICK_PHOTO are matched in onActivityResult; the class picker uses the
     * literal 200 instead, and cropping uses uCrop's own REQUEST_CROP.
     */
    private static final int TAKE_PICTURE = 51;
    private static final int PICK_PHOTO = 50;

    @BindView(R2.id.et_add_bbs_content)
    EditText etAddBbsContent;
    @BindView(R2.id.rv_add_bbs_photo)
    RecyclerView rvAddBbsPhoto;
    @BindView(R2.id.tv_cancel_add_bbs)
    TextView tvCancelAddBbs;
    @BindView(R2.id.tv_add_bbs_publish)
    TextView tvAddBbsPublish;
    @BindView(R2.id.abl_bbs_publish)
    AppBarLayout ablBbsPublish;

    private BBSService bbsService;
    private GridLayoutManager gridLayoutManager;
    private AddBBSPhotoAdapter addBBSPhotoAdapter;
    /**
     * The camera writes its capture here. The timestamp is taken once when the activity is built,
     * so every capture overwrites the same file; each one is cropped into its own cache file
     * before the next capture.
     */
    private String temp_path = Environment.getExternalStorageDirectory().getPath() + "/" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    /**
     * Local paths of the chosen images in display order, index-parallel with bitmapList; the
     * multipart parts are built in this order.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Handed to the picker as its preselected list.
     */
    private List<String> pickList = new ArrayList<>();
    /**
     * Small decoded thumbnails, one per pathList entry at the same index.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();
    private MaterialDialog progressMaterialDialog;
    /**
     * Luban output for pathList, index-aligned with it; cleared whenever the image set changes.
     */
    private List<File> fileList = new ArrayList<>();

    /**
     * 点击发布
     */
    private boolean canUpLoad = true;
    /**
     * Overridden by the "bbsType" extra; while it is "35", publishing requires a class to be
     * chosen first.
     */
    private String mBbsType = "35";
    /**
     * Overridden by the "elite" extra and sent unchanged with the post.
     */
    private String mElite = "1";
    /**
     * classId and className are filled only by the class picker result; a null className means no
     * class was chosen yet.
     */
    private String classId;
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_publish);
        ButterKnife.bind(this);
        // Both extras are optional, and an absent extra keeps the default above.
        String bbsType = getIntent().getStringExtra("bbsType");
        if(bbsType != null) {
            mBbsType = bbsType;
        }
        String elite = getIntent().getStringExtra("elite");
        if(elite != null) {
            mElite = elite;
        }
        bbsService = HttpMethod.getInstance(this).create(BBSService.class);
        // Four thumbnails per row.
        gridLayoutManager = new GridLayoutManager(this, 4);
        rvAddBbsPhoto.setLayoutManager(gridLayoutManager);
        addBBSPhotoAdapter = new AddBBSPhotoAdapter(this);
        rvAddBbsPhoto.setAdapter(addBBSPhotoAdapter);
        //选择可见班级
        findViewById(R.id.tv_bbs_select_class).setOnClickListener(v -> startActivityForResult(new Intent(this, AddBBSSelectClassActivity.class), 200));
        //取消编辑
        tvCancelAddBbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先收起键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAddBbsContent.getWindowToken(), 0);
                finish();
            }
        });
        //发布
        tvAddBbsPublish.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //先收起键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etAddBbsContent.getWindowToken(), 0);
                // Checks run in order: blank text after trimming, more than 3000 characters in the
                // untrimmed text, then a missing class for type "35". Each failure shows a toast
                // and returns before canUpLoad changes, so the user can tap again.
                if (etAddBbsContent.getText().toString().trim().isEmpty()) {
                    ToastUtil.showShortToast("请输入板报内容");
                    return;
                } else if(etAddBbsContent.getText().toString().length() > 3000) {
                    ToastUtil.showShortToast("最多输入3000字");
                    return;
                } else if(className == null && "35".equals(mBbsType)){
                    ToastUtil.showShortToast("请选择发布班级");
                    return;
                }
                // Once cleared, canUpLoad is set back only in the failure or result callbacks of
                // CompressTask, the upload or addBbs, so taps made in between do nothing.
                if (canUpLoad) {
                    canUpLoad = false;
                    // With no images, compression and upload are skipped and the post goes out
                    // with an empty image list.
                    if (pathList.isEmpty()) {
                        addBbs(getAddBbsSCMXEntity(new ArrayList<String>()));
                    } else {
                        upLoadFileLocal();
                    }
                }
            }
        });
        // Registering enables the @Subscribe handlers below; onDestroy unregisters.
        BusProvider.getInstance().register(this);
    }

    /**
     * 上传本地文件
     */
    private void upLoadFileLocal() {
        // A modal, indeterminate dialog that stays up until compression fails or the upload
        // callback runs.
        progressMaterialDialog = new MaterialDialog.Builder(AddBBSActivity.this)
                .canceledOnTouchOutside(false)
                .title("正在处理图片上传")
                .content("请稍后...")
                .progress(true, 0)
                .build();
        progressMaterialDialog.show();
        new CompressTask().execute();
    }

    /**
     * 上传压缩图片
     */
    private class CompressTask extends AsyncTask<Void, Integer, List> {

        /**
         * Runs Luban synchronously off the main thread and returns null on IOException, so
         * onPostExecute can tell a failure apart from a result.
         */
        @Override
        protected List doInBackground(Void... params) {
            try {
                //压缩图片
                fileList = Luban.with(AddBBSActivity.this).load(pathList).get();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return fileList;
        }

        @Override
        protected void onPostExecute(List fileList) {
            // On compression failure, publishing is allowed again and the dialog is closed.
            if (fileList == null) {
                canUpLoad = true;
                progressMaterialDialog.dismiss();
                ToastUtil.showShortToast("上传图片失败");
                return;
            }
            //构造上传请求，类似web表单
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("objectName", "31");
            // Part i pairs compressed file i with the file name of path i. For example, a path
            // ending in "/DCIM/a.jpg" is sent as "a.jpg". This assumes Luban returns one file per
            // input, in input order.
            for (int i = 0; i < pathList.size(); i++) {
                builder.addFormDataPart("upload", pathList.get(i).substring(pathList.get(i).lastIndexOf("/") + 1),
                        RequestBody.create(MediaType.parse("image/jpeg"), (File) fileList.get(i)));
            }
            MultipartBody requestBody = builder.build();
            // The upload runs on the io scheduler and its callbacks on the main thread, so they
            // can touch views and fields directly.
            Subscription subscription = bbsService.uploadFileListLocal(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UploadFileListLocalBean>() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            canUpLoad = true;
                            progressMaterialDialog.dismiss();
                            ToastUtil.showShortToast("上传图片失败");
                        }

                        @Override
                        public void onNext(UploadFileListLocalBean uploadFileListLocalBean) {
                            canUpLoad = true;
                            progressMaterialDialog.dismiss();
                            // On "00", the returned full paths, in response order, become the
                            // post's images; a null list posts nothing. On "91" the user is sent
                            // to log in again. Any other code still publishes the post, without
                            // images.
                            if ("00".equals(uploadFileListLocalBean.getResultCd())) {
                                if (uploadFileListLocalBean.getUploadFileInfoList() != null) {
                                    List<String> uploadFileInfoList = new ArrayList<>();
                                    for (UploadFileListLocalBean.UploadFileInfoListBean uploadFile : uploadFileListLocalBean.getUploadFileInfoList()) {
                                        uploadFileInfoList.add(uploadFile.getFileFullPath());
                                    }
                                    addBbs(getAddBbsSCMXEntity(uploadFileInfoList));
                                }
                            } else if ("91".equals(uploadFileListLocalBean.getResultCd())) {
                                ReLoginUtils.reLogin();
                            } else {
                                //发布失败的情况继续将没有图片的弹框发布
                                addBbs(getAddBbsSCMXEntity(new ArrayList<String>()));
                            }
                        }
                    });
            compositeSubscription.add(subscription);
        }
    }

    /**
     * 获取发布Bbs实体
     */
    private AddBbsSCMXEntity getAddBbsSCMXEntity(List<String> fileInfoList) {
        // Built from the current trimmed text, type, elite flag and classId; classId stays null
        // when no class was chosen and the type is not "35".
        AddBbsSCMXEntity addBbsSCMXEntity = new AddBbsSCMXEntity();
        addBbsSCMXEntity.setBbsImageInfoList(fileInfoList);
        addBbsSCMXEntity.setContent(etAddBbsContent.getText().toString().trim());
        addBbsSCMXEntity.setBbsType(mBbsType);
        addBbsSCMXEntity.setElite(mElite);
        addBbsSCMXEntity.setClassId(classId);
        return addBbsSCMXEntity;
    }

    /**
     * 发布bbs
     */
    private void addBbs(AddBbsSCMXEntity addBbsSCMXEntity) {
        // Runs on the io scheduler with callbacks on the main thread; the subscription joins the
        // inherited compositeSubscription like the upload.
        Subscription subscription = bbsService.addBbsGS(addBbsSCMXEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        canUpLoad = true;
                        ToastUtil.showShortToast("发布失败");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        canUpLoad = true;
                        // "00" posts RefreshClassBBSEvent so bus listeners can reload, then
                        // closes. "91" starts a re-login. Other codes show the server message in a
                        // hint dialog and keep the screen open, so the text and images remain.
                        if ("00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast("发布成功");
                            BusProvider.getInstance().post(new RefreshClassBBSEvent());
                            finish();
                        } else if ("91".equals(resultBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            BBSEssenceLimitHintDialog bbsEssenceLimitHintDialog = new BBSEssenceLimitHintDialog(AddBBSActivity.this);
                            bbsEssenceLimitHintDialog.setHintContent(resultBean.getResultMsg());
                            bbsEssenceLimitHintDialog.show();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no bus event reaches a destroyed activity.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    //拍照
    @Subscribe
    public void cameraTask(AddBBSByCameraEvent addBBSByCameraEvent) {
        // With the permission held, the camera opens at once. Otherwise a rationale dialog asks
        // for it with RC_CAMERA, and the grant comes back through onRequestPermissionsResult to
        // onPermissionsGranted.
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            camera();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            String rationale = "请允许调用相机获取照片发布板报";
            RationaleDialogFragment rationaleDialogFragment = RationaleDialogFragment.newInstance("确认", "取消", rationale, -1, RC_CAMERA, perms);
            rationaleDialogFragment.showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }

    private void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //拍照，存放到临时文件夹中
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(temp_path)));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(LCApplication.getInstance(), "com.yh.priverio.gscapsule.fileProvider", new File(temp_path)));
        }
        startActivityForResult(intent, TAKE_PICTURE);
    }

    //多图选择
    @Subscribe
    public void pickPhotoTask(AddBBSByPickPhotoEvent addBBSByPickPhotoEvent) {
        // Same flow as cameraTask, keyed by RC_WRITE_EXTERNAL_STORAGE.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            pickPhoto();
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            String rationale = "请允许读写SD卡获取图片发布板报";
            RationaleDialogFragment rationaleDialogFragment = RationaleDialogFragment.newInstance("确认", "取消", rationale, -1, RC_WRITE_EXTERNAL_STORAGE, perms);
            rationaleDialogFragment.showAllowingStateLoss(fragmentManager, "RationaleDialogFragment");
        }
    }

    private void pickPhoto() {
        Intent intent = new Intent(AddBBSActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        //还能选几张
        intent.putExtra("max_select_count", 9 - pathList.size());
        intent.putExtra("select_count_mode", 1);
        intent.putStringArrayListExtra("default_list", (ArrayList<String>) pickList);
        startActivityForResult(intent, PICK_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the results and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限请求成功后返回执行相应操作。
        if (requestCode == RC_CAMERA) {
            camera();
        } else if (requestCode == RC_WRITE_EXTERNAL_STORAGE) {
            pickPhoto();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Built on every result but used only for the camera crop. The name joins the current time
        // with the image count, so crops made back to back get different cache files.
        Uri to_uri = Uri.fromFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis()) + pathList.size() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        //设置隐藏裁剪中的圆形/方形
        options.setCircleDimmedLayer(false);
        //设置顶部的颜色
        options.setToolbarColor(getResources().getColor(R.color.colorAccent));
        //设置状态栏的颜色
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        //设置被选择的控制栏的颜色，比如缩放等
        options.setActiveWidgetColor(getResources().getColor(R.color.colorAccent));
        //设置图片的压缩质量
        options.setCompressionQuality(100);
        // Each picked path is decoded to a thumbnail and appended, then all paths are appended in
        // the same order, which keeps pathList and bitmapList parallel.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
            //多图选择
            List<String> uri_string_list = data.getStringArrayListExtra("select_result");
            for (String uri : uri_string_list) {
                //转换成uri
                Uri tempUri = Uri.fromFile(new File(uri));
                Bitmap bitmap = getBitmap(tempUri);
                bitmapList.add(bitmap);
            }
            pathList.addAll(uri_string_list);
        } else if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            //添加下一张
            UCrop.of(Uri.parse("file://" + temp_path), to_uri)
                    .withOptions(options)
                    .start(this);
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            // The cropped cache file, not the raw capture, is what gets listed and later uploaded.
            Uri resultUri = UCrop.getOutput(data);
            Bitmap bitmap = getBitmap(resultUri);
            bitmapList.add(bitmap);
            pathList.add(resultUri.getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            ToastUtil.showShortToast("裁剪图片失败");
        }else if(requestCode == 200 && resultCode == 200){
            classId = data.getStringExtra("classId");
            className = data.getStringExtra("className");
            ((TextView) findViewById(R.id.tv_bbs_select_class)).setText(className);
        }
        //刷新数据
        addBBSPhotoAdapter.setList(pathList);
        // Dropped on every result so that compressed files from an earlier image set are never
        // reused.
        fileList.clear();
    }

    /**
     * 读取图片大小
     */
    private Bitmap getBitmap(Uri uri) {
        // Decodes twice: first the bounds only, to learn the size, then the pixels at a reduced
        // sample size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            decodeStream(uri, options);
            //原图的大小
            int initialWidth = options.outWidth;
            int initialHeight = options.outHeight;
            //得出里原图的多少倍
            int scale = Math.min(initialWidth / SizeUtil.dp2px(70.0f), initialHeight / SizeUtil.dp2px(70.0f));
            //真正开始读取
            options.inJustDecodeBounds = false;
            //设置缩放比
            options.inSampleSize = scale;
            //不再持有
            options.inPurgeable = true;
            return decodeStream(uri, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when the Uri cannot be opened, and that null is still appended to
        // bitmapList, so indices stay aligned with pathList.
        return null;
    }

    private Bitmap decodeStream(Uri uri, BitmapFactory.Options options) throws FileNotFoundException {
        // A missing file throws FileNotFoundException to getBitmap. The finally block closes the
        // stream even if decoding throws.
        InputStream inputStream = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除照片
     */
    @Subscribe
    public void deletePhotoTask(AddBBSDeletePhotoEvent addBBSDeletePhotoEvent) {
        // Positions index both pathList and bitmapList, which are kept parallel. The highest
        // position goes first, so no removal shifts a position still to come.
        List<Integer> positionList = new ArrayList<>(addBBSDeletePhotoEvent.getPositionList());
        Collections.sort(positionList, Collections.reverseOrder());
        for (int position : positionList) {
            pathList.remove(position);
            bitmapList.remove(position);
        }
        // The grid is refreshed from the shortened list, and fileList is cleared because its
        // indices no longer match pathList.
        addBBSPhotoAdapter.setList(pathList);
        fileList.clear();
    }

}
