/*
 * Shows a paged list of report records filtered by a from-date, a to-date, a yard and a search
 * key, and reloads from page 0 whenever a filter changes. Plain loads go through getMaparireport,
 * which builds a request map from the fragment's filter fields and observes the view model's
 * LiveData. It replaces the adapter on page 0 and appends on later pages, which the scroll
 * listener triggers. Typed search text also feeds a debounced Rx pipeline that calls the search
 * endpoint directly and rewrites the shared list in getSearchObserver. Both paths share list,
 * mapariReportAdapter, page_no and the filter strings, and every Rx subscription sits in
 * disposable, which onDestroyView clears before dropping the binding.
 */
package com.evnovik.bsoftagri.view.activities.mapari

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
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
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.MapariReportAdapter
import com.evnovik.bsoftagri.databinding.FragmentMapariReportBinding
import com.evnovik.bsoftagri.model.MapariReport
import com.evnovik.bsoftagri.model.MapariReportData
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class MapariReportFragment : Hilt_MapariReportFragment() {
    private var _binding: FragmentMapariReportBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private var isSearch = false
    private lateinit var mLayoutManager: LinearLayoutManager
    private var mapariReportAdapter: MapariReportAdapter? = null
    /**
     * Zero-based page sent with each plain load. refreshList resets it to 0 and the scroll
     * listener increments it, and page 0 decides whether a reply replaces the rows or appends to
     * them.
     */
    var page_no = 0

    internal var pastVisibleItems = 0

    var preferences: Preferences? = null
    internal var strings: Set<String>? = null


    val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"

    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    /**
     * Both dates are kept in the yyyy-MM-dd form sent to the server, start at today, and are each
     * rewritten by their own date picker.
     */
    private var strFromdate = ""
    private var strTodate = ""
    /**
     * Yard value sent to the server, set from the dialog's choice; an empty value means no yard
     * filter.
     */
    var yard = ""
    /**
     * Gates paging. It is false while a next page is being requested, so further scroll events
     * fire no more requests, and it is set true again once a non-empty page is shown.
     */
    private var loading = true
    internal var totalItemCount = 0
    internal var visibleItemCount = 0
    /**
     * Rows currently shown. On page 0 it becomes the same instance the adapter is built with, and
     * search and refresh clear or fill it in place.
     */
    private var list: ArrayList<MapariReport> = arrayListOf()
    /**
     * LiveData of the last plain load, kept so that the next load can detach its observer.
     */
    private var pending: LiveData<MapariReportData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapariReportBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the search and text-change subscriptions but leaves the container usable,
        // so a recreated view can add new ones in onViewCreated.
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Calendar months are zero-based, hence month + 1. %02d pads single digits, so month index
        // 2 and day 7 end the request date with "-03-07".
        strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", (month + 1)) + "-" + String.format(Locale.US, "%02d", day)
        strTodate = year.toString() + "-" + String.format(Locale.US, "%02d", (month + 1)) + "-" + String.format(Locale.US, "%02d", day)
        // The initial display text is not zero-padded (day 7, month index 2 shows 7/3/...), unlike
        // the text the pickers write later.
        binding.etFromDate.setText(day.toString() + "/" + (month + 1) + "/" + year)
        binding.etToDate.setText(day.toString() + "/" + (month + 1) + "/" + year)
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog
                .title(R.string.upbajar)
                .listItemsSingleChoice(R.array.upbajarall) { _, index, text ->
                    binding.etYard.setText(text.toString())
                    // Maps the chosen label to a yard value. The label also set as the default
                    // text maps to an empty yard, and a label that no branch matches leaves yard
                    // unchanged.
                    when (text.toString()) {
                        "सर्व यार्ड" -> yard = ""
                        "नांदगाव" -> yard = "nandgoan"
                        "बोलठाण" -> yard = "bolthan"
                        "वेहेळगांव" -> yard = "vehelgaon"
                        "न्यायडोंगरी" -> yard = "nyaydongari"
                    }
                    // Any new yard restarts from page 0 with the current dates and search text.
                    refreshList()

                }
            dialog.show()
        }
        binding.etFromDate.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            // The picker opens on today rather than on the date already chosen. The callback
            // stores the padded server date, shows dd/MM/yyyy and reloads from page 0.
            val datepickerdialog: DatePickerDialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                binding.etFromDate.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d", (monthOfYear + 1)
                    ) + "/" + year
                )
                refreshList()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

            // If fragmentManager is null, the picker is simply not shown.
            fragmentManager?.let { datepickerdialog.show(it, "Datepickerdialog") }
        }

        binding.etToDate.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            val datepickerdialog: DatePickerDialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                strTodate = year.toString() + "-" + String.format(Locale.US, "%02d", (monthOfYear + 1)) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                binding.etToDate.setText(
                    String.format("%02d", dayOfMonth) + "/" + String.format(
                        "%02d", (monthOfYear + 1)
                    ) + "/" + year
                )
                refreshList()

            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            fragmentManager?.let { datepickerdialog.show(it, "Datepickerdialog") }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { //check for scroll down
                    visibleItemCount = mLayoutManager.getChildCount()
                    totalItemCount = mLayoutManager.getItemCount()
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // Fires when the last adapter row is on screen. With 5 rows visible, the
                        // first at position 5 and 10 items in total, 5 + 5 >= 10 requests the next
                        // page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request, so later onScrolled calls do nothing
                            // until a page arrives.
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no++
                            getMaparireport()
                        }
                    }
                }
            }
        })

        val searchObserver = getSearchObserver()
        // debounce waits for 300 ms of quiet and distinctUntilChanged drops a repeat of the same
        // query. switchMapSingle drops an older search's reply once a newer query arrives.
        disposable.add(publishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapSingle {
                // Each search asks for page 0 with the current filters, and its reply reaches
                // searchObserver on the main thread.
                userViewModel.apiReqHelper.mApi.search_maparireport(getParams(it)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // A failed search is logged and skipped; the next query is still searched.
                    .doOnError { e -> Log.e("e", "onError: " + e.message) }
                    .onErrorResumeNext(Single.never())
            }
            .subscribeWith(searchObserver))
        // Text edits, ignoring the text present at subscription, reach searchTextWatcher after 300
        // ms without further typing.
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith<DisposableObserver<TextViewTextChangeEvent>>(searchTextWatcher())
        )
        // searchObserver is already held through the subject chain's disposable; adding it
        // separately lets clear dispose it as well.
        disposable.add(searchObserver)


        // First load: page 0 of today's records for all yards.
        getMaparireport()
    }

    /**
     * These initializers run at construction, so both are ready before onViewCreated uses them.
     */
    private val disposable = CompositeDisposable()
    private val publishSubject = PublishSubject.create<String>()
    /**
     * Sends one plain page request built from page_no and the current filters, with the search box
     * text trimmed, and shows the progress bar until the LiveData emits.
     */
    private fun getMaparireport() {
        val map = HashMap<String, String>()
        val user = getLoggedInUser()
        // A missing or unreadable stored user sends an empty user_id rather than skipping the
        // request.
        val user_id = user?.user_id ?: ""
        map["user_id"] = user_id
        map["page_no"] = page_no.toString()
        map["from_date"] = strFromdate
        map["to_date"] = strTodate
        map["yard"] = yard
        map["searchkey"] = binding.etSearch.text.toString().trim()
        binding.progressBar?.visibility = View.VISIBLE
        val liveData = userViewModel.postObservableMaparireport(map)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = liveData
        liveData.observe(viewLifecycleOwner, { mapari_report_data: MapariReportData? ->
            binding.progressBar?.visibility = View.GONE
            if (mapari_report_data != null) {
                if (mapari_report_data.list?.isNotEmpty() == true) {
                    // Page 0 builds a fresh adapter over the reply's list and re-enables paging.
                    if (page_no == 0) {
                        list = mapari_report_data.list!!
                        mapariReportAdapter = MapariReportAdapter(requireContext(), mapari_report_data.list!!)
                        binding.recyclerView.adapter = mapariReportAdapter
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE

                        loading = true
                    } else {
                        // Later pages are appended on a subsequent main-thread message, and
                        // loading stays false until that message runs.
                        Handler(Looper.getMainLooper()).post {
                            list.addAll(mapari_report_data.list!!)
                            mapariReportAdapter?.notifyDataSetChanged()
                            loading = true
                        }

                    }

                    // The total comes from the latest reply on either page path; a null or empty
                    // value hides the total row.
                    if (mapari_report_data.total_count.isNullOrEmpty()) {
                        binding.llTotal.visibility = View.GONE

                    } else {
                        binding.llTotal.visibility = View.VISIBLE
                        binding.tvTotal.text = mapari_report_data.total_count
                    }

                } else {
                    // An empty page after page 0 leaves the shown rows alone and keeps loading
                    // false. Scrolling then triggers no further pages until a page-0 load returns
                    // rows.
                    if (page_no == 0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.GONE
                    }
                }
            } else {
                // A null reply is handled like an empty one: only page 0 shows the error view.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            }
        })

    }

    /**
     * Replaces the contents of list with each search reply, so an empty reply clears it. It then
     * updates the total and notifies the adapter, or creates an adapter over list if none exists
     * yet.
     */
    private fun getSearchObserver(): DisposableObserver<MapariReportData> {
        return object : DisposableObserver<MapariReportData>() {
            override fun onNext(response: MapariReportData) {
                list.clear()
                if (response.list?.isNotEmpty() == true) {
                    list.addAll(response.list!!)
                }
                if (response.total_count.isNullOrEmpty()) {
                    binding.llTotal.visibility = View.GONE

                } else {
                    binding.llTotal.visibility = View.VISIBLE
                    binding.tvTotal.text = response.total_count
                }

                if (mapariReportAdapter != null) {
                    mapariReportAdapter!!.notifyDataSetChanged()
                } else {
                    mapariReportAdapter = MapariReportAdapter(requireContext(),list)
                    binding.recyclerView.adapter = mapariReportAdapter
                }
            }

            /**
             * Failed search calls are skipped upstream, so only a failure of the chain itself
             * lands here, and it ends the subscription; later queries are then not searched.
             */
            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
                e.printStackTrace()
            }

            override fun onComplete() {
                Log.e("e", "oncomplete")
            }
        }
    }

    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        return object : DisposableObserver<TextViewTextChangeEvent>() {
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())
                // Clearing the box turns search off and reloads page 0 without a search key.
                if (textViewTextChangeEvent.text().toString().length == 0) {
                    isSearch = false
                    refreshList()
                } else {
                    isSearch = true
                    // Non-empty text goes both to the search pipeline and, through refreshList, to
                    // a plain page-0 load that sends the same text as searchkey.
                    publishSubject.onNext(textViewTextChangeEvent.text().toString())
                    refreshList()
                }
            }

            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
            }

            override fun onComplete() {}
        }

    }

    /**
     * Restarts the plain list: page 0, rows cleared on screen at once, then a new request with the
     * current filters.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        mapariReportAdapter?.notifyDataSetChanged()
        getMaparireport()
    }

    /**
     * Uses the same filters as a plain load, but with the given query and a fixed page "0", so
     * search requests carry no other page.
     */
    private fun getParams(query: String): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["searchkey"] = query
        val user = getLoggedInUser()
        val user_id = user?.user_id ?: ""
        map["user_id"] = user_id
        map["page_no"] = "0"
        map["from_date"] = strFromdate
        map["to_date"] = strTodate
        map["yard"] = yard
        return map
    }

    private fun getStringSet(key: String?, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    private fun getString(key: String?, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }

    /**
     * Reads the stored user JSON from default shared preferences. A missing or empty value gives
     * null; otherwise Gson parses it into UserData.
     */
    fun getLoggedInUser(): UserData? {
        val user_string = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(user_string)) Gson().fromJson(user_string, UserData::class.java) else null
    }
}
