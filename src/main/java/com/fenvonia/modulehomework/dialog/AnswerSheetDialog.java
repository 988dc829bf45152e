/*
 * Shows an exam answer sheet in a full-width dialog: question-type headings backed by per-type
 * item lists, handed to one of two adapters for live answers or graded results. In answering mode
 * it runs a clock, either counting up through a self-reposting Handler runnable when no duration
 * is given, or counting down through a CountDownTimer otherwise. setAnswerData starts the clock
 * and the dismiss listener stops it, and both use the same clock fields. After construction the
 * caller fills the sheet with setAnswerData or setAnalysisData and supplies the close and submit
 * handlers.
 */
package com.fenvonia.modulehomework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.util.SizeUtil;
import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.librarycommon.util.TimeUtil;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.adapter.SubjectAnalysisTypesAdapter;
import com.fenvonia.modulehomework.adapter.SubjectTypesAdapter;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 答题卡弹窗
 */
public class AnswerSheetDialog extends Dialog {

    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.rv_subject_type)
    RecyclerView rvSubjectType;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private Context mContext;
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleExamItemVoListBeanList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> multipleExamItemVoListBeanList;
    private List<ListExamItemV2Bean.ExamItemVoListBean> judgeExamItemVoListBeanList;
    /**
     * Type names in the order their runs appear; a name shows up again if its items are not
     * contiguous.
     */
    private List<String> itemTypeNameList;
    /**
     * Type name of the previously scanned item, compared with the current one to detect the start
     * of a new run.
     */
    private String lastTimeTypeName;
    private SubjectTypesAdapter subjectTypesAdapter;
    private LinearLayoutManager linearLayoutManager;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleAnalysisExamItemVoListBeanList;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleAnalysisExamItemVoListBeanList;
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeAnalysisExamItemVoListBeanList;
    private SubjectAnalysisTypesAdapter subjectAnalysisTypesAdapter;
    /**
     * In count-up mode this holds seconds, starting from the value given to setAnswerData and
     * growing by one per tick; in countdown mode it keeps the millisecond total given to the
     * CountDownTimer.
     */
    private long time;
    private String duration;
    public CountDownTimer timer;

    /**
     * Every constructor ends in init, so views are bound and the bus registration is done before
     * any setter can run.
     */
    public AnswerSheetDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AnswerSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    protected AnswerSheetDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    /**
     * Binding must come before anything touches the views. This dialog registers on the bus here,
     * and the dismiss listener installed through setOnDismissListener unregisters it.
     */
    public void init() {
        setContentView(R.layout.dialog_answer_sheet);
        ButterKnife.bind(this);
        setProperty(0);
        BusProvider.getInstance().register(this);
        // Passing null still installs the overriding wrapper. A later call from outside with a
        // real listener installs a new wrapper that both cleans up and forwards, so setting a
        // listener never drops the cleanup.
        setOnDismissListener(null);
    }

    /**
     * Any type other than "checkAnswer" starts the clock and keeps the submit button. time1 is
     * read as seconds when duration1 is null and as milliseconds otherwise.
     */
    public void setAnswerData(List<ListExamItemV2Bean.ExamItemVoListBean> list, String duration1, long time1, String type) {
        time = time1;
        duration = duration1;
        //work作业，checkAnswer查看答案
        if (!"checkAnswer".equals(type)) {
            if (duration1 == null) {
                // Removing pending callbacks first leaves a single runnable after a repeated call,
                // instead of two each adding a second per tick.
                mHandle.removeCallbacks(timeRunnable);
                mHandle.post(timeRunnable);
            } else {
                // Cancelling the old timer stops two countdowns from writing to tvTime at once.
                if (timer != null) {
                    timer.cancel();
                }
                // With time1 = 90000 the first tick passes 90 to timeText3, and the value then
                // drops by one roughly every second until onFinish.
                timer = new CountDownTimer(time1, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvTime.setText(TimeUtil.timeText3(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        tvTime.setText("00:00");
                    }
                }.start();
            }

        } else {
            tvSubmit.setVisibility(View.GONE);
            rlTime.setVisibility(View.GONE);
        }
        singleExamItemVoListBeanList = new ArrayList<>();
        multipleExamItemVoListBeanList = new ArrayList<>();
        judgeExamItemVoListBeanList = new ArrayList<>();
        itemTypeNameList = new ArrayList<>();
        for (int i = 0; i < list.size() - 1; i++) {
            // A heading is added for the first item and whenever an item's type differs from the
            // one before it.
            if (i == 0) {
                itemTypeNameList.add(list.get(0).getItemTypeName());
            } else if (!lastTimeTypeName.equals(list.get(i).getItemTypeName())) {
                itemTypeNameList.add(list.get(i).getItemTypeName());
            }
            lastTimeTypeName = list.get(i).getItemTypeName();
            // Type names must match exactly; an unmatched name still gets a heading but lands in
            // no item list.
            if ("单选题".equals(list.get(i).getItemTypeName())) {
                singleExamItemVoListBeanList.add(list.get(i));
            } else if ("多选题".equals(list.get(i).getItemTypeName())) {
                multipleExamItemVoListBeanList.add(list.get(i));
            } else if ("判断题".equals(list.get(i).getItemTypeName())) {
                judgeExamItemVoListBeanList.add(list.get(i));
            }
        }
        subjectTypesAdapter = new SubjectTypesAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvSubjectType.setAdapter(subjectTypesAdapter);
        rvSubjectType.setLayoutManager(linearLayoutManager);
        subjectTypesAdapter.setList(itemTypeNameList, singleExamItemVoListBeanList, multipleExamItemVoListBeanList, judgeExamItemVoListBeanList);
    }

    /**
     * Review mode for graded results: no clock starts, the timer row and submit button are hidden,
     * and items are grouped by the same run rule.
     */
    public void setAnalysisData(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> list) {
        rlTime.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        singleAnalysisExamItemVoListBeanList = new ArrayList<>();
        multipleAnalysisExamItemVoListBeanList = new ArrayList<>();
        judgeAnalysisExamItemVoListBeanList = new ArrayList<>();
        itemTypeNameList = new ArrayList<>();
        // Example: items typed 单选题, 单选题, 多选题, 单选题 give the headings 单选题, 多选题, 单选题, with three
        // items in the single-choice list and one in the multiple-choice list.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                itemTypeNameList.add(list.get(0).getItemTypeName());
            } else if (!lastTimeTypeName.equals(list.get(i).getItemTypeName())) {
                itemTypeNameList.add(list.get(i).getItemTypeName());
            }
            lastTimeTypeName = list.get(i).getItemTypeName();
            if ("单选题".equals(list.get(i).getItemTypeName())) {
                singleAnalysisExamItemVoListBeanList.add(list.get(i));
            } else if ("多选题".equals(list.get(i).getItemTypeName())) {
                multipleAnalysisExamItemVoListBeanList.add(list.get(i));
            } else if ("判断题".equals(list.get(i).getItemTypeName())) {
                judgeAnalysisExamItemVoListBeanList.add(list.get(i));
            }
        }
        subjectAnalysisTypesAdapter = new SubjectAnalysisTypesAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        rvSubjectType.setAdapter(subjectAnalysisTypesAdapter);
        rvSubjectType.setLayoutManager(linearLayoutManager);
        subjectAnalysisTypesAdapter.setList(itemTypeNameList, singleAnalysisExamItemVoListBeanList, multipleAnalysisExamItemVoListBeanList, judgeAnalysisExamItemVoListBeanList);
    }

    /**
     * Each run adds one second, redraws the clock and reposts itself 1000 ms later, so it keeps
     * going until its callbacks are removed.
     */
    private Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            time++;
            tvTime.setText(TimeUtil.timeText3(time));
            mHandle.postDelayed(this,1000);
        }
    };
    /**
     * The no-argument Handler binds to the looper of the creating thread, so the dialog must be
     * built on a looper thread. As a field initializer, it exists before init runs.
     */
    private Handler mHandle = new Handler();

    /**
     * The dialog does not dismiss itself on these clicks; the supplied listeners decide.
     */
    public void setCloseListener(View.OnClickListener listener) {
        this.llClose.setOnClickListener(listener);
    }

    public void setSubmitListener(View.OnClickListener listener){
        this.tvSubmit.setOnClickListener(listener);
    }

    /**
     * Width is the display width minus wd dp. Passing 0 gives the full width, and the null
     * background removes the window's default one.
     */
    protected void setProperty(int wd) {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth()) - SizeUtil.dp2px(wd);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
    }

    /**
     * On dismiss, stops whichever clock setAnswerData started and unregisters from the bus.
     */
    @Override
    public void setOnDismissListener(final OnDismissListener listener) {
        // The caller's listener runs last, after the clocks are stopped and the bus is left.
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only the count-up mode posts the runnable; in checkAnswer mode nothing is posted
                // and this removal does nothing.
                if (duration==null){
                    mHandle.removeCallbacks(timeRunnable);
                }
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                BusProvider.getInstance().unregister(AnswerSheetDialog.this);
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
    }

}
