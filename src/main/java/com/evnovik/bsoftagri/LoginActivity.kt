/*
 * Runs the login screen. On creation it forwards straight to MainActivity if default
 * SharedPreferences already hold user JSON under LOGGED_IN_USER; otherwise it asks the API for the
 * app version code. The user-type radio buttons decide which inputs are visible. The login button
 * validates those inputs, builds a form map, posts it through UserViewModel and routes the
 * observed response to MobileNoActivity, EnterPinCodeActivity or MainActivity. Every get/set
 * helper below reads or writes the same default SharedPreferences file, so the user JSON, TOKEN,
 * LAT, LNG and the interaction time persist across launches and are all wiped by logOutUser.
 */
package com.evnovik.bsoftagri

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.ActivityLoginBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.VersionInfo
import com.evnovik.bsoftagri.repository.ApiReqHelper
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.view.activities.EnterPinCodeActivity
import com.evnovik.bsoftagri.view.activities.ForgotPasswordActivity
import com.evnovik.bsoftagri.view.activities.MobileNoActivity
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects dependencies through the Hilt_LoginActivity base class named in this annotation,
 * and the viewModels() delegate below depends on that to build UserViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    lateinit var binding: ActivityLoginBinding
    internal var strings: Set<String>? = null

    /**
     * Preference keys shared by the helper methods; changing one makes existing stored values
     * unreachable.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout is inflated before this check because the listeners below are attached in
        // both branches, even when the activity is already finishing.
        if (isLoggedInUser()) {
            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            finish()
        } else {
            checkAppVersionRestriction()
        }
        // Runs on every creation, including the logged-in forward, so the stored interaction time
        // is reset to 0 each time this screen starts.
        setLastInteractionTime(0)

        binding.tvForgotPassword?.setOnClickListener {
            startActivity(Intent(this@LoginActivity,ForgotPasswordActivity::class.java))
        }

        // Fills etYard with the chosen entry of R.array.upbajar; the login handler only recognises
        // four of these texts, and any other text becomes an empty yard.
        binding.etYard.setOnClickListener() {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.upbajar)
            dialog.listItemsSingleChoice(R.array.upbajar) { dialog, index, text ->
                binding.etYard.setText(text)
            }
            dialog.show()
        }

        // Each type button shows only the fields that type needs and clears the fields it hides,
        // so stale text from an earlier choice is not validated or sent.
        binding.rbSansthachalak.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.etYard.visibility = View.GONE
                binding.etUserName.visibility = View.VISIBLE
                binding.etPassword.visibility = View.VISIBLE

                binding.etYard.setText("")

                binding.etRegNo.visibility = View.GONE
                binding.etRegNo.setText("")
            }
        }
        binding.rbVyapari.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.etYard.visibility = View.VISIBLE
                binding.etUserName.visibility = View.VISIBLE
                binding.etPassword.visibility = View.VISIBLE

                binding.etRegNo.visibility = View.GONE
                binding.etRegNo.setText("")
            }
        }
        binding.rbMapari.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.etYard.visibility = View.VISIBLE
                binding.etUserName.visibility = View.VISIBLE
                binding.etPassword.visibility = View.VISIBLE

                binding.etRegNo.visibility = View.GONE
                binding.etRegNo.setText("")
            }
        }
        // rbShetkari is the only type that hides and clears username and password and shows the
        // registration number instead.
        binding.rbShetkari.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding.etYard.visibility = View.GONE
                binding.etYard.setText("")
                binding.etUserName.setText("")
                binding.etPassword.setText("")
                binding.etUserName.visibility = View.GONE
                binding.etPassword.visibility = View.GONE

                binding.etRegNo.visibility = View.VISIBLE
                binding.etRegNo.setText("")
            }
        }

        // Validation runs in this order: type chosen, then yard (rbVyapari/rbMapari only), then
        // username and password, or the registration number for rbShetkari; the first failure sets
        // an error, focuses the field and returns without a request.
        binding.btnLogin.setOnClickListener {
            var yard = binding.etYard.text.toString().trim()
            val name = binding.etUserName.text.toString().trim()
            val password = binding.etPassword.text.toString().trim()
            val regNo = binding.etRegNo.text.toString().trim()

            var userType = ""

            // NO_ID means no radio button in rgType is checked.
            if (binding.rgType.checkedRadioButtonId == View.NO_ID) {
                val mMaterialDialog = MaterialDialog(this@LoginActivity)
                mMaterialDialog.positiveButton(R.string.upbajar, "OK")
                mMaterialDialog.show()
                return@setOnClickListener
            }
            if (binding.rbSansthachalak.isChecked || binding.rbVyapari.isChecked || binding.rbMapari.isChecked) {
                if (binding.rbVyapari.isChecked || binding.rbMapari.isChecked) {
                    if (yard.length == 0) {
                        binding.etYard.error = "यार्ड निवडा"
                        binding.etYard.requestFocus()
                        return@setOnClickListener
                    }
                    // Converts the displayed yard name to the value sent as "yard", e.g. "बोलठाण"
                    // becomes "bolthan". A non-empty name outside these four becomes "" and is
                    // still submitted.
                    when (yard) {
                        "नांदगाव" -> {
                            yard = "nandgoan"
                        }
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }
                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }
                        "बोलठाण" -> {
                            yard = "bolthan"
                        }
                        else -> {
                            yard = ""
                        }
                    }
                } else {
                    // rbSansthachalak always submits an empty yard.
                    yard = ""
                }
                if (name.length == 0) {
                    binding.etUserName.error = "युसर नेम टाका"
                    binding.etUserName.requestFocus()
                    return@setOnClickListener
                }
                if (password.length == 0) {
                    binding.etPassword.error = "पासवर्ड टाका"
                    binding.etPassword.requestFocus()
                    return@setOnClickListener
                }
            } else {
                // Reached only for rbShetkari, because of the NO_ID guard above, which is also why
                // userType is never left empty below.
                if (regNo.length == 0) {
                    binding.etRegNo.error = "रेजिस्ट्रेशन नंबर टाका"
                    binding.etRegNo.requestFocus()
                    return@setOnClickListener
                }
                yard = ""
            }

            // User type codes sent to the login API
            if (binding.rbSansthachalak.isChecked) {
                userType = "1"
            } else if (binding.rbVyapari.isChecked) {
                userType = "2"
            } else if (binding.rbMapari.isChecked) {
                userType = "3"
            } else if (binding.rbShetkari.isChecked) {
                userType = "4"
            }

            // rbShetkari sends the registration number under "username" and sends no "password"
            // key; the other three types send both fields.
            var loginMap = HashMap<String, String>()
            loginMap.put("usertype", userType)
            loginMap.put("yard", yard)
            if (binding.rbSansthachalak.isChecked) {
                loginMap.put("username", name)
                loginMap.put("password", password)
            } else if (binding.rbVyapari.isChecked) {
                loginMap.put("username", name)
                loginMap.put("password", password)
            } else if (binding.rbMapari.isChecked) {
                loginMap.put("username", name)
                loginMap.put("password", password)
            } else {
                loginMap.put("username", regNo)
            }
            // fcm_token is added only when a non-empty TOKEN is stored; if none is stored, the key
            // is left out entirely rather than sent empty.
            if (getToken() != null && getToken()!!.length > 0) {
                loginMap.put("fcm_token", getToken() ?: "")
            }

            // A "Success" status is routed by is_pincode: "0" goes to MobileNoActivity, "1" to
            // EnterPinCodeActivity, and any other value, including null, saves the user and opens
            // MainActivity. "Fail" shows a fixed toast. Any other status or a null response shows
            // nothing.
            userViewModel.postObservableLogin(loginMap).observe(this@LoginActivity) { response ->
                if (response?.status == "Success") {
                    // A null or empty message just skips the toast.
                    if (!response.message.isNullOrEmpty()) {
                        toast(this@LoginActivity, response.message)
                    }
                    if (response.is_pincode == "0") {
                        val intent = Intent(this@LoginActivity, MobileNoActivity::class.java)
                        // regNo is passed for every user type; it is an empty string unless
                        // rbShetkari was chosen, because the type listeners clear it.
                        intent.putExtra("regNo", regNo)
                        intent.putExtra("user_id", response.user_id)
                        startActivity(intent)
                        finish()
                    } else if (response.is_pincode == "1") {
                        val intent = Intent(this@LoginActivity, EnterPinCodeActivity::class.java)
                        intent.putExtra("user_id", response.user_id)
                        startActivity(intent)
                        finish()
                    } else {
                        // The type code comes from the local radio selection, e.g. rbMapari stores
                        // "3", so the saved UserData carries it whatever the server returned.
                        response.user_type = userType
                        setLoggedInUser(response)
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        finish()
                    }
                } else if (response?.status == "Fail") {
                    toast(
                        this@LoginActivity,
                        "यूजर नेम किंवा पासवर्ड चुकलेला आहे."
                    )
                }
            }
        }
    }

    /**
     * Returns def when the key is absent. This overload takes a String key, so it does not clash
     * with Context.getString(Int).
     */
    private fun getString(key: String, def: String?): String? {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getString(key, def)
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * an immediate getString already sees the new value.
     */
    fun setString(key: String, strVal: String) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * An empty string counts as logged out, which is the state logOutUser leaves behind.
     */
    fun isLoggedInUser(): Boolean {
        val string = getString(LOGGED_IN_USER, null)
        return string != null && string.length > 0
    }

    /**
     * clear() removes every key in the default preferences, not only the user, so TOKEN, LAT, LNG
     * and the interaction time are lost too; LOGGED_IN_USER is then written back as "".
     */
    fun logOutUser() {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.clear()
        editor.apply()

        setString(LOGGED_IN_USER, "")
    }

    /**
     * Returns null when nothing or "" is stored. Gson throws JsonSyntaxException if the stored
     * text is malformed JSON.
     */
    fun getLoggedInUser(): UserData? {
        val jsonString = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(jsonString)) {
            Gson().fromJson(jsonString, UserData::class.java)
        } else null
    }

    /**
     * A null user is ignored and leaves the previously stored JSON in place, so it cannot be used
     * to log out.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    /**
     * Returns null when no token has been stored, which the login handler checks before adding
     * fcm_token.
     */
    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Unlike getToken, this defaults to the string "0.0" rather than null when nothing is stored;
     * getLng does the same.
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
     * Returns 0 when nothing is stored, the same value onCreate writes, so callers cannot tell a
     * reset from a never-set time.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }

    private fun showProgressBar() {
        binding.progressbarLogin.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressbarLogin.visibility = View.GONE
    }

    /**
     * Requests getAppVersionCode through the view model's ApiReqHelper. On success the response is
     * cast to VersionInfo?, and a null response yields null rather than throwing.
     */
    private fun checkAppVersionRestriction() {
        userViewModel.apiReqHelper.callRetrofit(userViewModel.apiReqHelper.mApi.getAppVersionCode(), object : ApiReqHelper.OnRequestComplete {
            override fun onSuccess(response: Any?) {
                val versionInfo = response as VersionInfo?
            }

            override fun onFailure(apiResponse: String?) {
            }
        })
    }

    private fun showAppRestrictionAlert(force_app_update: Boolean) {
    }
}
