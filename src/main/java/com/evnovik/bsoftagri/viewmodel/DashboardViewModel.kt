package com.evnovik.bsoftagri.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject

/**
 * Takes the Application so its context can be reached without holding an activity.
 */
class DashboardViewModel@Inject constructor(
    app: Application
) : AndroidViewModel(app) {

}
