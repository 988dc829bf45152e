/*
 * Draws the "我的" page: name, role and avatar come from stored preferences and are redrawn on each
 * onResume, while the class list is fetched from listClass once per view creation. ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView, so the view fields are null
 * outside that span, and the class request checks for that. Seven entry views share one click
 * handler that opens a local activity or an ARouter path by view id. The class request's
 * subscription goes to the hosting BaseActivity's compositeSubscription.
 */
package com.fenvonia.modulemine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.librarycommon.util.PreferencesUtils;
import com.fenvonia.moduleclass.activity.ClassDetailActivity;
import com.fenvonia.modulelogin.bean.ClassBean;
import com.fenvonia.modulelogin.contant.LoginService;
import com.fenvonia.modulelogin.entity.ListClassEntity;
import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.activity.MyDataActivity;
import com.fenvonia.modulemine.activity.SettingActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * “我的”页：头像、姓名、角色，各功能入口和我的班级。
 */
public class MineFragment extends Fragment {
    @BindView(R2.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R2.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R2.id.tv_mine_role)
    TextView tvMineRole;
    @BindView(R2.id.ll_mine_classes)
    LinearLayout llMineClasses;

    /**
     * Holds the binding made in onCreateView; onDestroyView releases it, nulling the view fields.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a recreated view fetches the list again.
        getClassData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 头像在“我的资料”里可能改过，回到本页时重新显示
        tvMineName.setText(PreferencesUtils.getString(LCApplication.getInstance(), "USERNAME"));
        tvMineRole.setText(PreferencesUtils.getString(LCApplication.getInstance(), "NOWROLE"));
        // Reads USERIMG, which MyDataActivity writes after loading the profile; no_img shows while
        // the image loads and circleCrop draws it round.
        Glide.with(this)
                .load(PreferencesUtils.getString(LCApplication.getInstance(), "USERIMG"))
                .apply(new RequestOptions().placeholder(R.mipmap.no_img).circleCrop())
                .into(ivMineIcon);
    }

    private void getClassData() {
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        entity.setClassAdminId(PreferencesUtils.getGsFactoryId());
        // The cast needs the host to be a BaseActivity; the subscription is added to that
        // activity's compositeSubscription.
        Subscription subscription = HttpMethod.getInstance(LCApplication.getInstance()).create(LoginService.class)
                .listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failed request shows nothing, and the container keeps whatever rows it
                    // had.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ClassBean classBean) {
                        // llMineClasses is null once onDestroyView has unbound the views, so a
                        // reply that arrives later is dropped; codes other than "00" and "91" are
                        // also ignored.
                        if ("00".equals(classBean.getResultCd()) && classBean.getData() != null && llMineClasses != null) {
                            // Clears old rows first, so a repeated load does not list classes
                            // twice.
                            llMineClasses.removeAllViews();
                            for (ClassBean.DataBean dataBean : classBean.getData()) {
                                // The item layout's root must be a TextView; passing the container
                                // with false gives the row its layout params without attaching it
                                // twice.
                                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_mine_entry, llMineClasses, false);
                                item.setText(dataBean.getClassName());
                                // The lambda keeps this loop's dataBean, so each row opens its own
                                // class through the "classId" extra.
                                item.setOnClickListener(v -> startActivity(new Intent(getActivity(), ClassDetailActivity.class)
                                        .putExtra("classId", dataBean.getClassId())));
                                llMineClasses.addView(item);
                            }
                        } else if ("91".equals(classBean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * The annotation takes R2 constants while onEntryClicked compares R ids; both name the same
     * seven views, and any id added here also needs a branch below.
     */
    @OnClick({R2.id.tv_mine_my_data, R2.id.tv_mine_setting, R2.id.tv_mine_statistic, R2.id.tv_mine_coca_resource,
            R2.id.tv_mine_resource, R2.id.tv_mine_check_bbs, R2.id.tv_mine_bbs_setting})
    void onEntryClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_mine_my_data) {
            startActivity(new Intent(getActivity(), MyDataActivity.class));
        } else if (id == R.id.tv_mine_setting) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.tv_mine_statistic) {
            // ARouter resolves these paths at runtime, so a path with no registered target fails
            // only when tapped.
            ARouter.getInstance().build("/statistic/StatisticActivity").navigation();
        } else if (id == R.id.tv_mine_coca_resource) {
            ARouter.getInstance().build("/resource/CocaResourceActivity").navigation();
        } else if (id == R.id.tv_mine_resource) {
            ARouter.getInstance().build("/resource/ResourceActivity").navigation();
        } else if (id == R.id.tv_mine_check_bbs) {
            ARouter.getInstance().build("/bbs/CheckBBSActivity").navigation();
        } else if (id == R.id.tv_mine_bbs_setting) {
            ARouter.getInstance().build("/bbs/BBSSettingActivity").navigation();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners; the binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }
}
