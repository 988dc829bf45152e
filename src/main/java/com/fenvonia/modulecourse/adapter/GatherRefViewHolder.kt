/*
 * Binds one course row: cover image, name, description, a required or elective tag and, for
 * required courses, a finish time. Tapping the row passes the whole course to the callback, with
 * clicks debounced.
 */
package com.fenvonia.modulecourse.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvonia.librarycommon.util.TimeUtil
import com.fenvonia.libraryextra.R
import com.fenvonia.modulecourse.bean.GsGatherRef
import com.fenvonia.modulecourse.databinding.ItemGatherRefBinding

/**
 * 课程
 */
class GatherRefViewHolder(itemView: View, val itemClickCallback: (gsGatherRef: GsGatherRef) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: ItemGatherRefBinding? = DataBindingUtil.bind(itemView)

    fun bindView(gsGatherRef: GsGatherRef) {
        // Nothing is bound when the view lacks a data-binding layout.
        binding?.let { binding ->
            //课程封面
            Glide.with(binding.ivImg)
                .load(gsGatherRef.teachingGatherImgId)
                .apply(RequestOptions.placeholderOf(R.mipmap.no_img).centerCrop())
                .into(binding.ivImg)
            binding.tvName.text = gsGatherRef.teachingGatherName
            binding.tvDesc.text = gsGatherRef.gatherDesc
            // A missing finish time marks a course as elective. With a finish time, the row shows
            // the required tag and the time from TimeUtil.getShortTime inside the
            // course_finish_time string. Each branch sets both tags and the time view, which
            // clears whatever a recycled row showed before.
            if (gsGatherRef.finishTime == null) {
                binding.tvTagRequired.visibility = View.GONE
                binding.tvTagElective.visibility = View.VISIBLE
                binding.tvFinishTime.visibility = View.GONE
            } else {
                binding.tvTagRequired.visibility = View.VISIBLE
                binding.tvTagElective.visibility = View.GONE
                binding.tvFinishTime.visibility = View.VISIBLE
                binding.tvFinishTime.text = StringUtils.format(
                    StringUtils.getString(com.fenvonia.modulecourse.R.string.course_finish_time),
                    TimeUtil.getShortTime(gsGatherRef.finishTime!!)
                )
            }
            ClickUtils.applyGlobalDebouncing(binding.root) {
                itemClickCallback(gsGatherRef)
            }
        }
    }
}
