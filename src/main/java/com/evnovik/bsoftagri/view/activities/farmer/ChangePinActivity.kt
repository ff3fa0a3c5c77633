/*
 * Lets a farmer replace the PIN. The screen reads the old PIN from the launching intent and takes
 * the new PIN from a text field. It sends both, with the stored user id, through UserViewModel and
 * observes the reply with a DataCallbackImp. The logged-in user is kept as Gson-serialized
 * UserData JSON under LOGGED_IN_USER in the default SharedPreferences, and the same activity's
 * helpers also read and write the token, coordinates and last interaction time there. A Success
 * reply closes the screen, while a Fail reply or a failure with a message shows a dialog.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.ActivitySetPinBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt handles injection through the base class tied to this annotation, whose superclass is
 * AppCompatActivity; the viewModels delegate below obtains UserViewModel from this activity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ChangePinActivity : Hilt_ChangePinActivity(){
    private lateinit var binding:ActivitySetPinBinding

    var preferences: Preferences? = null

    internal var strings: Set<String>? = null

    /**
     * Preference keys: each helper below reads and writes under one of these fixed names, so
     * renaming a value would leave data stored under the old name unread.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivitySetPinBinding.inflate(layoutInflater)
        val view:View=binding.root
        val toolbarBinding=ToolbarBinding.bind(view)
        // The content view is set before the toolbar becomes the support action bar, so the
        // supportActionBar calls that follow act on that toolbar.
        setContentView(view)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbarBinding.toolbar.title="नवीन पिन कोड टाका"
        binding.tvTitle.text=("नवीन पिन कोड टाका")
        // This is null when the launching intent carries no "old_pin" extra; it is read once here
        // and captured by the click listener.
        val oldPin=intent.getStringExtra("old_pin")

        binding.btnSubmit.setOnClickListener {
            val newPin=binding.etPinCode.text.toString().trim()

            // Trimming first means a PIN made only of spaces counts as empty, so it shows the
            // prompt dialog instead of sending a request.
            if (TextUtils.isEmpty(newPin)) {
                val dialog = MaterialDialog(this@ChangePinActivity)

                dialog.title(text = "नवीन पिन कोड टाका")

                dialog.message(text = "नवीन पिन कोड टाका")

                dialog.show()

                return@setOnClickListener

            }

            // In the request body, a missing old PIN or a missing stored user becomes an empty
            // string rather than being omitted; for example, with no logged-in user, user_id is
            // sent as "".
            val data = HashMap<String, String>()
            data["pincode"] = oldPin ?: ""
            data["newpincode"] = newPin
            val loggedInUser = getLoggedInUser()
            data["user_id"]= loggedInUser?.user_id ?: ""
            userViewModel.postObservableChangepin(data)
                .observeData(this, object : DataCallbackImp<UserData>() {
                    // A failure whose message is null shows nothing and leaves the screen open.
                    override fun fail(status: String?, msg: String?) {
                        if (msg != null) {
                            val dialog = MaterialDialog(this@ChangePinActivity)

                            dialog.title(text = "Please Try again")

                            dialog.message(text = msg)

                            dialog.show()
                        }
                    }

                    override fun success(it: UserData) {
                        // Only the exact strings "Success" and "Fail" are handled; any other
                        // status, such as "success", shows nothing and keeps the screen open.
                        if (it.status == "Success") {
                            // A null or empty message skips the toast but still finishes.
                            if (!it.message.isNullOrEmpty()) {
                                toast(it.message)
                            }
                            finish()
                        } else if (it.status == "Fail") {
                            val dialog = MaterialDialog(this@ChangePinActivity)

                            dialog.title(text = "Please Try again")

                            // A "Fail" status with a null message shows the dialog with no text.
                            dialog.message(text = it.message.orEmpty())

                            dialog.show()
                        }
                    }
                })
            }
        }

    /**
     * Returns def when the key is absent; like every helper here, it opens the default
     * SharedPreferences for this context afresh, and the setters write through apply, so they
     * persist asynchronously.
     */
    private fun getString(key: String?, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String?, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String?, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String?, strVal: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * An empty string counts as logged out, which is exactly what logOutUser leaves behind.
     */
    fun isLoggedInUser(): Boolean {
        val json = getString(LOGGED_IN_USER, null)
        if (json != null && json.isNotEmpty()) {
            return true
        }
        return false
    }

    /**
     * Clears every key, including the token and coordinates, then writes an empty LOGGED_IN_USER
     * so that isLoggedInUser and getLoggedInUser both treat the user as absent.
     */
    fun logOutUser() {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * TextUtils.isEmpty covers both a missing key and the empty string, so either case returns
     * null; otherwise Gson parses the stored JSON into UserData.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        var user: UserData? = null
        if (!TextUtils.isEmpty(json)) {
            user = Gson().fromJson(json, UserData::class.java)
        }
        return user
    }

    /**
     * A null user is ignored, so the previously stored user stays in place.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }

    private fun getStringSet(key: String?, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    val token: String?
        get() = getString(TOKEN, null)

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Returns the string "0.0", not null, when no latitude has been saved; lng behaves the same
     * way.
     */
    val lat: String?
        get() = getString(LAT, "0.0")

    fun setLat(lat: String) {
        setString(LAT, lat)
    }

    val lng: String?
        get() = getString(LNG, "0.0")

    fun setLng(lng: String) {
        setString(LNG, lng)
    }

    /**
     * Defaults to 0 when it has never been set.
     */
    val lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)

    fun setLastInteractionTime(lastInteractionTime: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, lastInteractionTime)
    }
}
