/*
 * Shows the details of one class, identified by the "classId" intent extra, and lets the user open
 * that class's sub-screens or pay for it. onCreate binds the views, builds the service and calls
 * getData. getData fetches the class detail on the io scheduler and fills the views on the main
 * thread. The result status chooses between the feature grid and the payment panel. Status "2"
 * instead calls joinPremiumClass(false), which only fills in product data. The price, productId,
 * imageId, name and className fields are written by both responses and read by turnToNext, which
 * the pay and renewal clicks reach through joinPremiumClass(true).
 */
package com.fenvonia.moduleclass.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.bean.JoinPremiumClassBean;
import com.fenvonia.moduleclass.bean.SelectClassDetailBean;
import com.fenvonia.moduleclass.constant.ClassService;
import com.fenvonia.moduleclass.entity.SelectClassDetailEntity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级详情
 */
public class ClassDetailActivity extends BaseActivity {

    @BindView(R2.id.tb_class_detail)
    Toolbar tbClassDetail;
    @BindView(R2.id.iv_img)
    ImageView ivImg;
    @BindView(R2.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R2.id.tv_student_count)
    TextView tvStudentCount;
    @BindView(R2.id.tv_class_code)
    TextView tvClassCode;
    @BindView(R2.id.ll_class_detail_message)
    LinearLayout llClassDetailMessage;
    @BindView(R2.id.tv_class_desc)
    TextView tvClassDesc;
    @BindView(R2.id.iv_cd_01)
    ImageView ivCd01;
    @BindView(R2.id.tv_cd_01)
    TextView tvCd01;
    @BindView(R2.id.rl_cd_01)
    RelativeLayout rlCd01;
    @BindView(R2.id.iv_cd_02)
    ImageView ivCd02;
    @BindView(R2.id.tv_cd_02)
    TextView tvCd02;
    @BindView(R2.id.rl_cd_02)
    RelativeLayout rlCd02;
    @BindView(R2.id.iv_cd_03)
    ImageView ivCd03;
    @BindView(R2.id.tv_cd_03)
    TextView tvCd03;
    @BindView(R2.id.rl_cd_03)
    RelativeLayout rlCd03;
    @BindView(R2.id.iv_cd_06)
    ImageView ivCd06;
    @BindView(R2.id.tv_cd_06)
    TextView tvCd06;
    @BindView(R2.id.rl_cd_06)
    RelativeLayout rlCd06;
    @BindView(R2.id.iv_cd_13)
    ImageView ivCd13;
    @BindView(R2.id.tv_cd_13)
    TextView tvCd13;
    @BindView(R2.id.rl_cd_13)
    RelativeLayout rlCd13;
    @BindView(R2.id.tv_product_name)
    TextView tvProductName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.tv_message)
    TextView tvMessage;
    /**
     * Payment panel; it is shown in place of the feature grid for result status "2" or for a
     * delisted class.
     */
    @BindView(R2.id.rl_pay)
    RelativeLayout rlPay;
    /**
     * Grid of feature tiles (the rl_cd_* views); it is visible for result status "0" and "1" and
     * hidden when payment is required.
     */
    @BindView(R2.id.gl_cd)
    GridLayout glCd;
    /**
     * Renewal row; getData shows it only when the class is open as "2" or "3", a product exists
     * and a premium time is present.
     */
    @BindView(R2.id.ll_renewals)
    LinearLayout llRenewals;
    @BindView(R2.id.tv_renewals)
    TextView tvRenewals;

    // 班级服务，通过HttpMethod获取
    ClassService classService;

    // 商品价格
    private String price;

    // 商品id
    private String productId;

    // 班级id
    private String classId;

    // 班级名
    private String className;

    // 商品图片
    private String imageId = "";

    // 商品名
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id in the inflated content.
        setContentView(R.layout.activity_class_detail);

        ButterKnife.bind(this);

        tbClassDetail.setTitle("班级详情");
        setSupportActionBar(tbClassDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // classId stays null if the extra is absent, and every request and navigation below passes
        // it on unchanged.
        classId = getIntent().getStringExtra("classId");

        // The service must exist before getData runs on the next line, since getData and
        // joinPremiumClass both call through classService.
        classService = HttpMethod.getInstance(LCApplication.getInstance()).create(ClassService.class);

        getData();
    }

    /**
     * Loads the class detail and decides the screen state. resultCd "00" fills the views, "91"
     * triggers a re-login, and any other code is silently ignored. The status switch runs first,
     * then the product block, then the class block, so later blocks overwrite earlier ones.
     */
    private void getData() {

        SelectClassDetailEntity entity = new SelectClassDetailEntity();
        entity.setClassId(classId);
        // Fixed group type sent with every detail request.
        entity.setGroupType("0");
        Subscription subscription = classService.selectClassDetail(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectClassDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error, only a snackbar anchored on the toolbar is
                        // shown; the views keep their previous state.
                        ThrowableUtil.showSnackBar(e,tbClassDetail);
                    }

                    @Override
                    public void onNext(SelectClassDetailBean bean) {

                        if ("00".equals(bean.getResultCd())) {

                            switch (bean.getResultStatus()) {
                                // Status "0" shows the grid and stores no price, so turnToNext
                                // returns early unless a later joinPremiumClass call supplies one.
                                case "0":
                                    glCd.setVisibility(View.VISIBLE);
                                    rlPay.setVisibility(View.GONE);
                                    break;
                                // Status "1" keeps the grid usable but shows a payment reminder.
                                // The raw price is stored for the payment screen, while the label
                                // adds the yuan suffix, e.g. "30" is stored and "30元" is
                                // displayed.
                                case "1":
                                    glCd.setVisibility(View.VISIBLE);
                                    rlPay.setVisibility(View.GONE);
                                    tvMessage.setText("您的试用期即将到期，请及时支付");
                                    price = bean.getProduct().getPrice();
                                    tvPrice.setText(bean.getProduct().getPrice() + "元");
                                    break;
                                // Status "2" hides the grid and shows the pay panel. The return
                                // skips the product and class blocks below, so the product details
                                // come only from joinPremiumClass(false).
                                case "2":
                                    glCd.setVisibility(View.GONE);
                                    rlPay.setVisibility(View.VISIBLE);
                                    tvMessage.setText("该班级已收费，请及时支付");
                                    // 直接调用加入到高级班级，以获取商品的详细信息，图片，名称等
                                    joinPremiumClass(false);
                                    return;
                                default:
                                    break;

                            }

                            // Fills the product fields. If the class block below has its own
                            // image, it replaces both ivImg and imageId. For example, product
                            // image A and class image B end with B displayed and stored.
                            if (bean.getProduct() != null) {

                                if (!TextUtils.isEmpty(bean.getProduct().getImageId())) {
                                    imageId = bean.getProduct().getImageId();

                                    RequestOptions options = new RequestOptions();
                                    options.placeholder(R.mipmap.no_img)
                                            .centerCrop();
                                    Glide.with(LCApplication.getInstance())
                                            .load(bean.getProduct().getImageId() + "?x-oss-process=image/resize,w_1440")
                                            .apply(options)
                                            .into(ivImg);
                                } else
                                    ivImg.setImageResource(R.mipmap.no_img_color);
                                name = bean.getProduct().getName();
                                tvProductName.setText(bean.getProduct().getName());
                                productId = bean.getProduct().getProductId();
                                // Skips a description that is null or the literal text "null",
                                // leaving the previous description text in place.
                                if (bean.getProduct().getDescription() != null && !"null".equals(bean.getProduct().getDescription()))
                                    tvClassDesc.setText("简介:" + bean.getProduct().getDescription());
                            }

                            // Class pool data fills the school, student count, code, description
                            // and title. The class description here overwrites any product
                            // description set above.
                            if (bean.getClassPooldata() != null) {
                                if (!TextUtils.isEmpty(bean.getClassPooldata().getImageId())) {
                                    imageId = bean.getClassPooldata().getImageId();

                                    RequestOptions options = new RequestOptions();
                                    options.placeholder(R.mipmap.no_img)
                                            .centerCrop();
                                    Glide.with(LCApplication.getInstance())
                                            .load(bean.getClassPooldata().getImageId() + "?x-oss-process=image/resize,w_1440")
                                            .apply(options)
                                            .into(ivImg);
                                } else
                                    ivImg.setImageResource(R.mipmap.no_img_color);
                                tvSchoolName.setVisibility(View.VISIBLE);
                                tvStudentCount.setVisibility(View.VISIBLE);
                                tvClassCode.setVisibility(View.VISIBLE);
                                tvSchoolName.setText(bean.getClassPooldata().getSchoolName());
                                tvStudentCount.setText("人数:" + bean.getClassPooldata().getStudentCount());
                                tvClassCode.setText("编号:" + bean.getClassPooldata().getClassCode());
                                if (!TextUtils.isEmpty(bean.getClassPooldata().getClassDesc())
                                        && !"null".equals(bean.getClassPooldata().getClassDesc()))
                                    tvClassDesc.setText("简介:" + bean.getClassPooldata().getClassDesc());
                                className = bean.getClassPooldata().getClassName();
                                tbClassDetail.setTitle(className);
                                // Both the product and an open state of "2" or "3" are required.
                                // When that holds but no premium time is present, the row keeps
                                // its current visibility; only the else branch hides it.
                                if (bean.getClassPooldata().getIsOpen() != null
                                        && bean.getProduct() != null
                                        && ("2".equals(bean.getClassPooldata().getIsOpen())
                                        || "3".equals(bean.getClassPooldata().getIsOpen()))) {
                                    if (bean.getClassPrivilegeBase() != null && bean.getClassPrivilegeBase().getPremiumTime() != null) {
                                        llRenewals.setVisibility(View.VISIBLE);
                                        tvRenewals.setText("班级使用权限" + TimeUtil.getShortTime(Long.parseLong(bean.getClassPrivilegeBase().getPremiumTime())) + "到期");
                                    }
                                } else
                                    llRenewals.setVisibility(View.GONE);
                                // Delisted case: open state "2" with neither privilege nor
                                // product. The pay panel shows a removed-from-sale message, and
                                // the bottom bar turns INVISIBLE, keeping its space but hiding the
                                // pay button.
                                if ("2".equals(bean.getClassPooldata().getIsOpen())
                                        && bean.getClassPrivilegeBase() == null
                                        && bean.getProduct() == null) {
                                    glCd.setVisibility(View.GONE);
                                    rlPay.setVisibility(View.VISIBLE);
                                    tvMessage.setText("该商品已下架");
                                    llBottom.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                // Without class data, the class-only labels are hidden so that
                                // stale or empty values are not shown.
                                tvSchoolName.setVisibility(View.GONE);
                                tvStudentCount.setVisibility(View.GONE);
                                tvClassCode.setVisibility(View.GONE);
                            }

                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        // The subscription is added to compositeSubscription, a field from BaseActivity, together
        // with the one from joinPremiumClass.
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_next)
    public void onTvNextClicked() {
        // The pay button first re-fetches the product through joinPremiumClass and only then
        // navigates, so the payment screen gets the latest price.
        joinPremiumClass(true);
    }

    @OnClick(R2.id.ll_renewals)
    public void onLlRenewalsClicked() {
        // The renewal row uses the same fetch-then-navigate path as the pay button.
        joinPremiumClass(true);
    }

    /**
     * Fetches the product for this class and overwrites price, productId, imageId and name, which
     * turnToNext later reads. isTurnToNext is false when called from getData for status "2", where
     * it only fills the views. It is true from the clicks, which go on to the payment screen.
     * String.valueOf turns a null classId into the text "null".
     */
    private void joinPremiumClass(final boolean isTurnToNext) {
        Subscription subscription = classService.joinPremiumClass(String.valueOf(classId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JoinPremiumClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e,tbClassDetail);
                    }

                    @Override
                    public void onNext(JoinPremiumClassBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            price = bean.getProduct().getPrice();
                            productId = bean.getProduct().getProductId();
                            imageId = bean.getProduct().getImageId();
                            name = bean.getProduct().getName();

                            // Unlike the status "1" path in getData, the price is shown here
                            // without the yuan suffix.
                            tvPrice.setText(price);

                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.mipmap.no_img)
                                    .centerCrop();
                            Glide.with(LCApplication.getInstance())
                                    .load(imageId + "?x-oss-process=image/resize,w_1440")
                                    .apply(options)
                                    .into(ivImg);

                            tvProductName.setText(name);

                            tvClassDesc.setText("简介:" + bean.getProduct().getDescription());

                            // Navigation happens only after a successful response, so failed or
                            // re-login results never open the payment screen.
                            if (isTurnToNext)
                                turnToNext();
                        } else if ("91".equals(bean.getResultCd()))
                            ReLoginUtils.reLogin();
                        else
                            SnackBarUtil.show(tbClassDetail, bean.getResultMsg(), R.color.colorWarning);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Opens the payment route with everything collected so far. An empty or null price aborts
     * silently, which is the status "0" case when no product price has arrived.
     */
    private void turnToNext() {

        if (price == null || TextUtils.isEmpty(price))
            return;

        Bundle bundle = new Bundle();
        bundle.putString("className", className);
        bundle.putString("price", price);
        bundle.putString("productId", productId);
        bundle.putString("imageId", imageId);
        bundle.putString("name", name);
        bundle.putString("classId", classId);
        ARouter.getInstance()
                .build("/pay/PayActivity")
                .with(bundle)
                .navigation(this, 1);
    }

    @OnClick(R2.id.rl_cd_01)
    public void onRlCd01Clicked() {
        // Each feature tile opens a screen scoped to this class by passing only classId. Tiles 01
        // to 03 go through router paths, while 06 and 13 start activities in this module directly.
        ARouter.getInstance()
                .build("/course/CourseInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R2.id.rl_cd_02)
    public void onRlCd02Clicked() {
        // Opens the class notice screen through its router path, passing only classId.
        ARouter.getInstance()
                .build("/message/NoticeInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R2.id.rl_cd_03)
    public void onRlCd03Clicked() {
        // Opens the class homework screen through its router path, passing only classId.
        ARouter.getInstance()
                .build("/homework/HomeworkInClassActivity")
                .withString("classId", classId)
                .navigation();
    }

    @OnClick(R2.id.rl_cd_06)
    public void onRlCd06Clicked() {
        // Starts the vote screen directly as an explicit intent in this module, passing only
        // classId.
        Intent intent = new Intent(this, VoteActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    @OnClick(R2.id.rl_cd_13)
    public void onRlCd13Clicked() {
        // Starts the aid class detail screen directly as an explicit intent, passing only classId.
        Intent intent = new Intent(this, AidClassDetailActivity.class);
        intent.putExtra("classId", classId);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reloads with the classId read in onCreate; the extras of the new intent are not read
        // here.
        getData();
    }
}
