/*
 * Lists AnudanDoc entries with a serial number and a name. Tapping the download area hands the
 * document's link to whatever app handles an ACTION_VIEW of that Uri.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowAnudanDocBinding
import com.evnovik.bsoftagri.model.AnudanDoc

class AnudanDocAdapter(private val context: Context, private val list: List<AnudanDoc>) :
    RecyclerView.Adapter<AnudanDocAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAnudanDocBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAnudanDocBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doc = list[position]
        // The serial is 1-based: the first row, at position 0, reads 1.
        holder.binding.tvNo.text = (position + 1).toString()
        holder.binding.tvDocName.text = doc.name
        holder.binding.rrDownload.setOnClickListener {
            // docLink goes to Uri.parse unchecked, and the system picks the viewer from the Uri,
            // so a web link opens in a browser.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doc.docLink)))
        }
    }
}
