/*
 * Shows one kind of class item as a two-line list. onCreate binds the views, asks the subclass for
 * the toolbar title and the request Observable, runs the request on the io scheduler and handles
 * the result on the main thread. Each item becomes a row: the first line is its title, the second
 * its short time plus content. An empty result shows the empty-state text. Other result codes
 * either start re-login or show the server message in a warning snackbar, and request errors go to
 * ThrowableUtil.
 */
package com.fenvonia.moduleclass.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ReLoginUtils;
import com.fenvonia.extra.util.SnackBarUtil;
import com.fenvonia.extra.util.ThrowableUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.bean.ClassItemsBean;
import com.fenvonia.moduleclass.constant.ClassService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 班级里一类条目（投票、资助、通知）的列表；子类给出标题和接口。需要 extra "classId"。
 */
public abstract class ClassItemsActivity extends BaseActivity {
    @BindView(R2.id.tb_class_items)
    Toolbar tbClassItems;
    @BindView(R2.id.lv_class_items)
    ListView lvClassItems;
    @BindView(R2.id.tv_class_items_empty)
    TextView tvClassItemsEmpty;

    /**
     * Toolbar text; it is read once in onCreate, before setSupportActionBar.
     */
    protected abstract String title();

    /**
     * Builds the request for one class. It is only subscribed in onCreate, so a subclass just
     * returns the service call. classId is the "classId" intent extra and is null when the extra
     * is absent.
     */
    protected abstract Observable<ClassItemsBean> load(ClassService classService, String classId);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_items);
        ButterKnife.bind(this);
        tbClassItems.setTitle(title());
        setSupportActionBar(tbClassItems);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ClassService classService = HttpMethod.getInstance(LCApplication.getInstance()).create(ClassService.class);
        Subscription subscription = load(classService, getIntent().getStringExtra("classId"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassItemsBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, tbClassItems);
                    }

                    @Override
                    public void onNext(ClassItemsBean bean) {
                        // Only resultCd "00" sets an adapter. Each such response builds a fresh
                        // adapter, so rows from an earlier response are not kept.
                        if ("00".equals(bean.getResultCd())) {
                            List<Map<String, String>> rows = new ArrayList<>();
                            for (ClassItemsBean.DataBean item : bean.getData()) {
                                Map<String, String> row = new HashMap<>();
                                row.put("title", item.getTitle());
                                // The second line is TimeUtil.getShortTime of the item's time,
                                // then two spaces, then the content.
                                row.put("detail", TimeUtil.getShortTime(item.getTime()) + "  " + item.getContent());
                                rows.add(row);
                            }
                            lvClassItems.setAdapter(new SimpleAdapter(ClassItemsActivity.this, rows, android.R.layout.simple_list_item_2,
                                    new String[]{"title", "detail"}, new int[]{android.R.id.text1, android.R.id.text2}));
                            // The empty text is toggled after the adapter is set, so zero items
                            // leave an empty list with the text visible.
                            tvClassItemsEmpty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtils.reLogin();
                        } else {
                            // Any other code leaves the list as it was and shows resultMsg.
                            SnackBarUtil.show(tbClassItems, bean.getResultMsg(), R.color.colorWarning);
                        }
                    }
                });
        // The subscription is handed to the inherited compositeSubscription instead of being kept
        // in a field.
        compositeSubscription.add(subscription);
    }
}
