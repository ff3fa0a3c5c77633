/*
 * Binds each BazarBhav to a row of crop_name, max, min, value and cropWt, with no formatting or
 * click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowMagilBazarbhavBinding
import com.evnovik.bsoftagri.model.BazarBhav

class MagilBazarBhavAdapter(private val context: Context, private val list: List<BazarBhav>) :
    RecyclerView.Adapter<MagilBazarBhavAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowMagilBazarbhavBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowMagilBazarbhavBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bhav = list[position]
        holder.binding.tvShetmal.text = bhav.crop_name
        // The view ids and the model fields use different words: tvKamal takes max and tvKiman
        // takes min. Keep these pairs straight when columns move in the layout.
        holder.binding.tvKamal.text = bhav.max
        holder.binding.tvKiman.text = bhav.min
        holder.binding.tvNormal.text = bhav.value
        holder.binding.tvAwak.text = bhav.cropWt
    }
}
