// Stand-in for the Pinview widget (com.goodiebag:pinview, not served by the registry here): a row of
// one-digit boxes that reports through its listener once every box is filled.
package com.goodiebag.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    private var listener: PinViewEventListener? = null
    /**
     * This stub always makes four boxes and reads nothing from attrs, while the real widget takes
     * its pin length and other settings from XML attributes.
     */
    private val boxes = List(4) { EditText(context) }

    val value: String get() = boxes.joinToString("") { it.text.toString() }

    init {
        orientation = HORIZONTAL
        boxes.forEachIndexed { index, box ->
            box.inputType = InputType.TYPE_CLASS_NUMBER
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrEmpty()) return
                    if (index < boxes.size - 1) boxes[index + 1].requestFocus()
                    else if (value.length == boxes.size) listener?.onDataEntered(this@Pinview, true)
                }
            })
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setPinViewEventListener(listener: PinViewEventListener) {
        this.listener = listener
    }
}
