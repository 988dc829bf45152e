/*
 * Shows reading plans as RecyclerView rows, followed by one footer row only when the plan count
 * fills whole pages. setData replaces the list and addDataList appends to it, and both redraw
 * every row. refreshFooter changes only the footer's state. Plan clicks and footer clicks go to
 * the two callbacks passed to the constructor.
 */
package com.fenvonia.modulecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.GsReadingPlan

class ReadingPlanListAdapter(
    val itemClickCallback: (GsReadingPlan) -> Unit, val footerClickCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val READING_PLAN = 0
        const val FOOTER = 1
    }

    /**
     * Passed to the footer holder on each bind. It starts as true and only refreshFooter changes
     * it.
     */
    private var showMoreDataItem: Boolean = true

    private val readingPlans = mutableListOf<GsReadingPlan>()

    /**
     * getItemCount uses this page size to decide whether a footer follows the plans. Nothing here
     * changes it.
     */
    private var pageSize = 20

    /**
     * Any position at or past the plan count is treated as the footer, and getItemCount allows
     * that only at index readingPlans.size.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < readingPlans.size) {
            READING_PLAN
        } else {
            FOOTER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == READING_PLAN) {
            ReadingPlanViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_reading_plan, parent, false),
                itemClickCallback
            )
        } else {
            FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_course_footer, parent, false),
                footerClickCallback
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            READING_PLAN -> {
                val response = readingPlans[position]
                val vh = holder as ReadingPlanViewHolder
                vh.bindView(response)
            }

            FOOTER -> {
                val vh = holder as FooterViewHolder
                vh.bindView(showMoreDataItem)
            }
        }
    }

    /**
     * A full last page, meaning a size that is a multiple of pageSize, adds a footer: 40 plans
     * give 41 rows with the footer at position 40, while 35 plans give 35 rows and no footer. An
     * empty list shows no rows, not even a footer.
     */
    override fun getItemCount(): Int {
        return if (readingPlans.isNullOrEmpty()) {
            0
        } else {
            if (readingPlans.size % pageSize == 0) {
                readingPlans.size + 1
            } else {
                readingPlans.size
            }
        }
    }

    fun setData(list: List<GsReadingPlan>) {
        readingPlans.clear()
        readingPlans.addAll(list)
        this.notifyDataSetChanged()
    }

    /**
     * Appends a page and redraws the rows, since the footer may appear or go away along with the
     * new plans.
     */
    fun addDataList(list: List<GsReadingPlan>) {
        readingPlans.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Notifies the footer's slot at index readingPlans.size, so the footer is redrawn only when
     * getItemCount currently includes it.
     */
    fun refreshFooter(showMoreDataItem: Boolean) {
        this.showMoreDataItem = showMoreDataItem
        notifyItemChanged(readingPlans.size)
    }
}
