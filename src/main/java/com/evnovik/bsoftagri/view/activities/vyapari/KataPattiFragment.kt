/*
 * Shows a paged list of kata patti records fetched through UserViewModel, filtered by a date
 * range, a crop, a vehicle type and search text. onViewCreated fills both dates with today, wires
 * the pickers and selection dialogs, and starts the first page and the lookup lists. Each filter
 * change calls refreshList, which drops to page 0 before requesting again, while the scroll
 * listener raises page_no and requests the next page once the last row shows. The loading flag
 * allows only one page request at a time. The user id comes from JSON stored in default shared
 * preferences.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
import com.evnovik.bsoftagri.adapters.KataPattiAdapter
import com.evnovik.bsoftagri.databinding.FragmentVyapariKatapattiBinding
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.Katapatti
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.VyapariKatapattiData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * The Hilt entry point lets the fragment receive injected dependencies.
 */
@AndroidEntryPoint(Fragment::class)
class KataPattiFragment : Hilt_KataPattiFragment() {
    /**
     * Set only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentVyapariKatapattiBinding? = null

    /**
     * Zero-based page index sent as page_no; page 0 replaces the list and adapter, and higher
     * pages append.
     */
    var page_no = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    private var kataPattiAdapter: KataPattiAdapter? = null
    /**
     * Scroll metrics, refreshed on each downward scroll and compared to detect the end of the
     * list.
     */
    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount: Int = 0
    var selectedYard = ""
    /**
     * True while the next page may be requested; cleared when a request starts and set again only
     * when a non-empty page arrives.
     */
    private var loading = true
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Both dates are sent to the server as yyyy-MM-dd with zero-padded month and day.
     */
    private var strFromdate: String = ""
    private var strTodate: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned view itself.
        _binding = FragmentVyapariKatapattiBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Kept in a field because the scroll listener reads item positions from it.
        mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager


        // Calendar.MONTH is zero-based, so for month 2 and day 5 the server strings end in -03-05.
        val c = Calendar.getInstance()
        val from_year = c[Calendar.YEAR]
        val from_month = c[Calendar.MONTH]
        val from_day = c[Calendar.DAY_OF_MONTH]
        strFromdate = from_year
            .toString() + "-" + String.format(Locale.US, "%02d", from_month + 1) +
            "-" + String.format(Locale.US, "%02d", from_day)
        strTodate = from_year
            .toString() + "-" + String.format(Locale.US, "%02d", from_month + 1) +
            "-" + String.format(Locale.US, "%02d", from_day)
        // Unlike the picker output, this display text is not padded, so the same day shows as 5/3
        // followed by the year.
        binding.etFromDate.setText("$from_day/${from_month + 1}/$from_year")
        binding.etToDate.setText("$from_day/${from_month + 1}/$from_year")
        binding.etShetmal.setOnClickListener {
            // The dialog opens only after getCroplist has filled cropList; before that the click
            // does nothing.
            if (cropList.size > 0) {
                val crop = java.util.ArrayList<String>()
                for (data in cropList) {
                    crop.add(data.crop_name)
                }
                MaterialDialog(requireContext()).show {
                    title(R.string.upbajar)
                    listItemsSingleChoice(items = crop) { dialog, index, text ->


                        binding.etShetmal.setText(text.toString())
                        // Relies on the names list having the same order as cropList, so the
                        // chosen index maps back to its crid.
                        shetmal = cropList[index].crid
                        refreshList()

                    }
                }
            }
        }
        binding.etVehicleType.setOnClickListener {
            if (vahanList.size > 0) {
                val vahanTypes = java.util.ArrayList<String>()
                for (vahan in vahanList) {
                    vahanTypes.add(vahan.type)
                }
                MaterialDialog(requireContext()).show {
                    title(R.string.upbajar)
                    listItemsSingleChoice(items = vahanTypes) { dialog, index, text ->


                        binding.etVehicleType.setText(text.toString())
                        // Same index mapping as for crops, taking id from vahanList.
                        vahanType = vahanList[index].id
                        refreshList()
                    }
                }
            }
        }
        binding.etFromDate.setOnClickListener {

            val now = Calendar.getInstance()
            // The picker always opens at today's date, not at the date currently shown.
            val dpd = DatePickerDialog.newInstance(
                { view, year, month, day ->
                    strFromdate = (year.toString() + "-" + String.format(
                        Locale.US, "%02d",
                        month + 1
                    ) + "-" + String.format(Locale.US, "%02d", day))
                    // String.format without a Locale uses the device default locale for the
                    // display text only.
                    binding.etFromDate.setText(
                        "" + String.format("%02d", day)
                            + "/" + String.format("%02d", month + 1)
                            + "/" + year
                    )
                    refreshList()
                },
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Initial day selection
            )
            // The picker is shown only when a fragment manager is available.
            if (getFragmentManager() != null) {
                dpd.show(getFragmentManager()!!, "Datepickerdialog")
            }
        }

