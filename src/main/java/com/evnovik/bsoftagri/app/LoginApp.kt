/*
 * Application class that keeps the application context in a companion property, so code without a
 * Context can reach it.
 */
package com.evnovik.bsoftagri.app

import android.app.Application
import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class LoginApp : Hilt_LoginApp() {

    override fun onCreate() {
        // Set before super.onCreate() so code run from it can already read appContext.
        appContext = applicationContext
        super.onCreate()
    }

    companion object {
        lateinit var appContext: Context
    }
}
