/*
 * Binds each ShetkariSell to a row of date, crop_name, firmname, crop_weight, sauda_price and
 * net_price. Only the date is reformatted, through Utils.ymdTodmy.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowShetkariSellBinding
import com.evnovik.bsoftagri.model.ShetkariSell
import com.evnovik.bsoftagri.utils.Utils

class ShetkariSellAdapter(private val context: Context, private val list: List<ShetkariSell>) :
    RecyclerView.Adapter<ShetkariSellAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowShetkariSellBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowShetkariSellBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sell = list[position]
        holder.binding.tvDate.text = Utils.ymdTodmy(sell.date)
        holder.binding.tvShetmal.text = sell.crop_name
        holder.binding.tvVyapari.text = sell.firmname
        holder.binding.tvWeight.text = sell.crop_weight
        holder.binding.tvPrice.text = sell.sauda_price
        // net_price is shown beside sauda_price as given. No arithmetic links them here.
        holder.binding.tvNetPrice.text = sell.net_price
    }
}
