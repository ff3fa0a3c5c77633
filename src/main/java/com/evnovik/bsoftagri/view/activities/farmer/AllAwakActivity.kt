/*
 * Shows a list of Awak records for a chosen date range and yard, and wraps the default shared
 * preferences in typed accessors. onCreate sets both dates to today and the yard to all yards,
 * then wires a yard dialog and two date pickers. Each choice updates strFromdate, strTodate or
 * yard and calls getAwakallcrop. That method builds the request from those three fields plus the
 * stored user id and observes the view model's LiveData, which fills the list or shows tvError.
 * The stored user is JSON under LOGGED_IN_USER, and isLoggedInUser, loggedInUser and logOutUser
 * all read or write that same key.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.AllAwakAdapter
import com.evnovik.bsoftagri.databinding.ActivityAllAwakBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.Awak
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Because the base class is named in the annotation, the activity must extend the generated
 * Hilt_AllAwakActivity directly, and that class in turn extends AppCompatActivity.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AllAwakActivity : Hilt_AllAwakActivity() {
    /**
     * The view model is scoped to this activity and outlives configuration changes; its
     * postObservableAwakallcrop supplies the LiveData that getAwakallcrop observes.
     */
    private val userViewModel: UserViewModel by viewModels()
    /**
     * This key holds the logged-in user as a Gson JSON string; an empty or missing value means
     * nobody is logged in.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"

    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"



    var preferences: Preferences? = null

    lateinit var binding: ActivityAllAwakBinding
    private lateinit var mLayoutManager: LinearLayoutManager
    private var allAwakAdapter: AllAwakAdapter? = null
    /**
     * Holds the LiveData of the latest request so the next call to getAwakallcrop can detach from
     * it before starting another.
     */
    private var pending: LiveData<ArrayList<Awak>>? = null




    internal var strings: Set<String>? = null

    /**
     * Sent as from_date in zero-padded yyyy-MM-dd form; for month 3 and day 7 the tail is
     * "-03-07".
     */
    private var strFromdate = ""

    private var strTodate = ""

    /**
     * Sent as the yard field; it stays empty for the all-yards choice and before any choice is
     * made.
     */
    var yard = ""


    /** Called when the activity is first created.  */
    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllAwakBinding.inflate(layoutInflater)
        // Binding on the inflated root finds the toolbar views inside the same view hierarchy, so
        // both bindings refer to the views that setContentView attaches.
        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbarBinding.toolbar.title = "\u0906\u0935\u0915"



        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so adding 1 gives the calendar month used by both the
        // request and the display strings.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", month) + "-" + String.format(Locale.US, "%02d", day)
        // Both ends start on today, so the first request covers a single day.
        strTodate = year.toString() + "-" + String.format(Locale.US, "%02d", month) + "-" + String.format(Locale.US, "%02d", day)

        // This text is d/M/yyyy without padding, while the pickers write dd/MM/yyyy, so the
        // field's format changes after the first pick.
        binding.etFromDate.setText("$day/$month/$year")
        binding.etToDate.setText("$day/$month/$year")
        binding.etYard.setText("\u0938\u0930\u094d\u0935 \u092f\u093e\u0930\u094d\u0921")
        binding.etYard.setOnClickListener{
            val dialog = MaterialDialog(this)
            dialog.title(R.string.upbajar)
            // initialSelection 0 preselects the first entry of R.array.upbajarall each time the
            // dialog opens, whatever yard is currently set.
            dialog.listItemsSingleChoice(R.array.upbajarall, initialSelection = 0, selection = { _, index, text ->
                binding.etYard.setText(text.toString())
                // Map the selected yard label to the yard key sent to the server
                when
                (text.toString()) {
                    "\u0928\u093e\u0902\u0926\u0917\u093e\u0935" -> {
                        yard = "nandgoan"

                    }
                    "\u0935\u0947\u0939\u0947\u0933\u0917\u093e\u0902\u0935" -> {
                        yard = "vehelgaon"

                    }
                    "\u0928\u094d\u092f\u093e\u092f\u0921\u094b\u0902\u0917\u0930\u0940" -> {
                        yard = "nyaydongari"

                    }
                    "\u092c\u094b\u0932\u0920\u093e\u0923" -> {
                        yard = "bolthan"

                    }
                    "\u0938\u0930\u094d\u0935 \u092f\u093e\u0930\u094d\u0921" -> {
                        // This is the same label etYard starts with, so choosing it returns to the
                        // initial all-yards request. A label matched by no branch still updates
                        // the field and refetches, but keeps the previous yard key.
                        yard = ""

                    }
                    else -> {
                    }
                }
                getAwakallcrop()
            }
            )
            dialog.show()
        }
        binding.etFromDate.setOnClickListener {
            // The picker always opens on today's date, not on the from date chosen earlier.
            val mCurrentDate = Calendar.getInstance()
            val mYear = mCurrentDate.get(Calendar.YEAR)
            val mMonth = mCurrentDate.get(Calendar.MONTH)
            val mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", monthOfYear + 1) + "-" + String.format(Locale.US, "%02d", dayOfMonth)

                // String.format without a locale uses the device's default locale for the shown
                // text, unlike the Locale.US request string.
                val shownDate: String = String.format("%02d", dayOfMonth) + "/" + String.format(
                    "%02d",
                    monthOfYear + 1
                ) + "/" + (year)
                binding.etFromDate.setText(shownDate)

                // Each pick refetches at once with the other end of the range and the yard
                // unchanged.
                getAwakallcrop()


            }, mYear, mMonth, mDay)
            datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
        }
        binding.etToDate.setOnClickListener {
            val mCurrentDate = Calendar.getInstance()
            val mYear = mCurrentDate.get(Calendar.YEAR)
            val mMonth = mCurrentDate.get(Calendar.MONTH)
            val mDay = mCurrentDate.get(Calendar.DAY_OF_MONTH)
            // Mirrors the from-date picker, but writes strTodate and etToDate.
            val datePickerDialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                strTodate = year.toString() + "-" + String.format(Locale.US, "%02d", monthOfYear + 1) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                val shownDate: String = String.format("%02d", dayOfMonth) + "/" + String.format(
                    "%02d",
                    monthOfYear + 1
                ) + "/" + (year)
                binding.etToDate.setText(shownDate)
                getAwakallcrop()


            }, mYear, mMonth, mDay)
            datePickerDialog.show(supportFragmentManager, "Datepickerdialog")
        }




        // The first fetch runs with today as both ends and the all-yards key.
        getAwakallcrop()

    }

    /**
     * Rebuilds the request from the current date range and yard, then observes a fresh LiveData
     * instead of the one of an earlier request still pending.
     */
    fun getAwakallcrop() {
        // A new map is built on every call, so the request always reflects the current fields.
        val hashMap = HashMap<String, String>()

        // A null user and an empty user id both become an empty string. loggedInUser is read twice
        // here, and each read parses the stored JSON again.
        val userId = if (loggedInUser?.user_id.isNullOrEmpty()) {
            ""
        } else {
            loggedInUser?.user_id
        }

        hashMap["user_id"] = userId.toString()
        hashMap["from_date"] = strFromdate
        hashMap["to_date"] = strTodate
        hashMap["yard"] = yard


        // The progress bar stays visible until the observed LiveData emits.
        binding.progressBar?.visibility = View.VISIBLE

        // The !! throws a NullPointerException if the view model returns null.
        val allcrop =
            userViewModel.postObservableAwakallcrop(hashMap)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(this)
        pending = allcrop


        // The observer is tied to this activity's lifecycle, and every emission builds a new
        // adapter instead of updating the current one.
        allcrop.observe(this) { awakList ->
            binding.progressBar?.visibility = View.GONE
            // A null list and an empty list both hide the list and show tvError.
            if (awakList != null && !awakList.isEmpty()) {
                allAwakAdapter = AllAwakAdapter(this, awakList)
                binding.recyclerView.adapter = allAwakAdapter
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE



            } else {

                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * All of these accessors use the default shared preferences for this context, so they share
     * values with any other code that reads the same file.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    /**
     * apply() makes the value visible in memory at once and writes it to disk in the background.
     */
    fun setString(key: String, strVal: String?) {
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
            val string = getString(LOGGED_IN_USER, null)
            // Both a missing value and the empty string that logOutUser leaves count as logged
            // out.
            return string != null && string.isNotEmpty()
        }

    fun logOutUser() {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        // clear() also removes the token, lat, lng and last-interaction keys; LOGGED_IN_USER is
        // then written back as an empty string through a second editor.
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    var loggedInUser: UserData?
        get() {
            val user = getString(LOGGED_IN_USER, null)

            // TextUtils.isEmpty treats both null and "" as empty. Malformed JSON makes Gson throw
            // instead of returning null.
            return if (!TextUtils.isEmpty(user)) {
                val gson = Gson()
                gson.fromJson(
                    user,
                    UserData::class.java
                )
            } else null
        }
        set(value) {
            // Assigning null is ignored and the previous user stays stored; logOutUser is what
            // clears it.
            if (value != null) {
                val gson = Gson()
                val data = gson.toJson(value)
                setString(LOGGED_IN_USER, data)
            }
        }

    private fun getStringSet(key: String, def: Set<String>?): Set<String?>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String?>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    var token: String?
        get() = getString(TOKEN, null)
        set(token) {
            setString(TOKEN, token)
        }
    /**
     * Returns the string "0.0", not null, when no latitude has been stored; lng below works the
     * same way.
     */
    var lat: String?
        get() = getString(LAT, "0.0")
        set(lat) {
            setString(LAT, lat)
        }
    var lng: String?
        get() = getString(LNG, "0.0")
        set(lng) {
            setString(LNG, lng)
        }
    /**
     * Reads 0 when no interaction time has been stored.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
        set(time) {
            setLong(KEY_SP_LAST_INTERACTION_TIME, time)
        }
}
