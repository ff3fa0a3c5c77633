/*
 * Binds KharediDetails records to rows showing a full name built from three parts, plus
 * vvillage_name, mobile_number, sauda_time and net_price as received.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowKharediDetailsBinding
import com.evnovik.bsoftagri.model.KharediDetails

class KharediDetailsAdapter(private val context: Context, private val list: List<KharediDetails>) :
    RecyclerView.Adapter<KharediDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowKharediDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowKharediDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // listOfNotNull skips null parts, so firstname "A", a null middlename and lastname "B"
        // give "A B" with no "null" word. An empty-string part is kept and leaves a double space.
        holder.binding.tvShetkariName.text = listOfNotNull(item.firstname, item.middlename, item.lastname).joinToString(" ")
        holder.binding.tvShetkariGaonTaluka.text = item.vvillage_name
        holder.binding.tvMobileNo.text = item.mobile_number
        // sauda_time is shown unformatted. It does not go through Utils.ymdTodmy.
        holder.binding.tvTime.text = item.sauda_time
        holder.binding.tvNetPrice.text = item.net_price
    }
}
