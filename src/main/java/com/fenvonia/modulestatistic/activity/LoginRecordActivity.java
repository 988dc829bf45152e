/*
 * Lists one member's login records for a chosen year and month. onCreate reads memberRoleId and
 * memberName from the intent, fills a year spinner and a month spinner whose shown labels and sent
 * values come from parallel lists, and preselects the latest year and the current month. A spinner
 * selection stores the matching value and reloads, and an explicit load also runs at the end of
 * onCreate. Each load cancels the one before it, and a reply with result code 00 replaces the
 * adapter's records.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.LoginRecordAdapter;
import com.fenvonia.modulestatistic.bean.ListOfLoginRecordBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ListOfLoginRecordEntity;

import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 登录日志记录
 */

public class LoginRecordActivity extends BaseActivity {
    @BindView(R2.id.tb_login_record)
    Toolbar tbLoginRecord;
    @BindView(R2.id.acs_year)
    AppCompatSpinner acsYear;
    @BindView(R2.id.acs_month)
    AppCompatSpinner acsMonth;
    @BindView(R2.id.rv_login_record)
    RecyclerView rvLoginRecord;
    private StatisticService statisticService;
    private String memberRoleId;
    private LoginRecordAdapter recordAdapter;
    /**
     * Values sent to the server, taken from the yearNum and monthNum lists rather than the labels
     * shown.
     */
    private String selectedYear;
    private String selectedMonth;
    /**
     * Latest request, cancelled when a new one starts.
     */
    private Subscription recordSubscription;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        String memberName = getIntent().getStringExtra("memberName");
        setContentView(R.layout.activity_login_record);
        ButterKnife.bind(this);
        tbLoginRecord.setTitle(memberName+"-登录日志");
        setSupportActionBar(tbLoginRecord);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//设置返回键可用
        // Drops the list 38 dp below the spinner's top, converted to pixels because the offset is
        // given in pixels.
        acsYear.setDropDownVerticalOffset(SizeUtil.dp2px(38));
        // Labels and values are read at the same position, so the two lists must match in length
        // and order; both are built from 2018 onward.
        List<String> years = TimeUtil.getYear(2018);
        List<String> yearNum = TimeUtil.getYearNum(2018);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, R.layout.item_select, years);
        yearAdapter.setDropDownViewResource(R.layout.item_drop_year);//也可以自定义布局
        acsYear.setAdapter(yearAdapter);
        acsYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A selection stores the new year and reloads using whichever month is currently
                // held.
                selectedYear = yearNum.get(position);
                listOfLoginRecord(getListOfLoginRecordEntity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The newest year is the last entry. The field is also set directly, so the load at the
        // end of onCreate has a year without waiting for the listener.
        acsYear.setSelection(yearAdapter.getCount()-1);
        selectedYear = yearNum.get(yearAdapter.getCount()-1);
        acsMonth.setDropDownVerticalOffset(SizeUtil.dp2px(38));
        List<String> month = TimeUtil.getMonth();
        List<String> monthNum = TimeUtil.getMonthNum();
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(this, R.layout.item_select, month);
        monthAdapter.setDropDownViewResource(R.layout.item_drop_year);//也可以自定义布局
        acsMonth.setAdapter(monthAdapter);
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedMonth = monthNum.get(position);
                listOfLoginRecord(getListOfLoginRecordEntity());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Calendar.MONTH is zero-based (January is 0), so it is used directly as the position; in
        // March it is 2, the third entry.
        int selectionMonth = Calendar.getInstance().get(Calendar.MONTH);
        acsMonth.setSelection(selectionMonth);
        selectedMonth = monthNum.get(selectionMonth);
        recordAdapter = new LoginRecordAdapter(this);
        rvLoginRecord.setLayoutManager(new LinearLayoutManager(this));
        rvLoginRecord.setAdapter(recordAdapter);
        rvLoginRecord.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        // Explicit first load with the preselected year and month; later selection callbacks
        // reload again and cancel this request.
        listOfLoginRecord(getListOfLoginRecordEntity());
    }

    /**
     * Builds a request from the current fields, so year and month must be set before it is called.
     */
    private ListOfLoginRecordEntity getListOfLoginRecordEntity() {
        ListOfLoginRecordEntity loginRecordEntity = new ListOfLoginRecordEntity();
        loginRecordEntity.setMemberRoleId(memberRoleId);
        loginRecordEntity.setYear(selectedYear);
        loginRecordEntity.setMonth(selectedMonth);
        return loginRecordEntity;
    }

    private void listOfLoginRecord(ListOfLoginRecordEntity recordEntity) {
        // Cancelling the previous call stops a slower reply for an older year or month from
        // replacing the list shown for the new one.
        if (recordSubscription != null) {
            recordSubscription.unsubscribe();
        }
        // Network work runs on the IO scheduler and results arrive on the main thread, where the
        // adapter is updated.
        Subscription subscription = statisticService.listOfLoginRecord(recordEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListOfLoginRecordBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; the previous list stays.
                        Toast.makeText(LoginRecordActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ListOfLoginRecordBean loginRecordBean) {
                        // Other result codes leave the list unchanged without a message.
                        if ("00".equals(loginRecordBean.getResultCd())) {
                            recordAdapter.setList(loginRecordBean.getRecordList());
                        }
                    }
                });
        recordSubscription = subscription;
        compositeSubscription.add(subscription);
    }
}
