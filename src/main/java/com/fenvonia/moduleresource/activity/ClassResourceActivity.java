/*
 * Lets a user browse a class's resource folders through a remote search service, refresh them,
 * download a single file or a whole folder, and open downloaded files. parentResIdList is a stack
 * of folder ids with the root "0" at the bottom. Refresh, post-download reload and go-back all
 * read the folder id at or below its top. Each list request goes through getResourceData, which
 * queries on the io scheduler, handles the result on the main thread and adds the Subscription to
 * the inherited compositeSubscription. Folder taps, download requests and open requests arrive as
 * Otto bus events, so the activity registers on the bus at the end of onCreate and unregisters in
 * onDestroy.
 */
package com.fenvonia.moduleresource.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.OpenFileEvent;
import com.fenvonia.moduleresource.event.ResourceEvent;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassResourceActivity extends BaseActivity {
    @BindView(R2.id.tb_class_resource)
    Toolbar tbClassResource;
    @BindView(R2.id.pb_fragment_resource)
    ProgressBar pbFragmentResource;
    @BindView(R2.id.tv_fragment_go_back)
    TextView tvFragmentGoBack;
    @BindView(R2.id.rv_fragment_resource_resource)
    RecyclerView rvFragmentResourceResource;
    @BindView(R2.id.srl_fragment_resource)
    SwipeRefreshLayout srlFragmentResource;
    @BindView(R2.id.ll_fragment_resource_no_data)
    LinearLayout llFragmentResourceNoData;

    // 当前打开的文件夹id
    private String parentResId;
    // 文件夹id堆栈
    private List<String> parentResIdList = new ArrayList<>();
    // 刷新网络数据中动画标志
    private boolean isLoading;

    private ResourceAdapter resourceAdapter;        //资源显示RecyclerView的adapter
    private LinearLayoutManager resourceLinearLayoutManager;

    /**
     * Built in onCreate from HttpMethod. Every search, list and download-record call goes through
     * it, so it must be set before the first getResourceData call.
     */
    private SourceService sourceService;
    // 获取班级ID
    private String orgId;

    // 批量下载时剩余的文件数量
    private int fileQuantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Seeds the folder stack with the root id before any request or event. Refresh and go-back
        // therefore always find at least one entry to read.
        parentResIdList.add("0");
        // Read from the launching Intent's "classId" extra. If the extra is absent this is null,
        // and every request entity carries a null org id.
        orgId = getIntent().getStringExtra("classId");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_resource);
        ButterKnife.bind(this);
        tbClassResource.setTitle("班级资源");
        setSupportActionBar(tbClassResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 设置SwipeRefreshLayout的颜色方案;设置进度圈的显示位置;初始化适配器和线性布局管理器
        srlFragmentResource.setColorSchemeResources(R.color.colorAccent);
        // Converts 24dp to pixels for the refresh spinner's end offset. The int cast truncates, so
        // at density 1.5 this gives 36 px and at density 2.0 it gives 48 px.
        float start = 24;
        int startSp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, start,
                getResources().getDisplayMetrics());
        srlFragmentResource.setProgressViewOffset(false, 0, startSp);
        // The adapter is attached before the first request, so onNext in getResourceData always
        // has an adapter to fill.
        initAdapter();

        sourceService = HttpMethod.getInstance(LCApplication.getInstance()).create(SourceService.class);
        // First load lists the root folder ("0") of this class.
        getResourceData(getDefaultSearchResourceEntity(orgId));
        // SwipeRefreshLayout刷新监听器
        srlFragmentResource.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Defers the reload to a later main-thread pass. The reload uses the folder id on
                // top of the stack, so pulling to refresh re-lists the folder currently shown.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        getResourceData(getSearchResourceEntity(orgId, parentResIdList.get(parentResIdList.size() - 1)));
                    }
                });
            }
        });
        // Registered last, so Otto cannot deliver folder, download or open events before the
        // views, adapter and service exist.
        BusProvider.getInstance().register(this);
    }

    /**
     * Attaches ResourceAdapter to the RecyclerView with a vertical LinearLayoutManager. The
     * adapter's contents are later replaced through setList.
     */
    private void initAdapter() {
        resourceAdapter = new ResourceAdapter(this);
        resourceLinearLayoutManager = new LinearLayoutManager(this);
        rvFragmentResourceResource.setAdapter(resourceAdapter);
        rvFragmentResourceResource.setLayoutManager(resourceLinearLayoutManager);
    }

    /**
     * 获取根目录资源数据实体
     *
     * @param orgId 班级id(classId)
     * @return 资源实体
     */
    private SearchResourceEntity getDefaultSearchResourceEntity(String orgId) {
        // Same as getSearchResourceEntity(orgId, "0"): empty date and name filters, orgType "0",
        // newest first by create_time.
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId("0");
        entity.setOrgId(orgId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    /**
     * 获取班级资源数据实体
     *
     * @param orgId        班级id(classId)
     * @param parentResId 文件夹id
     * @return 资源实体
     */
    private SearchResourceEntity getSearchResourceEntity(String orgId, String parentResId) {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId(parentResId);
        entity.setOrgId(orgId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    /**
     * 获取资源数据
     *
     * @param entity 资源实体
     */
    private void getResourceData(SearchResourceEntity entity) {
        // Queries on the io scheduler and handles the result on the main thread. Adding the
        // Subscription to compositeSubscription leaves its lifetime to BaseActivity.
        Subscription subscription = sourceService.searchResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner stops and the no-data view appears, but the
                        // adapter keeps whatever list it already showed.
                        isLoading = false;
                        srlFragmentResource.setRefreshing(isLoading);
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SearchResourceBean bean) {
                        isLoading = false;
                        srlFragmentResource.setRefreshing(isLoading);
                        // "00" replaces the list; null or empty data clears it and shows the
                        // no-data view. "91" starts re-login. Any other code only stops the
                        // spinner and leaves the old list on screen.
                        if ("00".equals(bean.getResultCd())) {
                            llFragmentResourceNoData.setVisibility(View.GONE);
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                resourceAdapter.setList(bean.getData());
                            } else {
                                resourceAdapter.setList(new ArrayList<>());
                                llFragmentResourceNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * 班级资源的列表点击刷新
     *
     * @param resourceEvent 文件夹id（parentResId）
     */
    @Subscribe
    public void refreshOnFolderOnclick(ResourceEvent resourceEvent) {
        // Pushes the tapped folder and loads it. For example, stack ["0"] plus folder "12" becomes
        // ["0","12"], and the back text becomes visible.
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        parentResId = resourceEvent.parentResId;
        parentResIdList.add(parentResId);
        getResourceData(getSearchResourceEntity(orgId, parentResId));
    }

    @Subscribe
    public void downloadFile(DownloadFileEvent downloadFileEvent) {
        // The resource file id serves both as the download URL and as the input for the local file
        // name.
        final DownloadResourceEntity downloadResourceEntity = downloadFileEvent.downloadResourceEntity;
        final String resourceFileId = downloadResourceEntity.getResourceFileId();
        // The progress bar's visibility acts as the one-download-at-a-time flag. GONE means idle,
        // onBefore shows the bar, and onError and onResponse hide it again; while it is visible a
        // second request only shows a toast.
        if (pbFragmentResource.getVisibility() == View.GONE) {
            OkHttpUtils
                    .get()
                    .url(resourceFileId)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(resourceFileId))
                    {

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            pbFragmentResource.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // Converts the 0–1 fraction to a percent, truncated. For example,
                            // 0.375 becomes 37.
                            pbFragmentResource.setProgress((int) (100 * progress));
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.colorWarning);
                            pbFragmentResource.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(final File response, int id) {
                            // Reloads the folder on top of the stack after a save, falling back to
                            // the root id "0" if the stack is empty.
                            if (parentResIdList.isEmpty()) {
                                getResourceData(getSearchResourceEntity(orgId, "0"));
                            } else {
                                getResourceData(getSearchResourceEntity(orgId, parentResIdList.get(parentResIdList.size() - 1)));
                            }
                            // Records the download with the server. Only a "91" result is acted
                            // on, through re-login; errors and other codes are ignored.
                            Subscription subscription = sourceService.downloadResource(downloadResourceEntity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultBean bean) {
                                            if ("91".equals(bean.getResultCd())) {
                                                ReLoginUtils.reLogin();
                                            }
                                        }
                                    });
                            compositeSubscription.add(subscription);
                            // Hiding the bar clears the busy flag, so the next single-file
                            // download is allowed.
                            pbFragmentResource.setVisibility(View.GONE);
                            // The dialog is skipped when the activity is finishing, so it is only
                            // attached to a window that is still in use.
                            if (!isFinishing()) {
                                new AlertDialogWrapper.Builder(ClassResourceActivity.this)
                                        .setIcon(R.mipmap.icon_single_selected)
                                        .setCancelable(true)
                                        .setTitle("下载成功")
                                        .setMessage("是否立即打开？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Opens the saved file by the absolute path the
                                                // callback returned.
                                                FileUtil.openFile(response.getAbsolutePath());
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
        } else {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }
    }

    // 批量下载文件
    @Subscribe
    public void downloadDirectory(DownloadDirectoryEvent downloadDirectoryEvent) {
        // Fetches the folder's file list, then downloads each entry through the private
        // downloadFile(String), which shares the fileQuantity counter.
        ListResourceEntity listResourceEntity = downloadDirectoryEvent.listResourceEntity;
        Subscription subscription = sourceService.listResource(listResourceEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtil.show(pbFragmentResource, "获取文件夹列表出错！", R.color.colorWarning);
                    }

                    @Override
                    public void onNext(ListResourceBean bean) {
                        // Checked before "00", so a "91" response starts re-login and downloads
                        // nothing.
                        if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                            return;
                        }
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getResourceVoList() != null && !bean.getResourceVoList().isEmpty()) {
                                // Added before the loop because downloadFile decrements at once for
                                // files already on disk; adding keeps overlapping folder downloads
                                // counted.
                                fileQuantity += bean.getResourceVoList().size();
                                for (ListResourceBean.ResourceVoListBean resourceVo : bean.getResourceVoList()) {
                                    // Calls the private overload, not the bus handler. It shows no
                                    // progress bar and ignores the single-file busy flag.
                                    downloadFile(resourceVo.getResourceFileId());
                                }
                            } else {
                                // An empty folder leaves fileQuantity unchanged and downloads
                                // nothing.
                                ToastUtil.showShortToast("此文件夹是空文件夹");
                            }
                        } else {
                            SnackBarUtil.show(pbFragmentResource, "获取文件夹列表出错！", R.color.colorWarning);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Every file is counted down exactly once: at once if it already exists, otherwise when its
     * download succeeds or fails. The completion toast appears when the count reaches 0. For
     * example, 3 files with 1 already on disk gives 3 → 2 at once, then 1 and 0 as the two
     * downloads finish.
     */
    private void downloadFile(String resourceFileId) {
        if (FileUtil.isExist(resourceFileId)) {
            fileQuantity--;
            if (fileQuantity == 0) {
                ToastUtil.showShortToast("文件夹下所有文件下载完成");
            }
        } else {
            OkHttpUtils
                    .get()
                    .url(resourceFileId)
                    .build()
                    .execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(resourceFileId))
                    {
                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed file still counts as finished, so the counter can reach 0
                            // and the completion toast can appear despite errors.
                            fileQuantity--;
                            SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.colorWarning);
                            if (fileQuantity == 0) {
                                ToastUtil.showShortToast("文件夹下所有文件下载完成");
                            }
                        }

                        @Override
                        public void onResponse(final File response, int id) {
                            fileQuantity--;
                            if (fileQuantity == 0) {
                                ToastUtil.showShortToast("文件夹下所有文件下载完成");
                            }
                        }
                    });
        }
    }

    @Subscribe
    public void openFile(OpenFileEvent openFileEvent) {
        String fileName = openFileEvent.fileName;
        // Rebuilds the path with the same download directory and getDestFileName used when saving.
        // It therefore finds files saved by either download path.
        FileUtil.openFile(FileUtil.getDownloadDir() + FileUtil.getDestFileName(fileName));
    }

    /**
     * 返回上一级文件夹
     */
    @OnClick(R2.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // A stack of size 2 means the step back lands on the root, so the back text is hidden.
        if (parentResIdList.size() == 2) {
            tvFragmentGoBack.setVisibility(View.GONE);
        }
        // Loads the entry below the top, then pops the top. For example, ["0","12","34"] loads
        // "12" and leaves ["0","12"].
        getResourceData(getSearchResourceEntity(orgId, parentResIdList.get(parentResIdList.size() - 2)));
        parentResIdList.remove(parentResIdList.size() - 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery, so events posted after destruction no longer reach this activity's
        // views.
        BusProvider.getInstance().unregister(this);
    }
}
