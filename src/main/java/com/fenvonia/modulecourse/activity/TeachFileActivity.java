/*
 * Plays one lesson page by page in a ViewPager. onCreate sets up the thumbnails, pager, answer
 * lists and a one-second timer, then loads the pages and the furthest page reached. showPage runs
 * for each selected page: it raises maxPageNo, reports progress and, on question pages, loads the
 * question into the answer panel. showItem, pick, showSelection and submitAnswer share item and
 * selectOptions: the option buttons edit selectOptions, showSelection redraws from it, and submit
 * sends it and redraws from the server's reply. Question responses are dropped once the pager has
 * moved on.
 */
package com.fenvonia.modulecourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.LCApplication;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.extra.util.ToastUtil;
import com.fenvonia.librarycommon.lisenter.OnRecyclerItemClickListener;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.MultipleElectionAdapter;
import com.fenvonia.modulecourse.adapter.PalistAdapter;
import com.fenvonia.modulecourse.adapter.PiListAdapter;
import com.fenvonia.modulecourse.adapter.SingleElectionAdapter;
import com.fenvonia.modulecourse.adapter.TeachFileScanAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean;
import com.fenvonia.modulecourse.bean.GetTeachingRefItemLearningInfoBean.LearningItemListBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean;
import com.fenvonia.modulecourse.bean.SelectTeachingRefForLearningBean.TeachingRefDtoBean.TrcListBean;
import com.fenvonia.modulecourse.constant.CourseService;
import com.fenvonia.modulecourse.view.ClockView;
import com.fenvonia.modulecourse.view.ScaleTransformer;
import com.priverio.base.BaseWebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 课时学习（extra "teachingRefId"、"teachingNo"、"planName"）：教学文件逐页翻看，缩略图可跳到已学过的页，
 * 题目页作答并提交，计时表显示本次学习时长；翻页时上报学习进度，到最后一页即学完。
 */
