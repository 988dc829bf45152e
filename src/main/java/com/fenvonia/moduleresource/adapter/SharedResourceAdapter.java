/*
 * Lists shared resources (folders and files) in a RecyclerView and connects each row's three-dot
 * menu to folder or file actions. The constructor reads the saved login to decide manager rights
 * and creates the SourceService client. setList supplies the rows, and onBindViewHolder fills each
 * row, picks a thumbnail or type icon, and attaches click handlers. Downloads go through
 * checkPermission, which posts a bus event or shows a storage rationale dialog. Move and
 * folder-open are posted on the bus, while rename and delete call the service and react to result
 * code "00". The context must be the hosting BaseActivity, since handlers cast it to store their
 * subscriptions.
 */
package com.fenvonia.moduleresource.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleresource.R;
import com.fenvonia.extra.http.bean.LoginForMobileBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.dialog.NewFolderDialog;
import com.fenvonia.moduleresource.dialog.PhotoViewDialog;
import com.fenvonia.moduleresource.entity.DeleteResourceDomSCMXEntity;
import com.fenvonia.moduleresource.entity.DeleteResourceSCMXEntity;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.MoveResourceSCMXEvent;
import com.fenvonia.moduleresource.entity.RenameResourceSCMXEntity;
import com.fenvonia.moduleresource.event.DownloadDirectoryEvent;
import com.fenvonia.moduleresource.event.DownloadFileEvent;
import com.fenvonia.moduleresource.event.RefreshEvent;
import com.fenvonia.moduleresource.event.ResourceEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.RationaleDialogFragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is nominal only: every item is cast to SearchResourceBean.DataBean when bound, so the list
 * must hold those beans.
 */
public class SharedResourceAdapter<T> extends RecyclerView.Adapter {
    /**
     * Request code passed to the rationale dialog so the storage permission result can be matched
     * to this request.
     */
    private static final int RC_WRITE_EXTERNAL_STORAGE_PERM = 101;
    /**
     * Kept by reference from setList, not copied: the delete handlers remove entries from this
     * same list.
     */
    private List<T> list;
    private Context context;
    /**
     * Fixed at construction; it controls whether the folder menu and the file move and delete
     * options are shown.
     */
    private boolean isManager = false;
    private SourceService sourceService;

    public SharedResourceAdapter(Context context) {
        // The login bean is stored as JSON under "LOGINBEAN". Any non-empty member role list makes
        // the user a manager; an empty or null list does not.
        String loginBeanString = PreferencesUtils.getString(LCApplication.getInstance(), "LOGINBEAN");
        LoginForMobileBean loginBean = new Gson().fromJson(loginBeanString, LoginForMobileBean.class);
        List<LoginForMobileBean.MsaMemberRoleBean> msaMemberRole = loginBean.getMsaMemberRole();
        if (msaMemberRole != null && !msaMemberRole.isEmpty()) {
            isManager = true;
        } else {
            isManager = false;
        }
        // One service client per adapter, shared by every rename and delete request made from its
        // rows.
        sourceService = HttpMethod.getInstance(context).create(SourceService.class);
        this.context = context;
    }

