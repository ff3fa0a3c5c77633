/*
 * Shows a vertical list of past rates fetched for a date range and a chosen yard, and also carries
 * helpers that read and write the default SharedPreferences. onCreate sets both dates to today and
 * the yard to all, then wires a yard dialog and two date pickers; every change to one of them, and
 * the end of onCreate, calls getMagilbazarbhav. That method builds the request from the shared
 * fields strFromdate, strTodate and yard plus the stored user's id. The preference helpers keep
 * the logged-in user as Gson JSON under a fixed key, next to a token, coordinates and a
 * last-interaction timestamp.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.MagilBazarBhavAdapter
import com.evnovik.bsoftagri.databinding.ActivityMagilBazarbhavBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class MagilBazarBhavActivity : Hilt_MagilBazarBhavActivity() {
    /**
     * Replaced by a new adapter on every non-empty result; never reused between loads.
     */
    private var magilBazarBhavAdapter: MagilBazarBhavAdapter? = null
    lateinit var binding: ActivityMagilBazarbhavBinding
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Request dates in yyyy-MM-dd form with zero-padded month and day; written by onCreate and the
     * pickers, read only by getMagilbazarbhav.
     */
    private var strFromdate: String = ""
    private var strTodate: String = ""
    /**
     * Yard code sent as-is in the request; empty means the all-yards choice, which is also the
     * starting value.
     */
    var yard: String = ""
    /**
     * view model - user model object
     */
    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagilBazarbhavBinding.inflate(layoutInflater)
        val view = binding.root
        val toolbarBinding = ToolbarBinding.bind(view)
        setContentView(view)
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        toolbarBinding.toolbar.title = "मागील बाजार भाव"

        mLayoutManager = LinearLayoutManager(this@MagilBazarBhavActivity, LinearLayoutManager.VERTICAL, false)
        this.binding.recyclerView.layoutManager = mLayoutManager

        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        // Calendar months start at 0, so day 5 with month index 2 gives "-03-05" after the year.
        strFromdate = "" + year + "-" + String.format(Locale.US, "%02d", (month + 1)) + "-" + String.format(Locale.US, "%02d", day)
        strTodate =
            "" + year + "-" + String.format(Locale.US, "%02d", (month + 1)) + "-" + String.format(Locale.US, "%02d", day)
        // The shown text is not padded here, so the same day appears as 5/3 followed by the year,
        // while the pickers later write 05/03.
        this.binding.etFromDate.setText(
            "" + day + "/" + (month + 1) + "/" + year
        )
        this.binding.etToDate.setText(
            "" + day + "/" + (month + 1) + "/" + year
        )

        this.binding.etYard.setText("सर्व यार्ड")

        this.binding.etYard.setOnClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.upbajar)
            dialog.listItemsSingleChoice(R.array.upbajarall) { dialog, index, text ->
                this.binding.etYard.setText(text.toString())
                // A label not matched below leaves yard at its previous code, though the field
                // text still changes and the list still reloads.
                when (text.toString()) {
                    "बोलठाण" -> {
                        yard = "bolthan"
                    }
                    "सर्व यार्ड" -> {
                        yard = ""
                    }
                    "न्यायडोंगरी" -> {
                        yard = "nyaydongari"
                    }
                    "वेहेळगांव" -> {
                        yard = "vehelgaon"
                    }
                    "नांदगाव" -> {
                        yard = "nandgoan"
                    }
                }
                getMagilbazarbhav()
            }
            dialog.show()
        }

        this.binding.etFromDate.setOnClickListener {
            // The picker always opens on today's date, not on the date chosen earlier.
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            // monthOfYear is zero-based like Calendar.MONTH, hence the +1 before padding.
            DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                strFromdate =
                    "" + year + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(
                        Locale.US, "%02d",
                        dayOfMonth
                    )
                this.binding.etFromDate.setText(
                    "" + String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        (monthOfYear + 1)
                    ) + "/" + year
                )

                // Reloads at once with the new start date and the current end date and yard.
                getMagilbazarbhav()
            }, year, month, day).show(supportFragmentManager, "Datepickerdialog")
        }

        this.binding.etToDate.setOnClickListener {
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                strTodate =
                    "" + year + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(
                        Locale.US, "%02d",
                        dayOfMonth
                    )
                this.binding.etToDate.setText(
                    "" + String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d",
                        (monthOfYear + 1)
                    ) + "/" + year
                )
                getMagilbazarbhav()
            }, year, month, day).show(supportFragmentManager, "Datepickerdialog")
        }

        // First load uses today for both dates and an empty yard.
        getMagilbazarbhav()
    }


    fun getMagilbazarbhav() {
        val hashMap = HashMap<String, String>()
        // With no stored user the id is sent as an empty string instead of failing.
        hashMap["user_id"] = getLoggedInUser()?.user_id ?: ""
        hashMap["from_date"] = strFromdate
        hashMap["to_date"] = strTodate
        hashMap["yard"] = yard

        binding.progressBar?.visibility = View.VISIBLE
        // Each call observes a new LiveData with this activity as owner; the view model must
        // return non-null, as !! throws otherwise.
        userViewModel.postObservableMagilbazarbhav(hashMap)!!.observe(this, {
            binding.progressBar?.visibility = View.GONE
            // A null or empty list hides the list and shows the error text; the old adapter stays
            // attached but hidden.
            if (null != it && it.isNotEmpty()) {
                magilBazarBhavAdapter = MagilBazarBhavAdapter(this@MagilBazarBhavActivity, it)
                binding.recyclerView.adapter = magilBazarBhavAdapter
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Every preference helper opens the default SharedPreferences on each call; apply() updates
     * the in-memory values at once and writes to disk in the background.
     */
    private fun getString(key: String, def: String?): String? {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String?, def: Long): Long {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String?, def: Boolean): Boolean {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getBoolean(key, def)
    }

    private fun setBoolean(key: String?, strVal: Boolean) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * Checks if the user is a loggedin user or not
     */
    val isLoggedInUser: Boolean
        get() {
            // A stored empty string counts as logged out, which is the state logOutUser leaves
            // behind.
            val loggedInId = getString(LOGGED_IN_USER, null)
            return null != loggedInId && loggedInId.isNotEmpty()
        }

    /**
     * Log out the currently logged in user. Call this method to clear
     * all the preferences
     */
    fun logOutUser() {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // clear() removes every key in the default preferences, including token, coordinates and
        // last interaction time, not only the user.
        sp.edit().clear().apply()
        // Runs after the clear, so the user key ends up present with an empty value rather than
        // absent.
        setString(LOGGED_IN_USER, "")
    }

    /**
     * Get currently logged in user. Returns null if no user is currently
     * logged in
     */
    fun getLoggedInUser(): UserData? {
        val loggedInUser = getString(LOGGED_IN_USER, null)
        // TextUtils.isEmpty treats both null and "" as no user; Gson throws JsonSyntaxException if
        // the stored text is not valid JSON.
        return if (!TextUtils.isEmpty(loggedInUser)) {
            val gson = Gson()
            gson.fromJson(loggedInUser, UserData::class.java)
        } else null
    }

    /**
     * Sets currently logged in user. Call this method to store data.
     *
     * @param user is the currently logged in user
     */
    fun setLoggedInUser(user: UserData?) {
        // A null user is ignored, so any previously stored user stays in place.
        if (null != user) {
            val gson = Gson()
            val strUser = gson.toJson(user)
            setString(LOGGED_IN_USER, strUser)
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        return sp.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sp.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String? = getString(TOKEN, null)

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Returns the string "0.0" when no latitude was stored; getLng does the same for longitude.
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
     * Reads 0 when no timestamp was ever written.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
        set(timeStamp) {
            setLong(KEY_SP_LAST_INTERACTION_TIME, timeStamp)
        }

    /**
     * These keys are shared by the getters and setters above; renaming one makes values already
     * stored under the old key unreadable.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

}
