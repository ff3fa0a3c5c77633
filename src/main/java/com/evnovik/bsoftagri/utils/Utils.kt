/*
 * Shared helpers for short toasts, month names, two-decimal text, yyyy-MM-dd to dd/MM/yyyy
 * conversion, Marathi day names and a blocking progress dialog; none of them keeps state between
 * calls.
 */
package com.evnovik.bsoftagri.utils

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Locale

fun toast(context: Context, message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Without the JvmName both functions would compile to the same static toast(Context, String)
 * method on the JVM and clash.
 */
@JvmName("contextToast")
fun Context.toast(message: String?) = toast(this, message)

object Utils {
    // Indexed 0..11; theMonth with any other value throws ArrayIndexOutOfBoundsException.
    private val months = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
    private val days = mapOf(
        "Monday" to "सोमवार", "Tuesday" to "मंगळवार", "Wednesday" to "बुधवार", "Thursday" to "गुरुवार",
        "Friday" to "शुक्रवार", "Saturday" to "शनिवार", "Sunday" to "रविवार"
    )

    /** Month number as the month pickers give it (0 = January) to its short name. */
    fun theMonth(month: Int): String = months[month]

    // Locale.US keeps a dot as the decimal separator whatever the device locale is, so 3.14159
    // gives "3.14".
    fun format2Dec(value: Double): String = String.format(Locale.US, "%.2f", value)

    /** yyyy-MM-dd to dd/MM/yyyy; anything else comes back as it was. */
    fun ymdTodmy(date: String?): String {
        // Null and "" both give "", never null.
        if (date.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
        } catch (e: Exception) {
            date
        }
    }

    // Only the seven English day names are mapped; any other text, including lower-case names,
    // comes back unchanged.
    fun replaceDayInMarathi(day: String): String = days[day] ?: day

    // The caller must dismiss the returned dialog, because setCancelable(false) stops back and
    // outside taps from closing it.
    fun showProgress(context: Context): Dialog? {
        val dialog = Dialog(context)
        dialog.setContentView(ProgressBar(context))
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
