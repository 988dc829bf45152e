/*
 * Feeds a RecyclerView the answer area of a single-choice question: at most one row, showing an
 * option number and its content text. setList stores both strings and refreshes the view. The row
 * exists only while the number is non-empty. Tapping the content opens OptionContentDialog with
 * the same pair.
 */
package com.fenvonia.modulecourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.dialog.OptionContentDialog;

import java.util.List;

/**
 * <p>描述：单选题题干题的答案区域的适配器</p>
 */
public class SingleElectionAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;

    private Context context;

    private String optionNo;//选项编号
    private String optionContent;//选项内容

    /**
     * The context is kept so the dialog can be built when the content is tapped.
     */
    public SingleElectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the single option rather than a list; passing a null or empty number hides the row
     * on the next refresh.
     */
    public void setList(String optionNo, String optionContent) {
        this.optionNo = optionNo;
        this.optionContent = optionContent;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        /*答题区域*/
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_answer_area, viewGroup, false);
        return new SingleElectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {

        SingleElectionViewHolder viewHolder = (SingleElectionViewHolder) holder;

        viewHolder.tvOptionNo.setText(optionNo);
        viewHolder.tvOptionContent.setText(optionContent);

        // The listener reads the adapter's fields when clicked, not when bound, so a later setList
        // changes what the dialog shows even before a rebind.
        viewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionContentDialog optionContentDialog = new OptionContentDialog(context);
                optionContentDialog.setOptionNoTitle(optionNo);
                optionContentDialog.setOptionContent(optionContent);
                optionContentDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: optionNo "A" gives one row; null or "" gives none, whatever optionContent
        // holds.
        return optionNo != null && !optionNo.isEmpty() ? 1 : 0;
    }

    /**
     * 单选题题干题的答案区域的ViewHolder
     */
    public static class SingleElectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_option_no)
        TextView tvOptionNo;//选项编号
        @BindView(R2.id.tv_option_content)
        TextView tvOptionContent;//选项内容

        public SingleElectionViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated TextViews from the inflated item_answer_area layout; they are
            // null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
