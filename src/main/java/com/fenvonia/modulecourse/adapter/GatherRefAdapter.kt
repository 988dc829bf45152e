/*
 * Displays a plain, unpaged list of courses and forwards the tapped course to the callback. It
 * reuses the course row holder that also serves the paged list.
 */
package com.fenvonia.modulecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.GsGatherRef

/**
 * 课程列表适配器
 */
class GatherRefAdapter(private val itemClickCallback: (gsGatherRef: GsGatherRef) -> Unit) :
    RecyclerView.Adapter<GatherRefViewHolder>() {

    /**
     * A copy of the last list handed to setData; the caller's list itself is not kept.
     */
    private val list: MutableList<GsGatherRef> = ArrayList<GsGatherRef>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatherRefViewHolder {
        return GatherRefViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_gather_ref, parent, false),
            itemClickCallback
        )
    }

    override fun onBindViewHolder(holder: GatherRefViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 初始化数据
     */
    fun setData(list: List<GsGatherRef>) {
        // Replaces the whole list and redraws every row; an empty list leaves zero rows.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
