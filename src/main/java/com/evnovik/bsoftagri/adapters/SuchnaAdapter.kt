/*
 * Shows each Suchna's suchnaInfo text as a single row, with no formatting or click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowSuchnaBinding
import com.evnovik.bsoftagri.model.Suchna

/**
 * The row count follows list.size, so an empty list shows no rows. No empty-state view is set
 * here.
 */
class SuchnaAdapter(private val context: Context, private val list: List<Suchna>) :
    RecyclerView.Adapter<SuchnaAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowSuchnaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowSuchnaBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvSuchna.text = list[position].suchnaInfo
    }
}
