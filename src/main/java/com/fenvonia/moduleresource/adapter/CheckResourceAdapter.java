/*
 * Lists resources awaiting review and lets a reviewer act on each one. Each row shows a Glide
 * thumbnail, the file name, the author and the formatted size. Tapping the menu icon opens a
 * bottom sheet with cancel, view-or-download, approve and reject. Approve and reject each post an
 * UpdateResourceResultSCMXEntity through SourceService on an IO thread and handle the reply on the
 * main thread; on result code "00" they remove the row from the shared list. Downloads go through
 * OkHttpUtils into FileUtil's download directory and then offer to open the file. The context must
 * be a BaseActivity, because request subscriptions are added to its compositeSubscription.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.bumptech.glide.Glide;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.FileUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.dialog.RejectReasonResourceDialog;
import com.fenvonia.moduleresource.entity.UpdateResourceResultSCMXEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 审核资源适配器
 */
public class CheckResourceAdapter <T> extends RecyclerView.Adapter {
    /**
     * Backing rows set by setList. On approval or rejection the adapter removes items from this
     * same list object, so the caller's list shrinks too.
     */
    private List<T> list;
    private Context context;
    /**
     * Service proxy built once from HttpMethod in the constructor; both review actions send
     * through it.
     */
    private SourceService sourceService;

