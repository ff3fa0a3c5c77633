/*
 * Wraps the app's default SharedPreferences for session data: the logged-in user as Gson JSON, a
 * token, latitude and longitude as strings, and a last-interaction time. Private typed getters and
 * public setters share the one prefs instance, and every setter saves with apply(). A user counts
 * as logged in only while the stored user JSON is non-empty, so setLoggedInUser starts a session
 * and logOutUser ends it by wiping every key.
 */
package com.evnovik.bsoftagri.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.evnovik.bsoftagri.app.LoginApp
import com.evnovik.bsoftagri.model.UserData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class Preferences @Inject constructor(@ApplicationContext context: Context) {
    private val PREF_TAG = "tag"

    /**
     * This field is initialised before prefs, so prefs is opened from this value during
     * construction.
     */
    var context: Context = LoginApp.appContext

    /* Preference Keys */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun getString(key: String, def: String?): String? {
        return prefs.getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val editor = prefs.edit()
        editor.putString(key, strVal)
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later get already sees the new value.
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return prefs.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val editor = prefs.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(
        key: String,
        def: Boolean
    ): Boolean {
        return prefs.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    fun isLoggedInUser(): Boolean {
        val json = getString(LOGGED_IN_USER,null)
        return json != null&&json.isNotEmpty()
    }

    fun logOutUser() {
        val spEditor = prefs.edit()
        // Clearing also removes the token, coordinates and last interaction time; the empty user
        // written next keeps isLoggedInUser false and getLoggedInUser null.
        spEditor.clear()
        spEditor.apply()
        setString(LOGGED_IN_USER, "")
    }

    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        // TextUtils.isEmpty treats both a missing key and the empty string left by logOutUser as
        // no user.
        return if (!TextUtils.isEmpty(json)) Gson().fromJson(json, UserData::class.java) else null
    }

    fun setLoggedInUser(user: UserData?) {
        // A null user is ignored, so any user stored earlier stays logged in.
        if (user != null)
            setString(LOGGED_IN_USER, Gson().toJson(user))
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return prefs.getStringSet(key, def)
    }

    internal var strings: Set<String>? = null

    fun setStringSet(key: String, strVal: Set<String>) {
        val editor = prefs.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken()  = getString(TOKEN, null)

    fun setToken(token: String) = setString(TOKEN, token)

    /**
     * Coordinates that were never set come back as the string 0.0 rather than null.
     */
    fun getLat() = getString(LAT, "0.0")

    fun setLat(lat: String) = setString(LAT, lat)

    fun getLng() = getString(LNG, "0.0")

    fun setLng(lng: String) = setString(LNG, lng)

    /**
     * Returns 0 when no time has been stored, including after logOutUser.
     */
    fun getLastInteractionTime() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)

    fun setLastInteractionTime(time: Long) = setLong(KEY_SP_LAST_INTERACTION_TIME, time)

}
