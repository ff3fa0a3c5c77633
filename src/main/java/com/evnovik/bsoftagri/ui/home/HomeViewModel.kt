/*
 * Holds a fixed greeting in LiveData, set once at creation and exposed read-only through text.
 */
package com.evnovik.bsoftagri.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "आपण सेवेची संधि दिल्याबद्दल नमुना बाजार मंडळ,रत्नपूर,सुवर्णगड तर्फे धन्यवाद!!!"
    }
    val text: LiveData<String> = _text
}
