/*
 * Binds each MapariReportSingle to a row of date, names, firm and crop. The weight and price lists
 * are flattened to comma-separated text.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowMapariReportDetailsBinding
import com.evnovik.bsoftagri.model.MapariReportSingle

class MapariReportDetailsAdapter(private val context: Context, private val list: List<MapariReportSingle>) :
    RecyclerView.Adapter<MapariReportDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowMapariReportDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowMapariReportDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvDate.text = item.saudaDate
        holder.binding.tvShetkariName.text = item.shetkariName
        holder.binding.tvFirmName.text = item.firmname
        holder.binding.tvShetmal.text = item.cropName
        // filterNotNull drops null entries before joining, so ["10", null, "12"] shows as "10,
        // 12". An empty list gives an empty string, and a null list leaves the field empty.
        holder.binding.tvWeight.text = item.cropWeight?.filterNotNull()?.joinToString(", ")
        holder.binding.tvPrice.text = item.saudaPrice?.filterNotNull()?.joinToString(", ")
    }
}
