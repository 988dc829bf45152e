/*
 * Lists the options of a multiple choice question, one row per option, with its number beside its
 * content text. setList receives two parallel lists: the row count comes from the number list
 * alone, and each row reads the same index from the content list, so the content list must be at
 * least as long. Tapping a row's content opens OptionContentDialog with that option's number as
 * the title and its content as the body.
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
 * desc : 多选列表
 */
public class MultipleElectionAdapter<T> extends RecyclerView.Adapter {

    private List<T> list;
    private List<String> multipleOptionNoList;
    private List<String> multipleOptionContentList;

    private Context context;


    /**
     * The context is kept only to build the dialog on each tap.
     */
    public MultipleElectionAdapter(Context context){
        this.context = context;
    }

    /**
     * Both lists are replaced together and every row is redrawn. A null number list empties the
     * view whatever the content list holds.
     */
    public void setList(List<String> multipleOptionNoList,List<String> multipleOptionContentList) {
        this.multipleOptionNoList = multipleOptionNoList;
        this.multipleOptionContentList = multipleOptionContentList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_area, parent, false);

        MultipleElectionViewHolder viewHolder = new MultipleElectionViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MultipleElectionViewHolder elecitonViewHolder = (MultipleElectionViewHolder) holder;
        elecitonViewHolder.tvOptionNo.setText(multipleOptionNoList.get(position));
        elecitonViewHolder.tvOptionContent.setText(multipleOptionContentList.get(position));

        elecitonViewHolder.tvOptionContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, reading both lists at tap time rather than
                // at bind time.
                OptionContentDialog optionContentDialog = new OptionContentDialog(context);
                optionContentDialog.setOptionNoTitle(multipleOptionNoList.get(position));
                optionContentDialog.setOptionContent(multipleOptionContentList.get(position));
                optionContentDialog.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only the number list sets the count. For example, 4 numbers with 3 contents gives 4
        // rows, and binding row 3 then fails.
        return multipleOptionNoList ==null ? 0 : multipleOptionNoList.size();
    }

    public static class MultipleElectionViewHolder extends RecyclerView.ViewHolder{

        @BindView(R2.id.tv_option_no)
        TextView tvOptionNo;
        @BindView(R2.id.tv_option_content)
        TextView tvOptionContent;




        public MultipleElectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
