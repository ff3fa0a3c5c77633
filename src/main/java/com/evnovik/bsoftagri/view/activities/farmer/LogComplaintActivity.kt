/*
 * Lets a farmer type a complaint and posts it, with the stored user's id, through UserViewModel.
 * Input is checked for emptiness first. A "Success" reply shows the server message, opens
 * ComplaintsActivity and closes this screen. The rest of the class reads and writes the default
 * SharedPreferences under fixed keys. getLoggedInUser and isLoggedInUser read the JSON that
 * setLoggedInUser writes, and logOutUser wipes it.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.ActivityLogComplaintBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class LogComplaintActivity() : Hilt_LogComplaintActivity() {

    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    private lateinit var binding: ActivityLogComplaintBinding
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Key names in the default SharedPreferences, used by the accessors near the end of the class.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogComplaintBinding.inflate(layoutInflater)
        val view = binding.root
        // Binds the toolbar contained in the inflated layout, so this must come after inflate.
        val toolbarBinding = ToolbarBinding.bind(view)
        setContentView(view)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow goes through the back dispatcher, so it acts exactly like a back
        // press.
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbarBinding.toolbar.title="तक्रार दाखल करा"



        binding.btnSubmit.setOnClickListener {
            // Trimming makes whitespace-only input count as empty; for example "   " becomes ""
            // and is rejected below.
            val complaint = binding.etComplaint.text.toString().trim()

            if (complaint.isEmpty()) {
                binding.etComplaint.error = "तक्रार संदेश प्रविष्ट करा"
                binding.etComplaint.requestFocus()
                return@setOnClickListener
            }
            addcomplaint(complaint)

        }
    }

    /**
     * Sends the complaint as a two-field map, "message" and "user_id", and reacts through the
     * success or fail callback.
     */
    private fun addcomplaint(complaint: String) {

        val map = HashMap<String, String>()

        map["message"] = complaint
        var loggedInUser = getLoggedInUser()
        // With no stored user the request still goes out, carrying an empty user_id.
        val user_id: String = loggedInUser?.user_id ?: ""
        map["user_id"] = user_id
        userViewModel.postObservableAddcomplaints(map).observeData(this, object : DataCallbackImp<UserData>() {
            override fun success(it: UserData) {
                if (it.status == "Success")
                {
                    // A null or empty message shows no toast; the navigation runs either way.
                    if (!it.message.isNullOrEmpty())
                    {
                       toast(this@LogComplaintActivity, it.message)
                    }
                    startActivity(Intent(this@LogComplaintActivity,ComplaintsActivity::class.java))
                    // Finishing removes the form, so pressing back from ComplaintsActivity does
                    // not return to it.
                    finish()
                }
                else if (it.status == "Fail")
                {
                    // Any status other than "Success" or "Fail" is ignored; a null message on
                    // failure shows no toast.
                    toast(this@LogComplaintActivity, it.message)
                }

            }

            // The status argument is unused, and a null msg produces no feedback at all.
            override fun fail(status: String?, msg: String?) {
                if (msg != null)
                {
                    toast(this@LogComplaintActivity, msg)
                }
            }
        })

    }




    /**
     * Each accessor fetches the default SharedPreferences on every call; the setters use apply,
     * which commits asynchronously.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    val isLoggedInUser: Boolean
        get() {
            val user = getString(LOGGED_IN_USER, null)
            // A stored empty string counts as logged out, and logOutUser relies on that.
            return user != null && user!!.length > 0
        }

    fun logOutUser() {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        // clear removes every key, including the token, coordinates and last interaction time, not
        // just the user.
        editor.clear()
        editor.apply()

        // This rewrites LOGGED_IN_USER as "" after the clear, so isLoggedInUser reports false.
        setString(LOGGED_IN_USER, "")
    }

    fun getLoggedInUser(): UserData? {
        val user = getString(LOGGED_IN_USER, null)
        // A missing or empty value returns null without calling Gson; any other value is parsed as
        // UserData JSON.
        return if (!TextUtils.isEmpty(user)) Gson().fromJson(user, UserData::class.java) else null
    }

    fun setLoggedInUser(user: UserData?) {
        // A null user leaves the previously stored JSON in place rather than clearing it.
        if (user != null) setString(LOGGED_IN_USER, Gson().toJson(user))
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String? = getString(TOKEN, null)

    fun setToken(token: String) = setString(TOKEN, token)

    /**
     * If the coordinate was never set, the default is the string "0.0", not null.
     */
    fun getLat(): String? = getString(LAT, "0.0")

    fun setLat(lat: String) = setString(LAT, lat)

    fun getLng(): String? = getString(LNG, "0.0")

    fun setLng(lng: String) = setString(LNG, lng)

    /**
     * Reads 0 when no time has ever been stored.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
        set(time) = setLong(KEY_SP_LAST_INTERACTION_TIME, time)


}
