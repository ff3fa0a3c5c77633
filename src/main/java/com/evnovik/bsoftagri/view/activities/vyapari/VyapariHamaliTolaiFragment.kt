/*
 * Shows a paged report of hamali and tolai rows for a chosen date range, with optional crop
 * (shetmal) and yard filters, in a RecyclerView above a totals row. Any filter change or date pick
 * calls refreshList, which resets paging and calls getVyapari_hamalitolai with the current
 * page_no, dates, shetmal and yard. Scrolling to the bottom increments page_no and calls the same
 * method again. Replies arrive as LiveData observed on the view lifecycle: page 0 builds a new
 * adapter and fills the totals, and later pages append to list. The scroll listener and the reply
 * observer share the loading flag and page_no, and getCroplist keeps the crop choices for the
 * shetmal picker up to date.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.VyapariHamaliTolaiAdapter
import com.evnovik.bsoftagri.databinding.FragmentVyapariHamalitolaiBinding
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.HamaliTolai
import com.evnovik.bsoftagri.model.HamaliTolaiData
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class VyapariHamaliTolaiFragment : Hilt_VyapariHamaliTolaiFragment() {
    private var _binding: FragmentVyapariHamalitolaiBinding? = null
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Zero-based page index sent as page_no; 0 means a fresh list with totals, and any higher
     * value appends rows.
     */
    var page_no = 0

    /**
     * Scratch values that onScrolled refills from the layout manager on each downward scroll.
     */
    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0

    internal var strings: Set<String>? = null

    var preferences: Preferences? = null

    private var vyapariHamaliTolaiAdapter: VyapariHamaliTolaiAdapter? = null

    val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    /**
     * Request dates in yyyy-MM-dd form; both start as today, so the first request covers a single
     * day.
     */
    private var strFromdate = ""
    private var strTodate = ""
    /**
     * Crop id of the chosen crop, or empty for all crops; sent as shetmal.
     */
    internal var shetmal = ""
    /**
     * Yard key set by the yard picker, empty meaning all yards; sent as yard.
     */
    internal var yard = ""
    /**
     * True while a next-page request may be issued; cleared when one is sent and set again only
     * after a non-empty page is shown.
     */
    private var loading = true

    /**
     * Rows on screen; after page 0 it is the same ArrayList handed to the adapter, and later pages
     * are appended to it.
     */
    private var list = ArrayList<HamaliTolai>()
    /**
     * LiveData of the latest report request, kept so its observer can be dropped when a newer
     * request starts.
     */
    private var pending: LiveData<HamaliTolaiData>? = null

    /**
     * Crops from getCroplist that back the shetmal picker.
     */
    internal var cropList = ArrayList<Crop>()
    private var userType = ""

    // This property is only valid between onCreateView and
    // onDestroyView.

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVyapariHamalitolaiBinding.inflate(inflater, container, false)
        val root: View = binding.root


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        // Calendar.MONTH is zero-based, hence the +1: month index 2 and day 5 become -03-05 in the
        // request strings.
        val c = Calendar.getInstance()
        val dct_Year = c[Calendar.YEAR]
        val dct_Month = c[Calendar.MONTH]
        val dct_Day = c[Calendar.DAY_OF_MONTH]
        strFromdate =
            "$dct_Year-${String.format(Locale.US, "%02d", dct_Month + 1)}-${String.format(Locale.US, "%02d", dct_Day)}"
        strTodate =
            "$dct_Year-${String.format(Locale.US, "%02d", dct_Month + 1)}-${String.format(Locale.US, "%02d", dct_Day)}"

        // The initial display is d/M/yyyy with no zero padding, for example 5/3/…, while picked
        // dates are shown padded, as 05/03/….
        binding.etFromDate.setText("${dct_Day}/${dct_Month + 1}/${dct_Year}")
        binding.etToDate.setText("${dct_Day}/${dct_Month + 1}/${dct_Year}")

        binding.etShetmal.setOnClickListener {

            // The picker opens only once at least one crop has loaded; with none, getCroplist also
            // hides this field.
            if (cropList.size > 0) {
                val cropNames = ArrayList<String>()
                // "All" entry is offered only when there is more than one crop
                if (cropList.size > 1) {
                    cropNames.add("सर्व")
                }
                for (crop in cropList) {
                    cropNames.add(crop.crop_name)
                }
                MaterialDialog(requireContext()).show {
                    title(
                        R.string.upbajar
                    )
                    listItemsSingleChoice(
                        items = cropNames, initialSelection = 0
                    ) { _, index, text ->
                        binding.etShetmal.setText(text.toString())
                        if (text.toString() == "सर्व") {
                            shetmal = ""
                        } else {
                            // With the extra first entry, the picker index is one past the crop
                            // index, so index 1 maps to cropList[0]; with a single crop there is
                            // no extra entry and the index maps directly.
                            if (cropList.size > 1) {
                                shetmal = cropList[index - 1].crid
                            } else {
                                shetmal = cropList[index].crid
                            }
                        }
                        // Every selection restarts the report from page 0 with the new filter.
                        refreshList()
                    }
                }
            }
        }

        // Starts on the all-yards label, matching the empty yard default.
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(
                    R.string.upbajar
                )
                listItemsSingleChoice(
                    res = R.array.upbajarall, initialSelection = 0
                ) { _, _, text ->
                    binding.etYard.setText(text.toString())
                    // Maps the shown label to the yard key sent in the request; a label not listed
                    // here leaves yard unchanged, but the list still reloads.
                    when (text.toString()) {
                        "सर्व यार्ड" -> {
                            yard = ""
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
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }
                    }
                    refreshList()
                }
            }
        }

        // The picker opens on today, not on the date already chosen; the picked date is stored in
        // request form, shown as dd/MM/yyyy, and the list reloads from page 0.
        binding.etFromDate.setOnClickListener {

            val calendar = Calendar.getInstance()

            val datePickerDialog =
                DatePickerDialog.newInstance(object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int
                    ) {

                        strFromdate =
                            "$year-${String.format(Locale.US, "%02d", monthOfYear + 1)}-${
                                String.format(
                                    Locale.US, "%02d", dayOfMonth
                                )
                            }"
                        binding.etFromDate.setText(
                            "${String.format("%02d", dayOfMonth)}/${
                                String.format(
                                    "%02d", monthOfYear + 1
                                )
                            }/${year}"
                        )

                        refreshList()
                    }
                },

                    calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                )
            // Because of the safe call, nothing is shown when getFragmentManager returns null.
            getFragmentManager()?.let { datePickerDialog.show(it, "Datepickerdialog") }

        }

        // Follows the same flow as the from-date picker but writes strTodate and etToDate.
        binding.etToDate.setOnClickListener {

            val calendar = Calendar.getInstance()

            val datePickerDialog =
                DatePickerDialog.newInstance(object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(
                        view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int
                    ) {

                        strTodate =
                            "$year-${String.format(Locale.US, "%02d", monthOfYear + 1)}-${
                                String.format(
                                    Locale.US, "%02d", dayOfMonth
                                )
                            }"
                        binding.etToDate.setText(
                            "${String.format("%02d", dayOfMonth)}/${
                                String.format(
                                    "%02d", monthOfYear + 1
                                )
                            }/${year}"
                        )
                        refreshList()
                    }
                },

                    calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                )
            getFragmentManager()?.let { datePickerDialog.show(it, "Datepickerdialog") }

        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down to the last row loads the next page; loading blocks a second
                // request until a non-empty page arrives.
                if (dy > 0) {
                    // Example: childCount 6, first visible position 14 and itemCount 20 give 6 +
                    // 14 >= 20, so page_no goes up by one and the next page is requested.
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            page_no++
                            getVyapari_hamalitolai()
                        }
                    }
                }
            }
        })
        // Both requests start when the view is created, with page_no 0 and today's dates.
        getCroplist()
        getVyapari_hamalitolai()

    }

    private fun getVyapari_hamalitolai() {

        val params: HashMap<String, String> = HashMap()

        // A stored logged-in user with a user_type is required, because the !! throws otherwise;
        // only type "2" sends its own user_id as a filter.
        if (getLoggedInUser()?.user_type!! == "2") {
            params["user_id"] = getLoggedInUser()?.user_id ?: ""
        }
        params["page_no"] = page_no.toString()
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["shetmal"] = shetmal
        params["yard"] = yard


        // The progress bar stays visible until the observer receives a reply.
        binding.progressBar?.visibility = View.VISIBLE

        val result = userViewModel.postObservableVyapari_hamalitolai(params)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = result
        result.observe(
            viewLifecycleOwner
        ) { report: HamaliTolaiData? ->
            binding.progressBar?.visibility = View.GONE
            // Every reply, on any page, re-requests the crop list for the current dates.
            getCroplist()
            if (report != null) {
                if (report.hamaliTolai != null && report.hamaliTolai.isNotEmpty()) {
                    // Page 0 replaces the whole view: a new adapter over the reply's list, totals
                    // taken from the report, and loading set again so scrolling can fetch more.
                    if (page_no == 0) {
                        list = report.hamaliTolai
                        vyapariHamaliTolaiAdapter =
                            VyapariHamaliTolaiAdapter(
                                requireContext(),
                                report.hamaliTolai
                            )
                        binding.recyclerView.adapter = vyapariHamaliTolaiAdapter
                        binding.tvHamali.setText(report.total_hamali)
                        binding.tvTolai.setText(report.total_tolai)
                        binding.tvVarai.setText(report.total_varai)
                        binding.tvWeight.setText(report.total_crop_weight)
                        binding.tvTotal.setText(report.total_total_hatova)
                        binding.recyclerView.visibility = View.VISIBLE;
                        binding.llTotal.visibility = View.VISIBLE;
                        binding.tvError.visibility = View.GONE;
                        loading = true
                    } else {
                        // Later pages are appended in a posted main-thread message, and loading
                        // turns true only after the rows are added and the adapter is notified.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            list.addAll(report.hamaliTolai)
                            vyapariHamaliTolaiAdapter?.notifyDataSetChanged()
                            loading = true
                        })

                    }

                } else {
                    // An empty page 0 shows the error view and hides the list and totals. An empty
                    // later page changes nothing on screen, and loading stays false, so scrolling
                    // requests no more pages until a refresh brings rows back.
                    if (page_no == 0) {
                        binding.recyclerView.visibility = View.GONE;
                        binding.tvError.visibility = View.VISIBLE;
                        binding.llTotal.visibility = View.GONE;
                    }

                }
            } else {
                // A null report is handled like an empty one.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE;
                    binding.tvError.visibility = View.VISIBLE;
                    binding.llTotal.visibility = View.GONE;
                }
            }
        }

    }

    /**
     * Fetches crops for the logged-in user within the current dates, then shows or hides the
     * shetmal field by whether any crops are known.
     */
    private fun getCroplist() {

        val params: HashMap<String, String> = HashMap()
        params["user_id"] = getLoggedInUser()?.user_id ?: ""
        params["from_date"] = strFromdate
        params["to_date"] = strTodate

        userViewModel.postObservableCroplist(params)!!.observe(
            viewLifecycleOwner
        ) { crops: ArrayList<Crop>? ->
            if (crops != null) {
                // A null reply keeps the previous crop list, so the visibility check below uses
                // the old crops.
                cropList = crops
            }
            if (cropList.size == 0) {
                binding.etShetmal.visibility = View.GONE
            } else {
                binding.etShetmal.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Restarts paging: page_no goes back to 0, the shown rows are cleared at once, and page 0 is
     * requested; its reply then installs a fresh adapter.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        vyapariHamaliTolaiAdapter?.notifyDataSetChanged()
        getVyapari_hamalitolai()
    }


    private fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getStringSet(key, defValue)
    }

    /**
     * Both helpers read the default SharedPreferences through requireContext, so the fragment must
     * be attached when they are called.
     */
    private fun getString(key: String, defValue: String?): String? {
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getString(key, defValue)
    }

    /**
     * Decodes the stored LOGGED_IN_USER JSON into UserData with Gson; a missing or empty entry
     * gives null.
     */
    fun getLoggedInUser(): UserData? {
        val userJson = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(userJson)) Gson().fromJson(
            userJson, UserData::class.java
        ) else null
    }
}
