/*
 * Lists traders as RecyclerView rows showing firm name and yard, and turns a tap on a row's
 * rrBagha view into a launch of ArthikUtaraActivity for that trader. The row's whole Vyapari
 * object is handed over as the "vyapari" intent extra, so the opened screen works from that
 * object.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowVyapariBinding
import com.evnovik.bsoftagri.model.Vyapari
import com.evnovik.bsoftagri.view.activities.vyapari.ArthikUtaraActivity

class VyapariListAdapter(private val context: Context, private val list: List<Vyapari>) :
    RecyclerView.Adapter<VyapariListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowVyapariBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowVyapariBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvKharedidarFirm.text = list[position].firmname
        holder.binding.tvYard.text = list[position].yard
        // The listener is set again on every bind, replacing the one left from the row's previous
        // item, and it reads list[position] using the position from this bind.
        holder.binding.rrBagha.setOnClickListener {
            context.startActivity(Intent(context, ArthikUtaraActivity::class.java).putExtra("vyapari", list[position]))
        }
    }
}
