/*
 * Shows each HamaliTolai record of a fixed list as one RecyclerView row, filling the row's text
 * fields straight from the record's fields. The adapter only reads the list, so the row count is
 * its size. Rows are inflated through the context passed in, not through the parent's context.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowVyapariHamalitolaiBinding
import com.evnovik.bsoftagri.model.HamaliTolai
import com.evnovik.bsoftagri.utils.Utils

class VyapariHamaliTolaiAdapter(private val context: Context, private val list: List<HamaliTolai>) :
    RecyclerView.Adapter<VyapariHamaliTolaiAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowVyapariHamalitolaiBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated without attaching, since RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowVyapariHamalitolaiBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the date goes through Utils.ymdTodmy before display; the other five fields are
        // shown exactly as stored.
        holder.binding.tvDate.text = Utils.ymdTodmy(list[position].sauda_date)
        holder.binding.tvWeight.text = list[position].crop_weight
        holder.binding.tvHamali.text = list[position].hamali
        holder.binding.tvTolai.text = list[position].tolai
        holder.binding.tvVarai.text = list[position].varai
        holder.binding.tvTotal.text = list[position].total_hatova
    }
}
