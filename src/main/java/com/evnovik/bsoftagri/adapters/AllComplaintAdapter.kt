/*
 * Binds Complaint records to rows of six text fields. Whether a row reacts to taps depends only on
 * the kind of Context passed in, not on the complaint.
 */
package com.evnovik.bsoftagri.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.RowAllComplaintBinding
import com.evnovik.bsoftagri.model.Complaint

/**
 * Every farmer's complaint with the committee's reply. In the drawer's list (a fragment of the
 * nav host) a row opens the reply form for that complaint; the stand-alone activity only lists.
 */
class AllComplaintAdapter(private val context: Context, private val list: List<Complaint>) :
    RecyclerView.Adapter<AllComplaintAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowAllComplaintBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowAllComplaintBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvTime.text = item.date
        holder.binding.tvShetkariName.text = item.shetkari_name
        holder.binding.tvRegNo.text = item.reg_no
        holder.binding.tvMobileNo.text = item.mobile_no
        holder.binding.tvComplaint.text = item.message
        holder.binding.tvComplaintReply.text = item.reply
        // The test is on the type of context: an Activity gets no listener, and any other Context
        // does. Because context is a val, every row of one adapter gets the same choice.
        if (context !is Activity) holder.binding.rrRoot.setOnClickListener {
            // findNavController walks up from the tapped row to the nearest NavController, so the
            // list must sit inside a navigation host. The destination has to read the argument
            // under the key "complaint", and Complaint has to stay Parcelable for putParcelable to
            // compile.
            it.findNavController().navigate(R.id.nav_ComplaintReplyFragment, Bundle().apply { putParcelable("complaint", item) })
        }
    }
}
