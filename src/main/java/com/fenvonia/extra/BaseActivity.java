/*
 * Base screen that runs network requests off the main thread and routes each reply by its result
 * code. request subscribes on the io scheduler, delivers on the main thread and adds the
 * subscription to compositeSubscription, which onDestroy unsubscribes so no reply reaches a
 * destroyed screen. Server messages and errors appear either as a Toast or as a SnackBar,
 * depending on whether a view was passed.
 */
package com.fenvonia.extra;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.bean.ResultBean;
import com.fenvonia.libraryextra.R;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 页面基类：请求的订阅放进 compositeSubscription，页面销毁时一并取消；标题栏返回键关闭页面。
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Public so subclasses can add their own subscriptions; once onDestroy has unsubscribed it,
     * RxJava unsubscribes anything added later at once, so such requests never deliver.
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 发出请求："00" 交给 onSuccess，"91" 重新登录，其它提示服务器的消息，出错时提示错误。
     */
    public <T extends ResultBean> void request(Observable<T> observable, Action1<T> onSuccess) {
        request(observable, onSuccess, null);
    }

    /**
     * 同上，提示显示在 snackBarView 上的 SnackBar 里（为 null 时用 Toast）。
     */
    public <T extends ResultBean> void request(Observable<T> observable, Action1<T> onSuccess, View snackBarView) {
        compositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (snackBarView == null) {
                            ThrowableUtil.showToast(e);
                        } else {
                            ThrowableUtil.showSnackBar(e, snackBarView);
                        }
                    }

                    @Override
                    public void onNext(T bean) {
                        // Comparing from the constant keeps a null result code from throwing; a
                        // null code falls through to showing the server message.
                        if ("00".equals(bean.getResultCd())) {
                            onSuccess.call(bean);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else if (snackBarView == null) {
                            ToastUtil.showShortToast(bean.getResultMsg());
                        } else {
                            SnackBarUtil.show(snackBarView, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Cancels every request added through request before the rest of the teardown runs.
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
