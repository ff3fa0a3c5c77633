/*
 * Collects a pin code and sends it, with the user id taken from the launching intent, through
 * UserViewModel. On a "Success" reply it saves the returned user as JSON, opens MainActivity and
 * closes itself. Filling the pin view and tapping the button both run the same submit handler. The
 * remaining methods read and write the app's default shared preferences under the key constants
 * declared at the top. Logged-in state, token, coordinates and last interaction time are all kept
 * there, so these methods share state with any other code that uses the default preferences.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.goodiebag.pinview.Pinview
import com.google.gson.Gson
import com.evnovik.bsoftagri.MainActivity
import com.evnovik.bsoftagri.adapters.AllAwakAdapter
import com.evnovik.bsoftagri.databinding.ActivitySetPinBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_EnterPinCodeActivity base class from this annotation, and that base
 * class performs injection for this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EnterPinCodeActivity : Hilt_EnterPinCodeActivity() {

    var preferences: Preferences? = null
    private lateinit var binding: ActivitySetPinBinding
    private var allAwakAdapter: AllAwakAdapter? = null

    private var mLayoutManager: LinearLayoutManager? = null
    internal var strings: Set<String>? = null

    /**
     * The viewModels delegate creates the view model lazily on first use and scopes it to this
     * activity, so it survives configuration changes.
     */
    private val userViewModel by viewModels<UserViewModel>()


    /**
     * Holds the user's JSON; an empty string here counts as logged out in isLoggedInUser.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"


    private var strFromdate: String = ""
    private var strTodate: String = ""

    private var yard: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarBinding = ToolbarBinding.bind(binding.root)

        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbarBinding.toolbar.title = "पिन कोड"

        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.tvTitle.text = "पिन कोड टाका"

        // Completing the pin view puts the pin into etPinCode and triggers the same submit path as
        // tapping the button, so both routes share one validation and request.
        binding.otpView.setPinViewEventListener { pinview: Pinview, fromUser: Boolean ->
            binding.etPinCode.setText(pinview.value)
            binding.btnSubmit.performClick()

        }

        binding.btnSubmit.setOnClickListener {

            // The pin is read from etPinCode, which the pin view's listener fills;
            // surrounding spaces are trimmed before the empty check.
            val pinCode = binding.etPinCode.text.toString().trim()


            // Only an empty pin is rejected; the pin's length and characters are not checked
            // before it is sent.
            if (pinCode.length == 0) {
                toast(this, "पिन कोड टाका")
                return@setOnClickListener
            }

            val map = HashMap<String, String>()
            map["pincode"] = pinCode
            // Callers must put the "user_id" extra in the intent that starts this activity.
            map["userid"] = intent.getStringExtra("user_id").toString()

            // The reply reaches the callback below: success receives the parsed UserData, and fail
            // receives a status and message.
            userViewModel.postObservableCheckpin(map).observeData(
                this,
                object : DataCallbackImp<UserData>() {
                    override fun success(it: UserData) {

                        // The status must match exactly; any status other than "Success" or "Fail"
                        // shows nothing and keeps the user on this screen.
                        if (it.status == "Success") {
                            // A null or empty message shows no toast.
                            if (!it.message.isNullOrEmpty()) {
                                toast(this@EnterPinCodeActivity, it.message)
                            }
                            // The stored copy always has user_type set to "4", whatever the server
                            // sent.
                            it.user_type="4"
                            // The user is saved before MainActivity is started, so the stored user
                            // is already in place when the next screen opens.
                            setLoggedInUser(it)

                            startActivity(
                                Intent(this@EnterPinCodeActivity, MainActivity::class.java)
                            )
                            // Finishing removes this screen from the back stack, so pressing back
                            // in MainActivity does not return to pin entry.
                            finish()


                        } else if (it.status == "Fail") {
                            toast(
                                this@EnterPinCodeActivity, it.status
                            )
                        }
                    }

                    // A null message shows no toast.
                    override fun fail(status: String?, msg: String?) {
                        msg?.let {
                            toast(this@EnterPinCodeActivity, it)
                        }

                    }
                })

        }


    }

    /**
     * Every helper opens the same default preferences file, so values written here can be read
     * anywhere else in the app.
     */
    private fun getString(key: String, def: String?): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getString(key, def)
    }

    /**
     * apply updates the in-memory values at once and writes them to disk in the background, and it
     * returns no result.
     */
    fun setString(key: String, strVal: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * Returns true only when the stored JSON is both non-null and non-empty.
     */
    fun isLoggedInUser(): Boolean {
        val json = getString(LOGGED_IN_USER, null)
        return json != null && json.isNotEmpty()
    }


    /**
     * Clears every key in the default preferences, including token, coordinates and last
     * interaction time. It then writes an empty string for the user key.
     */
    fun logOutUser() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * Returns null when the user JSON is absent or empty. Gson throws if the stored text is not
     * valid JSON.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, UserData::class.java)
        } else {
            null
        }
    }


    /**
     * A null user writes nothing, so any previously stored user stays in place.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        return prefs.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = prefs.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }


    /**
     * Returns null when no token has been stored.
     */
    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Coordinates are stored as strings; when none is stored, this returns the text "0.0".
     */
    fun getLat(): String? {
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


    /**
     * Returns 0 when no interaction time has been stored.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0);
    }

    fun setLastInteractionTime(lastInteractionTime: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, lastInteractionTime)
    }
}
