/*
 * Shows class filter options as a single-choice list in a RecyclerView. The caller passes in
 * selectedList, one Boolean per item, and the adapter changes it in place on every click, so the
 * caller sees the current choice there. setList supplies the items and whether the list is
 * expanded. A collapsed list shows at most six items. Tapping the selected item clears the choice;
 * tapping another item makes it the only selected one and records its class id, which
 * getSelectedId returns. When nothing is selected, getSelectedId returns "".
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
import com.fenvonia.modulebbs.bean.ListGatherRefClassBean;

import java.util.List;

public class ClassFilterAdapter<T> extends RecyclerView.Adapter {

    private Context context;
    private List<T> list;
    private List<Boolean> selectedList;
    private boolean isOpen;
    /**
     * Holds the class id of the one selected item, or "" when none; only clicks change it.
     */
    private String selectedId = "";//筛选项的id

    public ClassFilterAdapter(Context context, List<Boolean> selectedList) {
        this.context = context;
        this.selectedList = selectedList;
    }

    /**
     * isOpen chooses between showing every item and at most six; the full refresh redraws rows for
     * the new count.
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
        // The items must be ClassVoListBean whatever T is, and selectedList needs an entry for
        // every shown position.
        final ListGatherRefClassBean.ClassVoListBean classVoListBean = (ListGatherRefClassBean.ClassVoListBean) list.get(i);

        // Style is set on every bind from the shared flags, because a recycled holder still
        // carries the selected state and color of its previous row.
        if (selectedList.get(position)) {
            itemFilterViewHolder.tvFilter.setSelected(true);
            itemFilterViewHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            itemFilterViewHolder.tvFilter.setSelected(false);
            itemFilterViewHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorText3));
        }
        itemFilterViewHolder.tvFilter.setText(classVoListBean.getClassName());

        itemFilterViewHolder.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound, so the click reads and writes the flag
                // for that index.
                if (selectedList.get(position)) {
                    // Deselecting touches only this row, so its views are updated directly without
                    // a full refresh.
                    itemFilterViewHolder.tvFilter.setSelected(false);
                    itemFilterViewHolder.tvFilter.setTextColor(context.getResources().getColor(R.color.colorText3));
                    selectedList.set(position, false);
                    selectedId = "";
                } else {
                    //全部设置不选中
                    clearSelectedList();
                    //只需要设置目前选中的
                    selectedList.set(position, true);
                    selectedId = classVoListBean.getClassId();
                    // A full refresh is needed because the previously selected row, anywhere in
                    // the list, must be redrawn as unselected.
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void clearSelectedList() {
        for (int i = 0; i < selectedList.size(); i++) {
            // Resets every entry, including rows hidden while the list is collapsed.
            selectedList.set(i, false);
        }
    }

    @Override
    public int getItemCount() {
        if (isOpen) {
            return null != list ? list.size() : 0;
        } else {
            // Collapsed cap example: 10 items show 6, 4 items show 4, and a null list shows 0.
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
     * The tvFilter field is filled by ButterKnife.bind in the constructor, so it is usable as soon
     * as the holder is created.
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