    /**
     * Redraws every row; passing null shows no rows, since getItemCount treats null as zero.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shared_resource, parent, false);
        ResourceViewHolder holder = new ResourceViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
        // The bean is captured as final, so each handler created below acts on the item bound
        // here. Rebinding a recycled holder replaces all of these handlers.
        final SearchResourceBean.DataBean dataBean = (SearchResourceBean.DataBean) list.get(position);
        // 设置文件名
        resourceViewHolder.tvResourceFileName.setText(dataBean.getResourceFileName());
        // The uploader label is a fixed prefix plus peopleName; a null name would appear as the
        // text "null".
        resourceViewHolder.tvPeopleName.setText("上传者：" + dataBean.getPeopleName());

        // Cancels any pending load on this recycled ImageView, so a late image from an earlier row
        // cannot land in it.
        Glide.with(context).clear(resourceViewHolder.ivResourceImg);
        // 图片文件加载缩略图
        if (!TextUtils.isEmpty(dataBean.getResourceFileId()) && isImg(dataBean.getResourceFileId())) {
            // Image files load a thumbnail by appending a resize query asking for width 240 to the
            // file id. The thumbnail is center-cropped, with no_img shown until it arrives.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.no_img).centerCrop();
            Glide.with(context)
                    .load(dataBean.getResourceFileId() + "?x-oss-process=image/resize,w_240")
                    .apply(options)
                    .into(resourceViewHolder.ivResourceImg);
        } else if (!TextUtils.isEmpty(dataBean.getResourceFileId())) {
            // 文件类型显示图片
            resourceViewHolder.ivResourceImg.setImageResource(fileFormat(dataBean.getResourceFileId()));
        }

        // 文件夹：根据是否为管理员显示或隐藏三点菜单
        if ("1".equals(dataBean.getResType())) {
            // Only managers see the folder menu, so every folder action below is open to managers
            // only.
            if (isManager) {
                // 设置三点菜单显示
                resourceViewHolder.vMenu.setVisibility(View.VISIBLE);
                resourceViewHolder.tvMenu.setVisibility(View.VISIBLE);
            } else {
                // 设置三点菜单隐藏
                resourceViewHolder.vMenu.setVisibility(View.GONE);
                resourceViewHolder.tvMenu.setVisibility(View.GONE);
            }
            // 设置大小为空
            resourceViewHolder.tvFileSize.setText("");
            // 设置资源文件夹图片
            resourceViewHolder.ivResourceImg.setImageResource(R.mipmap.folder);
            // 设置三点菜单点击事件
            resourceViewHolder.vMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new bottom sheet is built on each tap; every option dismisses it first and
                    // then acts.
                    final BottomSheetDialog operateResourceDialog = new BottomSheetDialog(context);
                    View contentView = View.inflate(context, R.layout.dialog_operate_resource_folder, null);
                    operateResourceDialog.setContentView(contentView);
                    ((View) contentView.getParent()).setBackgroundColor(0);
                    TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                    TextView tvDownload = (TextView) contentView.findViewById(R.id.tv_download);
                    TextView tvMove = (TextView) contentView.findViewById(R.id.tv_move);
                    TextView tvRename = (TextView) contentView.findViewById(R.id.tv_rename);
                    TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
                    // 设置取消事件
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                        }
                    });
                    // 设置下载事件
                    tvDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // 检查权限后发布下载文件夹事件
                            ListResourceEntity entity = new ListResourceEntity();
                            // A folder download is described by its org id, with the folder's own
                            // resource id as the parent. It becomes a DownloadDirectoryEvent.
                            entity.setOrgId(dataBean.getOrgId());
                            entity.setParentResId(dataBean.getResourceId());

                            // Selects the ListResourceEntity overload, which posts the folder
                            // download event once permission is held.
                            checkPermission(entity);
                        }
                    });
                    // 设置移动事件
                    tvMove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // 发布移动资源事件
                            MoveResourceSCMXEvent event = new MoveResourceSCMXEvent();
                            // Moving only posts the resource id on the bus; this adapter makes no
                            // request for it.
                            event.setResourceId(dataBean.getResourceId());
                            BusProvider.getInstance().post(event);
                        }
                    });
                    // 设置重命名事件
                    tvRename.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // Reuses the new-folder dialog to collect the new name.
                            final NewFolderDialog newFolderDialog = new NewFolderDialog(context);
                            newFolderDialog.setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    newFolderDialog.dismiss();
                                }
                            });
                            newFolderDialog.setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String newFolderNameString = newFolderDialog.getNewFolderName();
                                    // An empty name only shows a toast and leaves the dialog open
                                    // for another try.
                                    if (newFolderNameString.isEmpty()) {
                                        ToastUtil.showShortToast("请输入文件夹名");
                                    } else {
                                        // 调用去后台重命名
                                        RenameResourceSCMXEntity entity = new RenameResourceSCMXEntity();
                                        entity.setResourceId(dataBean.getResourceId());
                                        entity.setResourceFileName(newFolderNameString);
                                        // The request runs on the io scheduler, and its result is
                                        // delivered on the main thread, where the dialog and
                                        // toasts are touched. The subscription is then added to
                                        // the activity's compositeSubscription, which requires
                                        // context to be a BaseActivity.
                                        Subscription subscription = sourceService.renameResourceSCMX(entity)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Subscriber<ResultBean>() {
                                                    @Override
                                                    public void onCompleted() {

                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        // On any error only a toast is shown, and the dialog
                                                        // stays open so the name can be submitted again.
                                                        ToastUtil.showShortToast("重命名失败");
                                                    }

                                                    @Override
                                                    public void onNext(ResultBean bean) {
                                                        // Only result code "00" closes the dialog and posts
                                                        // a RefreshEvent. Any other code leaves the dialog
                                                        // open with no message.
                                                        if ("00".equals(bean.getResultCd())) {
                                                            // 重命名成功
                                                            newFolderDialog.dismiss();
                                                            // 发布刷新事件
                                                            BusProvider.getInstance().post(new RefreshEvent());
                                                            ToastUtil.showShortToast("重命名成功");
                                                        }
                                                    }
                                                });
                                        ((BaseActivity) context).compositeSubscription.add(subscription);
                                    }
                                }
                            });
                            newFolderDialog.show();
                        }
                    });
                    // 设置删除事件
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // 调用去后台删除资源文件夹
                            DeleteResourceDomSCMXEntity entity = new DeleteResourceDomSCMXEntity();
                            entity.setResourceId(dataBean.getResourceId());
                            // Folders are deleted through deleteResourceDomSCMX, while files below
                            // use deleteResourceSCMX. Both remove the row only on result code
                            // "00".
                            Subscription subscription = sourceService.deleteResourceDomSCMX(entity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure the row stays in the list.
                                            ToastUtil.showShortToast("删除失败");
                                        }

                                        @Override
                                        public void onNext(ResultBean bean) {
                                            // On success the row is removed locally with
                                            // notifyItemRemoved instead of reloading the whole
                                            // list. Other result codes neither toast nor remove.
                                            if ("00".equals(bean.getResultCd())) {
                                                // 从List中移除，并刷新页面
                                                ToastUtil.showShortToast("删除成功");
                                                // Removes by the entry's position in the list when
                                                // the response arrives, not the position it was bound
                                                // at, so earlier removals or inserts do not shift the
                                                // wrong row out.
                                                int index = list.indexOf(dataBean);
                                                // A negative index means the bean is no longer in
                                                // the list, for example after setList replaced it,
                                                // so nothing is removed.
                                                if (index >= 0) {
                                                    list.remove(index);
                                                    notifyItemRemoved(index);
                                                }
                                            }
                                        }
                                    });
                            ((BaseActivity) context).compositeSubscription.add(subscription);
                        }
                    });
                    operateResourceDialog.show();
                }
            });
        } else {
            // 设置三点菜单显示
            resourceViewHolder.tvMenu.setVisibility(View.VISIBLE);
            // Files always show the menu, because download is open to every user. The size below
            // treats filesize as a byte count and divides it by 1024, to two decimals, rounding
            // half up. For example, "1536" gives 1.50KB and "1000" gives 0.98KB. A null or
            // non-numeric value throws NumberFormatException during bind.
            resourceViewHolder.vMenu.setVisibility(View.VISIBLE);
            // 设置大小
            resourceViewHolder.tvFileSize.setText("大小" + BigDecimal.valueOf(Long.parseLong(dataBean.getFilesize()))
                    .divide(new BigDecimal(1024), 2, RoundingMode.HALF_UP) + "KB");
            // 设置三点菜单点击事件
            resourceViewHolder.vMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // File menu: it has no rename handler, and move and delete are hidden for
                    // non-managers.
                    final BottomSheetDialog operateResourceDialog = new BottomSheetDialog(context);
                    View contentView = View.inflate(context, R.layout.dialog_operate_resource, null);
                    operateResourceDialog.setContentView(contentView);
                    ((View) contentView.getParent()).setBackgroundColor(0);
                    TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                    TextView tvDownload = (TextView) contentView.findViewById(R.id.tv_download);
                    TextView tvMove = (TextView) contentView.findViewById(R.id.tv_move);
                    TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);
                    // 有管理者权限才可以删除和移动
                    if (isManager) {
                        tvMove.setVisibility(View.VISIBLE);
                        tvDelete.setVisibility(View.VISIBLE);
                    } else {
                        tvMove.setVisibility(View.GONE);
                        tvDelete.setVisibility(View.GONE);
                    }
                    // 设置取消事件
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                        }
                    });
                    // 设置下载事件
                    tvDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // 检查权限后发布下载文件事件
                            DownloadResourceEntity entity = new DownloadResourceEntity();
                            // A file download carries the org id and type, file id, file name and
                            // resource id. It becomes a DownloadFileEvent through the other
                            // checkPermission overload.
                            entity.setOrgId(dataBean.getOrgId());
                            entity.setOrgType(dataBean.getOrgType());
                            entity.setResourceFileId(dataBean.getResourceFileId());
                            entity.setResourceFileName(dataBean.getResourceFileName());
                            entity.setResourceId(dataBean.getResourceId());

                            checkPermission(entity);
                        }
                    });
                    // 设置移动事件
                    tvMove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // 发布移动资源事件
                            MoveResourceSCMXEvent event = new MoveResourceSCMXEvent();
                            event.setResourceId(dataBean.getResourceId());
                            // As with folders, moving a file only posts its resource id on the
                            // bus.
                            BusProvider.getInstance().post(event);
                        }
                    });
                    // 设置删除事件
                    tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            operateResourceDialog.dismiss();
                            // 调用去后台删除资源
                            DeleteResourceSCMXEntity entity = new DeleteResourceSCMXEntity();
                            entity.setResourceId(dataBean.getResourceId());
                            Subscription subscription = sourceService.deleteResourceSCMX(entity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // On failure the file row stays in the list.
                                            ToastUtil.showShortToast("删除失败");
                                        }

                                        @Override
                                        public void onNext(ResultBean bean) {
                                            if ("00".equals(bean.getResultCd())) {
                                                // 从List中移除，并刷新页面
                                                ToastUtil.showShortToast("删除成功");
                                                // Looks up the captured bean when the response
                                                // arrives, the same way as the folder delete.
                                                int index = list.indexOf(dataBean);
                                                if (index >= 0) {
                                                    list.remove(index);
                                                    notifyItemRemoved(index);
                                                }
                                            }
                                        }
                                    });
                            ((BaseActivity) context).compositeSubscription.add(subscription);
                        }
                    });
                    operateResourceDialog.show();
                }
            });
        }

        // 设置条目点击事件
        resourceViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // Row tap: a folder posts its id in a ResourceEvent, and an image file opens
            // PhotoViewDialog. Any other file does nothing.
            @Override
            public void onClick(View view) {
                // 对类型进行判断
                if ("1".equals(dataBean.getResType())) {
                    // 发布该文件夹的ID
                    BusProvider.getInstance().post(new ResourceEvent(dataBean.getResourceId()));
                } else if (isImg(dataBean.getResourceFileId())) {
                    // 放大显示图片
                    PhotoViewDialog dialog = new PhotoViewDialog(context);
                    // The dialog receives the row's ImageView and the full file URL, not the
                    // resized thumbnail URL.
                    dialog.setImageView(resourceViewHolder.ivResourceImg);
                    dialog.setImgUrl(dataBean.getResourceFileId());
                    dialog.build();
                    dialog.show();
                }
            }
        });

    }

    /**
     * 根据文件名后缀判断是否图片文件
     */
    private boolean isImg(String resourceFileName) {
        // The suffix is everything after the last dot, lowercased, so "a/B.JPG" gives "jpg". With
        // no dot, lastIndexOf returns -1, so the whole string is compared.
        String suffix = resourceFileName.substring(resourceFileName.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(suffix)
                || "bmp".equals(suffix)
                || "png".equals(suffix)
                || "gif".equals(suffix)
                || "jpeg".equals(suffix)) {
            return true;
        }
        return false;
    }