public class TeachFileActivity extends BaseActivity {
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.clockview)
    ClockView clockview;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.vp_teach_file)
    ViewPager vpTeachFile;
    @BindView(R2.id.rv_scan)
    RecyclerView rvScan;
    @BindView(R2.id.ll_item_answer)
    LinearLayout llItemAnswer;
    @BindView(R2.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R2.id.rv_pilist)
    RecyclerView rvPilist;
    @BindView(R2.id.rv_answer_area)
    RecyclerView rvAnswerArea;
    @BindView(R2.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R2.id.rv_election)
    RecyclerView rvElection;
    @BindView(R2.id.tv_submit_answer)
    TextView tvSubmitAnswer;
    @BindView(R2.id.tv_answer_result)
    TextView tvAnswerResult;

    private CourseService courseService;
    private String teachingRefId;
    /**
     * Lesson pages; replaced by the first response, and the pager adapter is set only after that.
     */
    private List<TrcListBean> trcList = new ArrayList<>();
    private TeachFileScanAdapter<TrcListBean> scanAdapter;
    //已学到的最后一页
    private int maxPageNo;
    //当前页的题目与选中的选项（如 "AC"）
    private LearningItemListBean item;
    /**
     * Option numbers joined into one string, kept in paList order for multiple choice.
     */
    private String selectOptions = "";
    /**
     * Replaced in showItem and used by showSelection, so showSelection must run after a showItem.
     */
    private PalistAdapter<LearningItemListBean.PaListBean> palistAdapter;
    /**
     * Elapsed seconds counted by tick. Counting goes on while the activity is hidden, since tick
     * is removed only in onDestroy.
     */
    private int seconds;
    private final Handler clockHandler = new Handler();
    /**
     * Re-posts itself every second. The clock gets minutes mod 60 and seconds; the text gets total
     * minutes and seconds. For example, 3725 s draws 2:05 on the clock and shows 62:05.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            clockview.setTime(getResources().getColor(R.color.colorAccent), seconds / 60 % 60, seconds % 60);
            clockview.invalidate();
            tvLearningTime.setText(String.format(Locale.getDefault(), "学习时长 %02d:%02d", seconds / 60, seconds % 60));
            clockHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach_file);
        ButterKnife.bind(this);
        teachingRefId = getIntent().getStringExtra("teachingRefId");
        // A missing or 0 teachingNo titles the screen with planName alone; for example, 3 and
        // "Fractions" give "第3课时：Fractions".
        int teachingNo = getIntent().getIntExtra("teachingNo", 0);
        String planName = getIntent().getStringExtra("planName");
        tlTitle.setTitle(teachingNo > 0 ? "第" + teachingNo + "课时：" + planName : planName);
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        courseService = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseService.class);

        scanAdapter = new TeachFileScanAdapter<>(this);
        rvScan.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvScan.setAdapter(scanAdapter);
        rvScan.addOnItemTouchListener(new OnRecyclerItemClickListener(rvScan) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int page = ((TeachFileScanAdapter.TeachFileScanViewHolder) vh).postion;
                // Only pages up to maxPageNo can be opened from a thumbnail; later ones are
                // refused so pages are learnt in order.
                if (page <= maxPageNo) {
                    vpTeachFile.setCurrentItem(page);
                } else {
                    ToastUtil.showShortToast("请按顺序学习");
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        vpTeachFile.setPageTransformer(false, new ScaleTransformer());
        // Swipes and setCurrentItem both end in showPage, so progress is reported on every page
        // change.
        vpTeachFile.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        rvPilist.setLayoutManager(new LinearLayoutManager(this));
        rvAnswerArea.setLayoutManager(new LinearLayoutManager(this));
        rvElection.setLayoutManager(new LinearLayoutManager(this));
        tvSubmitAnswer.setOnClickListener(v -> submitAnswer());
        // The timer starts before the lesson loads and stops only in onDestroy.
        clockHandler.postDelayed(tick, 1000);

        // maxPageNo starts from the server value. The adapter is set only now, and page 0 is shown
        // by hand because setting an adapter does not call onPageSelected for the first page.
        request(courseService.selectTeachingRefForLearning(teachingRefId), (SelectTeachingRefForLearningBean bean) -> {
            trcList = bean.getTeachingRefDto().getTrcList();
            maxPageNo = bean.getMaxPageNo();
            scanAdapter.setList(trcList);
            scanAdapter.setMaxPageNo(maxPageNo);
            vpTeachFile.setAdapter(new PageAdapter());
            if (!trcList.isEmpty()) {
                showPage(0);
            }
        });
    }

    /**
     * Runs for each selected page: it updates the highlight and maxPageNo, reports progress, hides
     * the answer panel and, on a question page, fetches its question.
     */
    private void showPage(int position) {
        scanAdapter.setCurrentPageNo(position);
        // maxPageNo only grows; going back does not lower it.
        if (position > maxPageNo) {
            maxPageNo = position;
            scanAdapter.setMaxPageNo(maxPageNo);
        }
        // Sends the furthest page, not the current one. The flag is "1" once maxPageNo is the last
        // index (e.g. 10 pages and maxPageNo 9), else "0".
        request(courseService.updateLearningProgress(teachingRefId, maxPageNo, maxPageNo == trcList.size() - 1 ? "1" : "0"), bean -> {
        });
        TrcListBean trc = trcList.get(position);
        // 1 习题、4 竞答、5 图文结合的页上有题目
        boolean question = "1".equals(trc.getContenType()) || "4".equals(trc.getContenType()) || "5".equals(trc.getContenType());
        // Hidden first, so a non-question page, or a question still loading, never shows the
        // previous page's question.
        llItemAnswer.setVisibility(View.GONE);
        if (question) {
            request(courseService.getTeachingRefItemLearningInfo(teachingRefId, trc.getTrcId()), (GetTeachingRefItemLearningInfoBean bean) -> {
                // Drops the reply if the user has moved to another page meanwhile; only the first
                // item of the list is shown.
                if (bean.getLearningItemList() != null && !bean.getLearningItemList().isEmpty() && vpTeachFile.getCurrentItem() == position) {
                    showItem(bean.getLearningItemList().get(0));
                }
            });
        }
    }

    /**
     * Fills the answer panel from one question and rebuilds every adapter and option button. An
     * existing user answer becomes the selection and locks the question.
     */
    private void showItem(LearningItemListBean learningItem) {
        item = learningItem;
        boolean answered = !TextUtils.isEmpty(item.getUserAnswer());
        selectOptions = answered ? item.getUserAnswer() : "";
        llItemAnswer.setVisibility(View.VISIBLE);
        tvItemContent.setText(item.getItemContent());
        PiListAdapter<LearningItemListBean.PiListBean> piListAdapter = new PiListAdapter<>(this);
        piListAdapter.setList(item.getPiList());
        rvPilist.setAdapter(piListAdapter);
        //选项卡片：序号、内容、选项图片，高亮选中或已作答的选项
        palistAdapter = new PalistAdapter<>(this, selectOptions, item.getItemType());
        palistAdapter.setList(item.getPaList());
        rvAnswerArea.setAdapter(palistAdapter);
        // Buttons are rebuilt for each question, one per option number in paList order, each
        // calling pick with its number.
        llBtn.removeAllViews();
        for (String optionNo : optionNos(false)) {
            TextView button = (TextView) getLayoutInflater().inflate(R.layout.course_item_option_button, llBtn, false);
            button.setText(optionNo);
            button.setOnClickListener(v -> pick(optionNo));
            llBtn.addView(button);
        }
        // Submit hides once the question is answered. The result compares the stored answer with
        // rightAnswer as exact strings, so "AC" matches "AC" but "CA" would not.
        tvSubmitAnswer.setVisibility(answered ? View.GONE : View.VISIBLE);
        tvAnswerResult.setText(!answered ? "" : item.getUserAnswer().equals(item.getRightAnswer())
                ? "回答正确" : "回答错误，正确答案：" + item.getRightAnswer());
        showSelection();
    }

    /**
     * Ignored once the question has a user answer. Single choice replaces the selection; multiple
     * choice toggles the option and re-sorts the selection into paList order.
     */
    private void pick(String optionNo) {
        if (!TextUtils.isEmpty(item.getUserAnswer())) {
            return;
        }
        if (!isMultiple()) {
            selectOptions = optionNo;
        } else {
            // Toggle: "AC" with C gives "A"; "A" with C gives "AC".
            String picked = selectOptions.contains(optionNo) ? selectOptions.replace(optionNo, "") : selectOptions + optionNo;
            selectOptions = "";
            // 按选项顺序排列，如 "CA" -> "AC"
            for (String no : optionNos(false)) {
                selectOptions += picked.contains(no) ? no : "";
            }
        }
        showSelection();
    }

    //选中的选项显示在答题区
    private void showSelection() {
        // A button's selected state follows selectOptions, tested with a substring check on its
        // option number.
        for (int i = 0; i < llBtn.getChildCount(); i++) {
            TextView button = (TextView) llBtn.getChildAt(i);
            button.setSelected(selectOptions.contains(button.getText()));
        }
        palistAdapter.setSelectOptions(selectOptions);
        // Multiple choice lists every picked option with its content. Single choice shows the one
        // selection and the first picked content, or "" when nothing is picked.
        if (isMultiple()) {
            MultipleElectionAdapter<String> adapter = new MultipleElectionAdapter<>(this);
            adapter.setList(optionNos(true), optionContents(true));
            rvElection.setAdapter(adapter);
        } else {
            SingleElectionAdapter<String> adapter = new SingleElectionAdapter<>(this);
            List<String> contents = optionContents(true);
            adapter.setList(selectOptions, contents.isEmpty() ? "" : contents.get(0));
            rvElection.setAdapter(adapter);
        }
    }

    /**
     * Needs a non-empty selection. The pager position at send time decides whether the reply is
     * shown.
     */
    private void submitAnswer() {
        if (selectOptions.isEmpty()) {
            ToastUtil.showShortToast("请选择答案");
            return;
        }
        int position = vpTeachFile.getCurrentItem();
        request(courseService.answerTeachingRefItem(teachingRefId, item.getItemId(), selectOptions),
                (GetTeachingRefItemLearningInfoBean bean) -> {
                    if (vpTeachFile.getCurrentItem() == position) {
                        // The reply goes through showItem, so a returned user answer hides submit
                        // and shows the result.
                        showItem(bean.getLearningItemList().get(0));
                    }
                });
    }

    /**
     * itemType "1" is treated as multiple choice; any other value as single choice.
     */
    private boolean isMultiple() {
        return "1".equals(item.getItemType());
    }

    //选项编号；picked 为 true 时只取选中的
    private List<String> optionNos(boolean picked) {
        List<String> list = new ArrayList<>();
        for (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean pa : item.getPaList()) {
            // With picked true, an option counts as chosen when selectOptions contains its number.
            if (!picked || selectOptions.contains(pa.getOptionNo())) {
                list.add(pa.getOptionNo());
            }
        }
        return list;
    }

    /**
     * Same filter as optionNos, but returns option contents in paList order, so the two lists line
     * up index by index.
     */
    private List<String> optionContents(boolean picked) {
        List<String> list = new ArrayList<>();
        for (GetTeachingRefItemLearningInfoBean.LearningItemListBean.PaListBean pa : item.getPaList()) {
            if (!picked || selectOptions.contains(pa.getOptionNo())) {
                list.add(pa.getOptionContent());
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // Removes pending ticks so the runnable stops re-posting after the activity is destroyed.
        clockHandler.removeCallbacks(tick);
        super.onDestroy();
    }

    //每页一张图：0 图片、5 图文结合显示文件，3 视频点开播放，1 习题、4 竞答显示题目图标，2 空白
    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return trcList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is the ImageView itself, so the view is its own key.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TrcListBean trc = trcList.get(position);
            ImageView page = new ImageView(TeachFileActivity.this);
            if ("0".equals(trc.getContenType()) || "5".equals(trc.getContenType())) {
                Glide.with(TeachFileActivity.this).load(trc.getFileUrl()).apply(RequestOptions.placeholderOf(R.mipmap.no_img)).into(page);
            } else if ("3".equals(trc.getContenType())) {
                page.setImageResource(R.mipmap.icon_play_scan);
                // Video pages open the file URL in BaseWebViewActivity on tap.
                page.setOnClickListener(v -> startActivity(new Intent(TeachFileActivity.this, BaseWebViewActivity.class)
                        .putExtra(BaseWebViewActivity.KEY_WEB_VIEW_URL, trc.getFileUrl())));
            } else if (!"2".equals(trc.getContenType())) {
                page.setImageResource(R.mipmap.icon_question_scan);
            }
            // instantiateItem must add the view to the container itself; destroyItem removes it
            // again.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