        binding.etToDate.setOnClickListener {
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                { view, year, month, day ->
                    strTodate = (year.toString() + "-" + String.format(
                        Locale.US, "%02d",
                        month + 1
                    ) + "-" + String.format(Locale.US, "%02d", day))
                    binding.etToDate.setText(
                        "" + String.format("%02d", day)
                            + "/" + String.format("%02d", month + 1)
                            + "/" + year
                    )
                    refreshList()
                },
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Initial day selection
            )
            if (getFragmentManager() != null) {
                dpd.show(getFragmentManager()!!, "Datepickerdialog")
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls can trigger loading the next page.
                if (dy > 0) {

                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // For example, 8 children with the first visible at 12 and 20 items gives
                        // 20 >= 20, so page_no rises and the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request so later scroll events do not send
                            // duplicate requests for the same page.
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no += 1
                            getVyaparikatapatti()
                        }
                    }
                }
            }
        })
        // Lookup lists and the first page are requested together when the view is created.
        getCroplist()
        getVyaparikatapatti()
    }


    /**
     * Returns null when no user JSON is stored; otherwise Gson parses it into UserData.
     */
    fun getLoggedInUser(): UserData? {
        val loggedInUserJson = getString(LOGGED_IN_USER, null)
        if (loggedInUserJson.isNullOrEmpty()) {
            return null
        } else {
            return Gson().fromJson(loggedInUserJson, UserData::class.java)
        }
    }

    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    var shetmal = ""
    var vahanType = ""
    private var list: ArrayList<Katapatti> = ArrayList()
    /**
     * LiveData of the latest page request, kept so the next request can detach it.
     */
    private var pending: LiveData<VyapariKatapattiData>? = null
    internal var strings: Set<String>? = null
    var preferences: Preferences? = null
    /**
     * Unselected filters and a missing user are sent as empty strings, and every request carries
     * the current page_no.
     */
    private fun getVyaparikatapatti() {
        val params: HashMap<String, String> =
            HashMap()
        val loggedInUser = getLoggedInUser()
        val user_id: String = loggedInUser?.user_id ?: ""
        params["user_id"] = user_id

        params["page_no"] = page_no.toString()
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["crop_id"] = shetmal
        params["vahantype"] = vahanType
        params["searchkey"] = binding.etSearch.text.toString().trim()
        binding.progressBar?.visibility = View.VISIBLE
        // The !! throws if the view model returns null instead of a LiveData.
        val result =
            userViewModel.postObservableVyaparikatapatti(params)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(this)
        pending = result
        // Observed with the fragment itself as owner, not viewLifecycleOwner.
        result.observe(this) { data: VyapariKatapattiData? ->
            binding.progressBar?.visibility = View.GONE
            if (data != null) {
                if (data.katapatti != null && !data.katapatti.isEmpty()) {
                    // The first page makes list and the new adapter share the same ArrayList, so
                    // later changes to list show up in the adapter.
                    if (page_no == 0) {
                        list = data.katapatti
                        kataPattiAdapter = KataPattiAdapter(requireContext(), data.katapatti)
                        binding.recyclerView.adapter = kataPattiAdapter
                        // Totals come from each response and overwrite the shown values rather
                        // than being summed.
                        val weight = data.totalWeight
                        val total = data.totalPrice
                        binding.tvTotalWeight.text = weight
                        binding.tvTotal.text = total
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE
                        binding.llTotal.visibility = View.VISIBLE
                        loading = true
                    } else {
                        // The append is posted to the main looper, so it runs after the current
                        // observer call returns.
                        val handler: Handler =
                            Handler(Looper.getMainLooper())
                        handler.post(Runnable {
                            // Appends to the ArrayList the adapter holds, then notifies so the new
                            // rows appear.
                            list.addAll(data.katapatti)
                           val weight = data.totalWeight
                            val total = data.totalPrice
                            binding.tvTotalWeight.text = weight
                            binding.tvTotal.text = total
                            kataPattiAdapter?.notifyDataSetChanged()
                            loading = true
                        })
                    }
                } else {
                    // An empty page after the first keeps the shown rows and leaves loading false,
                    // so scrolling requests no more pages; only a non-empty first page sets it
                    // back.
                    if (page_no == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.GONE
                    }
                }
            } else {
                // A null reply is treated like an empty one: the error view shows only on the
                // first page.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Clearing list also empties the adapter's data, because they share one ArrayList, so old rows
     * vanish before the new reply arrives.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        kataPattiAdapter?.notifyDataSetChanged()
        getVyaparikatapatti()
    }


    /**
     * The view model is scoped to this fragment through viewModels().
     */
    val userViewModel: UserViewModel by viewModels()

    internal var cropList: ArrayList<Crop> = ArrayList()
    /**
     * Vehicle types reuse the Crop model, reading its type and id fields.
     */
    internal var vahanList: ArrayList<Crop> = ArrayList()
    private fun getCroplist() {
        val params: HashMap<String, String> = HashMap()
        val cropResult = userViewModel.postObservableCroplist(params)!!
        // Observed with viewLifecycleOwner; each list is replaced only by a non-null reply.
        cropResult.observe(viewLifecycleOwner, Observer { data: ArrayList<Crop>? ->
            if (data != null) {
                cropList = data
            }
        })
        val vahanResult = userViewModel.postObservableVahanlist()!!
        vahanResult.observe(viewLifecycleOwner, Observer { data: ArrayList<Crop>? ->
            if (data != null) {
                vahanList = data
            }
        })
    }

    private fun getStringSet(
        key: String?,
        def: Set<String?>?
    ): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    /**
     * Reads default shared preferences on every call, returning def when the key is missing.
     */
    private fun getString(key: String?, def: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return preferences.getString(key, def)
    }
}
