/*
 * Draws the numbered cells of one question type in an answer-sheet grid, marks cells that have a
 * recorded option, and turns a tap into a jump to that question. setList stores the rows and a
 * type name, then redraws. Each bind styles only rows of that type. The click handler posts
 * CloseDialogEvent and then SkipPageEvent with the row's serial number on the shared bus. The
 * holder keeps the layout's text colors to restore unmarked cells.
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
import com.fenvonia.modulehomework.bean.ListExamItemV2Bean;
import com.fenvonia.modulehomework.event.CloseDialogEvent;
import com.fenvonia.modulehomework.event.SkipPageEvent;

import java.util.List;

public class SubjectOptionAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference. While null, the grid shows no cells.
     */
    private List<ListExamItemV2Bean.ExamItemVoListBean> list;
    /**
     * Compared with equals on each bind, so it must be set before rows are drawn.
     */
    private String itemTypeName;

    public SubjectOptionAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ListExamItemV2Bean.ExamItemVoListBean> list, String itemTypeName) {
        this.list = list;
        this.itemTypeName = itemTypeName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_subject_option, parent, false);
        return new SubjectOptionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubjectOptionViewHolder viewHolder = (SubjectOptionViewHolder) holder;
        ListExamItemV2Bean.ExamItemVoListBean examItemVoListBean = list.get(position);

        // A row of another type keeps the text and selection a reused view last showed.
        if (itemTypeName.equals(examItemVoListBean.getItemTypeName())){
            viewHolder.tvOptionNumber.setText(examItemVoListBean.getSerialNo());
            // Null and empty both count as unanswered. A value such as "A" selects the cell with
            // white text, and only the selected state changes, never the background.
            if (examItemVoListBean.getResultOptionNo() != null && !examItemVoListBean.getResultOptionNo().isEmpty()){
                viewHolder.tvOptionNumber.setSelected(true);
                viewHolder.tvOptionNumber.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                viewHolder.tvOptionNumber.setSelected(false);
                viewHolder.tvOptionNumber.setTextColor(viewHolder.defaultTextColors);
            }
        }

        // Replaced on every bind so a reused cell jumps to the current row's serial number.
        viewHolder.tvOptionNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new CloseDialogEvent());
                BusProvider.getInstance().post(new SkipPageEvent(examItemVoListBean.getSerialNo()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null?0:list.size();
    }

    public static class SubjectOptionViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_option_number)
        TextView tvOptionNumber;

        private ColorStateList defaultTextColors;

        public SubjectOptionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Captured before any bind alters the color, giving the unselected look to return to.
            defaultTextColors = tvOptionNumber.getTextColors();
        }
    }
}
