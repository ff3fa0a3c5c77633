/*
 * Shows GalaBhade rows and narrows them by query through an android.widget.Filter.
 * performFiltering builds the matching sublist on the Filter's worker thread, and publishResults
 * swaps that sublist into shown on the UI thread and redraws. The full list is never altered, so
 * each new query starts again from all rows.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowGalaBhadeBinding
import com.evnovik.bsoftagri.model.GalaBhade

/** Shows the rows of [list] that the last filter() text matched (shop no. or holder's name). */
class GalaBhadeListAdapter(private val context: Context, private val list: List<GalaBhade>) :
    RecyclerView.Adapter<GalaBhadeListAdapter.ViewHolder>() {

    /**
     * Starts as the full list, so every row shows before any filter runs. Row count and binding
     * read only this field, never list.
     */
    private var shown: List<GalaBhade> = list

    class ViewHolder(val binding: RowGalaBhadeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowGalaBhadeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvGalaNo.text = shown[position].galanumber
        holder.binding.tvGalaOwnerName.text = shown[position].name
        holder.binding.tvTotalMonths.text = shown[position].totalmonths
        // The rupee sign is prefixed to total_bhade as plain text, with no number formatting.
        holder.binding.tvAmount.text = "₹ " + shown[position].total_bhade
    }

    /**
     * Each call creates a new Filter. The caller runs a query with something like
     * filter().filter(text).
     */
    fun filter(): Filter = object : Filter() {
        override fun performFiltering(text: CharSequence?): FilterResults {
            // A blank query trims to "", and every name contains "", so all rows come back.
            val q = text.toString().trim()
            return FilterResults().apply {
                // The shop number must match exactly, so "12" does not match "120". The name
                // matches any substring, ignoring case, so "pa" matches a name containing "Pa".
                values = list.filter { it.galanumber == q || it.name.contains(q, ignoreCase = true) }
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(text: CharSequence?, results: FilterResults) {
            // The cast is unchecked because FilterResults.values is typed Any?. It holds because
            // performFiltering always stores a List<GalaBhade>.
            shown = results.values as List<GalaBhade>
            // The new list carries no diff against the old one, so every row is rebound.
            notifyDataSetChanged()
        }
    }
}
