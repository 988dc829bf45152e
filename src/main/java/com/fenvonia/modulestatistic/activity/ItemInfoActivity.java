/*
 * Shows the detail of one question within a teaching content item for a class. It uses the same
 * layout and the same flow as the exam question detail screen, but its request carries a teaching
 * content id instead of an exam id. The heading is built from a plan serial number and a plan
 * name. onCreate reads the ids and heading parts from the Intent, binds views, attaches the option
 * and wrong-answer adapters and sends the request. onNext fills the question, answer, analysis and
 * counts, splits member answers by exact match with the correct answer, and lists the wrong ones.
 * For item types "2" and "3" it then hides the answer and the right and wrong counts. The
 * subscription is added to the inherited compositeSubscription.
 */
package com.fenvonia.modulestatistic.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.extra.BaseActivity;
import com.fenvonia.extra.http.HttpMethod;
import com.fenvonia.modulestatistic.R;
import com.fenvonia.modulestatistic.R2;
import com.fenvonia.modulestatistic.adapter.ErrorAnswerAdapter;
import com.fenvonia.modulestatistic.adapter.PoolAnswerAdapter;
import com.fenvonia.modulestatistic.bean.ItemInfoBean;
import com.fenvonia.modulestatistic.constant.StatisticService;
import com.fenvonia.modulestatistic.entity.ItemInfoEntity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ItemInfoActivity extends BaseActivity {
    @BindView(R2.id.tb_item_info)
    Toolbar tbItemInfo;
    @BindView(R2.id.tv_plan_name)
    TextView tvPlanName;
    @BindView(R2.id.tv_item_content)
    TextView tvItemContent;
    @BindView(R2.id.rv_pool_answer_list)
    RecyclerView rvPoolAnswerList;
    @BindView(R2.id.tv_answer)
    TextView tvAnswer;
    @BindView(R2.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_error)
    TextView tvError;
    @BindView(R2.id.tv_no_answer)
    TextView tvNoAnswer;
    @BindView(R2.id.tv_1)
    TextView tv1;
    @BindView(R2.id.v_divider_1)
    View vDivider1;
    @BindView(R2.id.tv_2)
    TextView tv2;
    @BindView(R2.id.rv_error_answer)
    RecyclerView rvErrorAnswer;
    @BindView(R2.id.cl_item_info)
    ConstraintLayout clItemInfo;

    /**
     * Created at the top of onCreate, before the request at its end uses it.
     */
    private StatisticService statisticService;
    private PoolAnswerAdapter poolAnswerAdapter;
    private ErrorAnswerAdapter errorAnswerAdapter;
    /**
     * The ids below go into the request unchanged; the plan serial number and name are used only
     * for the heading.
     */
    private String classId;
    private String itemId;
    private String teachingContentId;
    private String planSerialNo;
    private String planName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statisticService = HttpMethod.getInstance(this).create(StatisticService.class);
        classId = getIntent().getStringExtra("classId");
        itemId = getIntent().getStringExtra("itemId");
        teachingContentId = getIntent().getStringExtra("teachingContentId");
        planSerialNo = getIntent().getStringExtra("planSerialNo");
        planName = getIntent().getStringExtra("planName");
        // The layout is shared with the exam question detail screen, so both screens bind the same
        // view ids.
        setContentView(R.layout.activity_item_info);
        ButterKnife.bind(this);
        // Joined with a full-width colon; for example, serial "3" and name "Unit" show as
        // "3：Unit". A missing extra shows as the text "null" in its place.
        tvPlanName.setText(planSerialNo + "：" + planName);
        tbItemInfo.setTitle("题目详细查看");
        setSupportActionBar(tbItemInfo);
        // Non-null only because setSupportActionBar ran on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).init();

        poolAnswerAdapter = new PoolAnswerAdapter(this);
        rvPoolAnswerList.setLayoutManager(new LinearLayoutManager(this));
        rvPoolAnswerList.setAdapter(poolAnswerAdapter);

        errorAnswerAdapter = new ErrorAnswerAdapter(this);
        rvErrorAnswer.setLayoutManager(new LinearLayoutManager(this));
        // Only the wrong-answer list gets row dividers.
        rvErrorAnswer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvErrorAnswer.setAdapter(errorAnswerAdapter);

        // Sent after both adapters exist, because onNext writes to them.
        getItemInfo(getItemInfoEntity());
    }

    private ItemInfoEntity getItemInfoEntity() {
        // Carries class, item and teaching content ids; the plan serial number and name are not
        // sent.
        ItemInfoEntity entity = new ItemInfoEntity();
        entity.setClassId(classId);
        entity.setItemId(itemId);
        entity.setTeachingContentId(teachingContentId);
        return entity;
    }

    private void getItemInfo(ItemInfoEntity entity) {
        // Request on the io scheduler, callbacks on the main thread, since onNext updates views.
        Subscription subscription = statisticService.itemInfo(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ItemInfoBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ItemInfo", "itemInfo failed", e);
                        // On failure the views keep their layout defaults, and the error is logged
                        // under the "ItemInfo" tag.
                        Toast.makeText(ItemInfoActivity.this, "题目详细加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ItemInfoBean bean) {
                        // Any result code other than "00" leaves the screen unfilled and shows no
                        // message.
                        if ("00".equals(bean.getResultCd())) {

                            ItemInfoBean.ItemInfoVoBean itemInfoVo = bean.getItemInfoVo();
                            tvItemContent.setText(itemInfoVo.getItemContent());
                            tvAnswer.setText("答案：" + itemInfoVo.getAnswer());
                            tvAnalysis.setText("解析：" + itemInfoVo.getAnalysis());

                            // Exact string comparison decides the split. With answer "B", a member
                            // answer "B" is right, and "b" or null counts as wrong and is listed.
                            String answer = itemInfoVo.getAnswer();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> itemMemberAnswerVoList = itemInfoVo.getItemMemberAnswerVoList();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> rightAnswerList = new ArrayList<>();
                            List<ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean> errorAnswerList = new ArrayList<>();
                            for (ItemInfoBean.ItemInfoVoBean.ItemMemberAnswerVoListBean memberAnswer : itemMemberAnswerVoList) {

                                if (answer.equals(memberAnswer.getItemAnswer())) {
                                    rightAnswerList.add(memberAnswer);
                                } else {
                                    errorAnswerList.add(memberAnswer);
                                }
                            }

                            // The counts come straight from server fields, not from the sizes of
                            // the lists built above.
                            tvRight.setText("答对：" + itemInfoVo.getRightAnswerCount());
                            tvError.setText("答错：" + itemInfoVo.getFailAnswerCount());
                            tvNoAnswer.setText("未答：" + itemInfoVo.getNoAnswerCount());
                            poolAnswerAdapter.setList(itemInfoVo.getPoolAnswerBaseList());
                            errorAnswerAdapter.setList(errorAnswerList);
                            // Only ever made visible, never hidden, so with no wrong answers the
                            // layout's own visibility stays.
                            if (!errorAnswerList.isEmpty()) {
                                clItemInfo.setVisibility(View.VISIBLE);
                            }

                            // Item types "2" and "3" hide the answer and right/wrong counts
                            if ("2".equals(bean.getItemInfoVo().getItemType()) || "3".equals(bean.getItemInfoVo().getItemType())) {
                                // Hiding happens after the texts are set, so the values are still
                                // filled but not shown. The blank-answer count stays visible, and
                                // nothing on this screen makes these views visible again.
                                tvAnswer.setVisibility(View.GONE);
                                tvRight.setVisibility(View.GONE);
                                tvError.setVisibility(View.GONE);
                            }
                        }
                    }
                });
        // Stored in the compositeSubscription inherited from the base activity instead of a field
        // here.
        compositeSubscription.add(subscription);
    }
}
