/*
 * Shows the user's uploaded resources in a RecyclerView, one row per item with an icon, name,
 * readable size and review status. The rows appear once setList supplies the data. Every element
 * is cast to ListResourceBean.ResourceVoListBean at bind time. The delete control is visible only
 * for items that are neither pending nor rejected. Tapping it sends a delete request on an IO
 * thread and handles the reply on the main thread. On a "00" result code the item is removed from
 * the shared list, and the subscription is tied to the hosting BaseActivity.
 */
package com.fenvonia.moduleresource.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.util.FileSizeUtil;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.constant.SourceService;
import com.fenvonia.moduleresource.entity.DeleteResourceSCMXEntity;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * T is not constrained, yet onBindViewHolder casts every element to ResourceVoListBean, so any
 * other element type throws ClassCastException when its row binds.
 */
public class MyUploadAdapter<T> extends RecyclerView.Adapter {
    private List<T> list;
    private Context context;
    private SourceService sourceService;

    public MyUploadAdapter(Context context) {
        // The service proxy is built once per adapter and shared by every row's delete click.
        sourceService = HttpMethod.getInstance(context).create(SourceService.class);
        this.context = context;
    }

    /**
     * The list is kept by reference, so a successful delete removes the item from the caller's
     * list as well.
     */
    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View itemView = layoutInflater.inflate(R.layout.item_my_upload, viewGroup, false);
        return new MyUploadViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyUploadViewHolder myUploadViewHolder = (MyUploadViewHolder) holder;
        ListResourceBean.ResourceVoListBean resourceVoListBean = (ListResourceBean.ResourceVoListBean) list.get(position);

        Glide.with(context).load(resourceVoListBean.getResourceFileId()).into(myUploadViewHolder.ivIcon);
        myUploadViewHolder.tvFileName.setText(resourceVoListBean.getResourceFileName());
        // The size string is parsed as a long before formatting, so a null or non-numeric filesize
        // throws NumberFormatException during binding.
        myUploadViewHolder.tvFileSize.setText(FileSizeUtil.getPrintSize(Long.parseLong(resourceVoListBean.getFilesize())));

        // Result "1" shows the under-review label, unselected, and hides delete. "2" shows the
        // rejected label with selected set to true, so a state-based background can style it
        // differently. Any other value hides the label and shows delete.
        if ("1".equals(resourceVoListBean.getResult())) {
            myUploadViewHolder.tvChecking.setText("审核中");
            myUploadViewHolder.tvChecking.setSelected(false);
            myUploadViewHolder.tvChecking.setVisibility(View.VISIBLE);
            myUploadViewHolder.tvDelete.setVisibility(View.GONE);
        } else if ("2".equals(resourceVoListBean.getResult())) {
            myUploadViewHolder.tvChecking.setText("已驳回");
            myUploadViewHolder.tvChecking.setSelected(true);
            myUploadViewHolder.tvChecking.setVisibility(View.VISIBLE);
            myUploadViewHolder.tvDelete.setVisibility(View.GONE);
        } else {
            myUploadViewHolder.tvChecking.setVisibility(View.GONE);
            myUploadViewHolder.tvDelete.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind and captures this row's bean, so a recycled
        // holder never deletes the item it showed before.
        myUploadViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteResourceSCMXEntity deleteResourceSCMXEntity = new DeleteResourceSCMXEntity();
                deleteResourceSCMXEntity.setResourceId(resourceVoListBean.getResourceId());

                // The request runs on the IO scheduler and its callbacks run on the main thread,
                // which the toast and the adapter notification require.
                Subscription subscription = sourceService.deleteResourceSCMX(deleteResourceSCMXEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only shows a toast, and the row stays in the
                                // list.
                                ToastUtil.showShortToast("删除失败");
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // Any result code other than "00" is ignored without feedback.
                                if ("00".equals(resultBean.getResultCd())) {
                                    ToastUtil.showShortToast("删除成功");
                                    // The position is looked up from the deleted item when the
                                    // response arrives, so earlier removals and holder recycling
                                    // do not shift it.
                                    int index = list.indexOf(resourceVoListBean);
                                    // indexOf returns -1 when the item is already gone, for
                                    // example after a second successful reply, so nothing is
                                    // removed twice.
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

    }

    @Override
    public int getItemCount() {
        // Before setList has been called, the list is null and the adapter reports zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * The fields stay package-visible so the binding class can assign them. ButterKnife resolves
     * them through the R2 ids.
     */
    public static class MyUploadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.iv_icon)
        ImageView ivIcon;
        @BindView(R2.id.tv_file_name)
        TextView tvFileName;
        @BindView(R2.id.tv_file_size)
        TextView tvFileSize;
        @BindView(R2.id.tv_checking)
        TextView tvChecking;
        /**
         * Despite its name, the delete control is an ImageView, matching the type the binding
         * looks up.
         */
        @BindView(R2.id.tv_delete)
        ImageView tvDelete;

        public MyUploadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
