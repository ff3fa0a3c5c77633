/*
 * Binds Marketdekhrekh records to rows of date, cropWeight, totalPrice and marketdekhrekhfee, with
 * no click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowMarketDekhrekhfeeBinding
import com.evnovik.bsoftagri.model.Marketdekhrekh
import com.evnovik.bsoftagri.utils.Utils

class MarketdekhrekhfeeAdapter(private val context: Context, private val list: List<Marketdekhrekh>) :
    RecyclerView.Adapter<MarketdekhrekhfeeAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowMarketDekhrekhfeeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowMarketDekhrekhfeeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only saudaDate goes through Utils.ymdTodmy. The three amounts are shown exactly as the
        // model's strings.
        holder.binding.tvDate.text = Utils.ymdTodmy(list[position].saudaDate)
        holder.binding.tvWeight.text = list[position].cropWeight
        holder.binding.tvPrice.text = list[position].totalPrice
        holder.binding.tvBazarDekhrekhFee.text = list[position].marketdekhrekhfee
    }
}
