/*
 * Shows KataPattiReg register entries. The crop text is built from shetmaal and subcrop, the first
 * weight and first price fill the main columns, and a second weight or price goes into the llWanda
 * block.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowKataPattiRegisterBinding
import com.evnovik.bsoftagri.model.KataPattiReg

class KataPattiListAdapter(private val context: Context, private val list: List<KataPattiReg>) :
    RecyclerView.Adapter<KataPattiListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowKataPattiRegisterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowKataPattiRegisterBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvPattiNo.text = item.saudaId
        holder.binding.tvShetkariName.text = item.shetkariName
        holder.binding.tvTalukaGaon.text = item.gaonTaluka
        holder.binding.tvVyapariName.text = item.vyapariName
        // listOfNotNull drops a missing part before joining, so shetmaal "A" with a null subcrop
        // gives "A". trim clears the leftover space when a part is blank: "A" and "" join to "A ",
        // which trims to "A".
        holder.binding.tvShetmal.text = listOfNotNull(item.shetmaal, item.subcrop).joinToString(" ").trim()
        // getOrNull(0) yields null for a null or empty list, leaving the field empty instead of
        // throwing.
        holder.binding.tvWeight.text = item.weight?.getOrNull(0)
        holder.binding.tvPrice.text = item.saudaPrice?.getOrNull(0)
        // A second weight and rate are the slip's wanda part.
        holder.binding.llWanda.visibility = if ((item.weight?.size ?: 0) > 1) View.VISIBLE else View.GONE
        // Index 1 is read whether or not the block is shown. With weight ["10", "4"] and
        // saudaPrice ["50"], the block shows "4" beside an empty rate, because visibility follows
        // weight alone.
        holder.binding.tvWeightWanda.text = item.weight?.getOrNull(1)
        holder.binding.tvSaudyachaDarWanda.text = item.saudaPrice?.getOrNull(1)
    }
}
