/*
 * Binds each AwakAhval to a row of eight text fields, from saudaDate to vehicleNo, copied straight
 * from the model with no formatting or click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowAwakAhvalBinding
import com.evnovik.bsoftagri.model.AwakAhval

class AwakAhvalAdapter(private val context: Context, private val list: List<AwakAhval>) :
    RecyclerView.Adapter<AwakAhvalAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAwakAhvalBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAwakAhvalBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // saudaDate is shown as received, not passed through Utils.ymdTodmy, so the row shows
        // whatever date format the model carries.
        holder.binding.tvTime.text = item.saudaDate
        holder.binding.tvBarcodeNo.text = item.tokenNumber
        holder.binding.tvRegNo.text = item.prn
        holder.binding.tvShetkariName.text = item.shetkariName
        holder.binding.tvGaon.text = item.villageName
        holder.binding.tvShetmal.text = item.cropName
        // vahan fills tvVehichleType and vehicleNo fills tvVehicleNo. The view ids keep the
        // spelling of the layout, so a rename has to touch both.
        holder.binding.tvVehichleType.text = item.vahan
        holder.binding.tvVehicleNo.text = item.vehicleNo
    }
}
