/*
 * Shows courses page by page, with a trailing footer row that either loads the next page or says
 * there is no more. The first page comes through setData and later pages through addDataList,
 * while refreshFooter switches the footer's state. Course rows take positions 0 to size-1, and the
 * footer, when present, sits at position size.
 */
package com.fenvonia.modulecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.GsGatherRef

/**
 * 课程列表适配器，带有footer显示
 */
class GatherRefListAdapter(
    val itemClickCallback: (gsGatherRef: GsGatherRef) -> Unit,
    val footerClickCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val GATHER_REF = 0
        const val FOOTER = 1
    }

    private var showMoreDataItem: Boolean = true

    private val gatherRefs: MutableList<GsGatherRef> = ArrayList<GsGatherRef>()

    /**
     * Used only to judge whether another page may exist: a count that fills whole pages implies
     * more.
     */
    private var pageSize = 20

    /**
     * 判断最后的footer的view type
     */
    override fun getItemViewType(position: Int): Int {
        // Any position past the courses is the footer, and the only such position getItemCount
        // allows is gatherRefs.size.
        return if (position < gatherRefs.size) GATHER_REF else FOOTER
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == GATHER_REF) {
            return GatherRefViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_gather_ref, parent, false),
                itemClickCallback
            )
        } else {
            return FooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_course_footer, parent, false),
                footerClickCallback
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            GATHER_REF -> {
                (holder as GatherRefViewHolder).bindView(gatherRefs[position])
            }
            FOOTER -> {
                (holder as FooterViewHolder).bindView(showMoreDataItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (gatherRefs.isNotEmpty()) {
            // The footer appears only when the count is a whole multiple of pageSize. For example,
            // 20 or 40 courses give 21 or 41 rows, while 25 courses give 25 rows and no footer. No
            // courses gives no rows at all, footer included.
            if (gatherRefs.size % pageSize == 0) gatherRefs.size + 1 else gatherRefs.size
        } else {
            0
        }
    }

    /**
     * 初始化数据
     */
    fun setData(gatherRefs: List<GsGatherRef>) {
        this.gatherRefs.clear()
        this.gatherRefs.addAll(gatherRefs)

        notifyDataSetChanged()
    }

    /**
     * 加载更多数据
     * Appends a page and redraws the rows, since the footer may appear or go away along with the
     * new courses.
     */
    fun addDataList(gatherRefs: List<GsGatherRef>) {
        this.gatherRefs.addAll(gatherRefs)
        notifyDataSetChanged()
    }

    /**
     * 刷新footer的样式
     * [showMoreDataItem]是否有更多数据
     */
    fun refreshFooter(showMoreDataItem: Boolean) {
        this.showMoreDataItem = showMoreDataItem
        // The footer's position equals the course count, so only that row is rebound.
        notifyItemChanged(gatherRefs.size)
    }

}