    /**
     * Maps a file id's suffix, found the same way as in isImg, to a type icon. For example,
     * "Report.DOCX" gives doc, and any value not in the lists falls back to unknown.
     */
    private int fileFormat(String resourceFileId) {

        String suffix = resourceFileId.substring(resourceFileId.lastIndexOf(".") + 1).toLowerCase();

        if ("txt".equals(suffix)) {
            return R.mipmap.txt;
        }else if ("pdf".equals(suffix)) {
            return R.mipmap.pdf;
        }else if ("ppt".equals(suffix)
                || "pptx".equals(suffix)
                || "pps".equals(suffix)
                || "ppsx".equals(suffix)) {
            return R.mipmap.ppt;
        }else if ("xls".equals(suffix)
                || "xlsx".equals(suffix)) {
            return R.mipmap.xls;
        }else if ("doc".equals(suffix)
                || "docx".equals(suffix)) {
            return R.mipmap.doc;
        }else if ("mp4".equals(suffix)
                || "flv".equals(suffix)
                || "mov".equals(suffix)
                || "3gp".equals(suffix)
                || "mkv".equals(suffix)) {
            return R.mipmap.mp4;
        }else if ("mp3".equals(suffix)
                || "aac".equals(suffix)
                || "ogg".equals(suffix)
                || "m4a".equals(suffix)) {
            return R.mipmap.mp3;
        }else {
            return R.mipmap.unknown;
        }
    }

