/*
 * Binds each Awak in a fixed list to a row showing its cropName and cropWeight, with no formatting
 * or click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowAllAwakBinding
import com.evnovik.bsoftagri.model.Awak

class AllAwakAdapter(private val context: Context, private val list: List<Awak>) :
    RecyclerView.Adapter<AllAwakAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAllAwakBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the constructor's context and attachToRoot false, since RecyclerView attaches
     * the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAllAwakBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvShetmal.text = list[position].cropName
        holder.binding.tvAwak.text = list[position].cropWeight
    }
}
