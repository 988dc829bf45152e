/*
 * Lists reading plans, one row per plan, and hands the tapped plan to the callback given at
 * construction; ReadingPlanViewHolder binds each row's contents.
 */
package com.fenvonia.modulecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.GsReadingPlan

/**
 * 阅读计划列表适配器
 */
class ReadingPlanAdapter(private val itemClickCallback: (gsReadingPlan: GsReadingPlan) -> Unit) :
    RecyclerView.Adapter<ReadingPlanViewHolder>() {

    private val list: MutableList<GsReadingPlan> = ArrayList<GsReadingPlan>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingPlanViewHolder {
        return ReadingPlanViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reading_plan, parent, false),
            itemClickCallback
        )
    }

    override fun onBindViewHolder(holder: ReadingPlanViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 初始化数据
     */
    fun setData(list: List<GsReadingPlan>) {
        // Copies the items rather than keeping the caller's list, so later changes to that list
        // show only after another setData call.
        this.list.clear()
        this.list.addAll(list)

        notifyDataSetChanged()
    }
}
