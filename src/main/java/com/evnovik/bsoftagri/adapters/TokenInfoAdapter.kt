/*
 * Binds each Token to a row of user_name, yard and totaltoken, shown as the model's strings
 * without formatting or click handling.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowTokenInfoBinding
import com.evnovik.bsoftagri.model.Token

class TokenInfoAdapter(private val context: Context, private val list: List<Token>) :
    RecyclerView.Adapter<TokenInfoAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowTokenInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowTokenInfoBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvName.text = list[position].user_name
        holder.binding.tvYard.text = list[position].yard
        // totaltoken is displayed as received. Nothing is counted here from the list, so each
        // row's total comes from its own record.
        holder.binding.tvTotalToken.text = list[position].totaltoken
    }
}
