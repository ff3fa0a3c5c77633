// Stand-in for MonthPickerDialog (month-and-year picker library): a dialog with a month and a year
// wheel that reports the picked month (0-based) and year to the listener on OK.
package com.demogorgorn.monthpicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols

class MonthPickerDialog private constructor(context: Context, builder: Builder) : AlertDialog(context) {

    fun interface OnDateSetListener {
        fun onDateSet(selectedMonth: Int, selectedYear: Int)
    }

    init {
        val month = NumberPicker(context).apply {
            minValue = 0; maxValue = 11
            displayedValues = DateFormatSymbols.getInstance().months.copyOf(12).map { it.orEmpty() }.toTypedArray()
            value = builder.month
        }
        val year = NumberPicker(context).apply { minValue = builder.minYear; maxValue = builder.maxYear; value = builder.year }
        setTitle(builder.title)
        setView(LinearLayout(context).apply { addView(month); addView(year) })
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            builder.listener.onDateSet(month.value, year.value)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> }
    }

    class Builder(
        private val context: Context,
        internal val listener: OnDateSetListener,
        internal var year: Int,
        internal var month: Int
    ) {
        internal var minYear = year
        internal var maxYear = year
        internal var title: String? = null

        fun setActivatedMonth(month: Int) = apply { this.month = month }
        fun setActivatedYear(year: Int) = apply { this.year = year }
        fun setMinYear(year: Int) = apply { minYear = year }
        fun setMaxYear(year: Int) = apply { maxYear = year }
        fun setTitle(title: String) = apply { this.title = title }
        fun build() = MonthPickerDialog(context, this)
    }
}
