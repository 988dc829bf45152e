/*
 * Shows one post for review and lets the reviewer pass or reject it. onCreate reads three intent
 * extras and uses the type string to show or hide the request labels. It then loads the post by
 * bbsId, and the reply fills in the author, time, text and images. Pass and reject both send
 * updateBbsRequest keyed by id, not bbsId. A "00" reply toasts, signals list screens over the bus
 * and closes the screen; any other code shows the server message in a dialog and leaves the screen
 * open.
 */
package com.fenvonia.modulebbs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.R2;
import com.fenvonia.modulebbs.adapter.PersonOrClassBBSImageAdapter;
import com.fenvonia.modulebbs.bean.SelectBbsDetailByBbsIdBean;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.dialog.BBSEssenceLimitHintDialog;
import com.fenvonia.modulebbs.dialog.PhotoViewDialog;
import com.fenvonia.modulebbs.dialog.RejectReasonDialog;
import com.fenvonia.modulebbs.entity.Bbs;
import com.fenvonia.modulebbs.entity.SelectBbsDetailByBbsIdEntity;
import com.fenvonia.modulebbs.entity.UpdateBbsRequestEntity;
import com.fenvonia.modulebbs.event.ListBbsRequestEvent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CheckBBSDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_check_bbs_detail)
    Toolbar tbCheckBbsDetail;
    @BindView(R2.id.v_textview_parent)
    View vTextviewParent;
    @BindView(R2.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R2.id.tv_apply_elite)
    TextView tvApplyElite;
    @BindView(R2.id.barrier)
    Barrier barrier;
    @BindView(R2.id.tv_apply_top)
    TextView tvApplyTop;
    @BindView(R2.id.v_divider)
    View vDivider;
    @BindView(R2.id.civ_member_head)
    CircleImageView civMemberHead;
    @BindView(R2.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R2.id.tv_bbs_creat_time)
    TextView tvBbsCreatTime;
    @BindView(R2.id.tv_bbs_content)
    TextView tvBbsContent;
    @BindView(R2.id.iv_bbs_image)
    ImageView ivBbsImage;
    @BindView(R2.id.rv_bbs_image)
    RecyclerView rvBbsImage;
    @BindView(R2.id.nsv_bbs_content)
    NestedScrollView nsvBbsContent;
    @BindView(R2.id.tv_pass)
    TextView tvPass;
    @BindView(R2.id.tv_reject)
    TextView tvReject;
    @BindView(R2.id.v_divider_2)
    View vDivider2;
    @BindView(R2.id.v_divider_3)
    View vDivider3;
    /**
     * Created at the start of onCreate and shared by the detail query and both update calls, so it
     * must be set before selectBbsDetailByBbsId runs at the end of onCreate.
     */
    private BBSService bbsService;
    /**
     * Identifier sent with both pass and reject; read from the "id" extra and distinct from bbsId.
     */
    private String id;
    /**
     * Scanned for the characters "0" and "1" to pick which labels show; it must be non-null, or
     * the contains calls in onCreate throw NullPointerException.
     */
    private String type;
    /**
     * Key of the post itself, used only for the detail query.
     */
    private String bbsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bbsService = HttpMethod.getInstance(this).create(BBSService.class);
        setContentView(R.layout.activity_check_bbs_detail);
        // Binding must follow setContentView because views are looked up under the window's decor
        // view; before that the required lookups would fail.
        ButterKnife.bind(this);
        tbCheckBbsDetail.setTitle("审核板报详情");
        //添加toolbar
        setSupportActionBar(tbCheckBbsDetail);
        //给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Extras are read with no defaults, so a caller must put all three strings into the
        // intent.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        bbsId = getIntent().getStringExtra("bbsId");

        // The check is a substring test. For example, type "0" shows only tvApplyTop, "1" shows
        // only tvApplyElite, and "01" or "0,1" shows both.
        if (type.contains("0")) {
            tvApplyTop.setVisibility(View.VISIBLE);
        } else {
            tvApplyTop.setVisibility(View.GONE);
        }

        if (type.contains("1")) {
            tvApplyElite.setVisibility(View.VISIBLE);
        } else {
            tvApplyElite.setVisibility(View.GONE);
        }

        // Only bbsId is set on the query entity.
        SelectBbsDetailByBbsIdEntity selectBbsDetailByBbsIdEntity = new SelectBbsDetailByBbsIdEntity();
        selectBbsDetailByBbsIdEntity.setBbsId(bbsId);

        selectBbsDetailByBbsId(selectBbsDetailByBbsIdEntity);
    }

    private void selectBbsDetailByBbsId(SelectBbsDetailByBbsIdEntity selectBbsDetailByBbsIdEntity) {
        // The network call runs on the io scheduler and results come back on the main thread,
        // since the callbacks touch views. An error shows a toast, and the screen keeps its empty
        // layout.
        Subscription subscription = bbsService.selectBbsDetailByBbsId(selectBbsDetailByBbsIdEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectBbsDetailByBbsIdBean>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(final SelectBbsDetailByBbsIdBean selectBbsDetailByBbsIdBean) {

                        // Any code other than "00" falls through with no message, leaving the
                        // layout's default content. The detail null check below covers only the
                        // author fields, so images are still processed when the detail is missing.
                        if ("00".equals(selectBbsDetailByBbsIdBean.getResultCd())) {
                            Bbs bbsDetailBean = selectBbsDetailByBbsIdBean.getBbsDetail();
                            if (bbsDetailBean != null) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.mipmap.icon_head);
                                // Loaded through the application instance rather than the
                                // activity; icon_head shows while the avatar loads.
                                Glide.with(LCApplication.getInstance()).load(bbsDetailBean.getMemberImageId()).apply(requestOptions).into(civMemberHead);
                                tvMemberName.setText(bbsDetailBean.getMemberName());
                                tvBbsCreatTime.setText(TimeUtil.getTime(bbsDetailBean.getCreateTime()));
                                tvBbsContent.setText(bbsDetailBean.getContent());
                            }
                            // The layout is picked by list size. With exactly 1 image, the large
                            // single view is used; with 2 or more, the grid; and when the list is
                            // null or empty, both are hidden.
                            if (selectBbsDetailByBbsIdBean.getBbsImageBaseList() != null && selectBbsDetailByBbsIdBean.getBbsImageBaseList().size() == 1) {
                                ivBbsImage.setVisibility(View.VISIBLE);
                                rvBbsImage.setVisibility(View.GONE);
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.mipmap.no_img).centerCrop();
                                Glide.with(LCApplication.getInstance()).load(selectBbsDetailByBbsIdBean.getBbsImageBaseList().get(0).getImageId()).apply(requestOptions).into(ivBbsImage);
                                // The listener captures this response's bean, so the dialog always
                                // shows the list from the reply that set it up.
                                ivBbsImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PhotoViewDialog photoViewDialog = new PhotoViewDialog(CheckBBSDetailActivity.this);
                                        // Index 0 because this branch only handles a one-image
                                        // list.
                                        photoViewDialog.setCurrentItem(0);
                                        List<ImageView> imageViews = new ArrayList<>();
                                        imageViews.add(ivBbsImage);
                                        photoViewDialog.setDrawableList(imageViews);
                                        photoViewDialog.setListBeans2(selectBbsDetailByBbsIdBean.getBbsImageBaseList());
                                        // The tapped view's screen position and size give the
                                        // dialog the rectangle the image starts from.
                                        int[] location = new int[2];
                                        v.getLocationOnScreen(location);
                                        photoViewDialog.setRect(location[0], location[1], v.getWidth(), v.getHeight());
                                        photoViewDialog.build();
                                        photoViewDialog.show();
                                    }
                                });

                            } else if (selectBbsDetailByBbsIdBean.getBbsImageBaseList() != null && selectBbsDetailByBbsIdBean.getBbsImageBaseList().size() > 1) {
                                rvBbsImage.setVisibility(View.VISIBLE);
                                ivBbsImage.setVisibility(View.GONE);
                                // Three columns. For example, 5 images lay out as a row of 3 and a
                                // row of 2.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(CheckBBSDetailActivity.this, 3);
                                PersonOrClassBBSImageAdapter adapter = new PersonOrClassBBSImageAdapter(CheckBBSDetailActivity.this);
                                rvBbsImage.setAdapter(adapter);
                                rvBbsImage.setLayoutManager(gridLayoutManager);
                                // The grid sits inside nsvBbsContent; turning off its own nested
                                // scrolling lets the outer scroll view move the whole page as one.
                                rvBbsImage.setNestedScrollingEnabled(false);
                                adapter.setList(selectBbsDetailByBbsIdBean.getBbsImageBaseList());

                            } else {
                                ivBbsImage.setVisibility(View.GONE);
                                rvBbsImage.setVisibility(View.GONE);
                            }
                        }
                    }
                });

        // Kept in compositeSubscription from BaseActivity, as the two update calls below also are.
        compositeSubscription.add(subscription);

    }

    /**
     * Invoked through the click listener set up in CheckBBSDetailActivity_ViewBinding; each tap
     * that gets through builds and sends a fresh request.
     */
    @OnClick(R2.id.tv_pass)
    public void onTvPassClicked() {
        UpdateBbsRequestEntity updateBbsRequestEntity = new UpdateBbsRequestEntity();
        updateBbsRequestEntity.setId(id);
        //3是通过
        updateBbsRequestEntity.setResult("3");
        // Keyed by the id extra, not bbsId.
        Subscription subscription1 = bbsService.updateBbsRequest(updateBbsRequestEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            ToastUtil.showShortToast("审核通过");
                            // The event carries no data; it only tells bus subscribers that the
                            // request list changed, and it is posted before finish so it goes out
                            // while this screen is still alive.
                            BusProvider.getInstance().post(new ListBbsRequestEvent());
                            finish();
                        }else{
                            // The server's resultMsg is shown as-is, and the activity stays open
                            // so the reviewer can try again.
                            BBSEssenceLimitHintDialog bbsEssenceLimitHintDialog = new BBSEssenceLimitHintDialog(CheckBBSDetailActivity.this);
                            bbsEssenceLimitHintDialog.setHintContent(bean.getResultMsg());
                            bbsEssenceLimitHintDialog.show();
                        }
                    }
                });
        compositeSubscription.add(subscription1);
    }

    @OnClick(R2.id.tv_reject)
    public void onTvRejectClicked() {
        // A new dialog is built on every tap, so no reason text carries over between taps.
        RejectReasonDialog rejectReasonDialog = new RejectReasonDialog(this);
        rejectReasonDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; no request is sent.
                rejectReasonDialog.dismiss();
            }
        });
        rejectReasonDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is built when confirm is tapped, so it carries the reason typed at
                // that moment.
                UpdateBbsRequestEntity updateBbsRequestEntity = new UpdateBbsRequestEntity();
                updateBbsRequestEntity.setId(id);
                //2是驳回
                updateBbsRequestEntity.setResult("2");
                // Whatever getRejectReason returns, an empty string included, is sent; this code
                // does no check of its own.
                updateBbsRequestEntity.setReason(rejectReasonDialog.getRejectReason());
                Subscription subscription1 = bbsService.updateBbsRequest(updateBbsRequestEntity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<ResultBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.showShortToast("网络异常，请稍后重试");
                            }

                            @Override
                            public void onNext(ResultBean bean) {
                                // Same outcome handling as pass: on success, toast, bus event and
                                // finish; otherwise, the server message in a dialog.
                                if ("00".equals(bean.getResultCd())) {
                                    ToastUtil.showShortToast("驳回成功");
                                    BusProvider.getInstance().post(new ListBbsRequestEvent());
                                    finish();
                                } else {
                                    BBSEssenceLimitHintDialog bbsEssenceLimitHintDialog = new BBSEssenceLimitHintDialog(CheckBBSDetailActivity.this);
                                    bbsEssenceLimitHintDialog.setHintContent(bean.getResultMsg());
                                    bbsEssenceLimitHintDialog.show();
                                }
                            }
                        });
                compositeSubscription.add(subscription1);
            }
        });
        rejectReasonDialog.show();
    }
}
