/*
 * Shows subject filter options as a single-choice list in a RecyclerView. The flags live in a
 * Boolean list that the caller owns, with one entry per item. The adapter writes to that list in
 * place whenever an item is clicked. setList provides the items and an expanded flag. When
 * collapsed, at most six rows are counted. Clicking the selected subject clears the choice;
 * clicking any other clears all flags, marks that one, stores its subject id, and redraws
 * everything. getSelectedId returns that id, or "" when no subject is chosen.
 */
package com.fenvonia.modulemain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulemain.R;
import com.fenvonia.modulemain.R2;
import com.fenvonia.modulecourse.bean.ListGatherRefSubjectBean;

import java.util.List;

public class SubjectFilterAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;
    private List<Boolean> selectedList;
    private boolean isOpen;
    /**
     * Stores the chosen subject's id, or "" after the chosen item is tapped again; it starts empty
     * whatever the flags say.
     */
    private String selectedId = "";//筛选项的id

    public SubjectFilterAdapter(Context context, List<Boolean> selectedList) {
        this.context = context;
        this.selectedList = selectedList;
    }

    /**
     * The expanded flag takes effect through getItemCount, and notifyDataSetChanged rebuilds all
     * rows for the new items and count.
     */
    public void setList(List<T> list, boolean isOpen) {
        this.list = list;
        this.isOpen = isOpen;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_filter, viewGroup, false);
        return new ItemFilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemFilterViewHolder itemFilterViewHolder = (ItemFilterViewHolder) viewHolder;
        final int position = i;
        // Each item is cast to SubjectVoListBean regardless of T, so a list of any other type
        // fails here with a ClassCastException.
        final ListGatherRefSubjectBean.SubjectVoListBean subjectVoListBean = (ListGatherRefSubjectBean.SubjectVoListBean) list.get(i);

        // Selection look is always reapplied from the flags, since a reused holder may still show
        // another row's highlight.
        if(selectedList.get(position)) {
            itemFilterViewHolder.tvFilter.setSelected(true);
            itemFilterViewHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }else {
            itemFilterViewHolder.tvFilter.setSelected(false);
            itemFilterViewHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorText3));
        }
        itemFilterViewHolder.tvFilter.setText(subjectVoListBean.getSubjectName());

        itemFilterViewHolder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index captured at bind time decides which flag this click toggles.
                if(selectedList.get(position)) {
                    // Only this row changes on deselect, so it is restyled in place and no refresh
                    // is issued.
                    itemFilterViewHolder.tvFilter.setSelected(false);
                    itemFilterViewHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorText3));
                    selectedList.set(position, false);
                    selectedId = "";
                }else {
                    //全部设置不选中
                    clearSelectedList();
                    //只需要设置目前选中的
                    selectedList.set(position, true);
                    selectedId = subjectVoListBean.getSubjectId();
                    // The whole list is redrawn so that the row that lost its selection is drawn
                    // unhighlighted.
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void clearSelectedList() {
        for(int i = 0; i < selectedList.size(); i ++) {
            // The loop covers all entries, including subjects not shown while collapsed.
            selectedList.set(i, false);
        }
    }

    @Override
    public int getItemCount() {
        if(isOpen) {
            return null != list ? list.size() : 0;
        }else {
            // Example: with 8 subjects the collapsed list shows 6; with 3 it shows 3; with no list
            // it shows none.
            return null != list ? (list.size() > 6 ? 6 : list.size()) : 0;
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * ButterKnife.bind fills tvFilter from the item view passed to the constructor.
     */
    class ItemFilterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.tv_filter)
        TextView tvFilter;

        public ItemFilterViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

}
