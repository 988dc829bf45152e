package com.fenvonia.extra;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import rx.subscriptions.CompositeSubscription;

/**
 * 页面基类：请求的订阅放进 compositeSubscription，页面销毁时一并取消；标题栏返回键关闭页面。
 */
public class BaseActivity extends AppCompatActivity {
    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        compositeSubscription.unsubscribe();
        super.onDestroy();
    }
}
