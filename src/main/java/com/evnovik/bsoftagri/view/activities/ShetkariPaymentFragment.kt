/*
 * Shows a paged list of farmer payments filtered by a date range, a yard and a buyer.
 * onViewCreated sets both dates to today, wires each filter field to a dialog, and starts the
 * buyer list and the first page loading. Every filter change calls refreshList, which resets to
 * page 0 and fetches again. Scrolling to the end fetches the next page. All requests are built by
 * getRtgsShetkariPayment from the shared filter fields. Page 0 installs a new adapter, and later
 * pages are appended to the list page 0 stored.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.ShetkariPaymentAdapter
import com.evnovik.bsoftagri.databinding.FragmentShetkariPaymentBinding
import com.evnovik.bsoftagri.model.Kharedidar
import com.evnovik.bsoftagri.model.ShetkariPayment
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class ShetkariPaymentFragment : Hilt_ShetkariPaymentFragment() {

    /**
     * Supplies the LiveData for both the payment pages and the buyer list.
     */
    val userViewModel: UserViewModel by viewModels()

    /**
     * Key under which the logged-in user is stored as JSON in default shared preferences;
     * getLoggedInUser reads it.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"

    var selectedYard = ""
    /**
     * Buyer id sent as "vyapari"; it stays empty until a buyer is picked in the dialog.
     */
    var kharedidarId = ""
    /**
     * Dates are sent in yyyy-MM-dd form, while the text fields show day/month/year.
     */
    var strFromdate = ""
    var strTodate = ""
    /**
     * Yard code sent as "yard"; empty means all yards.
     */
    var yard = ""
    /**
     * Zero-based page index. A reply that arrives while it is 0 replaces the adapter; any other
     * value appends.
     */
    var page_no = 0
    var preferences: Preferences? = null

    private var _binding: FragmentShetkariPaymentBinding? = null

    /**
     * True when another page may be requested. The scroll listener sets it false when it asks for
     * a page, and a non-null reply sets it true again. A null reply for a later page leaves it
     * false, so no more pages load until a page-0 reply arrives.
     */
    private var loading = true
    internal var pastVisibleItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Holds the page-0 reply object itself, which is also the object given to the adapter. Later
     * pages are added to it, and refreshList clears it.
     */
    private var list: ArrayList<ShetkariPayment> = ArrayList()
    /**
     * Filled by getJKAvyapariList; while it is empty, clicking the buyer field does nothing.
     */
    internal var kharedidarList: ArrayList<Kharedidar> = ArrayList()

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var shetkariPaymentAdapter: ShetkariPaymentAdapter? = null
    /**
     * The LiveData of the latest payment request, kept so its observer can be removed when a newer
     * request starts.
     */
    private var pending: LiveData<ArrayList<ShetkariPayment>>? = null

    internal var strings: Set<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShetkariPaymentBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field because the scroll listener reads its item counts.
        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        val draftedDate = Calendar.getInstance()
        val year = draftedDate.get(Calendar.YEAR)
        val month = draftedDate.get(Calendar.MONTH)
        val day = draftedDate.get(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, hence the +1; month index 2 and day 5 become "03" and
        // "05".
        strFromdate = year.toString() + "-" + String.format(
            Locale.US, "%02d",
            month + 1
        ) + "-" + String.format(Locale.US, "%02d", day)
        strTodate = year.toString() + "-" + String.format(
            Locale.US, "%02d",
            month + 1
        ) + "-" + String.format(Locale.US, "%02d", day)

        // Unlike the picker callbacks, this text is not zero-padded: day 5, month index 2 shows as
        // "5/3/" followed by the year.
        binding.etFromDate.setText("$day/" + (month + 1) + "/$year")
        binding.etToDate.setText("$day/" + (month + 1) + "/$year")

        binding.etYard.setText("सर्व यार्ड")

        // Maps the chosen label to a yard code. A label that matches no branch sets the text but
        // leaves yard unchanged, and the list is refreshed either way.
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                listItemsSingleChoice(R.array.upbajarall) { dialog, index, text ->
                    binding.etYard.setText(text.toString())
                    when (text.toString()) {
                        "सर्व यार्ड" -> {
                            yard = ""
                        }
                        "बोलठाण" -> {
                            yard = "bolthan"
                        }
                        "नांदगाव" -> {
                            yard = "nandgoan"
                        }
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }
                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }
                    }
                    refreshList()
                }
            }
        }

        // The picker always opens on today, not on the current from date; a pick updates
        // strFromdate and reloads from page 0.
        binding.etFromDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    strFromdate = year.toString() + "-" + String.format(
                        Locale.US, "%02d",
                        monthOfYear + 1
                    ) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                    binding.etFromDate.setText(
                        String.format("%02d", dayOfMonth)
                            + "/" + String.format("%02d", monthOfYear + 1)
                            + "/" + year.toString()
                    )
                    refreshList()
                },
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )
            // When fragmentManager is null, the click shows nothing.
            val fm = fragmentManager
            if (fm != null) {
                datePickerDialog.show(fm, "Datepickerdialog")
            }
        }

        // Same as the from-date picker, but it sets strTodate.
        binding.etToDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog.newInstance(
                { _, year, monthOfYear, dayOfMonth ->
                    strTodate = year.toString() + "-" + String.format(
                        Locale.US, "%02d",
                        monthOfYear + 1
                    ) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                    binding.etToDate.setText(
                        String.format("%02d", dayOfMonth)
                            + "/" + String.format("%02d", monthOfYear + 1)
                            + "/" + year.toString()
                    )
                    refreshList()
                },
                calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
            )
            val fm = fragmentManager
            if (fm != null) {
                datePickerDialog.show(fm, "Datepickerdialog")
            }
        }

        // Only firms with a non-null name are listed, so dialog indexes can differ from
        // kharedidarList indexes.
        binding.etKharedidar.setOnClickListener {
            if (kharedidarList.size > 0) {

                val firmNames: MutableList<String> = mutableListOf()
                kharedidarList.forEachIndexed { index, kharedidar ->
                    kharedidar.firmname?.let { firmname -> firmNames.add(firmname) }
                }

                MaterialDialog(requireContext()).show {
                    title(R.string.upbajar)
                    listItemsSingleChoice(items = firmNames) { dialog, index, text ->
                        binding.etKharedidar.setText(text.toString())
                        // The id is found by matching names instead of by index. The first match
                        // wins, and no match keeps the previous kharedidarId.
                        for (k in kharedidarList.indices) {
                            val kharedidar = kharedidarList[k]
                            if (kharedidar.firmname != null && kharedidar.firmname!!.isNotEmpty()) {
                                if (kharedidar.firmname.equals(text.toString())) {
                                    kharedidarId = kharedidar.id ?: ""
                                    break
                                }
                            }
                        }

                        refreshList()
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // With 10 rows visible, the first visible at position 40 and 50 in total,
                        // 10 + 40 >= 50, so page 1 is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no += 1
                            getRtgsShetkariPayment()
                        }
                    }
                }
            }
        })

        // User type "2" cannot filter by buyer. The !! requires a logged-in user to be stored, and
        // throws otherwise.
        if (getLoggedInUser()?.user_type!! == "2") {
            binding.etKharedidar.visibility = View.GONE
        }

        // The buyer list and the first payment page are requested together, and neither waits for
        // the other.
        getJKAvyapariList()

        getRtgsShetkariPayment()
    }

    /**
     * Builds the request from the current filter fields and page_no, so those fields must be set
     * before calling it.
     */
    private fun getRtgsShetkariPayment() {
        val map: HashMap<String, String> = HashMap()

        map["page_no"] = page_no.toString()

        map["from_date"] = strFromdate
        map["to_date"] = strTodate
        map["yard"] = yard
        map["vyapari"] = kharedidarId

        // For user type "2" the request is limited to that user's id, sent as empty if the stored
        // user has none.
        if (getLoggedInUser()?.user_type!! == "2") {
            map["user_id"] = getLoggedInUser()?.user_id ?: ""
        }

        binding.progressBar?.visibility = View.VISIBLE

        val payments = userViewModel.postObservableRtgsShetkariPayment(map)!!
        // A newer request replaces one still pending, whose late reply is dropped; so the current
        // page_no is the page the reply was sent for.
        pending?.removeObservers(viewLifecycleOwner)
        pending = payments
        payments.observe(viewLifecycleOwner) { shetkariPayment ->
            binding.progressBar?.visibility = View.GONE
            if (shetkariPayment != null) {
                if (page_no == 0) {
                    // list and the new adapter share this same object, so clearing or adding to
                    // list changes the adapter's data.
                    list = shetkariPayment
                    val bundle = Bundle()
                    bundle.putString("yard", yard)
                    bundle.putString("strFromdate", strFromdate)
                    bundle.putString("strTodate", strTodate)
                    shetkariPaymentAdapter = ShetkariPaymentAdapter(
                        requireContext(),
                        shetkariPayment,
                        bundle
                    )
                    binding.recyclerView.adapter = shetkariPaymentAdapter

                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    loading = true
                } else {
                    // The append, the adapter notification and the reset of loading run in a later
                    // main-thread message, not inside this callback.
                    Handler(Looper.getMainLooper()).post {
                        list.addAll(shetkariPayment)

                        shetkariPaymentAdapter?.notifyDataSetChanged()

                        loading = true
                    }
                }
            } else {
                // A null first page shows the error view; a null later page changes nothing on
                // screen.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears the rows at once so old results vanish while the new request runs; page_no 0 makes
     * its reply install a fresh adapter.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        shetkariPaymentAdapter?.notifyDataSetChanged()
        getRtgsShetkariPayment()
    }

    /**
     * A null or empty reply keeps the previous buyer list.
     */
    private fun getJKAvyapariList() {
        val vyapariList = userViewModel.postObservableJKAvyapariList()!!
        vyapariList.observe(viewLifecycleOwner) { jkAvyapariList ->
            if (jkAvyapariList != null && jkAvyapariList.isNotEmpty()) {
                kharedidarList = jkAvyapariList
            }
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getString(key, def)
    }

    /**
     * Parses the stored JSON on every call and returns null when the key is missing or empty.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, UserData::class.java)
        } else {
            null
        }
    }
}
