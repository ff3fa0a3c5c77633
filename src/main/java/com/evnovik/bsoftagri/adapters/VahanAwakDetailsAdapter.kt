/*
 * Binds VahanAwak rows for a single crop and switches between two header blocks based on a cropId
 * fixed at construction. Every text field is filled on each bind, whichever block is visible.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowVahanAwakDetailsBinding
import com.evnovik.bsoftagri.model.VahanAwak

/** Rows of one crop's vehicle arrivals; "bhusar" rows show pote and goni counts instead of a count. */
class VahanAwakDetailsAdapter(
    private val context: Context,
    private val list: List<VahanAwak>,
    private val cropId: String
) : RecyclerView.Adapter<VahanAwakDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowVahanAwakDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowVahanAwakDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Only the exact string "bhusar" selects the llBhusar block; "Bhusar" or any other id gets
        // the normal header. Since cropId never changes, every row of one adapter uses the same
        // layout.
        val bhusar = cropId == "bhusar"
        holder.binding.llBhusar.visibility = if (bhusar) View.VISIBLE else View.GONE
        holder.binding.llNormalHeader.visibility = if (bhusar) View.GONE else View.VISIBLE
        // Both serial views get position + 1, such as "1" for the first row, so the visible block
        // always shows a number.
        holder.binding.tvNo.text = "${position + 1}"
        holder.binding.tvNoBhusar.text = "${position + 1}"
        holder.binding.tvShetmal.text = item.crop_name
        holder.binding.tvVahan.text = item.type
        // count, pote_count and goni_count are set in both modes. Views in the hidden block simply
        // keep their text off screen.
        holder.binding.tvTotal.text = item.count
        holder.binding.tvPote.text = item.pote_count
        holder.binding.tvGoni.text = item.goni_count
    }
}
