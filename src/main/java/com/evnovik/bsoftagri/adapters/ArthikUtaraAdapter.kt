/*
 * Shows ArthikUtara months, each row with its month, total and fee text, plus a nested
 * RecyclerView of that month's payments built from paidDetailsList. PaidAdapter is an inner class,
 * so it inflates its rows with the outer adapter's context. Each payment's vasulDate passes
 * through Utils.ymdTodmy, and the other fields are shown as received.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowArthikUtaraBinding
import com.evnovik.bsoftagri.databinding.RowVasuliDetailsBinding
import com.evnovik.bsoftagri.model.ArthikUtara
import com.evnovik.bsoftagri.model.PaidDetails
import com.evnovik.bsoftagri.utils.Utils

/** A month of the statement, with the month's payments in a nested list. */
class ArthikUtaraAdapter(private val context: Context, private val list: List<ArthikUtara>) :
    RecyclerView.Adapter<ArthikUtaraAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowArthikUtaraBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowArthikUtaraBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvMonth.text = list[position].monthYear
        holder.binding.tvTotalKharedi.text = list[position].ekunKharediKimaat
        holder.binding.tvBazarDekhrekhFee.text = list[position].bazarFeeDekharekhFee
        // A fresh layout manager and PaidAdapter are set on every bind. A recycled outer row
        // therefore always shows the payments of the month now bound, not those of the month it
        // held before.
        holder.binding.rvVasuliDetails.layoutManager = LinearLayoutManager(context)
        // A null paidDetailsList becomes an empty list, so the nested list shows zero rows instead
        // of failing.
        holder.binding.rvVasuliDetails.adapter = PaidAdapter(list[position].paidDetailsList ?: emptyList())
    }

    /**
     * Holds one month's payments. Being inner, it keeps a reference to the outer adapter and so to
     * its context.
     */
    inner class PaidAdapter(private val paid: List<PaidDetails>) : RecyclerView.Adapter<PaidAdapter.PaidHolder>() {
        inner class PaidHolder(val binding: RowVasuliDetailsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PaidHolder(RowVasuliDetailsBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun getItemCount() = paid.size

        override fun onBindViewHolder(holder: PaidHolder, position: Int) {
            // Only the date is converted. bharnaType and the fee text are shown exactly as the
            // model holds them.
            holder.binding.tvVasulDate.text = Utils.ymdTodmy(paid[position].vasulDate)
            holder.binding.tvBharnaPrakar.text = paid[position].bharnaType
            holder.binding.tvVasulBazarDekhrekhFee.text = paid[position].vasulBazarFeeAndDekharekhFee
        }
    }
}
