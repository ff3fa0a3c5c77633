/*
 * Hilt-injected view model that receives the Application but holds no state or methods of its own.
 */
package com.evnovik.bsoftagri.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel@Inject constructor(
    app: Application
) : AndroidViewModel(app) {

}
