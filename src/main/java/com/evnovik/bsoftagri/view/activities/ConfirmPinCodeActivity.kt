/*
 * Checks a PIN entered on screen against an optional "oldPin" extra, then posts the PIN with the
 * "user_id" extra through UserViewModel. When the response status is "Success", it saves the
 * returned user as the logged-in user and opens MainActivity. Both the PIN view and the submit
 * button lead into the same click handler, so there is one validation path. The remaining methods
 * wrap the default SharedPreferences with typed getters and setters keyed by the private
 * constants, and the user is stored as Gson JSON. logOutUser wipes every preference and then
 * writes an empty user string, so isLoggedInUser returns false afterwards.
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
import java.util.HashMap

/**
 * With the base class named explicitly, Hilt generates Hilt_ConfirmPinCodeActivity as the parent,
 * and that parent lets the viewModels() delegate obtain an injected UserViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ConfirmPinCodeActivity : Hilt_ConfirmPinCodeActivity() {
    private lateinit var binding: ActivitySetPinBinding
    private var mLayoutManager: LinearLayoutManager? = null
    var preferences: Preferences? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    internal var strings: Set<String>? = null
    private var allAwakAdapter: AllAwakAdapter? = null
    private var strFromdate: String = ""
    private var strTodate: String = ""
    private var yard: String = ""
    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPinBinding.inflate(layoutInflater)

        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed();
        }

        toolbarBinding.toolbar.title = "पिन कोड कन्फर्म करा"
        // Keeps the soft keyboard hidden when the window gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // When oldPin is null or empty the comparison is skipped and any non-empty PIN is sent;
        // with oldPin "1234", entering "1243" shows the mismatch toast and sends nothing.
        val oldPin = intent.getStringExtra("oldPin")
        // Completing the PIN view puts the PIN into etPinCode and submits at once, so the form goes
        // through the same validation as a button tap.
        binding.otpView.setPinViewEventListener { pinview, fromUser ->
            binding.etPinCode.setText(pinview.value)
            binding.btnSubmit.performClick()
        }
        binding.btnSubmit.setOnClickListener {
            // The text is trimmed, so input made only of spaces counts as empty.
            val pinCode = binding.etPinCode.text.toString().trim()
            if (TextUtils.isEmpty(pinCode)) {
                toast(this, "पिन कोड टाका")
            } else if (!TextUtils.isEmpty(oldPin) && pinCode != oldPin) {
                toast(this, "चुकीचा पिन कोड. कृपया पुन्हा टाका.")
            } else {
                val map = HashMap<String, String>()
                map["pincode"] =pinCode
                // If the extra is absent, calling toString() on null produces the text "null", and
                // that text is what gets sent.
                map["userid"] = intent.getStringExtra("user_id").toString()

                userViewModel.postObservableSetpincode(map).observeData(
                    this,
                    object : DataCallbackImp<UserData>() {
                        // Only a null message is suppressed here, so an empty string would still
                        // show an empty toast.
                        override fun fail(status: String?, msg: String?) {
                            if (msg != null) {
                                toast(this@ConfirmPinCodeActivity, msg)
                            }
                        }

                        override fun success(it: UserData) {
                            // A null or empty message shows no toast.
                            if (!it.message.isNullOrEmpty()) {
                                toast(this@ConfirmPinCodeActivity, it.message)
                            }

                            // The comparison is exact and case-sensitive; any other status leaves
                            // the user on this screen after the toast.
                            if (it.status == "Success") {
                                // The stored JSON always carries user_type "4", whatever value the
                                // server returned.
                                it.user_type = "4"
                                setLoggedInUser(it)
                                startActivity(Intent(this@ConfirmPinCodeActivity, MainActivity::class.java))
                                // Finishing removes this screen from the back stack, so pressing
                                // back in MainActivity does not return here.
                                finish()
                            }


                        }
                    })
            }


        }
    }

    /**
     * Every call reads the default SharedPreferences again and returns def when the key was never
     * written.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getString(key, def)

    }

    /**
     * apply() writes to disk asynchronously, but it updates the in-memory map at once, so a get
     * right afterwards already sees the new value.
     */
    fun setString(key: String, strVal: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(
            this
        )
        val editor = prefs.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(
            this
        )
        val editor = prefs.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(key, def)

    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(
            this
        )
        val editor = prefs.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * An empty string counts as logged out, and that is the state logOutUser leaves behind.
     */
    fun isLoggedInUser(): Boolean {
        val user = getString(LOGGED_IN_USER, null)
        return user != null && user.isNotEmpty()
    }

    fun logOutUser() {

        val prefs = PreferenceManager.getDefaultSharedPreferences(
            this
        )
        val editor = prefs.edit()

        // clear() removes every key in the default preferences, including the token, coordinates
        // and interaction time, and not only the user.
        editor.clear()
        editor.apply()

        // This runs through a separate editor after the clear has been applied, so LOGGED_IN_USER
        // ends up stored as an empty string instead of being absent.
        setString(LOGGED_IN_USER, "")
    }

    /**
     * Returns null when the key is missing or empty; otherwise the JSON is parsed back into
     * UserData with Gson.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        var user: UserData? = null
        if (!TextUtils.isEmpty(json)) {
            user = Gson()
                .fromJson(
                    json,
                    UserData::class.java
                )
        }
        return user
    }

    /**
     * A null user is ignored, and the previously stored user stays in place.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }


    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(
            this
        )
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
        // Returns "0.0" when no latitude has been stored; getLng does the same for longitude.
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
        // Returns 0 when no interaction time has been recorded.
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }
}
