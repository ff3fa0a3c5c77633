/*
 * Shows each Notification as a title over a message, both taken unchanged from noti_title and
 * noti_message, in rows with no click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowNotificationBinding
import com.evnovik.bsoftagri.model.Notification

class NotificationAdapter(private val context: Context, private val list: List<Notification>) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowNotificationBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    /**
     * Both views are assigned on every bind, so a recycled row never keeps the previous
     * notification's text.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTitle.text = list[position].noti_title
        holder.binding.tvMessage.text = list[position].noti_message
    }
}
