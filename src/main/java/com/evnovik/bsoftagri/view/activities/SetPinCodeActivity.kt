/*
 * Gathers a pin from a pin view and hands it to the confirm-pin screen. Each completed entry is
 * copied into etPinCode and the submit button is clicked in code, so typing and tapping both go
 * through one submit handler. That handler rejects a blank pin, otherwise starts
 * ConfirmPinCodeActivity with the user id and pin, and closes this screen. The rest of the class
 * reads and writes the app's default SharedPreferences: the logged-in user as Gson JSON, a token,
 * latitude, longitude and a last-interaction time.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.AllAwakAdapter
import com.evnovik.bsoftagri.databinding.ActivitySetPinBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SetPinCodeActivity : Hilt_SetPinCodeActivity() {

    private lateinit var binding: ActivitySetPinBinding
    /**
     * Created lazily on first access and scoped to this activity.
     */
    val userViewModel by viewModels<UserViewModel>()

    var preferences: Preferences? = null

    private var allAwakAdapter: AllAwakAdapter? = null
    private var strFromdate = ""
    private var strTodate = ""

    private var mLayoutManager: LinearLayoutManager? = null

    internal var strings: Set<String>? = null
    /**
     * Preference keys for the helpers below; logOutUser clears all of them at once.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    private var yard = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout binding is stored inside also before the toolbar is bound to its root, so
        // setContentView below uses that same inflated view tree.
        val toolbarBinding = ToolbarBinding.bind(ActivitySetPinBinding.inflate(layoutInflater).also {
            binding = it
        }.root)

        setContentView(binding.root)

        // Set the toolbar as the action bar
        setSupportActionBar(toolbarBinding.toolbar)

        // Hide the default title in the action bar
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Show the back button in the action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbarBinding.toolbar.title = "पिन कोड "

        // Null when the launching intent has no user_id; it is forwarded unchanged.
        val userId = intent.getStringExtra("user_id")

        // Submit automatically once the pin has been entered, with the pin put into etPinCode
        binding.otpView.setPinViewEventListener { pinview, fromUser ->
            binding.etPinCode.setText(pinview.value)
            // performClick runs the submit listener at once, so completing the pin moves on
            // without a separate tap.
            binding.btnSubmit.performClick()
        }

        binding.btnSubmit.setOnClickListener {

            // Reads etPinCode, which the pin view's listener fills before its auto-submit.
            val pinCode = binding.etPinCode.text.toString().trim()

            // A pin that is empty after trimming shows a toast and stays on this screen.
            if (TextUtils.isEmpty(pinCode)) {
                toast("पिन कोड टाका")
                return@setOnClickListener
            }

            val intent = Intent(this, ConfirmPinCodeActivity::class.java)
            intent.putExtra("user_id", userId)
            // The entered pin goes out under the key oldPin, which ConfirmPinCodeActivity reads.
            intent.putExtra("oldPin", pinCode)
            startActivity(intent)
            // Finishing removes this screen from the back stack, so going back from the confirm
            // screen skips it.
            finish()
        }

    }



    /**
     * Each helper opens the default SharedPreferences for this context, and each setter saves with
     * apply, which writes to disk in the background.
     */
    private fun getString(key: String, def: String?): String? {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    fun isLoggedInUser(): Boolean {
        val userJson = getString(LOGGED_IN_USER, null)
        // Both null and an empty string count as logged out, so after logOutUser stores "" this
        // returns false.
        return userJson != null && userJson.length > 0
    }

    fun logOutUser() {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        // clear wipes every key, including the token, coordinates and last-interaction time,
        // before LOGGED_IN_USER is set to an empty string.
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        var data: UserData? = null
        // A missing or empty stored value gives null without calling Gson.
        if (!TextUtils.isEmpty(json)) {
            data = Gson().fromJson(json, UserData::class.java)
        }

        return data
    }

    fun setLoggedInUser(user: UserData?) {
        // A null user leaves any stored user unchanged.
        user?.apply {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }

    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String?>? {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String?>) {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }




    fun getLat(): String? {
        // Reads "0.0" when no latitude is stored, for example after logOutUser.
        return getString(LAT, "0.0")
    }

    fun setLat(lat: String) {
        setString(LAT, lat)
    }

    fun getLng(): String? {
        return getString(LNG, "0.0")
    }

    fun setLng(lng: String) {
        setString(LNG, lng)
    }

    fun getLastInteractionTime(): Long {
        // Returns 0L when no time has been stored.
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }


}
