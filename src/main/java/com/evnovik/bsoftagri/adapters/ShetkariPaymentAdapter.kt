/*
 * Lists ShetkariPayment totals with a serial number. Tapping rrBagha opens
 * ViewKharediDetailsActivity with the payment record plus yard and date-range strings copied from
 * the Bundle given at construction.
 */
package com.evnovik.bsoftagri.adapters

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnovik.bsoftagri.databinding.RowShetkariPaymentBinding
import com.evnovik.bsoftagri.model.ShetkariPayment
import com.evnovik.bsoftagri.view.activities.ViewKharediDetailsActivity

/** A buyer's total paid to farmers; "बघा" opens the buyer's purchases for the screen's yard and dates. */
class ShetkariPaymentAdapter(
    private val context: Context,
    private val list: List<ShetkariPayment>,
    private val bundle: Bundle
) : RecyclerView.Adapter<ShetkariPaymentAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowShetkariPaymentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowShetkariPaymentBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The serial is position + 1, so the third row reads 3.
        holder.binding.tvNo.text = (position + 1).toString()
        holder.binding.tvKharedidarFirm.text = item.firmname
        holder.binding.tvTotalShetkariPayment.text = item.totalPrice
        holder.binding.rrBagha.setOnClickListener {
            // The Bundle's keys differ from the extras': strFromdate and strTodate are passed on
            // as fromdate and todate, while yard keeps its name. getString returns null for a
            // missing key, and that null is put as the extra. ShetkariPayment must be Parcelable
            // or Serializable for putExtra to accept it.
            context.startActivity(Intent(context, ViewKharediDetailsActivity::class.java)
                .putExtra("shetkariPayment", item)
                .putExtra("yard", bundle.getString("yard"))
                .putExtra("fromdate", bundle.getString("strFromdate"))
                .putExtra("todate", bundle.getString("strTodate")))
        }
    }
}
