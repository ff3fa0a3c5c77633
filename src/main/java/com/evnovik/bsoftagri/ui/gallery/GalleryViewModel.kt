/*
 * Holds fixed placeholder text for the gallery screen, exposed read-only as LiveData.
 */
package com.evnovik.bsoftagri.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {

    /**
     * The value is set at creation, so a new observer gets it at once.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
