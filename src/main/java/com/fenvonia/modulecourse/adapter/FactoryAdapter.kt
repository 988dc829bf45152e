/*
 * Shows a list of factories where a tap makes one row the only selected one and reports that
 * factory's id. Selection lives on the items themselves as a selected flag of "1". The row's click
 * handler clears every flag through reset, marks its own item, redraws all rows and then calls the
 * callback.
 */
package com.fenvonia.modulecourse.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvonia.extra.http.bean.LoginForMobileBean.GsFactory
import com.fenvonia.modulecourse.R
import com.fenvonia.modulecourse.databinding.ItemFactoryBinding

/**
 * 选择工厂的列表适配器
 */
class FactoryAdapter(private val itemClickCallback: (factoryId: String) -> Unit) :
    RecyclerView.Adapter<FactoryAdapter.FactoryViewHolder>() {

    /**
     * Holds references to the items given to setData, so selected flags changed here also change
     * on the caller's objects.
     */
    private val list: MutableList<GsFactory> = ArrayList<GsFactory>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FactoryViewHolder {
        return FactoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_factory, parent, false),
            itemClickCallback
        )
    }

    override fun onBindViewHolder(holder: FactoryViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 初始化数据
     */
    fun setData(list: List<GsFactory>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clears flags without redrawing, so a caller outside the click handler must notify the
     * adapter for the change to show.
     */
    fun reset() {
        for (data in list) {
            data.selected = "0"
        }
    }

    inner class FactoryViewHolder(
        itemView: View,
        val itemClickCallback: (factoryId: String) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemFactoryBinding? = DataBindingUtil.bind(itemView)

        fun bindView(gsFactory: GsFactory) {
            binding?.let { binding ->
                binding.tvName.text = gsFactory.name
                // Highlight and check icon follow the same flag and are both set on each bind, so
                // a recycled row drops an old selection.
                binding.root.isSelected = "1" == gsFactory.selected
                binding.ivSelect.visibility =
                    if ("1" == gsFactory.selected) View.VISIBLE else View.GONE
                binding.root.setOnClickListener {
                    reset()
                    gsFactory.selected = "1"
                    notifyDataSetChanged()
                    itemClickCallback(gsFactory.id)
                }
            }
        }
    }
}
