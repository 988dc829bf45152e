/*
 * Lists one section per question type name, each with a title and a nested five-column grid drawn
 * by SubjectAnalysisOptionAdapter. setList takes the type names plus three row lists and redraws.
 * On each bind, the section's name picks which of the three lists feeds a fresh inner adapter. The
 * same name is passed on as the filter that the inner adapter applies to each row. A name other
 * than the three matched ones gets a grid with no rows, because its inner adapter never receives a
 * list.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.util.AnswerSheetDecoration;

import java.util.List;

public class SubjectAnalysisTypesAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Section titles, one per section. Its size is the item count, and null means no sections.
     */
    private List<String> itemTypeNameList;
    /**
     * Row lists for the three grids. Which one a section uses depends only on its title at bind
     * time.
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleAnalysisExamItemVoListBeanList,multipleAnalysisExamItemVoListBeanList,
            judgeAnalysisExamItemVoListBeanList;

    public SubjectAnalysisTypesAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> itemTypeNameList,List<ListExamItemResultV2Bean.ExamItemResultVoListBean> singleAnalysisExamItemVoListBeanList,
                        List<ListExamItemResultV2Bean.ExamItemResultVoListBean> multipleAnalysisExamItemVoListBeanList,List<ListExamItemResultV2Bean.ExamItemResultVoListBean> judgeAnalysisExamItemVoListBeanList) {
        this.itemTypeNameList = itemTypeNameList;
        this.singleAnalysisExamItemVoListBeanList = singleAnalysisExamItemVoListBeanList;
        this.multipleAnalysisExamItemVoListBeanList = multipleAnalysisExamItemVoListBeanList;
        this.judgeAnalysisExamItemVoListBeanList = judgeAnalysisExamItemVoListBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_subject_types, parent, false);
        return new SubjectAnalysisTypesViewHolder(inflate);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectAnalysisTypesViewHolder viewHolder = (SubjectAnalysisTypesViewHolder) holder;

        //题目类型
        viewHolder.tvSubjectTypes.setText(itemTypeNameList.get(position));

        // A new inner adapter and five-column layout manager are built on every bind, replacing
        // those the reused grid held.
        SubjectAnalysisOptionAdapter adapter = new SubjectAnalysisOptionAdapter(context);
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        // Reused section views already carry the decoration. Adding it only when none exists keeps
        // spacing from stacking on each rebind.
        if (viewHolder.rvSubjectOption.getItemDecorationCount() == 0) {
            viewHolder.rvSubjectOption.addItemDecoration(new AnswerSheetDecoration(context));
        }
        viewHolder.rvSubjectOption.setAdapter(adapter);
        viewHolder.rvSubjectOption.setLayoutManager(manager);

        //题目选项
        if ("单选题".equals(itemTypeNameList.get(position))){
            // For example, a section titled 单选题 gets the first list, and the inner adapter styles
            // only rows whose own type name is also 单选题.
            adapter.setList(singleAnalysisExamItemVoListBeanList,itemTypeNameList.get(position));
        }else if ("多选题".equals(itemTypeNameList.get(position))){
            adapter.setList(multipleAnalysisExamItemVoListBeanList,itemTypeNameList.get(position));
        }else if ("判断题".equals(itemTypeNameList.get(position))){
            adapter.setList(judgeAnalysisExamItemVoListBeanList,itemTypeNameList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // Every name in the list becomes a section; there is no cap here.
        return itemTypeNameList == null?0:itemTypeNameList.size();
    }

    public static class SubjectAnalysisTypesViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_subject_types)
        TextView tvSubjectTypes;
        @BindView(R2.id.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectAnalysisTypesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
