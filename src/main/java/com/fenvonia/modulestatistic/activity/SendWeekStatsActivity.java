/*
 * Lets a user pick a week and email that week's statistics for one class. onCreate reads the class
 * id from the intent, builds the statistics service, binds the views and asks the server for the
 * current year's parameters. The reply fills the week spinner and the recipient list, and stores
 * the chosen week and the server's comma-separated address string in fields. When Send is pressed,
 * getSendWeekStatsEntity joins that address string with up to two typed addresses, and
 * sendWeekStats posts the result. The isClikable flag is shared by the send click and the send
 * request's error path, and it decides whether a press starts a new request.
 */
package com.fenvonia.modulestatistic.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.http.bean.ResultBean;
import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.SendEmailAdapter;
import com.fenvonia.modulestatistic.bean.GetParamForStatsBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.SendWeekStatsEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both requests are added to compositeSubscription, which comes from BaseActivity. The views are
 * bound by ButterKnife through the matching _ViewBinding class.
 */
public class SendWeekStatsActivity extends BaseActivity {

    @BindView(R2.id.tb_week_stats)
    Toolbar tbWeekStats;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_select_week)
    TextView tvSelectWeek;
    @BindView(R2.id.acs_select_week)
    AppCompatSpinner acsSelectWeek;
    @BindView(R2.id.tv_send_emails)
    TextView tvSendEmails;
    @BindView(R2.id.rv_send_emails)
    RecyclerView rvSendEmails;
    @BindView(R2.id.tv_custom_send_emails)
    TextView tvCustomSendEmails;
    @BindView(R2.id.et_custom_email_1)
    EditText etCustomEmail1;
    @BindView(R2.id.tv_delete_1)
    TextView tvDelete1;
    @BindView(R2.id.cl_custom_email_1)
    ConstraintLayout clCustomEmail1;
    @BindView(R2.id.et_custom_email_2)
    EditText etCustomEmail2;
    @BindView(R2.id.tv_delete_2)
    TextView tvDelete2;
    @BindView(R2.id.cl_custom_email_2)
    ConstraintLayout clCustomEmail2;
    @BindView(R2.id.tv_add_custom_email)
    TextView tvAddCustomEmail;
    @BindView(R2.id.tv_send)
    TextView tvSend;


    /**
     * Set in onCreate and used by both getParamForStats and sendWeekStats.
     */
    private StatisticService statisticService;

    /**
     * Taken from the "classId" intent extra and passed unchanged to both requests, so it is null
     * if the extra is missing.
     */
    private String classId;
    /**
     * Stays null until the parameter reply arrives or a spinner item is selected;
     * getSendWeekStatsEntity copies whatever value it holds at that moment.
     */
    private String week;
    /**
     * Holds the server's comma-separated recipient string. Typed addresses are appended only to a
     * local copy, so this value stays the same across repeated sends.
     */
    private String sendEmail;
    /**
     * Backs the spinner's ArrayAdapter, so a spinner position is also an index into this list.
     */
    private List<String> weekList;

    private SendEmailAdapter sendEmailAdapter;
    /**
     * True while a press of Send may start a request. A press sets it to false, and only
     * sendWeekStats' onError sets it back to true.
     */
    private boolean isClikable = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        classId = getIntent().getStringExtra("classId");

        // The service is created before super.onCreate. Neither this line nor the classId read
        // touches views, so they do not depend on the layout.
        statisticService = HttpMethod.getInstance(this).create(this, 25000L, StatisticService.class);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_stats);
        // Must follow setContentView, because binding looks up views by id in the inflated layout;
        // every bound field is null before this call.
        ButterKnife.bind(this);

        tbWeekStats.setTitle("导出");
        setSupportActionBar(tbWeekStats);
        // getSupportActionBar returns the toolbar that was just installed, so the call does not
        // return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ImmersionBar.with(this)          //必须调用方法，沉浸式方案为透明状态栏
                .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init();

        // Moves the dropdown down by 44dp, converted to pixels for the current screen density.
        acsSelectWeek.setDropDownVerticalOffset(SizeUtil.dp2px(44.0F));
        acsSelectWeek.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Safe as an index because the same weekList instance is the adapter's data.
                week = weekList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Shows the server-provided recipients, one row for each comma-separated entry.
        sendEmailAdapter = new SendEmailAdapter<String>(this);
        rvSendEmails.setLayoutManager(new LinearLayoutManager(this));
        rvSendEmails.setAdapter(sendEmailAdapter);

        Calendar calendar = Calendar.getInstance();
        // Concatenating with an empty string turns the calendar's int year into the String the
        // request expects.
        getParamForStats(classId, calendar.get(Calendar.YEAR) + "");

    }


    /**
     * Runs the request on the io scheduler and delivers the reply on the main thread, so the
     * callbacks can change views directly.
     */
    private void getParamForStats(String classId, String year) {
        Subscription subscription = statisticService.getClassParamForStats(classId, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetParamForStatsBean>() {
                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onNext(GetParamForStatsBean getParamForStatsBean) {
                        // Only result code "00" is handled. Any other code leaves the spinner and
                        // list empty, with week and sendEmail still null.
                        if ("00".equals(getParamForStatsBean.getResultCd())) {
                            weekList = getParamForStatsBean.getWeekList();
                            // With no weeks, a placeholder "0" is added so the spinner has one
                            // item and week is not null, and Send is greyed out.
                            if (weekList.isEmpty()) {
                                ToastUtil.showShortToast("暂无学习记录!");
                                weekList.add("0");
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(SendWeekStatsActivity.this, R.layout.item_select, weekList);
                                adapter.setDropDownViewResource(R.layout.item_drop_year);
                                acsSelectWeek.setAdapter(adapter);
                                acsSelectWeek.setSelection(0);
                                week = weekList.get(0);
                                sendEmail = getParamForStatsBean.getSendMail();
                                List<String> list = Arrays.asList(getParamForStatsBean.getSendMail().split(","));
                                sendEmailAdapter.setList(list);
                                tvSend.setClickable(false);
                                tvSend.setBackgroundColor(Color.parseColor("#D4D4D4"));
                            } else {
                                // The normal path shows the server's weeks and selects the first
                                // one. setSelection(0) and the assignment below keep week in step
                                // with the spinner even if no selection callback fires.
                                ArrayAdapter<String> adapter = new ArrayAdapter<String>(SendWeekStatsActivity.this, R.layout.item_select, weekList);
                                adapter.setDropDownViewResource(R.layout.item_drop_year);
                                acsSelectWeek.setAdapter(adapter);
                                acsSelectWeek.setSelection(0);
                                week = weekList.get(0);
                                sendEmail = getParamForStatsBean.getSendMail();
                                List<String> list = Arrays.asList(getParamForStatsBean.getSendMail().split(","));
                                sendEmailAdapter.setList(list);
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // If the request fails, Send is greyed out and no message is shown.
                        tvSend.setClickable(false);
                        tvSend.setBackgroundColor(Color.parseColor("#D4D4D4"));
                    }
                });

        compositeSubscription.add(subscription);

    }


    /**
     * Reads the fields and the two text boxes when called, so it reflects the week selected and
     * the text typed at the moment of the press.
     */
    private SendWeekStatsEntity getSendWeekStatsEntity() {
        SendWeekStatsEntity sendWeekStatsEntity = new SendWeekStatsEntity();

        sendWeekStatsEntity.setClassId(classId);
        sendWeekStatsEntity.setWeek(week);

        String orginalSendEmail = sendEmail;
        if (!etCustomEmail1.getText().toString().trim().isEmpty()) {
            orginalSendEmail += ("," + etCustomEmail1.getText().toString().trim());
        }
        if (!etCustomEmail2.getText().toString().trim().isEmpty()) {
            orginalSendEmail += ("," + etCustomEmail2.getText().toString().trim());
        }
        sendWeekStatsEntity.setSendMail(orginalSendEmail);

        return sendWeekStatsEntity;
    }


    /**
     * Posts the entity and reports the result with a toast. Only the error path touches isClikable
     * or the button's look.
     */
    private void sendWeekStats(SendWeekStatsEntity entity) {
        Subscription subscription = statisticService.sendWeekStats(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Restores the flag and the normal button background, so the user can
                        // press Send again after a transport failure.
                        isClikable = true;
                        tvSend.setBackgroundResource(R.drawable.bg_button);
                        ToastUtil.showShortToast("发送失败");
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // A reply other than "00" shows the server's own message. The flag stays
                        // false, so Send cannot be pressed again on this screen.
                        if (!"00".equals(resultBean.getResultCd())) {
                            ToastUtil.showShortToast(resultBean.getResultMsg());
                        } else {
                            ToastUtil.showShortToast("发送成功");
                        }
                    }
                });

        compositeSubscription.add(subscription);

    }


    @OnClick({R2.id.tv_delete_1})
    public void onTvDelete1Clicked() {
        // The text is cleared as well as hidden, because getSendWeekStatsEntity reads both boxes
        // whether or not they are visible.
        etCustomEmail1.setText("");
        clCustomEmail1.setVisibility(View.GONE);
        tvAddCustomEmail.setVisibility(View.VISIBLE);
    }

    @OnClick({R2.id.tv_delete_2})
    public void onTvDelete2Clicked() {
        etCustomEmail2.setText("");
        clCustomEmail2.setVisibility(View.GONE);
        tvAddCustomEmail.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the first hidden address row and hides the Add button once both rows are visible.
     */
    @OnClick({R2.id.tv_add_custom_email})
    public void onTvAddCustomEmailClicked() {
        // From the state with both rows hidden, the first press shows row one and Add stays
        // visible. The second press goes to the else branch, shows row two and hides Add. If row
        // one was deleted while row two is shown, a press shows row one and hides Add.
        if (clCustomEmail1.getVisibility() == View.GONE) {
            clCustomEmail1.setVisibility(View.VISIBLE);
            if (clCustomEmail2.getVisibility() == View.VISIBLE) {
                tvAddCustomEmail.setVisibility(View.GONE);
            }
        } else {
            clCustomEmail2.setVisibility(View.VISIBLE);
            tvAddCustomEmail.setVisibility(View.GONE);
        }

    }

    /**
     * The flag goes false here and is set back to true only when the request fails, so each opening
     * of the screen sends at most once. The grey background only changes how the button looks.
     */
    @OnClick({R2.id.tv_send})
    public void onTvSendClicked() {
        // The check and the reset both run on the main thread, so two presses handled one after
        // another cannot both pass this test.
        if (isClikable) {
            isClikable = false;
            sendWeekStats(getSendWeekStatsEntity());
            // The background turns grey after the request has been started.
            tvSend.setBackgroundColor(Color.parseColor("#D4D4D4"));
        }
    }


}
