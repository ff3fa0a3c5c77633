/*
 * Shows a statement for one Vyapari, filtered by a month range and a market yard. On start it
 * reads the Vyapari from the intent and asks UserViewModel for the available months and the
 * preselected from and to months. It fills the two date fields from that reply and then requests
 * the statement. Every later change of yard, from month or to month calls getArthikutara again,
 * which turns the shown "month year" texts back into "nummonth_year" keys using the month list
 * kept in data. Replies come as LiveData observed against this activity, and only the newest
 * request stays observed; its reply fills the totals, the record list or the error text.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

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
import com.evnovik.bsoftagri.adapters.ArthikUtaraAdapter
import com.evnovik.bsoftagri.databinding.ActivityArthikUtaraBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.ArthikUtaraData
import com.evnovik.bsoftagri.model.ArthikUtaraDateData
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.Vyapari
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt builds the Hilt_ArthikUtaraActivity base class from this annotation, and that base class
 * does the injection that lets viewModels() supply UserViewModel.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ArthikUtaraActivity : Hilt_ArthikUtaraActivity() {
    internal lateinit var binding: ActivityArthikUtaraBinding
    /**
     * Set from the intent extra in onCreate and may stay null, in which case every id sent to the
     * view model becomes an empty string.
     */
    private var vyapari: Vyapari? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    val userViewModel: UserViewModel by viewModels()
    /**
     * Sent as the "yard" parameter on each statement request. It starts empty, which matches the
     * initial field text set in onCreate.
     */
    internal var selectedYard: String = ""
    private var arthikUtaraAdapter: ArthikUtaraAdapter? = null
    internal var strings: Set<String>? = null
    /**
     * Month list and preselected months from the first reply. getArthikutara uses it to turn
     * display texts back into request keys, so it must be set before those keys can be built.
     */
    private var data: ArthikUtaraDateData? = null
    private var pending: LiveData<ArthikUtaraData>? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArthikUtaraBinding.inflate(layoutInflater)
        // Binds the toolbar views found inside the activity root, so the layout must include the
        // toolbar with its expected ids.
        val toolbarBinding = ToolbarBinding.bind(binding.getRoot())
        val view: View = binding.getRoot()
        setContentView(view)
        vyapari = intent.getParcelableExtra("vyapari")
        setSupportActionBar(toolbarBinding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        toolbarBinding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            onBackPressedDispatcher.onBackPressed()
        })
        toolbarBinding.toolbar.title = vyapari?.firmname
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener(View.OnClickListener {
            MaterialDialog(this@ArthikUtaraActivity).show {
                title(R.string.upbajar)
                listItemsSingleChoice(R.array.upbajarall) { dialog, which, text ->
                    binding.etYard.setText(text.toString())
                    // Map the displayed yard name to the key the API expects
                    when (text.toString()) {
                        "नांदगाव" -> {
                            // Each known display name sets a lowercase key. A name not handled by
                            // this when leaves selectedYard unchanged, and the request below still
                            // runs with the old key.
                            selectedYard = "nandgoan"
                        }

                        "न्यायडोंगरी" -> {
                            selectedYard = "nyaydongari"
                        }

                        "वेहेळगांव" -> {
                            selectedYard = "vehelgaon"
                        }

                        "बोलठाण" -> {
                            selectedYard = "bolthan"
                        }

                        "सर्व यार्ड" -> {
                            // The all-yards entry clears the key rather than naming a yard.
                            selectedYard = ""
                        }
                    }
                    getArthikutara()
                }
            }
        })

        // The date fields stay empty and have no click listeners until this reply arrives.
        getFromAndToMonth()
    }

    private fun getFromAndToMonth() {
        val params = HashMap<String, String>()
        params["vyapariId"] = vyapari?.id ?: ""
        val result = userViewModel.postObservableGetFromAndToMonth(params)
        result.observe(this, androidx.lifecycle.Observer { results ->
            if (results != null) {
                val list: MutableList<String> = ArrayList<String>()
                data = results
                // Empty or missing month data leaves the date fields blank and without pickers,
                // and no statement is requested.
                if (data!!.monthData != null && data!!.monthData!!.size > 0) {
                    for (item in data!!.monthData!!) {
                        // Each picker entry is "month year", and getArthikutara later splits that
                        // text back apart on the space.
                        list.add(item.month + " " + item.year)
                        if (!data?.firstDropDownSelctedMonthYear.isNullOrEmpty()) {
                            val firstDropdown =
                                data!!.firstDropDownSelctedMonthYear!!.split("_").toTypedArray()
                            if (item.nummonth == (firstDropdown[0]) && item.year == (firstDropdown[1])) {
                                binding.etFromDate.setText(item.month + " " + item.year)
                            }
                        }
                        if (!data?.secondDropDownSelctedMonthYear.isNullOrEmpty()) {
                            val SecondDropdown =
                                data!!.secondDropDownSelctedMonthYear!!.split("_")
                                    .toTypedArray()
                            if (item.nummonth == (SecondDropdown[0]) && item.year == (SecondDropdown[1])) {
                                binding.etToDate.setText(item.month + " " + item.year)
                            }
                        }
                    }
                    if (data!!.monthData!!.size > 0 && list.size > 0) {
                        // First statement request, made only after both fields may have been
                        // prefilled, so it carries the server's default range.
                        getArthikutara()
                        // Both pickers reuse the same list, so the from and to fields offer the
                        // same months and the code does not check that from comes before to.
                        binding.etFromDate.setOnClickListener(View.OnClickListener {
                            MaterialDialog(this@ArthikUtaraActivity).show {
                                title(R.string.upbajar)
                                listItemsSingleChoice(
                                    items = list
                                ) { dialog, which, text ->
                                    binding.etFromDate.setText(text.toString())
                                    getArthikutara()
                                }
                            }
                        })
                        binding.etToDate.setOnClickListener(View.OnClickListener {
                            MaterialDialog(this@ArthikUtaraActivity).show {
                                title(R.string.upbajar)
                                listItemsSingleChoice(
                                    items = list
                                ) { dialog, which, text ->
                                    binding.etToDate.setText(text.toString())
                                    getArthikutara()
                                }
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Builds the request from the current field texts and selectedYard, shows the progress bar,
     * and replaces any earlier pending reply with this one.
     */
    internal fun getArthikutara() {
        val fromDate = binding.etFromDate.getText().toString().trim()
        val toDate = binding.etToDate.getText().toString().trim()
        val params = HashMap<String, String>()
        params["user_id"] = vyapari?.id ?: ""
        params["yard"] = selectedYard
        // If either field is empty, both "from" and "to" are sent as empty strings.
        if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
            if (data?.monthData != null && data!!.monthData!!.size > 0) {
                val firstDropdown =
                    fromDate.split(" ").toTypedArray()
                val SecondDropdown =
                    toDate.split(" ").toTypedArray()
                // Reverses the display format. For example, with an item of month M, nummonth 4
                // and year 2023, the text "M 2023" yields "4_2023". If no item matches, that key
                // is not added to params at all.
                for (item in data!!.monthData!!) {
                    if (item.month == (firstDropdown[0]) && item.year == (firstDropdown[1])) {
                        params["from"] = item.nummonth + "_" + item.year
                    }
                    if (item.month == (SecondDropdown[0]) && item.year == (SecondDropdown[1])) {
                        params["to"] = item.nummonth + "_" + item.year
                    }
                }
            } else {
                // Without month data, the raw field texts are sent as they are.
                params["from"] = fromDate
                params["to"] = toDate
            }
        } else {
            params["from"] = ""
            params["to"] = ""
        }
        binding.progressBar?.visibility = View.VISIBLE
        val result = userViewModel.postObservableArthikutara(params)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(this)
        pending = result
        result.observe(this, androidx.lifecycle.Observer { results ->
            binding.progressBar?.visibility = View.GONE
            if (results != null) {
                binding.tvYeneBazarDekhrekhFeeYear.text =
                    "येणे बाजार फी व देखरेख फी " +
                            results.lastFinancialYear
                // The header lines are filled whenever a reply exists, even when it has no
                // records.
                binding.tvYeneBazarDekhrekhFee.text = results.lastYearyeneBazarAndDekhrekhFee
                binding.tvYeneBazarDekhrekhFeeMonth.text =
                    results.currmonth + " अखेर येणे बाकी बाजार फी व देखरेख फी रु. " +
                            results.tillThisMonthPendingBajarFeeAndDekharekFee
                // Records present: show the totals and a freshly built adapter. No records: hide
                // the list and totals and show the error text.
                if (results.allRecords != null && !results.allRecords.isEmpty()) {
                    binding.tvTotalKharedi.text = results.total?.ekunKharediKimat
                    binding.tvTotalBazarDekhrekhFee.text = results.total?.ekunBazarDekharekhfee
                    binding.tvVasulBazarDekhrekhFee.text = results.total?.ekunVasul
                    binding.llTotal.visibility = View.VISIBLE
                    // A new adapter is made for each reply and replaces the previous one, so no
                    // rows carry over between requests.
                    arthikUtaraAdapter = ArthikUtaraAdapter(this, results.allRecords)
                    binding.recyclerView.adapter = arthikUtaraAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                } else {
                    binding.llTotal.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
                binding.llTotal.visibility = View.GONE
            }
        })
    }

    /**
     * Reads from the app's default shared preferences and returns def when the key is absent.
     */
    private fun getStringSet(key: String, def: Set<String>?): MutableSet<String?>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)
    }

    /**
     * Same preference store as getStringSet. getLoggedInUser passes null as def, so a missing key
     * gives null.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)
    }

    /**
     * The logged-in user is stored as JSON under LOGGED_IN_USER. A missing or empty value yields
     * null.
     */
    fun getLoggedInUser(): UserData? {
        val user = getString(LOGGED_IN_USER, null)
        // Gson maps the stored JSON onto UserData. Text that is present but not valid JSON is not
        // caught here.
        return if (!TextUtils.isEmpty(user)) Gson().fromJson(user, UserData::class.java) else null
    }

}
