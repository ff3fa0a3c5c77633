/*
 * Binds each MarketFeeReport to a row of firmname, totalFees, totalJma and total_baki, all shown
 * as the model's strings.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowMarketfeeReportBinding
import com.evnovik.bsoftagri.model.MarketFeeReport

class MarketFeeReportAdapter(private val context: Context, private val list: List<MarketFeeReport>) :
    RecyclerView.Adapter<MarketFeeReportAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowMarketfeeReportBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowMarketfeeReportBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvFirmName.text = list[position].firmname
        holder.binding.tvTotal.text = list[position].totalFees
        holder.binding.tvJamaTotal.text = list[position].totalJma
        // total_baki is displayed as received. It is not computed here from totalFees and
        // totalJma, so the columns agree only as far as the data does.
        holder.binding.tvBaki.text = list[position].total_baki
    }
}