    /**
     * 检查权限
     */
    private void checkPermission(DownloadResourceEntity entity) {
        // With write permission already granted, the download event is posted at once. Otherwise
        // only the rationale dialog is shown and nothing is posted, so this method does not resume
        // the download after a grant.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permission is checked on each tap, so a grant or revoke in system settings takes
        // effect on the next download.
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Already have permission, download!
            BusProvider.getInstance().post(new DownloadFileEvent(entity));
        } else {
            // Requires context to be an Activity for its fragment manager. showAllowingStateLoss
            // lets the dialog show even after the activity has saved its state.
            FragmentManager mFragmentManager = ((Activity) context).getFragmentManager();
            // Do not have permissions, request them now
            RationaleDialogFragment.newInstance("确认", "取消", "请允许写入外部存储以便下载资源",
                    -1, RC_WRITE_EXTERNAL_STORAGE_PERM, perms).showAllowingStateLoss(mFragmentManager, "RationaleDialogFragment");
        }
    }

    /**
     * Same check as the file overload, but it posts a DownloadDirectoryEvent. Which overload runs
     * is chosen by the entity type passed in.
     */
    private void checkPermission(ListResourceEntity entity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Already have permission, download!
            BusProvider.getInstance().post(new DownloadDirectoryEvent(entity));
        } else {
            FragmentManager mFragmentManager = ((Activity) context).getFragmentManager();
            // Do not have permissions, request them now
            RationaleDialogFragment.newInstance("确认", "取消", "请允许写入外部存储以便下载资源",
                    -1, RC_WRITE_EXTERNAL_STORAGE_PERM, perms).showAllowingStateLoss(mFragmentManager, "RationaleDialogFragment");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills through
     * SharedResourceAdapter$ResourceViewHolder_ViewBinding.
     */
    static class ResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_resource_img)
        ImageView ivResourceImg;
        @BindView(R.id.tv_resource_file_name)
        TextView tvResourceFileName;
        @BindView(R.id.tv_people_name)
        TextView tvPeopleName;
        @BindView(R.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R.id.v_menu)
        View vMenu;
        @BindView(R.id.tv_menu)
        ImageView tvMenu;

        /**
         * Hides the inherited itemView with the same view; onBindViewHolder sets the row click
         * listener through this field.
         */
        private View itemView;

        ResourceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // Fills the @BindView fields; an id missing from item_shared_resource makes this throw
            // when the holder is created.
            ButterKnife.bind(this, itemView);
        }

    }
}
