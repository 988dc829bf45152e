/*
 * Shows the options of a choice question as rows, each with an option label and the option text.
 * Both come from two parallel lists passed to setList, and row i reads index i of each. The row
 * count comes from the content list alone, so the label list needs at least as many entries.
 * Tapping an option's text opens an OptionContentDialog with that row's label as the title and its
 * full text as the body.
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

/**
 * 单选多选题选项
 */
public class AnswerAreaAdapter<T> extends RecyclerView.Adapter {

    /**
     * Kept from the constructor and used only to build the option dialog on a tap.
     */
    private Context context;
    private List<String> optionContentOneList;//候选项内容
    private List<String> optionNoOneList;//选项编号

    private String[] optionNo = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * The first list holds option texts and the second the matching labels, paired by index. Both
     * references are stored as given, and every row is redrawn.
     */
    public void setList(List<String> answers, List<String> answerslast) {
        this.optionContentOneList = answers;
        this.optionNoOneList = answerslast;
        notifyDataSetChanged();
    }

    public AnswerAreaAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_area, parent, false);
        return new AnswerAreaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AnswerAreaViewHolder answerAreaViewHolder = (AnswerAreaViewHolder) holder;

        // Label and text for one row come from the same index of the two lists, so position 2
        // shows the third label beside the third option text.
        answerAreaViewHolder.tvOptionNo.setText(optionNoOneList.get(position));
        answerAreaViewHolder.tvOptionContent.setText(optionContentOneList.get(position));



        // The listener keeps the bind-time position and reads both lists again only when tapped,
        // so the dialog shows whatever the lists hold at that index then.
        answerAreaViewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OptionContentDialog dialog = new OptionContentDialog(context);
                dialog.setOptionNoTitle(optionNoOneList.get(position));
                dialog.setOptionContent(optionContentOneList.get(position));
                dialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null content list, as before the first setList, gives zero rows, so onBindViewHolder
        // is not reached before the lists are set.
        return optionContentOneList == null ? 0 : optionContentOneList.size();
    }

    public static class AnswerAreaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R.id.tv_option_content)
        TextView tvOptionContent;

        public AnswerAreaViewHolder(View itemView) {
            super(itemView);
            // Fills both TextView fields from the inflated row by their ids; onBindViewHolder
            // relies on them being set here.
            ButterKnife.bind(this, itemView);
        }
    }
}
