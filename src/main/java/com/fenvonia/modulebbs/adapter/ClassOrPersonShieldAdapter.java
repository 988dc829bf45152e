/*
 * Lists shielded classes and ends with one footer row that shows a load-more spinner while
 * isLoading is true. Each class row is a SwipeLayout, and the shared openedItems set lets a row
 * that starts to open close the rows recorded as open. Tapping the revealed cancel button sends
 * the class id to removeBbsShieldClass. A reply of "00" drops the row and posts
 * RefreshClassBBSEvent, "91" starts a re-login, and any other code shows the server message. The
 * context must be a BaseActivity, because each request's subscription is added to its
 * compositeSubscription.
 */
package com.fenvonia.modulebbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.view.SwipeLayout;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.bean.GetShieldInfoForClassBean;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.entity.RemoveBbsShieldClassEntity;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClassOrPersonShieldAdapter<T> extends RecyclerView.Adapter {

    private final BBSService bbsService;

    private Context context;

    /**
     * Starts as true, so the footer shows its spinner until setIsLoading(false) is called.
     */
    private boolean isLoading = true;
    /**
     * Holds the swipe rows currently open. setList replaces it with an empty set, so rows from the
     * old data are no longer tracked.
     */
    private Set<SwipeLayout> openedItems;

    private List<T> list;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;


    public ClassOrPersonShieldAdapter(Context context) {
        super();
        this.context = context;
        this.openedItems = new HashSet<>();
        bbsService = HttpMethod.getInstance(context).create(BBSService.class);
    }

    public void setList(List<T> list) {
        this.list = list;
        openedItems = new HashSet<>();
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so setList must have run first. The notified range starts at the
     * old size: 10 items plus 5 new ones gives notifyItemRangeInserted(10, 5).
     */
    public void addMoreList(List<T> list) {
        this.list.addAll(list);
        notifyItemRangeInserted(this.list.size() - list.size(), list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The last position holds the load-more footer
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        if (viewtype == TYPE_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_class_or_person_shield, viewGroup, false);
            return new ShieldViewHolder(v);
        } else if (viewtype == TYPE_FOOTER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_foot_refresh, viewGroup, false);
            return new FootViewHolder(v);
        }
        // getItemViewType yields only TYPE_ITEM or TYPE_FOOTER, so this null is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (getItemViewType(i)) {
            case TYPE_ITEM:
                ShieldViewHolder holder = (ShieldViewHolder) viewHolder;

                // Items are cast to ClasslistBean whatever T is. The footer branch never reads the
                // list, since its position is one past the last item.
                GetShieldInfoForClassBean.ClasslistBean classlistBean = (GetShieldInfoForClassBean.ClasslistBean) list.get(i);

                holder.tvClassName.setText(classlistBean.getClassName());

                holder.tvClassId.setText(classlistBean.getClassCode());

                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.no_img).centerCrop();
                // A resize query appended to the image URL asks for a copy 348 pixels wide.
                Glide.with(context)
                        .load(classlistBean.getImageId() + "?x-oss-process=image/resize,w_348")
                        .apply(options)
                        .into(holder.ivClass);


                // Listeners are set again on every bind because a recycled holder still carries
                // the previous row's listeners, which capture that row's classlistBean.
                holder.slShield.setDragChangeListener(new SwipeLayout.OnDragChangeListener() {
                    @Override
                    public void onDraging(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onStartOpen(SwipeLayout swipeLayout) {
                        // Closes every row recorded as open as soon as another one starts to open,
                        // so at most one cancel button stays revealed.
                        for (SwipeLayout openedItem : openedItems) {
                            openedItem.close();
                        }
                        openedItems.clear();
                    }

                    @Override
                    public void onOpen(SwipeLayout swipeLayout) {
                        // Closes anything opened in the meantime, then records this row as the
                        // only open one so that the next opening row can close it.
                        for (SwipeLayout openedItem : openedItems) {
                            openedItem.close();
                        }
                        openedItems.clear();
                        openedItems.add(swipeLayout);
                    }

                    @Override
                    public void onStartClose(SwipeLayout swipeLayout) {

                    }

                    @Override
                    public void onClose(SwipeLayout swipeLayout) {
                        // Forgets the row once it is closed, so later openings don't call close on
                        // it again.
                        openedItems.remove(swipeLayout);
                    }
                });

                holder.tvCancelShield.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RemoveBbsShieldClassEntity entity = new RemoveBbsShieldClassEntity();

                        // Sends only this row's class id, read from the bean captured at bind
                        // time.
                        entity.setClassIds(classlistBean.getClassId());

                        // The call runs on the io scheduler and delivers its result on the main
                        // thread, where the list and views may be changed. Its subscription joins
                        // the activity's compositeSubscription.
                        Subscription subscription = bbsService.removeBbsShieldClass(entity)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<ResultBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        ThrowableUtil.showToast(e);
                                    }

                                    @Override
                                    public void onNext(ResultBean resultBean) {

                                        if ("00".equals(resultBean.getResultCd())) {
                                            ToastUtil.showShortToast("取消黑名单成功");

                                            // Removes by equality rather than by position, so the
                                            // intended row goes even if rows have shifted since
                                            // the bind. The full refresh also redraws the footer.
                                            list.remove(classlistBean);
                                            notifyDataSetChanged();

                                            // Announces on the Otto bus that the class BBS data
                                            // should be refreshed.
                                            BusProvider.getInstance().post(new RefreshClassBBSEvent());

                                        } else if ("91".equals(resultBean.getResultCd())) {

                                            ReLoginUtils.reLogin();

                                        } else {
                                            ToastUtil.showShortToast(resultBean.getResultMsg());
                                        }
                                    }
                                });

                        ((BaseActivity) context).compositeSubscription.add(subscription);
                    }
                });



                break;

            case TYPE_FOOTER:
                FootViewHolder footHolder = (FootViewHolder) viewHolder;
                // Both branches pass isLoading through, so the footer is shown while loading and
                // collapsed otherwise.
                if (isLoading) {
                    footHolder.setVisibility(isLoading);
                } else {
                    footHolder.setVisibility(isLoading);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra row holds the footer: 10 items give 11 rows, with the footer at position 10. A
        // null list gives no rows, footer included.
        return list == null ? 0 : list.size() + 1;
    }

    /**
     * Redraws every row, not just the footer, whenever the loading state changes.
     */
    public void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        notifyDataSetChanged();
    }

    public static class ShieldViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class)
        ImageView ivClass;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_class_id)
        TextView tvClassId;
        @BindView(R.id.rl_cancel_shield)
        RelativeLayout rlCancelShield;
        @BindView(R.id.sl_shield)
        SwipeLayout slShield;
        @BindView(R.id.tv_cancel_shield)
        TextView tvCancelShield;

        ShieldViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more)
        ProgressBar pbLoadMore;
        @BindView(R.id.tv_load_more)
        TextView tvLoadMore;

        FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setVisibility(boolean isVisible) {
            // Sets the row's size along with its visibility: 0 by 0 when hidden, and full width
            // with content height when shown, so a hidden footer takes no room.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isVisible) {
                param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);

            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // Writes the params back so the new size takes effect at the next layout.
            itemView.setLayoutParams(param);
        }
    }
}
