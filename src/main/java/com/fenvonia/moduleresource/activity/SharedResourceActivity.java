/*
 * Shows one class's shared folders as a list, walking the tree with a list of folder ids used as a
 * stack whose last entry is the folder on screen. Listing, creating and moving all target that top
 * entry through currentFolder, and each success reloads the list through loadFolder. Opening
 * folders, refreshing, choosing a resource to move and downloads arrive as events on the app's
 * bus, joined at the end of onCreate and left in onDestroy. A move takes two steps: an event
 * stores the resource id, then the confirm button sends it with the current folder as its new
 * parent.
 */
package com.fenvonia.moduleresource.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.SharedResourceAdapter;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.dialog.NewFolderDialog;
import com.fenvonia.moduleresource.entity.CreateFileDomSCMXEntity;
import com.fenvonia.moduleresource.entity.MoveResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.MoveResourceSCMXEvent;
import com.fenvonia.moduleresource.entity.SearchResourceSCMXEntity;
import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.RefreshEvent;
import com.fenvonia.moduleresource.event.ResourceEvent;
import com.fenvonia.moduleresource.util.DownloadHelper;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 共享资源：浏览一个班级的共享文件夹，管理者可新建、重命名、移动、删除。
 */
public class SharedResourceActivity extends BaseActivity {
    @BindView(R2.id.tb_class_resource)
    Toolbar tbClassResource;
    @BindView(R2.id.pb_fragment_resource)
    ProgressBar pbFragmentResource;
    @BindView(R2.id.tv_fragment_go_back)
    TextView tvFragmentGoBack;
    @BindView(R2.id.rv_fragment_resource_resource)
    RecyclerView rvFragmentResourceResource;
    @BindView(R2.id.ll_fragment_resource_no_data)
    LinearLayout llFragmentResourceNoData;
    @BindView(R2.id.srl_fragment_resource)
    SwipeRefreshLayout srlFragmentResource;
    @BindView(R2.id.tv_move_confirm)
    TextView tvMoveConfirm;

