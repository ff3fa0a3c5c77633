/*
 * Shows a paged list of market fee records for the logged-in user, filtered by crop, yard and a
 * from/to date range, with totals for quantity, price and fee. Every filter change goes through
 * refreshList, which resets to page 0, clears the rows and sends a new request. Scrolling to the
 * last row asks for the next page, and the loading flag keeps a second page request from starting
 * while one is in flight. Each fee reply also reloads the crop list for the current dates, and
 * that list decides whether the crop picker is shown. The user id comes from a Gson-encoded user
 * stored in the default shared preferences.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.MarketdekhrekhfeeAdapter
import com.evnovik.bsoftagri.databinding.FragmentMarketDekhrekhfeeBinding
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.Marketdekhrekh
import com.evnovik.bsoftagri.model.MarketdekhrekhfeeData
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class MarketDekhrekhFeeFragment : Hilt_MarketDekhrekhFeeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds the view tree only
     * while it exists.
     */
    private var _binding: FragmentMarketDekhrekhfeeBinding? = null

    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated; the scroll listener reads its item counts to decide when to page.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    var preferences: Preferences? = null

    private var marketdekhrekhfeeAdapter: MarketdekhrekhfeeAdapter? = null

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * Zero-based page index sent with the request; page 0 replaces the rows and totals, and higher
     * pages append.
     */
    var page_no = 0

    /**
     * Only LOGGED_IN_USER is read here, through getLoggedInUser.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Request dates use the year-month-day order with two-digit month and day; Locale.US keeps the
     * digits ASCII.
     */
    private var strFromdate = ""
    private var strTodate = ""
    /**
     * shetmal holds the chosen crop's crid and yard holds a yard code; an empty string sends no
     * filter, meaning all.
     */
    var shetmal = ""
    var yard = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMarketDekhrekhfeeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        // from - to date
        val cal = Calendar.getInstance()
        // Calendar.MONTH is zero-based, hence the +1 below.
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        // Both dates start as today, so the first load covers a single day. The display text below
        // is not zero-padded, unlike the text the pickers write.
        strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", (month + 1)) + "-" + String.format(Locale.US, "%02d", day)
        strTodate = year.toString() + "-" + String.format(Locale.US, "%02d", (month + 1)) + "-" + String.format(Locale.US, "%02d", day)
        binding.etFromDate.setText("$day/${(month + 1)}/$year")
        binding.etToDate.setText("$day/${(month + 1)}/$year")

        //click---
        binding.etShetmal.setOnClickListener {
            // The dialog opens only after a non-empty crop list has arrived; before that, a click
            // does nothing.
            if (cropList.size > 0)
            {
                val items = mutableListOf<String>()
                // "All" entry is offered only when there is more than one crop
                if (cropList.size > 1) {
                    items.add("सर्व")
                }
                for (crop in cropList) {
                    items.add(crop.crop_name)
                }
                val dialog = MaterialDialog(requireContext())
                dialog.show {
                    title(R.string.upbajar)
                    listItemsSingleChoice(items = items, initialSelection = 0) { dialog, index, text ->
                        binding.etShetmal.setText("$text")
                        if (text.toString() == "सर्व") {
                            shetmal = ""
                        } else {
                            // With the "all" entry at position 0, dialog index i maps to
                            // cropList[i - 1]; for example, with three crops, index 2 selects
                            // cropList[1]. With one crop there is no "all" entry, so the index
                            // maps directly.
                            if (cropList.size > 1) {
                                shetmal = cropList[index - 1].crid
                            } else {
                                shetmal = cropList[index].crid
                            }
                        }
                        refreshList()
                    }
                }
            }
        }

        // This starting label matches the "all yards" choice, which agrees with yard starting
        // empty.
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.show {
                title(R.string.upbajar)
                listItemsSingleChoice(R.array.upbajarall, initialSelection = 0) { dialog, index, text ->
                    binding.etYard.setText("$text")
                    // Maps the label chosen from R.array.upbajarall to the yard code sent to the
                    // server; a label not listed here leaves yard unchanged.
                    when (text.toString()) {
                        "सर्व यार्ड" -> {
                            yard = ""
                        }
                        "बोलठाण" -> {
                            yard = "bolthan"
                        }
                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }
                        "नांदगाव" -> {

                            yard = "nandgoan"
                        }
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }
                    }
                    // Any choice, even the current one, resets paging and reloads from page 0.
                    refreshList()
                }
            }

        }

        binding.etFromDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker always opens on today, not on the stored date, and the two dates are
            // never checked against each other.
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                    binding.etFromDate.setText("${String.format("%02d", dayOfMonth)}/${String.format("%02d", (monthOfYear + 1))}/$year")
                    refreshList()
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            val fm = fragmentManager
            // The dialog is shown only when a fragment manager is available; otherwise the click
            // is ignored.
            if (fm != null) {
                dpd.show(fm, "Datepickerdialog")
            }
        }

        binding.etToDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    strTodate = year.toString() + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                    binding.etToDate.setText("${String.format("%02d", dayOfMonth)}/${String.format("%02d", (monthOfYear + 1))}/$year")
                    refreshList()
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            val fm = fragmentManager
            if (fm != null) {
                dpd.show(fm, "Datepickerdialog")
            }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down to the last row loads the next page; loading blocks a second
                // request until a non-empty page arrives.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // Example: with 10 child views, the first visible at position 40 and 50
                        // items, 10 + 40 >= 50, so page_no increments and the next page is
                        // requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            page_no++
                            getVyapari_marketdekhrekh()
                        }
                    }
                }
            }
        })
        getCroplist()
        getVyapari_marketdekhrekh()
    }

    //get data
    private fun getVyapari_marketdekhrekh() {
        val hashMap = HashMap<String, String>()
        // If no user is stored, user_id is sent as an empty string.
        hashMap["user_id"] = getLoggedInUser().let { it?.user_id } ?: ""
        hashMap["page_no"] = page_no.toString()
        hashMap["from_date"] = strFromdate
        hashMap["to_date"] = strTodate
        hashMap["crop_id"] = shetmal
        hashMap["yard"] = yard

        // Uses a safe call because the binding exposes progressBar as nullable.
        binding.progressBar?.visibility = View.VISIBLE
        val result = userViewModel.postObservableVyapari_marketdekhrekh(hashMap)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = result
        result!!.observe(viewLifecycleOwner, Observer { feeData: MarketdekhrekhfeeData? ->
            binding.progressBar?.visibility = View.GONE
            // Reloading crops on every reply keeps the crop picker matched to the current date
            // range.
            getCroplist()
            if (feeData != null) {
                if (feeData.marketdekhrekh != null && feeData.marketdekhrekh.isNotEmpty()) {
                    if (page_no == 0) {
                        // list is the same object handed to the new adapter, which the later-page
                        // branch appends to before notifying.
                        list = feeData.marketdekhrekh
                        marketdekhrekhfeeAdapter = MarketdekhrekhfeeAdapter(requireContext(), feeData.marketdekhrekh)
                        binding.recyclerView.adapter = marketdekhrekhfeeAdapter
                        // The totals come from the server for the whole filtered result, not from
                        // summing the rows shown.
                        binding.tvTotalQ.text = feeData.cropWeightTotal
                        binding.tvTotalPrice.text = feeData.totalPriceTotal
                        binding.tvTotal.text = feeData.marketdekhrekhfeeTotal
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE
                        // Paging is re-enabled only after a non-empty page. A later empty page
                        // leaves loading false, so further scrolling requests nothing.
                        loading = true
                    } else {
                        // The append and notify are posted to the main looper, so they run on a
                        // later pass of the main thread. Each page's totals overwrite the ones
                        // shown.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            list.addAll(feeData.marketdekhrekh)
                            binding.tvTotalQ.text = feeData.cropWeightTotal
                            binding.tvTotalPrice.text = feeData.totalPriceTotal
                            binding.tvTotal.text = feeData.marketdekhrekhfeeTotal
                            marketdekhrekhfeeAdapter?.notifyDataSetChanged()
                            loading = true
                        })
                    }
                } else {
                    // An empty later page changes nothing on screen; only an empty first page
                    // shows the error view.
                    if (page_no == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.GONE
                    }
                }
            } else {
                // A null reply is treated like an empty one.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Replaced whole by each crop reply. It starts empty, so the picker stays inactive until the
     * first reply.
     */
    var cropList = ArrayList<Crop>()
    private fun getCroplist() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = getLoggedInUser().let { it?.user_id } ?: ""
        hashMap["from_date"] = strFromdate
        hashMap["to_date"] = strTodate

        val result = userViewModel.postObservableCroplist(hashMap)
        result!!.observe(viewLifecycleOwner, Observer { croplist: ArrayList<Crop>? ->
            if (croplist != null) {
                cropList = croplist
            }
            // A null reply keeps the previous list, so visibility follows the last non-null
            // result.
            if (cropList.size == 0) {
                binding.etShetmal.visibility = View.GONE
            } else {
                binding.etShetmal.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Clears the rows at once so they do not stay on screen under the new filters. The totals stay
     * until the first page arrives.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        marketdekhrekhfeeAdapter?.notifyDataSetChanged()
        getVyapari_marketdekhrekh()
    }

    private fun getStringSet(key: String?, def: Set<String?>?): Set<String>? {
        // Reads from the app's default shared preferences.
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return pref.getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return pref.getString(key, def)
    }

    /**
     * Returns null when the key is missing or empty; otherwise parses the stored JSON into
     * UserData with Gson.
     */
    fun getLoggedInUser(): UserData? {
        val user = getString(LOGGED_IN_USER, null)
        return if (TextUtils.isEmpty(user)) null else Gson().fromJson(user, UserData::class.java)
    }

    internal var strings: Set<String>? = null

    private var list: ArrayList<Marketdekhrekh> = ArrayList<Marketdekhrekh>()
    /**
     * The LiveData of the latest fee request; getVyapari_marketdekhrekh detaches its observer
     * before starting another request.
     */
    private var pending: LiveData<MarketdekhrekhfeeData>? = null
    /**
     * True when a scroll to the end may start the next page request; false from then until a
     * non-empty page is applied.
     */
    private var loading = true

    /**
     * Scratch counters written by onScrolled for the end-of-list test.
     */
    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0

}
