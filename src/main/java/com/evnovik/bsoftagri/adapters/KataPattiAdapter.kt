/*
 * Binds Katapatti records to rows. Tapping a row opens KataPattiDetailsActivity for that record,
 * passing only its saudaId under the extra "sauda_id".
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowKatapattiBinding
import com.evnovik.bsoftagri.model.Katapatti
import com.evnovik.bsoftagri.view.activities.vyapari.KataPattiDetailsActivity

class KataPattiAdapter(private val context: Context, private val list: List<Katapatti>) :
    RecyclerView.Adapter<KataPattiAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowKatapattiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowKatapattiBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvShetmal.text = item.cropName
        holder.binding.tvVehichleType.text = item.vahantype
        holder.binding.tvQuantity.text = item.quantity
        // cropWeight and saudaPrice are lists joined with ", ", so weights ["10", "12"] show as
        // "10, 12". A null list sets null text, which leaves the TextView empty.
        holder.binding.tvWeight.text = item.cropWeight?.joinToString(", ")
        holder.binding.tvSaudyachaDar.text = item.saudaPrice?.joinToString(", ")
        holder.binding.tvTotal.text = item.totalPrice
        holder.binding.root.setOnClickListener {
            // Only the id crosses to the details screen. The key "sauda_id" has to match what that
            // activity reads, so renaming it here means renaming it there.
            context.startActivity(Intent(context, KataPattiDetailsActivity::class.java).putExtra("sauda_id", item.saudaId))
        }
    }
}
