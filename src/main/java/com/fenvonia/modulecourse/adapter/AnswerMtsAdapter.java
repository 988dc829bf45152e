/*
 * Shows a second set of answer options as rows, with a label and an option text per row taken by
 * index from two parallel lists given to setList. The content list alone decides the row count, so
 * the label list needs at least as many entries. Tapping a row's text opens an OptionContentDialog
 * titled with that row's label and showing its full text.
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
import com.fenvonia.modulecourse.dialog.OptionContentDialog;

import java.util.List;

public class AnswerMtsAdapter<T> extends RecyclerView.Adapter {

    /**
     * Used only to construct the dialog when an option is tapped.
     */
    private Context context;
    private List<String> optionContentTwoList;//候选项内容
    private List<String> optionNoTwoList;//选项编号

    /**
     * First argument holds option texts and second the labels at the same indexes; both are stored
     * by reference and all rows are redrawn.
     */
    public void setList(List<String> answerstwo, List<String> answerstwolast) {
        this.optionContentTwoList = answerstwo;
        this.optionNoTwoList = answerstwolast;
        notifyDataSetChanged();
    }

    public AnswerMtsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_area, parent, false);
        return new AnswerMtsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnswerMtsViewHolder answerMtsViewHolder = (AnswerMtsViewHolder) holder;

        // Row 0 shows the first label next to the first text, row 1 the second pair, and so on.
        answerMtsViewHolder.tvOptionNo.setText(optionNoTwoList.get(position));
        answerMtsViewHolder.tvOptionContent.setText(optionContentTwoList.get(position));

        // The tap reads both lists at the position captured during this bind, at the moment of the
        // click.
        answerMtsViewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionContentDialog dialog = new OptionContentDialog(context);
                dialog.setOptionNoTitle(optionNoTwoList.get(position));
                dialog.setOptionContent(optionContentTwoList.get(position));
                dialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until a non-null content list has been set.
        return optionContentTwoList == null ? 0 : optionContentTwoList.size();
    }

    public static class AnswerMtsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;

        public AnswerMtsViewHolder(View itemView) {
            super(itemView);
            // Binds the label and content views by id so onBindViewHolder can fill them.
            ButterKnife.bind(this, itemView);
        }
    }
}
