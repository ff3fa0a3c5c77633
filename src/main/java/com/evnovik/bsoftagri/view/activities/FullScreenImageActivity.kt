/*
 * Shows one image full screen, loaded by Glide from the "url" intent extra, under a toolbar whose
 * title comes from the "title" extra and whose navigation button passes control to the back-press
 * dispatcher. The activity also wraps the default shared preferences in typed getters and setters.
 * Each setter commits through an editor with apply, so later reads see the value at once while the
 * disk write runs in the background. The user, token, coordinates and last interaction time live
 * under fixed keys. The user is kept as Gson JSON, so the login check, the user property and
 * logout all depend on the LOGGED_IN_USER entry.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.ActivityFullScreenImageBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class FullScreenImageActivity : Hilt_FullScreenImageActivity() {
    private lateinit var binding: ActivityFullScreenImageBinding

    var preferences: Preferences? = null

    internal var strings: Set<String>? = null

    val userViewModel: UserViewModel by viewModels()

    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    private val LAT = "LAT"

    private val LNG = "LNG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenImageBinding.inflate(layoutInflater)
        // The toolbar is bound from the inflated root, so the layout must contain the views
        // ToolbarBinding requires, or bind throws.
        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.toolbar)
        val ab = supportActionBar
        ab?.setDisplayShowTitleEnabled(false)
        ab?.setDisplayHomeAsUpEnabled(true)

        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val url = intent.getStringExtra("url")
        val strTitle = intent.getStringExtra("title")
        // A missing or empty URL skips Glide, so the image view keeps whatever the layout gives
        // it.
        if (url != null && url.length > 0) {
            Glide.with(this)
                .load(url)
                .into(binding.imageView)
        }
        // A missing "title" extra becomes an empty title rather than null.
        toolbarBinding.toolbar.title = strTitle ?: ""
    }
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }


    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }


    /**
     * True only when the stored JSON is non-empty, so after logOutUser writes "" this reads false.
     */
    val isLoggedInUser: Boolean
        get() {
            val strUser = getString(LOGGED_IN_USER, null)
            return strUser != null && strUser.length > 0
        }

    /**
     * clear() wipes every key in the default preferences, including the token, coordinates and
     * last interaction time. LOGGED_IN_USER is then written back as an empty string, and both
     * edits are applied in that order.
     */
    fun logOutUser() {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.clear().apply()
        setString(LOGGED_IN_USER, "")
    }

    // Stored as JSON in the default shared preferences
    var loggedInUser: UserData?
        get() {
            val json = getString(LOGGED_IN_USER, null)
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(json, UserData::class.java)
            } else null
        }
        set(user) {
            // A null user is ignored, so assigning null does not log anyone out. Only logOutUser
            // removes the stored user.
            if (user != null) {
                setString(LOGGED_IN_USER, Gson().toJson(user))
            }
        }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String? = getString(TOKEN, null)

    fun setToken(token: String) { setString(TOKEN, token) }

    /**
     * Coordinates are stored as strings and default to "0.0" when unset, so callers must parse
     * them.
     */
    fun getLat(): String? = getString(LAT, "0.0")

    fun setLat(lat: String) { setString(LAT, lat) }

    fun getLng(): String? = getString(LNG, "0.0")

    fun setLng(lng: String) { setString(LNG, lng) }

    /**
     * Reads 0L when no interaction time has been recorded, for example right after logOutUser
     * clears everything.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
        set(value) { setLong(KEY_SP_LAST_INTERACTION_TIME, value) }
}