    public CheckResourceAdapter(Context context) {
        sourceService = HttpMethod.getInstance(context).create(SourceService.class);
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; passing null shows an empty list because
     * getItemCount treats null as zero.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_resource, parent, false);
        return new CheckResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CheckResourceViewHolder holder1 = (CheckResourceViewHolder) holder;
        // Every element is cast to ResourceVoListBean whatever T is, so the list must hold only
        // those beans. The size string below goes through Long.parseLong, so a null or non-numeric
        // filesize throws during binding.
        final ListResourceBean.ResourceVoListBean voListBean = (ListResourceBean.ResourceVoListBean) list.get(position);
        // 文件缩略图
        Glide.with(context).load(voListBean.getResourceFileId()).into(holder1.ivIcon);
        // 文件名称
        holder1.tvFileName.setText(voListBean.getResourceFileName());
        // 文件作者
        holder1.tvMemberName.setText(voListBean.getMemberName());
        // 文件大小
        holder1.tvFileSize.setText(FileSizeUtil.getPrintSize(Long.parseLong(voListBean.getFilesize())));
        // 底部菜单
        holder1.tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh bottom sheet is built on every tap, so its buttons always act on the
                // bean captured for this row.
                final BottomSheetDialog checkResourceDialog = new BottomSheetDialog(context);
                View dialog_view = View.inflate(context, R.layout.dialog_check_resource, null);
                // The container whose background is made transparent next exists only after this
                // call, when the view gets a parent.
                checkResourceDialog.setContentView(dialog_view);
                ((View) (dialog_view.getParent())).setBackgroundColor(Color.TRANSPARENT);// 设置默认背景为透明
                // 取消按钮
                TextView tvCancel = dialog_view.findViewById(R.id.tv_cancel);
                // 下载、查看按钮
                TextView tvDownload = dialog_view.findViewById(R.id.tv_download);
                // 确认按钮
                TextView tvConfirm = dialog_view.findViewById(R.id.tv_confirm);
                // 驳回按钮
                TextView tvReject = dialog_view.findViewById(R.id.tv_reject);
                // 显示
                checkResourceDialog.show();
                // 设置监听
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkResourceDialog.dismiss();
                    }
                });
                // The same resourceFileId string goes to FileUtil.isExist here, to Glide for the
                // thumbnail, to FileUtil.openFile, and to downloadFile as the URL. The choice of
                // button is made when the sheet opens, not when the button is pressed.
                if (FileUtil.isExist(voListBean.getResourceFileId())){// 文件已存在，显示“查看”按钮
                    tvDownload.setText("查看");
                    tvDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkResourceDialog.dismiss();
                            FileUtil.openFile(voListBean.getResourceFileId());
                        }
                    });
                }else {// 文件不存在，显示“下载”按钮
                    tvDownload.setText("下载");
                    tvDownload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            checkResourceDialog.dismiss();
                            // Downloading does not refresh this sheet; the next tap on the menu
                            // re-runs the existence check and may then show the view option.
                            downloadFile(voListBean.getResourceFileId());
                        }
                    });
                }
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sheet is dismissed before the request is sent, so the result arrives
                        // only as a toast.
                        checkResourceDialog.dismiss();
                        UpdateResourceResultSCMXEntity entity = new UpdateResourceResultSCMXEntity();
                        // Approval sends result "3" with no reason, while rejection sends "2" plus
                        // the entered reason.
                        entity.setResult("3");
                        entity.setResourceId(voListBean.getResourceId());
                        // Work runs on the IO scheduler and callbacks run on the main thread,
                        // which is required because onNext shows toasts and changes the adapter.
                        Subscription subscription = sourceService.updateResourceResultSCMX(entity)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<ResultBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure only a toast is shown; the row stays and can
                                        // be acted on again.
                                        ToastUtil.showShortToast("审核失败，请重试");
                                    }

                                    @Override
                                    public void onNext(ResultBean bean) {
                                        // Any result code other than "00" is ignored silently: no
                                        // toast and no row removal.
                                        if ("00".equals(bean.getResultCd())){
                                            ToastUtil.showShortToast("审核通过");
                                            // Looks up the bean's current index instead of the
                                            // bound position, since earlier rows may have been
                                            // removed since binding.
                                            int removePos = list.indexOf(voListBean);
                                            if (removePos != -1) {
                                                list.remove(removePos);
                                                notifyItemRemoved(removePos);
                                            }
                                        }
                                    }
                                });
                        ((BaseActivity)context).compositeSubscription.add(subscription);
                    }
                });
                tvReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bottom sheet closes first, and a separate reason dialog collects the
                        // text.
                        checkResourceDialog.dismiss();
                        final RejectReasonResourceDialog rejectReasonDialog = new RejectReasonResourceDialog(context);
                        rejectReasonDialog.setCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rejectReasonDialog.dismiss();
                            }
                        });
                        // Confirm does not close the reason dialog itself. It closes only after a
                        // "00" reply, so on an error or any other code it stays open with the text
                        // still entered.
                        rejectReasonDialog.setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UpdateResourceResultSCMXEntity entity = new UpdateResourceResultSCMXEntity();
                                entity.setResult("2");
                                entity.setReason(rejectReasonDialog.getRejectReason());
                                entity.setResourceId(voListBean.getResourceId());
                                // Each confirm press starts a new request, so pressing twice
                                // before the reply sends two rejections.
                                Subscription subscription = sourceService.updateResourceResultSCMX(entity)
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<ResultBean>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ToastUtil.showShortToast("驳回失败，请重试");
                                            }

                                            @Override
                                            public void onNext(ResultBean bean) {
                                                if ("00".equals(bean.getResultCd())){
                                                    ToastUtil.showShortToast("已驳回");
                                                    rejectReasonDialog.dismiss();
                                                    // If the approval path or an earlier reply already
                                                    // removed the bean, indexOf gives -1 and nothing
                                                    // changes.
                                                    int removePos = list.indexOf(voListBean);
                                                    if (removePos != -1) {
                                                        list.remove(removePos);
                                                        notifyItemRemoved(removePos);
                                                    }
                                                }
                                            }
                                        });
                                ((BaseActivity)context).compositeSubscription.add(subscription);
                            }
                        });
                        rejectReasonDialog.show();
                    }
                });
            }
        });

    }

    /**
     * Downloads the file at the given URL into FileUtil.getDownloadDir, under the name
     * FileUtil.getDestFileName derives from that URL, then asks whether to open it.
     */
    private void downloadFile(String resourceFileId) {
        OkHttpUtils.get()
                .url(resourceFileId)
                .build()
                .execute(new FileCallBack(FileUtil.getDownloadDir(), FileUtil.getDestFileName(resourceFileId)) {
                    // onBefore and inProgress only defer to FileCallBack, so no progress is shown.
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
                        // Only a toast is shown; no retry is attempted.
                        ToastUtil.showShortToast("下载文件出错！");
                    }

                    // Called on success with the written file; its absolute path, not the original
                    // id, is what gets opened.
                    @Override
                    public void onResponse(final File file, int id) {
                        new AlertDialogWrapper.Builder(context)
                                .setIcon(R.mipmap.icon_single_selected)
                                .setCancelable(true)
                                .setTitle("下载成功")
                                .setMessage("是否立即打开？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        FileUtil.openFile(file.getAbsolutePath());
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();

                    }
                });
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setList, which gives zero rows, so onBindViewHolder is
        // never reached with a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the five row views, which ButterKnife fills from the item view using the R2 ids in the
     * annotations.
     */
    public static class CheckResourceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_file_name)
        TextView tvFileName;
        @BindView(R2.id.tv_member_name)
        TextView tvMemberName;
        @BindView(R2.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R2.id.tv_menu)
        ImageView tvMenu;

        public CheckResourceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
