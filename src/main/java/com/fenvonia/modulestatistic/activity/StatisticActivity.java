/*
 * A menu screen of eight statistic cards. Each card's click handler opens SelectClassActivity with
 * a "from" extra, set to one of this class's string constants, which names the card that was
 * chosen. onCreate only inflates the layout, binds the views, sets up the toolbar and turns on the
 * status-bar styling, so the card handlers hold all of the navigation.
 */
package com.fenvonia.modulestatistic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Holds no state of its own. Each click builds a new Intent, so pressing several cards opens
 * several screens, one for each press.
 */
public class StatisticActivity extends BaseActivity {

    @BindView(R2.id.tb_statistic)
    Toolbar tbStatistic;
    @BindView(R2.id.cv_homework_status)
    CardView cvHomeworkStatus;
    @BindView(R2.id.cv_homework_rate)
    CardView cvHomeworkRate;
    @BindView(R2.id.cv_course_status)
    CardView cvCourseStatus;
    @BindView(R2.id.cv_course_rate)
    CardView cvCourseRate;
    @BindView(R2.id.cv_login_record)
    CardView cvLoginRecord;
    @BindView(R2.id.cv_download)
    CardView cvDownload;
    @BindView(R2.id.v_homework_status)
    View vHomeworkStatus;
    @BindView(R2.id.v_homework_rate)
    View vHomeworkRate;
    @BindView(R2.id.v_course_status)
    View vCourseStatus;
    @BindView(R2.id.v_course_rate)
    View vCourseRate;
    @BindView(R2.id.v_login_record)
    View vLoginRecord;
    @BindView(R2.id.v_download)
    View vDownload;
    @BindView(R2.id.cv_bbs)
    CardView cvBbs;
    @BindView(R2.id.cv_export)
    CardView cvExport;
    @BindView(R2.id.v_bbs)
    View vBbs;
    @BindView(R2.id.v_export)
    View vExport;

    // 参数from
    public static final String HOMEWORKSTATUS = "homeworkStatus";
    /**
     * Each constant is sent as the value of the "from" extra. Changing a string changes what the
     * next screen receives, so it has to stay in step with whatever reads that extra.
     */
    public static final String HOMEWORKRATE = "homeworkRate";
    public static final String COURSESTATUS = "courseStatus";
    public static final String COURSERATE = "courseRate";
    /**
     * The constant name LOGINRECODE holds the value "loginRecord"; only the value travels in the
     * Intent.
     */
    public static final String LOGINRECODE = "loginRecord";
    public static final String DOWNLOAD = "download";
    public static final String BBS = "bbs";
    /**
     * Eight constants, one for each card handler below.
     */
    public static final String EXPORT = "export";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before ButterKnife.bind, which looks up every @BindView id in
        // it and throws if one is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistic);
        ButterKnife.bind(this);

        tbStatistic.setTitle("数据统计");
        setSupportActionBar(tbStatistic);
        // Turns on the toolbar's up arrow. This class does not handle that arrow itself.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        ImmersionBar.with(this)          //必须调用方法，沉浸式方案为透明状态栏
                .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                .fitsSystemWindows(true)
                .init();
    }




    /**
     * Every handler follows the same pattern: same target activity, same "from" key, and only the
     * constant differs.
     */
    @OnClick({R2.id.cv_homework_status})
    public void onCvHomeworkStatusClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", HOMEWORKSTATUS);
        startActivity(intent);
    }

    @OnClick({R2.id.cv_homework_rate})
    public void onCvHomeworkRateClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", HOMEWORKRATE);
        startActivity(intent);
    }

    @OnClick({R2.id.cv_course_status})
    public void onCvCourseStatusClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", COURSESTATUS);
        startActivity(intent);
    }

    @OnClick({R2.id.cv_course_rate})
    public void onCvCourseRateClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", COURSERATE);
        startActivity(intent);
    }

    @OnClick({R2.id.cv_login_record})
    public void onCvLoginRecordClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", LOGINRECODE);
        startActivity(intent);
    }

    @OnClick({R2.id.cv_download})
    public void onCvDownloadClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", DOWNLOAD);
        startActivity(intent);
    }


    @OnClick({R2.id.cv_bbs})
    public void onCvBbsClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", BBS);
        startActivity(intent);
    }

    /**
     * The export card goes through the class-selection screen like the others, and its choice is
     * carried only by the "from" value.
     */
    @OnClick({R2.id.cv_export})
    public void onCvExportClicked() {
        Intent intent = new Intent(this, SelectClassActivity.class);
        intent.putExtra("from", EXPORT);
        startActivity(intent);
    }


}
