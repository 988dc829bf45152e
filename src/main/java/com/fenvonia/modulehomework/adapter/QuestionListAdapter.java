/*
 * Lists the questions of a homework as RecyclerView rows, each showing the question type, a
 * numbered question text and a status. setListAndType supplies the items and a type string that
 * decides how each item is read. For "未批阅", items are read as
 * SelectSingleHomeworkItemBean.DataBean and the status shows whether the question was answered.
 * Otherwise they are read as SelectSingleHomeworkItemFinishedBean.DataBean, and the status shows
 * the graded result in a color chosen per result. Each bound holder records its position in
 * currentPage.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemBean;
import com.fenvonia.modulehomework.bean.SelectSingleHomeworkItemFinishedBean;

import java.util.List;

/**
 * 题目列表
 */
public class QuestionListAdapter<T> extends RecyclerView.Adapter{

    private Context context;

    private List<T> list;

    /**
     * Compared with the literal "未批阅"; any other value, including null, selects the graded-result
     * display.
     */
    private String type;

    public QuestionListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list's element type must match the type string, because onBindViewHolder casts each
     * element to the bean type that type selects. A mismatch fails with ClassCastException on
     * bind.
     */
    public void setListAndType(List<T> list,String type){
        this.list = list;
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context).inflate(R.layout.item_question_list, parent,false);
        return new QuestionListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int currentPage) {
        QuestionListViewHolder questionListViewHolder = (QuestionListViewHolder) holder;
        if("未批阅".equals(type)){
            SelectSingleHomeworkItemBean.DataBean dataBean = (SelectSingleHomeworkItemBean.DataBean) list.get(currentPage);
            questionListViewHolder.tvQuestionListType.setText(dataBean.getItemTypeName());
            questionListViewHolder.tvQuestionListName.setText((currentPage+1)+": "+dataBean.getItemContent());

            // Only the exact string "1" counts as answered; anything else, including null, clears
            // the status.
            if("1".equals(dataBean.getFinished())){
                questionListViewHolder.tvQuestionListStatus.setText("已作答");
            }else {
                questionListViewHolder.tvQuestionListStatus.setText("");
            }
            questionListViewHolder.currentPage = currentPage;
        }else {
            SelectSingleHomeworkItemFinishedBean.DataBean dataBean = (SelectSingleHomeworkItemFinishedBean.DataBean) list.get(currentPage);
            questionListViewHolder.tvQuestionListType.setText(dataBean.getItemTypeName());
            questionListViewHolder.tvQuestionListName.setText((currentPage+1)+":"+dataBean.getItemContent());
            //答题结果:0-正确;1-部分正确;2-错误
            if(!TextUtils.isEmpty(dataBean.getAnswerResult())){
                switch (dataBean.getAnswerResult()){
                    //正确
                    case "0":
                        questionListViewHolder.tvQuestionListStatus.setTextColor(0xFF00FF00);
                        questionListViewHolder.tvQuestionListStatus.setText("正确");
                        break;
                    //部分正确
                    case "1":
                        questionListViewHolder.tvQuestionListStatus.setTextColor(0xFFFFFF00);
                        questionListViewHolder.tvQuestionListStatus.setText("部分正确");
                        break;
                    //错误
                    case "2":
                        questionListViewHolder.tvQuestionListStatus.setTextColor(0xFFFF0000);
                        questionListViewHolder.tvQuestionListStatus.setText("错误");
                        break;
                        // Unlisted result codes are shown the same way as code "0".
                        default:
                            questionListViewHolder.tvQuestionListStatus.setTextColor(0xFF00FF00);
                            questionListViewHolder.tvQuestionListStatus.setText("正确");
                            break;
                }
            }else {
                questionListViewHolder.tvQuestionListStatus.setTextColor(0xFFFF0000);
                questionListViewHolder.tvQuestionListStatus.setText("未批阅");
            }
            questionListViewHolder.currentPage = currentPage;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    static public class QuestionListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_question_list_type)
        TextView tvQuestionListType;
        @BindView(R2.id.tv_question_list_name)
        TextView tvQuestionListName;
        @BindView(R2.id.tv_question_list_status)
        TextView tvQuestionListStatus;

        /**
         * Set on every bind to the adapter position of the row's question.
         */
        public int currentPage;

        /**
         * 构造器
         * @param itemView item视图
         */
        public QuestionListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