    /**
     * Read from the starting intent and sent as orgId with every list, create and move request.
     */
    private String classId;
    // 文件夹id堆栈，栈底是根目录 "0"
    private final List<String> parentResIdList = new ArrayList<>();
    // 正在移动的资源
    private String moveResourceId;
    private SourceService sourceService;
    private SharedResourceAdapter sharedResourceAdapter;
    private DownloadHelper downloadHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        classId = getIntent().getStringExtra("classId");
        // The root is pushed before the first loadFolder, since currentFolder reads the last
        // element and an empty list would throw.
        parentResIdList.add("0");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_resource);
        // The bound views stay null until this call, so it must come before the toolbar and list
        // setup below.
        ButterKnife.bind(this);
        tbClassResource.setTitle("共享资源");
        setSupportActionBar(tbClassResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sourceService = HttpMethod.getInstance(this).create(SourceService.class);
        sharedResourceAdapter = new SharedResourceAdapter(this);
        rvFragmentResourceResource.setLayoutManager(new LinearLayoutManager(this));
        rvFragmentResourceResource.setAdapter(sharedResourceAdapter);
        srlFragmentResource.setColorSchemeResources(R.color.colorAccent);
        // A pull reloads whichever folder is on top of the stack, not the root.
        srlFragmentResource.setOnRefreshListener(this::loadFolder);
        // Created before loadFolder at the end of onCreate, which runs its request through this
        // helper.
        downloadHelper = new DownloadHelper(this, pbFragmentResource, () -> {
        });
        loadFolder();
        // Events posted before this line are not received by this screen.
        BusProvider.getInstance().register(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 与列表的文件夹菜单一样，只有管理者可以新建文件夹
        LoginForMobileBean loginBean = new Gson().fromJson(PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN"), LoginForMobileBean.class);
        // The new-folder menu appears only when the stored login has a non-empty member role.
        if (loginBean.getMsaMemberRole() != null && !loginBean.getMsaMemberRole().isEmpty()) {
            getMenuInflater().inflate(R.menu.menu_shared_resource, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.resource_new_folder) {
            final NewFolderDialog newFolderDialog = new NewFolderDialog(this);
            newFolderDialog.setCancelListener(v -> newFolderDialog.dismiss());
            newFolderDialog.setConfirmListener(v -> {
                String name = newFolderDialog.getNewFolderName();
                // An empty name keeps the dialog open and only shows a hint.
                if (name.isEmpty()) {
                    ToastUtil.showShortToast("请输入文件夹名");
                    return;
                }
                CreateFileDomSCMXEntity entity = new CreateFileDomSCMXEntity();
                entity.setOrgId(classId);
                // The new folder is placed in the folder currently shown.
                entity.setParentResId(currentFolder());
                entity.setResourceFileName(name);
                // Reload and dismissal sit in the callback passed to request, so the dialog stays
                // open until that callback runs.
                request(sourceService.createFileDomSCMX(entity), bean -> {
                    loadFolder();
                    newFolderDialog.dismiss();
                    ToastUtil.showShortToast("新建成功");
                });
            });
            newFolderDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private String currentFolder() {
        // For a stack of "0", "12", "37" this returns "37".
        return parentResIdList.get(parentResIdList.size() - 1);
    }

    private void loadFolder() {
        SearchResourceSCMXEntity entity = new SearchResourceSCMXEntity();
        entity.setOrgId(classId);
        entity.setParentResId(currentFolder());
        entity.setOrder("desc");
        // Newest items come first, ordered by creation time descending.
        entity.setSort("create_time");
        // Results reach the list through the adapter's setList; the swipe layout and empty-state
        // view are handed over with them.
        downloadHelper.loadFolder(sourceService.searchResourceSCMX(entity), srlFragmentResource, llFragmentResourceNoData, sharedResourceAdapter::setList);
    }

    @Subscribe
    public void openFolder(ResourceEvent resourceEvent) {
        // Pushing the opened folder makes it the target of every later request until the back
        // button pops it.
        parentResIdList.add(resourceEvent.parentResId);
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        loadFolder();
    }

    @Subscribe
    public void refresh(RefreshEvent refreshEvent) {
        loadFolder();
    }

    // 选中要移动的资源，打开目标文件夹后点“移动到此处”
    @Subscribe
    public void startMove(MoveResourceSCMXEvent event) {
        // The id waits here until confirm; a second event replaces the earlier choice.
        moveResourceId = event.getResourceId();
        tvMoveConfirm.setVisibility(View.VISIBLE);
        ToastUtil.showShortToast("请打开目标文件夹，再点“移动到此处”");
    }

    @Subscribe
    public void downloadFile(DownloadFileEvent event) {
        downloadHelper.downloadFile(event.downloadResourceEntity);
    }

    @Subscribe
    public void downloadDirectory(DownloadDirectoryEvent event) {
        downloadHelper.downloadDirectory(event.listResourceEntity);
    }

    @OnClick(R2.id.tv_move_confirm)
    public void onTvMoveConfirmClicked() {
        MoveResourceSCMXEntity entity = new MoveResourceSCMXEntity();
        entity.setResourceId(moveResourceId);
        // Example: a resource chosen while in folder "12", then confirmed after opening "37", is
        // sent with parent "37".
        entity.setParentResId(currentFolder());
        request(sourceService.moveResourceSCMX(entity), bean -> {
            loadFolder();
            // Clearing the id and hiding the button ends move mode.
            moveResourceId = null;
            tvMoveConfirm.setVisibility(View.GONE);
            ToastUtil.showShortToast("移动成功");
        });
    }

    /**
     * 返回上一级文件夹
     */
    @OnClick(R2.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // Example: a stack of "0", "12" becomes just "0", so the check below hides the back button
        // at the root.
        parentResIdList.remove(parentResIdList.size() - 1);
        if (parentResIdList.size() == 1) {
            tvFragmentGoBack.setVisibility(View.GONE);
        }
        loadFolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the bus stops events from reaching a destroyed screen.
        BusProvider.getInstance().unregister(this);
    }
}
