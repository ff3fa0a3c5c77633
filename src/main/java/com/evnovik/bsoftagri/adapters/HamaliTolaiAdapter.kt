/*
 * Binds each HamaliTolai record to a row showing firmname, weight, hamali, tolai, varai and
 * total_hatova, all as the strings the model holds.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowHamalitolaiBinding
import com.evnovik.bsoftagri.model.HamaliTolai

class HamaliTolaiAdapter(private val context: Context, private val list: List<HamaliTolai>) :
    RecyclerView.Adapter<HamaliTolaiAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowHamalitolaiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowHamalitolaiBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvFirmName.text = item.firmname
        holder.binding.tvWeight.text = item.weight
        holder.binding.tvHamali.text = item.hamali
        holder.binding.tvTolai.text = item.tolai
        holder.binding.tvVarai.text = item.varai
        // tvTotal shows total_hatova as received. Nothing here adds up the other columns, so the
        // total agrees with them only as far as the data source makes it.
        holder.binding.tvTotal.text = item.total_hatova
    }
}
