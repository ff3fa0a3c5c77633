/*
 * Checks a one-time code typed into a PIN view and routes the user on success. The code is copied
 * into a text field and sent with the user id and type taken from the launching intent. The server
 * reply decides whether the user goes to a PIN-setup screen or a new-password screen. The activity
 * gets its UserViewModel through Hilt and receives the request result through a DataCallbackImp
 * callback. It also holds helpers over the default shared preferences, which store the logged-in
 * user as Gson JSON next to the token, coordinates and last interaction time, so one clear in
 * logOutUser wipes all of them.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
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

@AndroidEntryPoint(AppCompatActivity::class)
class VerifyNewOTPActivity  : Hilt_VerifyNewOTPActivity() {
    /**
     * Set in onCreate before any listener runs, so every later use of binding sees the inflated
     * layout.
     */
    private lateinit var binding: ActivityVerifyOtpBinding
    private var mLayoutManager: LinearLayoutManager? = null
    private var allAwakAdapter: AllAwakAdapter? = null
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    val userViewModel: UserViewModel by viewModels()

    /**
     * Keys into the default shared preferences; renaming one leaves values saved under the old key
     * unreadable.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    private var strFromdate = ""
    private var strTodate = ""
    private var yard = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        // Binds the toolbar from the same root, so the activity layout must contain the toolbar
        // views.
        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener(View.OnClickListener { onBackPressedDispatcher.onBackPressed() })
        toolbarBinding.toolbar.setTitle("OTP चेक करा ")
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Submit automatically once the PIN entry is complete, with the entry put into etPinCode
        binding.otpView.setPinViewEventListener { pinview, fromUser ->
            binding.etPinCode.setText(pinview.value)
            // Going through performClick sends an auto-submitted entry down the same validation
            // and request path as a manual tap.
            binding.btnSubmit.performClick()
        }
        binding.btnSubmit.setOnClickListener(View.OnClickListener {
            val strOTP = binding.etPinCode.text.toString().trim()

            // An empty or whitespace-only entry ends here with a toast, and no request is sent.
            if (TextUtils.isEmpty(strOTP)) {
                toast(this@VerifyNewOTPActivity, "OTP टाका")
                return@OnClickListener
            }

            val map = hashMapOf<String, String>()
            map["otpnumber"] = strOTP
            // If the extra is absent, toString on the null result produces the text "null", and
            // that text is what gets sent.
            map["userid"] = intent.getStringExtra("user_id").toString()
            map["user_type"] = intent.getStringExtra("user_type").toString()


            userViewModel.postObservableCheckotpnew(map).observeData(this, object : DataCallbackImp<UserData>() {

                override fun success(it: UserData) {
                    // A null or empty message shows no toast.
                    if(!it.message.isNullOrEmpty()){
                        toast(this@VerifyNewOTPActivity, it.message)
                    }
                    // The comparison is exact and case-sensitive, so any other status keeps the
                    // user on this screen with only the message toast.
                    if (it.status.equals("Success")) {
                        // A user type of "4" leads to SetPinCodeActivity; any other value,
                        // including a missing extra, leads to SetNewPasswordActivity.
                        if(intent.getStringExtra("user_type").equals("4")){
                            startActivity(Intent(this@VerifyNewOTPActivity, SetPinCodeActivity::class.java).apply {
                                putExtra("user_id", intent.getStringExtra("user_id"))
                                putExtra("user_type", intent.getStringExtra("user_type"))
                                finish()
                            })
                        }else{
                            startActivity(Intent(this@VerifyNewOTPActivity, SetNewPasswordActivity::class.java).apply {
                                putExtra("user_id", intent.getStringExtra("user_id"))
                                putExtra("user_type", intent.getStringExtra("user_type"))

                            })
                            // Finishing removes the OTP screen, so pressing back from the next
                            // screen does not return to it.
                            finish()
                        }

                    }
                }

                override fun fail(status: String?, msg: String?) {
                    // A null message shows nothing.
                    msg?.let { toast(this@VerifyNewOTPActivity, it) }
                }
            })
        })


    }
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val mSpeditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        mSpeditor.putString(key, strVal)
        mSpeditor.apply()
    }


    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val mSpeditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        mSpeditor.putLong(key, strVal)
        mSpeditor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String?, strVal: Boolean) {
        val mSpeditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        mSpeditor.putBoolean(key, strVal)
        mSpeditor.apply()
    }

    /******************************************
     * User related function
     ***************************************  */
    val isLoggedInUser: Boolean
        get() {
            val json = getString(LOGGED_IN_USER, null)
            // This is true only when stored JSON is present and non-empty. After logOutUser writes
            // an empty string, it reads false.
            return !(json == null || json.length <= 0)
        }

    fun logOutUser() {
        val mSpeditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        // Clearing wipes every key in the default preferences, including the token, coordinates
        // and last interaction time, not only the user.
        mSpeditor.clear()
        mSpeditor.apply()
        // Uses a second editor that is applied after the clear, so the user key ends up present
        // but empty rather than absent.
        setString(LOGGED_IN_USER, "")
    }

    val loggedInUser: UserData?
        get() {
            val json = getString(LOGGED_IN_USER, null)
            var userRes: UserData? = null
            if (!TextUtils.isEmpty(json)) {
                userRes = Gson().fromJson<UserData>(json, UserData::class.java)
            }
            return userRes
        }

    fun setLoggedInUser(user: UserData?) {

        // A null user leaves the stored user unchanged instead of clearing it.
        user?.let {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }


    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val mSpeditor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        mSpeditor.putStringSet(key, strVal)
        mSpeditor.apply()
    }

    fun getToken() : String? {
        return getString(TOKEN, null)
    }
    fun setToken(token: String){
        setString(TOKEN, token)
    }

    fun getLat() : String? {
        // Returns "0.0" when nothing has been stored, whereas getToken returns null in that case.
        return getString(LAT, "0.0")
    }
    fun setLat(lat: String){
        setString(LAT, lat)
    }

    fun getLng() : String? {
        return getString(LNG, "0.0")
    }
    fun setLng(lng: String){
        setString(LNG, lng)
    }

    fun getLastInteractionTime(): Long {
        // Returns 0 when no interaction time has been recorded.
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
    }
    fun setLastInteractionTime(time: Long){
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }
}
