/*
 * Loads the incoming-vehicle records for today, optionally filtered by yard, and shows them as a
 * table of rows. It also wraps the default SharedPreferences for the logged-in user, token,
 * coordinates and last interaction time. onCreate sets both date bounds to today, shows the
 * all-yards label and calls getVahanAwak once. Each pick in the yard dialog maps the label to a
 * yard code and calls getVahanAwak again. getVahanAwak sends the user id, dates and yard through
 * UserViewModel and rebuilds the table from the returned map; tapping a row opens the details
 * screen for that entry.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TableRow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.ActivityAllDainikVahanAwakBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.VahanAwak
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Hilt generates the Hilt_AllDainikVahanAwakActivity base class, and the viewModels() delegate
 * below needs it to build the injected UserViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AllDainikVahanAwakActivity : Hilt_AllDainikVahanAwakActivity() {
    internal var strings: Set<String>? = null
    lateinit var binding: ActivityAllDainikVahanAwakBinding
    val userViewModel: UserViewModel by viewModels()

    var preferences: Preferences? = null
    /**
     * These are the keys under which the preference helpers below store values in the app's
     * default SharedPreferences.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Both bounds use the yyyy-MM-dd form and are set only in onCreate, to the same day, so every
     * request covers a single day.
     */
    private var strFromdate = ""
    private var strTodate = ""
    /**
     * An empty value means all yards; it is sent unchanged as the "yard" request parameter.
     */
    var yard = ""
    /**
     * This holds the LiveData of the latest request, so that the next call can detach this
     * activity's observers from it.
     */
    private var pending: LiveData<Map<String, VahanAwak>>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllDainikVahanAwakBinding.inflate(
            layoutInflater
        )
        val toolbar = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        setSupportActionBar(toolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbar.toolbar.setTitle("दैनिक वाहन आवक")
        // Calendar.MONTH is zero-based, hence month + 1. A MONTH of 0 with DAY_OF_MONTH 7 gives
        // the parts "01" and "07". Locale.US keeps the digits ASCII whatever the device locale is.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        strFromdate = ("" + year) + '-' + String.format(Locale.US, "%02d", month + 1) +
            '-' + String.format(Locale.US, "%02d", day)
        strTodate = ("" + year) + '-' + String.format(Locale.US, "%02d", month + 1) +
            '-' + String.format(Locale.US, "%02d", day)

        // This label matches the branch that sets yard to "", so the first load in onCreate is
        // unfiltered.
        binding.etYard.setText("सर्व यार्ड")

        binding.etYard.setOnClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.upbajar)

            // initialSelection is always 0, so the first entry is preselected whatever yard was
            // chosen before. A label with no branch below leaves yard unchanged but still shows
            // the text and refreshes.
            dialog.listItemsSingleChoice(
                R.array.upbajarall,
                initialSelection = 0,
                selection = { _, _, item ->
                    binding.etYard.setText(item.toString())
                    when (item.toString()) {
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }

                        "नांदगाव" -> {
                            yard = "nandgoan"
                        }

                        "बोलठाण" -> {
                            yard = "bolthan"
                        }

                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }

                        "सर्व यार्ड" -> {
                            yard = ""
                        }
                    }
                    getVahanAwak()

                },
            )
            dialog.show()
        }
        getVahanAwak()


    }

    /**
     * The request map is built from the current state: the user id from the stored login JSON, or
     * "" when there is none, plus both dates and the yard code.
     */
    fun getVahanAwak() {
        val map = HashMap<String, String>()
        map["user_id"] = getLoggedInUser()?.user_id ?: ""
        map["from_date"] = strFromdate
        map["to_date"] = strTodate
        map["yard"] = yard
        binding.progressBar?.visibility = View.VISIBLE
        // Each emission clears and rebuilds the whole table.
        val vahanData = userViewModel.postObservableGetvahandata(map)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(this)
        pending = vahanData
        vahanData
            .observe(this) { vehicle ->
                binding.progressBar?.visibility = View.GONE
                // The header row is added again right after clearing, so it is always the first
                // child and stays even when there is no data.
                binding.tlVehicle.removeAllViews()
                // Add the header row as a table row
                val headerRow =
                    LayoutInflater.from(this).inflate(R.layout.row_vehicle_label, null) as TableRow
                binding.tlVehicle.addView(headerRow)
                // For a null or empty map, only the header remains and tvError is shown.
                if (!vehicle.isNullOrEmpty()) {
                    for ((key, value) in vehicle) {
                        // Inflate the row_vehicle layout
                        val productRowLayout =
                            LayoutInflater.from(this).inflate(R.layout.row_vehicle, null)
                        val vehicleRow = productRowLayout as TableRow

                        // Set the key (Product Name) to the first column
                        vehicleRow.findViewById<TextView>(R.id.tvShetmal).text = key
                        // Only the first column responds to taps. Passing value through putExtra
                        // compiles only because VahanAwak is Serializable or Parcelable.
                        vehicleRow.findViewById<TextView>(R.id.tvShetmal).setOnClickListener {
                            val intent =
                                Intent(
                                    this@AllDainikVahanAwakActivity,
                                    VahanAwakDetailsActivity::class.java
                                )
                            intent.putExtra("vahanAwak", value)
                            intent.putExtra("shetmal", key)
                            startActivity(intent)
                        }


                        // A non-null count wins. Otherwise the text is built from pote and goni,
                        // each blank when null; for example, pote 3 with goni null gives "पोते - 3
                        // ,गोणी - ".
                        val productDetails =
                            value.count ?: "पोते - ${value.pote ?: ""} ,गोणी - ${value.goni ?: ""}"

                        // Set the concatenated product details to the second column
                        vehicleRow.findViewById<TextView>(R.id.tvCount).text = productDetails

                        // Add the vehicleRow (populated) to the table layout
                        binding.tlVehicle.addView(vehicleRow)
                    }
                    binding.tvError.visibility = View.GONE
                } else {
                    binding.tvError.visibility = View.VISIBLE
                }

            }
    }

    /**
     * Each helper opens the default SharedPreferences itself. The setters use apply(), which
     * writes to disk asynchronously.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val pref =
            PreferenceManager.getDefaultSharedPreferences(this).edit()
        pref.putString(key, strVal)
        pref.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val pref =
            PreferenceManager.getDefaultSharedPreferences(this).edit()
        pref.putLong(key, strVal)
        pref.apply()
    }


    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val pref =
            PreferenceManager.getDefaultSharedPreferences(this).edit()
        pref.putBoolean(key, strVal)
        pref.apply()
    }


    /**
     * A stored user counts only when the string is non-null and non-empty, so the "" written by
     * logOutUser reads as logged out.
     */
    val isLoggedInUser: Boolean
        get() {
            val loggedUser: String? = getString(LOGGED_IN_USER, null)
            return loggedUser != null && loggedUser.length > 0
        }

    /**
     * Every key is cleared, including the token and coordinates, before LOGGED_IN_USER is written
     * as "". Both changes are queued through apply().
     */
    fun logOutUser() {
        val pref =
            PreferenceManager.getDefaultSharedPreferences(this).edit()
        pref.clear()
        pref.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * This returns null when the key is missing or empty; otherwise Gson parses the stored JSON
     * into UserData.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, UserData::class.java)
        } else null
    }

    /**
     * A null user is ignored, so any previously stored user remains.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            setString(
                LOGGED_IN_USER,
                Gson().toJson(user)
            )
        }
    }


    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val pref =
            PreferenceManager.getDefaultSharedPreferences(this).edit()
        pref.putStringSet(key, strVal)
        pref.apply()
    }


    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Returns "0.0" when no latitude has been stored; getLng behaves the same way.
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
     * Returns 0 when no interaction time has been stored yet.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }
}
