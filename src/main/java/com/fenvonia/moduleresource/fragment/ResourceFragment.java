/*
 * Shows a horizontal row of classes and, below it, the folders and files of the selected class,
 * navigating with a stack of folder ids whose bottom is the root "0". onCreateView binds the
 * views, builds both adapters and a DownloadHelper, requests the class list and registers on the
 * Otto bus. The first class returned is selected, which resets the stack and loads the root. Bus
 * events from the rows open a folder, download a file or folder, or open a local file, and the
 * back button pops the stack. Every reload goes through loadFolder, which queries the folder at
 * the top of the stack.
 */
package com.fenvonia.moduleresource.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.adapter.ResourceClassAdapter;
import com.fenvonia.modulestatistic.bean.ClassBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.OpenFileEvent;
import com.fenvonia.moduleresource.event.ResourceEvent;
import com.fenvonia.moduleresource.util.DownloadHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的资源：上方是班级，下方是所选班级的文件夹和文件，可下载、打开。
 */
public class ResourceFragment extends Fragment {
    @BindView(R2.id.rv_fragment_resource_class)
    RecyclerView rvFragmentResourceClass;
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

    private Unbinder unbinder;
    private SourceService sourceService;
    private ResourceClassAdapter resourceClassAdapter;
    private ResourceAdapter resourceAdapter;
    /**
     * Built with loadFolder as its completion callback, so finishing a single file or a whole
     * folder reloads the current folder.
     */
    private DownloadHelper downloadHelper;
    /**
     * Kept apart from the activity's subscriptions so that onDestroyView can cancel a pending
     * class request.
     */
    private Subscription listClassSubscription;
    // 所选班级
    private String classId;
    // 文件夹id堆栈，栈底是根目录 "0"
    private final List<String> parentResIdList = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        unbinder = ButterKnife.bind(this, view);
        sourceService = HttpMethod.getInstance(getContext()).create(SourceService.class);

        resourceClassAdapter = new ResourceClassAdapter(getContext());
        rvFragmentResourceClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFragmentResourceClass.setAdapter(resourceClassAdapter);
        // A tap on a class row switches class; long presses do nothing.
        rvFragmentResourceClass.addOnItemTouchListener(new OnRecyclerItemClickListener(rvFragmentResourceClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The cast assumes every holder in this list is a ResourceClassViewHolder.
                selectClass(((ResourceClassAdapter.ResourceClassViewHolder) vh).classId);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        resourceAdapter = new ResourceAdapter(getActivity());
        rvFragmentResourceResource.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFragmentResourceResource.setAdapter(resourceAdapter);
        srlFragmentResource.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh reloads the folder on top of the stack, not the root.
        srlFragmentResource.setOnRefreshListener(this::loadFolder);

        // The cast requires the host activity to be a BaseActivity; DownloadHelper adds its
        // requests to that activity's subscriptions.
        downloadHelper = new DownloadHelper((BaseActivity) getActivity(), pbFragmentResource, this::loadFolder);
        listClass();
        // Registration comes after downloadHelper is built, since the download handlers call it
        // directly.
        BusProvider.getInstance().register(this);
        return view;
    }

    private void listClass() {
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        entity.setClassAdminId(PreferencesUtils.getGsFactoryId());
        listClassSubscription = sourceService.listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ClassBean bean) {
                        // On success with at least one class, the first class is both highlighted
                        // and loaded; e.g. data [A, B] selects A and lists A's root folder.
                        if ("00".equals(bean.getResultCd()) && bean.getData() != null && !bean.getData().isEmpty()) {
                            String firstClassId = bean.getData().get(0).getClassId();
                            resourceClassAdapter.setList(bean.getData(), firstClassId);
                            selectClass(firstClassId);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            // Any other code, or "00" with a null or empty list, shows the no-data
                            // view.
                            llFragmentResourceNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Switching class restarts navigation at the root: the stack becomes ["0"], the back button
     * hides, and the root is loaded.
     */
    private void selectClass(String classId) {
        this.classId = classId;
        resourceClassAdapter.setSelectedClassId(classId);
        parentResIdList.clear();
        // Keeping "0" at the bottom gives loadFolder a top entry to read; the back handler hides
        // itself once only this entry remains.
        parentResIdList.add("0");
        tvFragmentGoBack.setVisibility(View.GONE);
        loadFolder();
    }

    // 加载栈顶文件夹
    private void loadFolder() {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        // Requires selectClass to have run, since the stack starts empty; with stack ["0", "12"]
        // this requests folder "12".
        entity.setParentResId(parentResIdList.get(parentResIdList.size() - 1));
        entity.setOrgId(classId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        // DownloadHelper stops the refresh spinner, replaces the adapter's list and toggles the
        // no-data view from the result.
        downloadHelper.loadFolder(sourceService.searchResource(entity), srlFragmentResource, llFragmentResourceNoData, resourceAdapter::setList);
    }

    @Subscribe
    public void openFolder(ResourceEvent resourceEvent) {
        // Entering a folder pushes its id and shows back; e.g. ["0"] becomes ["0", "12"] and
        // folder "12" is loaded.
        parentResIdList.add(resourceEvent.parentResId);
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        loadFolder();
    }

    @Subscribe
    public void downloadFile(DownloadFileEvent event) {
        downloadHelper.downloadFile(event.downloadResourceEntity);
    }

    @Subscribe
    public void downloadDirectory(DownloadDirectoryEvent event) {
        downloadHelper.downloadDirectory(event.listResourceEntity);
    }

    @Subscribe
    public void openFile(OpenFileEvent event) {
        // The path is built the same way downloads name their files: the download directory plus
        // FileUtil.getDestFileName of the given name.
        FileUtil.openFile(FileUtil.getDownloadDir() + FileUtil.getDestFileName(event.fileName));
    }

    /**
     * 返回上一级文件夹
     */
    @OnClick(R2.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // Pops the current folder, and once only the root remains the back button hides; e.g.
        // ["0", "12"] becomes ["0"].
        parentResIdList.remove(parentResIdList.size() - 1);
        if (parentResIdList.size() == 1) {
            tvFragmentGoBack.setVisibility(View.GONE);
        }
        loadFolder();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first keeps bus events from reaching views that unbind is about to null.
        BusProvider.getInstance().unregister(this);
        if (listClassSubscription != null) {
            listClassSubscription.unsubscribe();
        }
        unbinder.unbind();
        super.onDestroyView();
    }
}
