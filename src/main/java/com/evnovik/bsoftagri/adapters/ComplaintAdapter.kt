/*
 * Shows each Complaint's date, message and reply in a plain row with no click handling. The date
 * is reformatted through Utils.ymdTodmy, and the other two texts are shown unchanged.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowComplaintBinding
import com.evnovik.bsoftagri.model.Complaint
import com.evnovik.bsoftagri.utils.Utils

class ComplaintAdapter(private val context: Context, private val list: List<Complaint>) :
    RecyclerView.Adapter<ComplaintAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowComplaintBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowComplaintBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // AllComplaintAdapter shows the same date field unconverted, so any change to how
        // Complaint.date is stored shows up in both lists.
        holder.binding.tvTime.text = Utils.ymdTodmy(list[position].date)
        holder.binding.tvComplaint.text = list[position].message
        holder.binding.tvSolution.text = list[position].reply
    }
}
