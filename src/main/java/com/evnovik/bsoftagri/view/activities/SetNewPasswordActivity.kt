/*
 * Lets a user set a new password and then sends them back to the login screen. The user id and
 * user type come from the launching intent. A non-blank password goes to UserViewModel together
 * with them. If the result status is exactly "Success", every default shared preference is cleared
 * and LoginActivity starts in place of this screen. The remaining members are small wrappers that
 * read and write the logged-in user, token, coordinates and last interaction time in the default
 * SharedPreferences. Of these, only logOutUser is called from the code shown here.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.LoginActivity
import com.evnovik.bsoftagri.databinding.ActivitySetNewPasswordBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SetNewPasswordActivity: Hilt_SetNewPasswordActivity() {

   private lateinit var binding: ActivitySetNewPasswordBinding
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySetNewPasswordBinding.inflate(layoutInflater)
        // The toolbar is bound from the activity's own root, so the toolbar views must be part of
        // this layout.
        val toolBinding: ToolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        val toolbar = toolBinding.toolbar

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolBinding.toolbar.setTitle("नवीन पासवर्ड ")

        // Missing extras become empty strings, so a request is still sent with blank userid or
        // user_type rather than being blocked.
        val userid = intent.getStringExtra("user_id") ?: ""
        val user_type = intent.getStringExtra("user_type") ?: ""
        binding.btnSubmit.setOnClickListener {

            // Because of the trim, input made only of spaces counts as empty and is rejected with
            // a toast.
            val password = binding.etPassword?.text.toString().trim()
            if (TextUtils.isEmpty(password)) {
                toast(this, "पासवर्ड टाका")
            } else {

                val params = HashMap<String, String>()
                params["newpassword"] = password
                params["userid"] = userid
                params["user_type"] = user_type
                // Each tap on submit sends a new request, and the result is observed against this
                // activity's lifecycle.
                userViewModel.postObservableSetnewpassword(params).observeData(this,
                object: DataCallbackImp<UserData>() {
                    // A failure that comes with a null message shows nothing to the user.
                    override fun fail(status: String?, msg: String?) {
                        msg?.let {
                            toast(this@SetNewPasswordActivity,it)
                        }
                    }

                    override fun success(it: UserData) {

                        // A non-empty server message is shown whether or not the status is
                        // "Success"; a null one is not.
                        if (!it.message.isNullOrEmpty()) {
                            toast(this@SetNewPasswordActivity, it.message)
                        }
                        // This is an exact, case-sensitive match, so a status such as "success"
                        // shows the message but leaves the user on this screen.
                        if (it.status == "Success") {
                            // The stored session is wiped before login opens, and finish() takes
                            // this screen off the back stack.
                            logOutUser()
                            startActivity(Intent(this@SetNewPasswordActivity, LoginActivity::class.java))
                            finish()
                        }
                    }

                })
            }
        }
    }

    /**
     * Created lazily on first access, which happens in the submit handler after onCreate.
     */
    val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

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
        val json: String? = getString(LOGGED_IN_USER, null)
        // An empty string counts as logged out, which matches the "" that logOutUser writes.
        return json != null && json.length > 0
    }


    fun logOutUser() {

        // clear() removes every key in the default preferences, including TOKEN, LAT, LNG and the
        // interaction time, not just the user entry.
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.clear()
        editor.apply()
        // This is a separate edit applied after the clear, so the final state holds LOGGED_IN_USER
        // as "" rather than absent.
        setString(LOGGED_IN_USER, "")

    }

    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        // Both null and "" give null here; stored text that is not valid JSON makes Gson throw.
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, UserData::class.java)
        } else null
    }

    fun setLoggedInUser(user: UserData?) {
        // Passing null leaves any previously stored user unchanged.
        user?.let { setString(LOGGED_IN_USER, Gson().toJson(it)) }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {

        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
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
        // Returns "0.0" when no latitude has been stored yet.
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
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
    }


    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }

}
