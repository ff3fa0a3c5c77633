/*
 * Collects a mobile number, sends it with the "regNo" intent extra to the view model's send-OTP
 * call, and opens VerifyOTPActivity with the returned user_id when the status is "Success".
 * Pressing Enter or the IME Done action runs the same submit click. The other members read and
 * write default shared preferences under fixed keys: the logged-in user as Gson JSON, a token,
 * coordinates and a last interaction time. onCreate calls none of these helpers.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.ActivityMobileNoBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_MobileNoActivity, which extends AppCompatActivity; this class extends it so
 * injection runs before onCreate.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MobileNoActivity : Hilt_MobileNoActivity() {
    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    val userViewModel: UserViewModel by viewModels()
    private lateinit var binding: ActivityMobileNoBinding
    internal var strings: Set<String>? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER";
    private val TOKEN = "TOKEN";
    private val LAT = "LAT";
    private val LNG = "LNG";
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME";



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileNoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow goes through the back dispatcher, so any registered back callbacks still
        // run.
        toolbarBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbarBinding.toolbar.title = "मोबाईल नं "
        // A missing extra becomes the text "null" through Kotlin's nullable toString, so regNo is
        // never null.
        val regNo=intent.getStringExtra("regNo").toString()
        // Returning false lets the editor's default handling still run after the simulated click.
        binding.etMobileNo.setOnEditorActionListener { v, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                binding.btnSubmit.performClick()
            }
            false
        }
        binding.btnSubmit.setOnClickListener {
            // Trimming makes input that is only whitespace count as empty.
            val mobileNo = binding.etMobileNo.text.toString().trim()
            if (mobileNo.isEmpty()) {
                binding.etMobileNo.error = "मोबाईल नंबर टाका"
                binding.etMobileNo.requestFocus()
                return@setOnClickListener
            }
            // The keys are the request field names the send-OTP call receives.
            var map= HashMap<String,String>()
                map.put("mobile_number",mobileNo)
            map.put("reg_number",regNo)


              // The result reaches success with the parsed UserData, or reaches fail with a status
              // and message.
              userViewModel.postObservableSendotp(map).observeData(this, object : DataCallbackImp<UserData>() {
                override fun success(it: UserData) {

                  // A null or empty message shows no toast; the status check below still runs.
                  if(!it.message.isNullOrEmpty())
                  {
                    if(it.status.equals("Success")) {
                        toast(this@MobileNoActivity, it.message)
                    }
                      else
                    {
                        toast(this@MobileNoActivity, it.message)
                    }
                  }
                    // Only an exact, case-sensitive "Success" opens the next screen; any other
                    // status stays here.
                    if(it.status.equals("Success")) {


                        val intent = Intent(
                            this@MobileNoActivity,
                            VerifyOTPActivity::class.java
                        )
                        // The next screen reads the user id from the "user_id" extra.
                        intent.putExtra("user_id", it.user_id)
                        startActivity(intent)
                    }
                    }
                override fun fail(status: String?, msg: String?) {
                    // A null message shows no toast.
                    msg?.let { toast(this@MobileNoActivity, it) }
                }

            })



        }
    }

    /**
     * Returns def when the key is absent.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val spEdit = PreferenceManager.getDefaultSharedPreferences(this).edit()
        spEdit.putString(key, strVal)
        // apply() writes to disk in the background and does not report failure.
        spEdit.apply()
    }
    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }
    fun setLong(key: String, strVal: Long) {
        val spEdit = PreferenceManager.getDefaultSharedPreferences(this).edit()
        spEdit.putLong(key, strVal)
        spEdit.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val spEdit = PreferenceManager.getDefaultSharedPreferences(this).edit()
        spEdit.putBoolean(key, strVal)
        spEdit.apply()
    }

    var preferences: Preferences? = null
    /**
     * Logged in means the stored JSON is non-empty; after logOutUser the value is "", so this
     * returns false.
     */
    fun isLoggedInUser(): Boolean {
        val loggedInUser = getString(LOGGED_IN_USER, null)
        return loggedInUser != null && loggedInUser.isNotEmpty()
    }


    /**
     * clear() and the later empty string are two separate edits; afterwards LOGGED_IN_USER holds
     * "" instead of being absent.
     */
    fun logOutUser() {
        val spEdit = PreferenceManager.getDefaultSharedPreferences(this).edit()
        spEdit.clear()
        spEdit.apply()
        setString(LOGGED_IN_USER, "")

    }

    fun getLoggedInUser(): UserData? {
       val json= getString(LOGGED_IN_USER,null)
        var userData:UserData? =null
        // TextUtils.isEmpty treats both null and "" as empty, so either one returns null without
        // calling Gson.
        if(!TextUtils.isEmpty(json)) {
            userData = Gson().fromJson<UserData>(json, UserData::class.java)
        }
        return userData

    }

    fun setLoggedInUser(user: UserData?) {

        // A null user leaves any previously stored user in place.
        if (user != null) {
            val loggedInUser = Gson().toJson(user)
            setString(LOGGED_IN_USER, loggedInUser)
        }
    }
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val spEdit = PreferenceManager.getDefaultSharedPreferences(this).edit()
        spEdit.putStringSet(key, strVal)
        spEdit.apply()
    }

    fun getToken(): String? = getString(TOKEN, null)

    fun setToken(token: String) = setString(TOKEN, token)

    /**
     * Reads "0.0" until a value is set; orEmpty gives a non-null String type.
     */
    var lat: String
        get() = getString(LAT, "0.0").orEmpty()
        set(lat) = setString(LAT, lat)

    var lng: String
        get() = getString(LNG, "0.0").orEmpty()
        set(lng) = setString(LNG, lng)

    /**
     * Reads 0 until a time has been stored.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
        set(time) = setLong(KEY_SP_LAST_INTERACTION_TIME, time)
}
