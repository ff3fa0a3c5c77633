/*
 * Collects a user type, a mobile number and, depending on the type, a yard and a registration
 * number. It validates them and posts them through UserViewModel.postObservableSendotpnew. On a
 * "Success" reply with a non-empty message it opens VerifyNewOTPActivity. Four radio listeners
 * reset the fields and show or hide them so the form matches the checked type. The rest of the
 * class wraps the default SharedPreferences with typed getters and setters and builds
 * logged-in-user, token, coordinate and last-interaction accessors on them, storing the user as
 * Gson JSON.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.ActivityForgotPasswordBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Hilt generates Hilt_ForgotPasswordActivity as the real superclass, which is why the class
 * extends it while the annotation names AppCompatActivity; it also supplies the ViewModel factory
 * used by viewModels.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    /**
     * Assigned in onCreate before any listener is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityForgotPasswordBinding
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null

    /**
     * Resolved lazily on first access, which is inside the submit click, and scoped to this
     * activity.
     */
    val userViewModel by viewModels<UserViewModel>()

    /**
     * Keys into the default SharedPreferences, so any other code using the same names reads and
     * overwrites these values.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        // The toolbar is bound from the same root view, so it must be included in the activity
        // layout for this binding to succeed.
        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)

        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Sends the up arrow through the back dispatcher so it acts like the system back button.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbarBinding.toolbar.title = "password"

        // Opens a single-choice list built from R.array.upbajar with the first item preselected;
        // the picked label text goes into the field, and submit later maps it to a key.
        binding.etYard.setOnClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.upbajar)
            dialog.listItemsSingleChoice(R.array.upbajar, initialSelection = 0) { dialog, index, text ->
                binding.etYard.setText(text.toString())
            }
            dialog.show()
        }

        // Each type listener clears all three fields when its button becomes checked, so values
        // typed for an earlier type never reach the request. The isChecked test skips the event
        // fired when the old button is unchecked. This type hides yard and registration number.
        binding.rbSansthachalak.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isChecked) {
                binding.etMobileNo.visibility = View.VISIBLE
                binding.etMobileNo.setText("")
                binding.etYard.visibility = View.GONE
                binding.etYard.setText("")
                binding.etRegNo.visibility = View.GONE
                binding.etRegNo.setText("")
            }
        }

        // Shows and clears all three fields, because this type needs yard and registration number.
        binding.rbVyapari.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isChecked) {
                binding.etMobileNo.visibility = View.VISIBLE
                binding.etMobileNo.setText("")
                binding.etYard.visibility = View.VISIBLE
                binding.etYard.setText("")
                binding.etRegNo.visibility = View.VISIBLE
                binding.etRegNo.setText("")
            }
        }

        // Same field layout as rbVyapari: all three shown and cleared.
        binding.rbMapari.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isChecked) {
                binding.etMobileNo.visibility = View.VISIBLE
                binding.etMobileNo.setText("")
                binding.etYard.visibility = View.VISIBLE
                binding.etYard.setText("")
                binding.etRegNo.visibility = View.VISIBLE
                binding.etRegNo.setText("")
            }
        }

        // Keeps registration number but hides yard.
        binding.rbShetkari.setOnCheckedChangeListener { compoundButton, b ->
            if (compoundButton.isChecked) {
                binding.etMobileNo.visibility = View.VISIBLE
                binding.etMobileNo.setText("")
                binding.etYard.visibility = View.GONE
                binding.etYard.setText("")
                binding.etRegNo.visibility = View.VISIBLE
                binding.etRegNo.setText("")
            }
        }

        // Checks run in the order type, yard, mobile, registration number. The first failure shows
        // an error on its field, moves focus there and ends the click.
        binding.btnSubmit.setOnClickListener {
            val yardLabel = binding.etYard.text.toString().trim()
            var yard = ""
            val mobileNo = binding.etMobileNo.text.toString().trim()
            val regNo = binding.etRegNo.text.toString().trim()
            // NO_ID means no radio in rgType is checked yet.
            if (binding.rgType.checkedRadioButtonId == View.NO_ID) {
                toast(this, "वापरकर्ता प्रकार निवडा")
                return@setOnClickListener
            }
            if (binding.rbVyapari.isChecked || binding.rbMapari.isChecked) {
                if (yardLabel.isEmpty()) {
                    binding.etYard.error = "यार्ड निवडा"
                    binding.etYard.requestFocus()
                    return@setOnClickListener
                } else if (yardLabel.isNotEmpty()) {
                    // Turns the displayed yard label into the key sent to the server. A label
                    // outside the four cases gives an empty yard, which is still sent.
                    yard = when (yardLabel) {
                        "नांदगाव" -> {
                            "nandgoan"
                        }
                        "न्यायडोंगरी" -> {
                            "nyaydongari"
                        }
                        "वेहेळगांव" -> {
                            "vehelgaon"
                        }
                        "बोलठाण" -> {
                            "bolthan"
                        }
                        else -> {
                            ""
                        }
                    }
                }
            }
            if (mobileNo.isEmpty()) {
                binding.etMobileNo.error = "मोबाईल नंबर टाका"
                binding.etMobileNo.requestFocus()
                return@setOnClickListener
            }
            // Registration number is required for every type except rbSansthachalak.
            if (binding.rbShetkari.isChecked || binding.rbVyapari.isChecked || binding.rbMapari.isChecked) {
                if (regNo.isEmpty()) {
                    binding.etRegNo.error = "रेजिस्ट्रेशन नंबर टाका"
                    binding.etRegNo.requestFocus()
                    return@setOnClickListener
                }
            }

            // Type codes follow the radio order: rbSansthachalak 1, rbVyapari 2, rbMapari 3,
            // rbShetkari 4. For example, a checked rbMapari sends user_type "3" and also adds yard
            // and reg_number.
            var userType = ""
            if (binding.rbSansthachalak.isChecked) {
                userType = "1"
            } else if (binding.rbVyapari.isChecked) {
                userType = "2"
            } else if (binding.rbMapari.isChecked) {
                userType = "3"
            } else if (binding.rbShetkari.isChecked) {
                userType = "4"
            }

            // Keys are added only for the types that collected them, so rbSansthachalak sends just
            // user_type and mobile_number.
            val map = HashMap<String, String>()
            map["user_type"] = userType
            map["mobile_number"] = mobileNo

            if (binding.rbVyapari.isChecked) {
                map["yard"] = yard
            } else if (binding.rbMapari.isChecked) {
                map["yard"] = yard
            }

            if (binding.rbShetkari.isChecked) {
                map["reg_number"] = regNo
            } else if (binding.rbVyapari.isChecked) {
                map["reg_number"] = regNo
            } else if (binding.rbMapari.isChecked) {
                map["reg_number"] = regNo
            }
            // Every click makes a new call and attaches a new observer tied to this activity's
            // lifecycle, so callbacks stop once the activity is destroyed.
            userViewModel.postObservableSendotpnew(map).observe(this) {
                // Navigation needs both status "Success" and a non-empty message; a success with
                // an empty message does nothing. For "Fail" only the status text is toasted, and
                // any other status or a null reply is ignored.
                if (it?.status == "Success") {
                    if (!it.message.isNullOrEmpty()) {
                        toast(this, it.message)
                        val intent = Intent(this, VerifyNewOTPActivity::class.java)
                        intent.putExtra("user_id", it.user_id)
                        // userType is captured from this click, so the verify screen receives the
                        // same code that was submitted.
                        intent.putExtra("user_type", userType)
                        startActivity(intent)
                    }
                } else if (it?.status == "Fail") {
                    toast(this, it.status)
                }
            }
        }
    }

    /**
     * Every helper below uses the app's default SharedPreferences. The setters call apply, which
     * updates memory at once and writes to disk in the background.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * True only when a stored JSON string exists and is non-empty.
     */
    fun isLoggedInUser(): Boolean {
        val loggedInUser = getString(LOGGED_IN_USER, null)
        return (loggedInUser != null && loggedInUser.isNotEmpty())
    }

    /**
     * Clears every key in the default preferences, including token, coordinates and interaction
     * time. It then writes an empty LOGGED_IN_USER, so isLoggedInUser returns false.
     */
    fun logOutUser() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * Returns null for a missing or empty entry; otherwise it deserializes the JSON written by
     * setLoggedInUser.
     */
    fun getLoggedInUser(): UserData? {
        val loggedInUser = getString(LOGGED_IN_USER, null)
        if (TextUtils.isEmpty(loggedInUser))
            return null
        return Gson().fromJson(loggedInUser, UserData::class.java)
    }

    fun setLoggedInUser(user: UserData?) {
        // A null user is ignored and leaves the previously stored user in place.
        if (user != null) {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = preferences.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Falls back to the string "0.0" when nothing is stored, so callers get a number-like value
     * instead of null.
     */
    fun getLat(): String? {
        return getString(LAT, "0.0")
    }

    fun setLat(lat: String) {
        setString(LAT, lat)
    }

    /**
     * Same "0.0" fallback as getLat.
     */
    fun getLng(): String? {
        return getString(LNG, "0.0")
    }

    fun setLng(lng: String) {
        setString(LNG, lng)
    }

    /**
     * Returns 0 when no time has been stored.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }

}
