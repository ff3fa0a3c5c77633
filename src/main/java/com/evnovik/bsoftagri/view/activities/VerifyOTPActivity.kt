/*
 * Shows an OTP entry screen, sends the entered code and the user id from the launching intent
 * through userViewModel, and on a "Success" status opens SetPinCodeActivity with the same user_id
 * and user_type extras. The pin view and the submit button share one handler, so a completed pin
 * starts the request just as a tap would. The class also holds helpers that read and write the
 * app's default SharedPreferences under the private key constants. The logged-in user is stored
 * there as Gson JSON, beside the token, coordinates and last interaction time. Every setter
 * commits with apply.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.AllAwakAdapter
import com.evnovik.bsoftagri.databinding.ActivityVerifyOtpBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_VerifyOTPActivity as the base class, and that injection is what lets
 * viewModels() hand back a UserViewModel built by Hilt.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VerifyOTPActivity : Hilt_VerifyOTPActivity()
{

    var preferences: Preferences? = null

    private lateinit var binding: ActivityVerifyOtpBinding

    val userViewModel: UserViewModel by viewModels()

    private var allAwakAdapter: AllAwakAdapter? = null

    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Each key below is always written and read by the helper of one type, so a key must keep the
     * type it was first stored with.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"


    private val TOKEN = "TOKEN"

    private val LAT = "LAT"

    private val LNG = "LNG"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    internal var strings: Set<String>? = null

    private var strFromdate = ""

    private var strTodate = ""

    private var yard = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)

        val view: View = binding.root

        // The toolbar is bound from the already inflated root, so this must follow inflate and
        // precede setSupportActionBar.
        val toolbarLayout = ToolbarBinding.bind(view)

        setContentView(view)

        setSupportActionBar(toolbarLayout.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        toolbarLayout.toolbar.setTitle("OTP चेक करा ")



        // The keyboard stays hidden on open because the code is typed into the pin view.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Any completed pin entry, typed or set in code, is put into etPinCode and submits at once
        // through the same handler as the button, so both paths run the same empty check.
        binding.otpView.setPinViewEventListener { pinview, fromUser ->
            binding.etPinCode.setText(pinview.value)
            binding.btnSubmit.performClick()
        }

        binding.btnSubmit.setOnClickListener {

            // The OTP is read from etPinCode, which the pin listener fills before its click.
            var strOTP = binding.etPinCode.text.toString().trim()

            if (TextUtils.isEmpty(strOTP))
            {
                toast(this, "OTP टाका")
            }
            else
            {
                // The request body has exactly two fields: the trimmed OTP and the "user_id" extra
                // of the intent that started this screen.
                var hashMap = hashMapOf<String, String>(
                    Pair("otpnumber", strOTP),
                    Pair("userid", intent.getStringExtra("user_id").toString())
                )

                // Each submit, typed or from a completed pin, starts a fresh request and registers
                // a new callback owned by this activity.
                userViewModel.postObservableCheckotp(hashMap)
                    .observeData(this, object : DataCallbackImp<UserData>()
                    {
                        override fun fail(status: String?, msg: String?)
                        {
                            // A failure with a null message shows nothing.
                            msg?.let { toast(this@VerifyOTPActivity, it) }
                        }

                        override fun success(it: UserData)
                        {
                            // A null or empty message shows no toast.
                            val strMsg = it.message.orEmpty()
                            if (strMsg.length > 0)
                            {
                                toast(this@VerifyOTPActivity, strMsg)
                            }
                            // Only an exact, case-sensitive "Success" status navigates. Any other
                            // status, or a null one, leaves the user here after any message toast.
                            if (it.status.equals("Success"))
                            {
                                val intent = Intent(this@VerifyOTPActivity, SetPinCodeActivity::class.java)
                                intent.putExtra("user_id", this@VerifyOTPActivity.intent.getStringExtra("user_id"))
                                intent.putExtra("user_type", this@VerifyOTPActivity.intent.getStringExtra("user_type"))
                                // Calling finish first takes this screen off the back stack, so
                                // Back from the pin setup screen does not return here.
                                // startActivity still runs because finish only schedules the
                                // close.
                                finish()
                                startActivity(intent)
                            }
                        }
                    })

            }
        }


    }

    private fun getString(key: String, def: String?): String?
    {
        val sp = PreferenceManager
            .getDefaultSharedPreferences(this)
        return sp.getString(key, def)
    }

    fun setString(key: String, strVal: String)
    {
        val editor = PreferenceManager
            .getDefaultSharedPreferences(this).edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long
    {
        val sp = PreferenceManager
            .getDefaultSharedPreferences(this)
        return sp.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long)
    {
        val editor = PreferenceManager
            .getDefaultSharedPreferences(this).edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean
    {
        val sp = PreferenceManager
            .getDefaultSharedPreferences(this)
        return sp.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean)
    {
        val editor = PreferenceManager
            .getDefaultSharedPreferences(this).edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * Returns false both when nothing is stored and when logOutUser has left an empty string.
     */
    fun isLoggedInUser(): Boolean
    {
        val strValue = getString(LOGGED_IN_USER, null)
        return if (strValue != null && strValue.length > 0)
        {
            true
        }
        else false
    }

    /**
     * clear wipes every key in the default preferences, not only the login. The empty
     * LOGGED_IN_USER written afterwards still reads as logged out in isLoggedInUser and
     * getLoggedInUser.
     */
    fun logOutUser()
    {
        val editor = PreferenceManager
            .getDefaultSharedPreferences(this).edit()

        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * Returns null for a missing or empty value. Otherwise Gson rebuilds the UserData from the
     * JSON written by setLoggedInUser.
     */
    fun getLoggedInUser(): UserData?
    {
        val strValue = getString(LOGGED_IN_USER, null)
        var user: UserData? = null
        if (!TextUtils.isEmpty(strValue))
        {
            val gson = Gson()
            user = gson.fromJson(strValue, UserData::class.java)
        }
        return user
    }

    /**
     * A null user leaves the stored value untouched, so this cannot be used to log out.
     */
    fun setLoggedInUser(user: UserData?)
    {
        if (user != null)
        {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>?
    {
        val sp = PreferenceManager
            .getDefaultSharedPreferences(this)
        return sp.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>)
    {
        val editor = PreferenceManager
            .getDefaultSharedPreferences(this).edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String?
    {
        return getString(TOKEN, null)
    }

    fun setToken(token: String)
    {
        setString(TOKEN, token)
    }

    /**
     * With nothing stored, this returns the string "0.0" rather than null.
     */
    fun getLat(): String?
    {
        return getString(LAT, "0.0")
    }

    fun setLat(lat: String)
    {
        setString(LAT, lat)
    }

    fun getLng(): String?
    {
        return getString(LNG, "0.0")
    }

    fun setLng(lng: String)
    {
        setString(LNG, lng)
    }

    /**
     * A result of 0L means no time has been stored yet.
     */
    fun getLastInteractionTime(): Long
    {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
    }

    fun setLastInteractionTime(time: Long)
    {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }

}
