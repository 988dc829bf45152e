/*
 * Fills one reading-plan row through data binding. The name and content are always set. A plan
 * with a finish time shows a required tag and the formatted time, and a plan without one shows an
 * elective tag. A debounced click reports the plan.
 */
package com.fenvonia.modulecourse.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenvonia.librarycommon.util.TimeUtil
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.GsReadingPlan
import com.fenvonia.modulecourse.databinding.ItemReadingPlanBinding

class ReadingPlanViewHolder(itemView: View, val itemClickCallback: (GsReadingPlan) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Null when the item view has no binding layout, in which case bindView leaves the row as it
     * is.
     */
    private val binding: ItemReadingPlanBinding? = DataBindingUtil.bind(itemView)

    fun bindView(gsReadingPlan: GsReadingPlan) {
        binding?.run {
            tvName.text = gsReadingPlan.name
            tvContent.text = gsReadingPlan.content
            // A missing finish time marks the plan elective and hides the time. Both branches set
            // all three visibilities because recycled rows keep their earlier state.
            if (gsReadingPlan.finishTime == null) {
                tvTagRequired.visibility = View.GONE
                tvTagElective.visibility = View.VISIBLE
                tvFinishTime.visibility = View.GONE
            } else {
                tvTagRequired.visibility = View.VISIBLE
                tvTagElective.visibility = View.GONE
                tvFinishTime.visibility = View.VISIBLE
                tvFinishTime.text = StringUtils.format(
                    StringUtils.getString(R.string.course_finish_time),
                    TimeUtil.getShortTime(gsReadingPlan.finishTime!!)
                )
            }
            // The listener is applied again on every bind, so a click reports the plan currently
            // bound rather than one from an earlier position.
            ClickUtils.applyGlobalDebouncing(
                root
            ) {
                itemClickCallback(gsReadingPlan)
            }
        }
    }
}
