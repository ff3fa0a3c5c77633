/*
 * Binds each License to a row of firmname, licenseNumber, typeName and yard, all shown as
 * received, with no click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowParvanaBinding
import com.evnovik.bsoftagri.model.License

/**
 * Takes its list once at construction, and getItemCount reads the list's size on each call. The
 * list must not change unless the adapter is notified or replaced.
 */
class ParvanaListAdapter(private val context: Context, private val list: List<License>) :
    RecyclerView.Adapter<ParvanaListAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowParvanaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowParvanaBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvFirmName.text = list[position].firmname
        holder.binding.tvLicenseNo.text = list[position].licenseNumber
        holder.binding.tvLicenseType.text = list[position].typeName
        holder.binding.tvYard.text = list[position].yard
    }
}
