// Stand-in for akexorcist's Localization library (not served by the registry here): the app only
// extends its activity, so this is a plain AppCompatActivity that keeps the device's locale.
package com.akexorcist.localizationactivity.ui

import androidx.appcompat.app.AppCompatActivity

open class LocalizationActivity : AppCompatActivity()
