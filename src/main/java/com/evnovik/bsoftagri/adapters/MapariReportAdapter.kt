/*
 * Lists MapariReport summaries by name and suadacount. Tapping a row opens
 * MapariReportDetailsActivity with the whole record under the extra "mapariReport".
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowMapariReportBinding
import com.evnovik.bsoftagri.model.MapariReport
import com.evnovik.bsoftagri.view.activities.mapari.MapariReportDetailsActivity

class MapariReportAdapter(private val context: Context, private val list: List<MapariReport>) :
    RecyclerView.Adapter<MapariReportAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowMapariReportBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowMapariReportBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvCount.text = item.suadacount
        holder.binding.root.setOnClickListener {
            // putExtra with a model object compiles only for a Parcelable or Serializable type, so
            // MapariReport must stay one of those. The details activity has to read it back under
            // the same key.
            context.startActivity(Intent(context, MapariReportDetailsActivity::class.java).putExtra("mapariReport", item))
        }
    }
}
