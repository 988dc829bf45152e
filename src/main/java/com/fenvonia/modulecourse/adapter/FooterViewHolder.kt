/*
 * Renders the footer row of a paged course list, either as a tappable "load more" prompt or as an
 * inert end marker.
 */
package com.fenvonia.modulecourse.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.databinding.ItemCourseFooterBinding

class FooterViewHolder(itemView: View, private val footerClickCallback: () -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Null when the view has no data-binding layout, and bindView then does nothing.
     */
    private val binding: ItemCourseFooterBinding? = DataBindingUtil.bind(itemView)

    /**
     * Only the "has more" state attaches the click handler. The "no more" state swaps the
     * text and removes the handler.
     */
    fun bindView(showMoreDataItem: Boolean) {
        binding?.let { binding ->
            if (showMoreDataItem) {
                // Debounced across views by the library, so a quick double tap does not ask for
                // the next page twice.
                ClickUtils.applyGlobalDebouncing(binding.tvFooter) {
                    footerClickCallback()
                }
                binding.tvFooter.text = StringUtils.getString(R.string.load_more)
            } else {
                binding.tvFooter.setOnClickListener(null)
                binding.tvFooter.text = StringUtils.getString(R.string.no_more)
            }
        }
    }
}
