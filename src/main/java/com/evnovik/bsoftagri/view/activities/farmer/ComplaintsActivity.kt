/*
 * Shows the logged-in user's complaints in a list and has a button that opens LogComplaintActivity
 * to file a new one. onCreate sets up the view binding and the toolbar, then asks UserViewModel
 * for the list, sending the user id read from the user JSON stored in default shared preferences.
 * The remaining members are thin wrappers over the default SharedPreferences for the user, token,
 * coordinates and last interaction time. Every write goes through apply, which updates memory at
 * once and saves to disk in the background.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.ComplaintAdapter
import com.evnovik.bsoftagri.databinding.ActivityComplaintsBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

/**
 * Hilt entry point, so viewModels() can supply an injected UserViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ComplaintsActivity : Hilt_ComplaintsActivity() {
    private lateinit var binding: ActivityComplaintsBinding
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplaintsBinding.inflate(layoutInflater)
        val view = binding.root
        // Binds the toolbar from the same root view, so the complaints layout must contain the
        // toolbar views or bind fails.
        val toolbarBinding = ToolbarBinding.bind(view)
        setContentView(view)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbarBinding.toolbar.setTitle("तक्रारी")
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this@ComplaintsActivity))
        binding.ftbLogComplaint.setOnClickListener { startActivity(Intent(this@ComplaintsActivity, LogComplaintActivity::class.java)) }
        // Called only from onCreate, so a complaint filed in LogComplaintActivity shows up here
        // only once this activity is created again.
        getComplaintslist()
    }

    private fun getComplaintslist() {

        val params: HashMap<String, String> = HashMap()
        // With no stored user, the request still goes out, with an empty user_id.
        val userId: String = loggedInUser?.user_id ?: ""
        params["user_id"] = userId

        binding.progressBar?.visibility = View.VISIBLE
        // The observer is tied to this activity's lifecycle, and !! throws if the view model
        // returns null. Each emission hides the progress bar, then either attaches a new adapter
        // or shows tvError for a null or empty list.
        userViewModel.postObservableComplaintslist(params)!!.observe(this) { complaints ->
            binding.progressBar?.visibility = View.GONE
            if (complaints != null && !complaints.isEmpty()) {
                val complaintAdapter = ComplaintAdapter(this@ComplaintsActivity, complaints)
                binding.recyclerView.setAdapter(complaintAdapter)
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each getter and setter below fetches the default SharedPreferences again rather than keeping
     * a reference.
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

    fun isLoggedInUser(): Boolean {
        val user = getString(LOGGED_IN_USER, null)
        return user != null && user.isNotEmpty()
    }

    /**
     * The clear removes every key, including the token and coordinates. LOGGED_IN_USER is then
     * written as an empty string, so isLoggedInUser and loggedInUser both see no user.
     */
    fun logOutUser() {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * The getter parses the stored JSON on every access and gives null for a missing or empty
     * value.
     */
    var loggedInUser: UserData?
        get() {
            val json = getString(LOGGED_IN_USER, null)
            return if (!TextUtils.isEmpty(json)) Gson().fromJson(json, UserData::class.java) else null
        }
        set(user) {
            if (user != null) {
                setString(LOGGED_IN_USER, Gson().toJson(user))
            }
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

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Falls back to "0.0" when no latitude has been saved. The value stays a string and is not
     * parsed.
     */
    fun getLat(): String? = getString(LAT, "0.0")

    fun setLat(lat: String) {
        setString(LAT, lat)
    }

    fun getLng(): String? = getString(LNG, "0.0")

    fun setLng(lng: String) {
        setString(LNG, lng)
    }

    /**
     * Reads 0 if no time has ever been stored.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
        set(time) {
            setLong(KEY_SP_LAST_INTERACTION_TIME, time)
        }
}
