/*
 * Binds AwakJawak letters to rows whose second column depends on a flag fixed at construction.
 * Each row shows how many files the letter has and can open a file link through ACTION_VIEW.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowAwakJawakBinding
import com.evnovik.bsoftagri.model.AwakJawak

/** Inward (isAwak: sender shown) or outward (addressee shown) letters; btnOpen opens the first file. */
class AwakJawakListAdapter(private val context: Context, private val list: List<AwakJawak>, private val isAwak: Boolean) :
    RecyclerView.Adapter<AwakJawakListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAwakJawakBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAwakJawakBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvDate.text = item.date
        // isAwak is fixed per adapter, so every row in one list reads the same field. Showing the
        // other kind of letter needs a new adapter.
        holder.binding.tvFromWhom.text = if (isAwak) item.from_whom else item.for_whom
        holder.binding.tvLetterOwnerName.text = item.letter_owner_name
        // A null files list counts as 0, the same as an empty one.
        holder.binding.tvNoFiles.text = (item.files?.size ?: 0).toString()
        // Visibility is set on every bind in both directions. Without this, a recycled row that
        // once showed files would keep its button for a letter that has none.
        holder.binding.btnOpen.visibility = if (item.files.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.btnOpen.setOnClickListener {
            // The !! and index 0 hold because the button is visible only when files is non-null
            // and non-empty. Any files after the first are counted but not opened from here.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.files!![0])))
        }
    }
}
