package com.fenvonia.modulebbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulebbs.R;
import com.fenvonia.modulebbs.adapter.AddBBSSelectClassAdapter;
import com.fenvonia.modulebbs.constant.BBSService;
import com.fenvonia.modulebbs.entity.AddBbsShieldClassEntity;
import com.fenvonia.modulebbs.event.RefreshClassBBSEvent;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选择要拉黑的班级：点一行即拉黑并关闭页面。
 */
public class AddClassShieldFragment extends Fragment {

    private BBSService bbsService;
    private AddBBSSelectClassAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView rvClass = (RecyclerView) inflater.inflate(R.layout.fragment_add_class_shield, container, false);
        bbsService = HttpMethod.getInstance(getContext()).create(BBSService.class);
        adapter = new AddBBSSelectClassAdapter(getContext());
        rvClass.setLayoutManager(new LinearLayoutManager(getContext()));
        rvClass.setAdapter(adapter);
        rvClass.addOnItemTouchListener(new OnRecyclerItemClickListener(rvClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                AddBbsShieldClassEntity entity = new AddBbsShieldClassEntity();
                entity.setClassIds(((AddBBSSelectClassAdapter.AddBBSSelectClassViewHolder) vh).classId);
                request(bbsService.addBbsShieldClass(entity), resultBean -> {
                    ToastUtil.showShortToast("拉黑成功");
                    BusProvider.getInstance().post(new RefreshClassBBSEvent());
                    getActivity().finish();
                });
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        request(bbsService.listGatherRefClass(new Object()), bean -> adapter.setList(bean.getClassVoList()));
        return rvClass;
    }

    /**
     * "00" 交给 onSuccess，"91" 重新登录，其它提示服务器的消息。
     */
    private <T extends ResultBean> void request(Observable<T> observable, Action1<T> onSuccess) {
        ((BaseActivity) getActivity()).compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showToast(e);
                    }

                    @Override
                    public void onNext(T bean) {
                        if ("00".equals(bean.getResultCd())) {
                            onSuccess.call(bean);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        }
                    }
                }));
    }
}
