/*
 * Lists the files of a reading plan by name, each with a button that opens the file in
 * BaseWebViewActivity. Unlike the other course adapters, it takes no callback. The holder starts
 * the activity itself from its row's context, passing the file name as the page title and the file
 * id as the address to load.
 */
package com.fenvonia.modulecourse.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.bean.GsReadingPlanFile
import com.fenvonia.modulecourse.databinding.ItemReadingPlanDetailBinding
import com.priverio.base.BaseWebViewActivity

/**
 * 阅读计划详情的列表适配器
 */
class ReadingPlanDetailAdapter : RecyclerView.Adapter<ReadingPlanDetailAdapter.ReadingPlanDetailViewHolder>() {

    private val list: MutableList<GsReadingPlanFile> = ArrayList<GsReadingPlanFile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingPlanDetailViewHolder {
        return ReadingPlanDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_reading_plan_detail, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReadingPlanDetailViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 初始化数据
     */
    fun setData(list: List<GsReadingPlanFile>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class ReadingPlanDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null when the inflated view has no data-binding layout, and the row then stays empty.
         */
        private val binding: ItemReadingPlanDetailBinding? = DataBindingUtil.bind(itemView)

        fun bindView(gsReadingPlanFile: GsReadingPlanFile) {
            binding?.let { binding ->
                binding.tvName.text = gsReadingPlanFile.fileName
                // Only the button reacts, and its taps are debounced, so a quick double tap opens
                // one page, not two.
                ClickUtils.applyGlobalDebouncing(binding.tvBtn) {
                    val intent = Intent(itemView.context, BaseWebViewActivity::class.java)
                    intent.putExtra("key_web_view_title", gsReadingPlanFile.fileName)
                    // The file id goes under the url key as it is; no address is built from it
                    // here.
                    intent.putExtra("key_web_view_url", gsReadingPlanFile.fileId)
                    itemView.context.startActivity(intent)
                }
            }
        }
    }
}
