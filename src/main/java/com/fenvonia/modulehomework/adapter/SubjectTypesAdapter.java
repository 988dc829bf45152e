/*
 * Lists up to three sections, one per question type name, each with a title and a five-column grid
 * of cells drawn by SubjectOptionAdapter. setList takes the names plus three row lists, then
 * redraws. Each bind chooses the row list by matching the section title against three fixed names,
 * and passes that title to the inner adapter as its row filter. A title matching none of them gets
 * a grid with no rows.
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
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.util.AnswerSheetDecoration;

import java.util.List;

public class SubjectTypesAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Section titles. Entries past the third are never shown, because getItemCount caps the count.
     */
    private List<String> itemTypeNameList;
    /**
     * Row lists for the three grids, chosen per section by its title during bind.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> singleExamItemVoListBeanList,multipleExamItemVoListBeanList,judgeExamItemVoListBeanList;

    public SubjectTypesAdapter(Context context) {
        this.context = context;
    }


    public void setList(List<String> itemTypeNameList, List<ListExamItemV2Bean.ExamItemVoListBean> singleExamItemVoListBeanList,
                        List<ListExamItemV2Bean.ExamItemVoListBean> multipleExamItemVoListBeanList, List<ListExamItemV2Bean.ExamItemVoListBean> judgeExamItemVoListBeanList) {
        this.itemTypeNameList = itemTypeNameList;
        this.singleExamItemVoListBeanList = singleExamItemVoListBeanList;
        this.multipleExamItemVoListBeanList = multipleExamItemVoListBeanList;
        this.judgeExamItemVoListBeanList = judgeExamItemVoListBeanList;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_subject_types, parent, false);
        return new SubjectTypesViewHolder(inflate);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectTypesViewHolder viewHolder = (SubjectTypesViewHolder) holder;

        //题目类型
        viewHolder.tvSubjectTypes.setText(itemTypeNameList.get(position));

        // A fresh inner adapter and layout manager replace the reused grid's ones on every bind.
        SubjectOptionAdapter adapter = new SubjectOptionAdapter(context);
        GridLayoutManager manager = new GridLayoutManager(context, 5);
        // Guarding on the count stops each rebind of a reused view from adding another decoration
        // and widening the gaps.
        if (viewHolder.rvSubjectOption.getItemDecorationCount() == 0) {
            viewHolder.rvSubjectOption.addItemDecoration(new AnswerSheetDecoration(context));
        }
        viewHolder.rvSubjectOption.setAdapter(adapter);
        viewHolder.rvSubjectOption.setLayoutManager(manager);

        //题目选项
        if ("单选题".equals(itemTypeNameList.get(position))){
            adapter.setList(singleExamItemVoListBeanList,itemTypeNameList.get(position));
        }else if ("多选题".equals(itemTypeNameList.get(position))){
            adapter.setList(multipleExamItemVoListBeanList,itemTypeNameList.get(position));
        }else if ("判断题".equals(itemTypeNameList.get(position))){
            adapter.setList(judgeExamItemVoListBeanList,itemTypeNameList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        //加判断，最多三项
        return itemTypeNameList == null?0:itemTypeNameList.size()>=3?3:itemTypeNameList.size();
    }

    public static class SubjectTypesViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_subject_types)
        TextView tvSubjectTypes;
        @BindView(R2.id.rv_subject_option)
        RecyclerView rvSubjectOption;

        public SubjectTypesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
