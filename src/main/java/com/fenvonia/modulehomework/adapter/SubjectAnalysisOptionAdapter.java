/*
 * Draws the numbered cells of one question type in a grid and turns a tap on a cell into a jump to
 * that question. setList stores the rows and a type name, then redraws. onBindViewHolder styles
 * only rows whose own type name equals that name, using the recorded answer fields. It then wires
 * the cell to post a CloseDialogEvent and then a SkipPageEvent carrying the row's serial number on
 * the shared bus. The view holder keeps the text colors its layout gave the cell, so unanswered
 * rows can be reset to them.
 */
package com.fenvonia.modulehomework.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.librarycommon.otto.BusProvider;
import com.fenvonia.modulehomework.R;
import com.fenvonia.modulehomework.R2;
import com.fenvonia.modulehomework.bean.ListExamItemResultV2Bean;
import com.fenvonia.modulehomework.event.CloseDialogEvent;
import com.fenvonia.modulehomework.event.SkipPageEvent;

import java.util.List;

public class SubjectAnalysisOptionAdapter<T> extends RecyclerView.Adapter {
    private Context context;
    /**
     * Rows for the grid, held by reference. While null, getItemCount reports 0 and nothing is
     * bound.
     */
    private List<ListExamItemResultV2Bean.ExamItemResultVoListBean> list;
    /**
     * Filter compared with equals on every bind, so it must be non-null once rows exist.
     */
    private String itemTypeName;

    public SubjectAnalysisOptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows and the filter together and redraws every cell.
     */
    public void setList(List<ListExamItemResultV2Bean.ExamItemResultVoListBean> list,String itemTypeName) {
        this.list = list;
        this.itemTypeName = itemTypeName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_subject_analysis_option, parent, false);
        return new SubjectAnalysisOptionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectAnalysisOptionViewHolder viewHolder = (SubjectAnalysisOptionViewHolder) holder;
        ListExamItemResultV2Bean.ExamItemResultVoListBean examItemResultVoListBean = list.get(position);

        // A row of another type keeps whatever text and style the reused view last had. Only its
        // click handler below is replaced.
        if (itemTypeName.equals(examItemResultVoListBean.getItemTypeName())){
            viewHolder.tvOptionNumber.setText(examItemResultVoListBean.getSerialNo());
            // A null resultOptionNo restores the cell's unselected default look. An answerResult
            // of "0" selects the cell and "2" deselects it, both with white text. Any other value
            // changes nothing.
            if (examItemResultVoListBean.getResultOptionNo() != null){
                if ("0".equals(examItemResultVoListBean.getAnswerResult())){
                    viewHolder.tvOptionNumber.setBackgroundResource(R.drawable.selector_option_analysis_number);
                    viewHolder.tvOptionNumber.setSelected(true);
                    viewHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
                }else if ("2".equals(examItemResultVoListBean.getAnswerResult())){
                    viewHolder.tvOptionNumber.setBackgroundResource(R.drawable.selector_option_analysis_number);
                    viewHolder.tvOptionNumber.setSelected(false);
                    viewHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
                }
            }else {
                // Restores the layout's own background and the colors captured at holder creation,
                // undoing answered styling left on a reused view.
                viewHolder.tvOptionNumber.setBackgroundResource(R.drawable.hw_selector_number);
                viewHolder.tvOptionNumber.setSelected(false);
                viewHolder.tvOptionNumber.setTextColor(viewHolder.defaultTextColors);
            }
        }

        // Set on every bind so a reused view jumps to the current row's serial number. The
        // dialog-closing event is always posted before the jump.
        viewHolder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new CloseDialogEvent());
                BusProvider.getInstance().post(new SkipPageEvent(examItemResultVoListBean.getSerialNo()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty grid rather than an exception.
        return list == null?0:list.size();
    }

    public static class SubjectAnalysisOptionViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_option_number)
        TextView tvOptionNumber;

        /**
         * Read right after binding, before any bind has changed the colors, so it holds the
         * layout's original state list.
         */
        private ColorStateList defaultTextColors;

        public SubjectAnalysisOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultTextColors = tvOptionNumber.getTextColors();
        }
    }
}
