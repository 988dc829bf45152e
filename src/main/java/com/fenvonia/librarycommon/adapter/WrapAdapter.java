/*
 * Translates positions between the list and a wrapped adapter: positions below the header count go
 * to header views, and the rest are shifted down by that count before reaching the inner adapter.
 * Change notices from the inner adapter travel the other way and are shifted up by the same count,
 * so the list stays in step without the inner adapter knowing about headers.
 */
package com.fenvonia.librarycommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 给列表加头部：头部占前几个位置，其后是被包装的 adapter 的条目。
 */
public class WrapAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header view types count up from this value, one per header, so 3 headers use MIN_VALUE,
     * MIN_VALUE+1 and MIN_VALUE+2; an inner type inside that range would be taken for a header.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private final T adapter;
    private final List<View> headerViews = new ArrayList<>();

    public WrapAdapter(T adapter) {
        this.adapter = adapter;
        // With 2 headers, an inner insert at position 0 is passed on as an insert at position 2.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition + headerViews.size(), toPosition + headerViews.size());
            }
        });
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // Adding a header shifts every inner position by one, hence a full refresh.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return TYPE_HEADER + position;
        }
        return adapter.getItemViewType(position - headerViews.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recovers the header index from the type: with 2 headers, type MIN_VALUE+1 is below
        // MIN_VALUE+2 and selects headerViews.get(1).
        if (viewType < TYPE_HEADER + headerViews.size()) {
            View header = headerViews.get(viewType - TYPE_HEADER);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders are never bound; their views are shown exactly as they were added.
        if (position >= headerViews.size()) {
            adapter.onBindViewHolder(holder, position - headerViews.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + adapter.getItemCount();
    }
}
