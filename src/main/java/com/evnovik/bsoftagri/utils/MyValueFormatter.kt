package com.evnovik.bsoftagri.utils

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/** Chart values as whole counts with grouping, e.g. 1250f gives "1,250". */
class MyValueFormatter : ValueFormatter() {
    private val format = DecimalFormat("###,###,##0")

    /**
     * Rounds half-even to no decimals, so 1250.5f gives "1,250" and 1251.5f gives "1,252".
     */
    override fun getFormattedValue(value: Float): String = format.format(value)
}
