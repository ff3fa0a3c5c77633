/*
 * Shows a paged, searchable list of records for a date range in one of two tabs, with the data
 * coming from UserViewModel. Tab changes, picked dates and edits to the search box all reset to
 * page 0 through loadTabData, which calls getAwakList for the first tab or getJawakList for the
 * second. Scrolling to the end requests the next page. Each request replaces the one held in
 * pending, and its reply either builds a new adapter (page 0) or appends to list (later pages).
 * Non-empty search text also goes through a debounced PublishSubject to the search endpoints,
 * whose reply overwrites list in place.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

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
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.adapters.AwakJawakListAdapter
import com.evnovik.bsoftagri.databinding.FragmentAwakJawakBinding
import com.evnovik.bsoftagri.model.AwakJawak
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

/**
 * Hilt injects this fragment. userViewModel comes from viewModels(), so it is scoped to this
 * fragment instance.
 */
@AndroidEntryPoint(Fragment::class)
class AwakJawakFragment : Hilt_AwakJawakFragment() {

    private var _binding: FragmentAwakJawakBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws
     * NullPointerException through the !!.
     */
    private val binding get() = _binding!!

    /**
     * Its post methods serve the paged loads, and its apiReqHelper.mApi serves the search calls.
     */
    val userViewModel: UserViewModel by viewModels()
    var preferences: Preferences? = null
    var awakJawakListAdapter: AwakJawakListAdapter? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Request dates in yyyy-MM-dd form with a zero-padded month and day. They are kept apart from
     * the d/M/yyyy text shown in the date fields, and every list and search request reads them.
     */
    private var strFromdate = ""
    private var strTodate = ""
    internal var strings: Set<String>? = null
    /**
     * Zero-based page index sent as page_no. A value of 0 means the reply replaces the list, and
     * any higher value means it is appended.
     */
    var page_no: Int = 0
    internal var pastVisibleItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    /**
     * Set to false when a next-page request goes out, and set back to true only after a non-empty
     * reply. This way the scroll listener asks for one page at a time. An empty later page leaves
     * it false.
     */
    private var loading = true
    private lateinit var mLayoutManager: LinearLayoutManager
    private var list = ArrayList<AwakJawak>()
    /**
     * LiveData of the list request currently awaited, from either tab. getAwakList and
     * getJawakList remove its observers before replacing it.
     */
    private var pending: LiveData<ArrayList<AwakJawak>>? = null

    private val disposable = CompositeDisposable()
    private val publishSubject = PublishSubject.create<String>()
    private var isSearch = false
    /**
     * 0 for the first tab and 1 for the second. It picks the endpoint for paging and for search.
     */
    private var tabPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAwakJawakBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search and text-change subscriptions end with the view; onViewCreated makes new ones.
        disposable.clear()
        // From here on, binding throws until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.recyclerView.layoutManager = mLayoutManager

        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Calendar.MONTH is zero-based, so one is added: month index 2 and day 5 become "03" and
        // "05". Locale.US keeps the digits ASCII whatever the device locale is.
        strFromdate = "$year-${String.format(Locale.US, "%02d", month + 1)}-${String.format(Locale.US, "%02d", day)}"
        strTodate = "$year-${String.format(Locale.US, "%02d", month + 1)}-${String.format(Locale.US, "%02d", day)}"
        // Both fields start at today, so the first load covers a single day. The initial text is
        // unpadded (5/3/…), while a picked date is padded (05/03/…).
        binding.etFromDate.setText("$day/${month + 1}/$year")
        binding.etToDate.setText("$day/${month + 1}/$year")
        binding.tabLayout.visibility = View.VISIBLE
        // Passing true selects the first tab now, before the listener below is added, so no
        // callback fires for it.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("आवक"), true
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("जावक")
        )
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                tabPosition = tab.position
                loadTabData(tab.position)
            }

            // Reselecting the current tab also resets to page 0 and reloads.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                loadTabData(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })


        binding.etFromDate.setOnClickListener {
            val fromDate = Calendar.getInstance()
            // The picker always opens on today's date, not on the date chosen before. Picking a
            // date rewrites strFromdate and the field, then reloads the current tab from page 0.
            val dialog = DatePickerDialog.newInstance({ view1, year1, monthOfYear, dayOfMonth ->
                strFromdate = "$year1-${String.format(Locale.US, "%02d", monthOfYear + 1)}-${
                    String.format(
                        Locale.US, "%02d",
                        dayOfMonth
                    )
                }"
                binding.etFromDate.setText("${String.format("%02d", dayOfMonth)}/${
                    String.format(
                        "%02d",
                        monthOfYear + 1
                    )
                }/$year1")

                loadTabData(tabPosition)

            }, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(
                Calendar.DAY_OF_MONTH
            )
            )
            // The dialog is shown only while fragmentManager is non-null, that is, while the
            // fragment is attached.
            fragmentManager?.let { it1 -> dialog.show(it1, "Datepickerdialog") }

        }
        binding.etToDate.setOnClickListener {
            val toDate = Calendar.getInstance()
            // Same flow as the from-date picker, but it writes strTodate and etToDate.
            val dialog = DatePickerDialog.newInstance({ view1, year1, monthOfYear, dayOfMonth ->
                strTodate = "$year1-${String.format(Locale.US, "%02d", monthOfYear + 1)}-${
                    String.format(
                        Locale.US, "%02d",
                        dayOfMonth
                    )
                }"
                binding.etToDate.setText("${String.format("%02d", dayOfMonth)}/${
                    String.format(
                        "%02d",
                        monthOfYear + 1
                    )
                }/$year1")
                loadTabData(tabPosition)
            }, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH)
            )
            fragmentManager?.let { it1 -> dialog.show(it1, "Datepickerdialog") }

        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. Example: 8 children on screen, the first visible at
                // position 12 and 20 items in total gives 8 + 12 >= 20, so page_no becomes 1 and
                // the current tab's next page is requested.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no++
                            if (tabPosition == 0) getAwakList() else getJawakList()
                        }
                    }
                }
            }
        })
        val searchObserver = getSearchObserver()
        // Waits for 300 ms without a new query, and drops a query equal to the previous one,
        // before searching.
        val observable = publishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
        // switchMapSingle discards the reply of a search still running when a newer query arrives.
        // The endpoint is chosen by tabPosition at the moment each query is mapped.
        disposable.add(
            observable
                .switchMapSingle { query ->

                    (if (tabPosition == 0) {
                        userViewModel.apiReqHelper.mApi.search_awaklist(getParams(query))
                    } else {
                        userViewModel.apiReqHelper.mApi.search_javaklist(getParams(query))
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        // A failed search is logged and skipped; the next query is still searched.
                        .doOnError { e -> Log.e("e", "onError: " + e.message) }
                        .onErrorResumeNext(Single.never())
                }
                .subscribeWith(searchObserver)
        )
        //add the search text watcher to disposable
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchTextWatcher())
        )
        //add the search observer to disposable
        disposable.add(searchObserver)
        // First load: page 0 of the first tab, matching the tab selected above without a listener
        // callback.
        getAwakList()

    }

    /**
     * Resets to page 0 with an empty list, then requests the chosen tab. Positions other than 0
     * and 1 do nothing.
     */
    private fun loadTabData(pos: Int) {
        when (pos) {
            0 -> {
                list.clear()
                awakJawakListAdapter?.notifyDataSetChanged()
                page_no = 0
                getAwakList()
            }
            1 -> {
                list.clear()
                awakJawakListAdapter?.notifyDataSetChanged()
                page_no = 0
                getJawakList()
            }
        }
    }


    /**
     * Requests one page of the first tab using the current dates, user and trimmed search text.
     * user_id is an empty string when no user is stored.
     */
    private fun getAwakList() {
        val params = HashMap<String, String>()
        params.put("from_date", strFromdate)
        params.put("to_date", strTodate)
        params.put("user_id", getLoggedInUser()?.user_id ?: "")
        params.put("page_no", page_no.toString())
        params.put("searchkey", binding.etSearch.text.toString().trim())

        // Each call observes a fresh LiveData tied to the view lifecycle, so results stop arriving
        // after onDestroyView. A newer request (either tab) replaces one still pending, whose late
        // reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = userViewModel.postObservableAwaklist(params)
        pending!!.observe(viewLifecycleOwner) {
            binding.llAwak.visibility = View.VISIBLE
            binding.llJawak.visibility = View.GONE
            // A non-empty page 0 builds a new adapter over the same ArrayList that is now held in
            // list, so later pages append to that object. An empty page 0 hides the list and shows
            // tvError, while an empty later page changes nothing.
            if (!it.isNullOrEmpty()) {
                if (page_no == 0) {
                    list = it
                    awakJawakListAdapter = AwakJawakListAdapter(requireContext(), it, true)
                    binding.recyclerView.adapter = awakJawakListAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    loading = true
                } else {
                    // The append and the reset of loading run in a later main-thread message
                    // rather than inside this callback.
                    Handler(Looper.getMainLooper()).post(Runnable {
                        list.addAll(it)
                        awakJawakListAdapter?.notifyDataSetChanged()
                        loading = true
                    })
                }
            } else {
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Mirrors getAwakList for the second tab. It calls postObservableJavaklist, shows llJawak
     * instead of llAwak, and passes false to the adapter.
     */
    private fun getJawakList() {
        val params = HashMap<String, String>()
        params.put("from_date", strFromdate)
        params.put("to_date", strTodate)
        params.put("page_no", page_no.toString())
        params.put("user_id", getLoggedInUser()?.user_id ?: "")
        params.put("searchkey", binding.etSearch.text.toString().trim())

        pending?.removeObservers(viewLifecycleOwner)
        pending = userViewModel.postObservableJavaklist(params)
        pending!!.observe(viewLifecycleOwner) {
            binding.llAwak.visibility = View.GONE
            binding.llJawak.visibility = View.VISIBLE
            if (!it.isNullOrEmpty()) {
                if (page_no == 0) {
                    list = it
                    awakJawakListAdapter = AwakJawakListAdapter(requireContext(), it, false)
                    binding.recyclerView.adapter = awakJawakListAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    loading = true
                } else {
                    Handler(Looper.getMainLooper()).post(Runnable {
                        list.addAll(it)
                        awakJawakListAdapter?.notifyDataSetChanged()
                        loading = true
                    })

                }
            } else {
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Receives search replies on the main thread and overwrites list in place. If no adapter
     * exists yet, it creates one over list with the flag false, whichever tab is active. Errors in
     * the search chain are absorbed before they reach this observer, so its onError only logs.
     */
    private fun getSearchObserver(): DisposableObserver<ArrayList<AwakJawak>> {
        return object : DisposableObserver<ArrayList<AwakJawak>>() {
            override fun onComplete() {
                Log.e("e", "oncomplete")
            }

            override fun onNext(response: ArrayList<AwakJawak>) {
                list.clear()
                list.addAll(response)
                if (awakJawakListAdapter != null) {
                    awakJawakListAdapter?.notifyDataSetChanged()
                } else {
                    awakJawakListAdapter =
                        AwakJawakListAdapter(requireContext(), list, false)
                    binding.recyclerView.adapter = awakJawakListAdapter
                }

            }

            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
                e.printStackTrace()
            }
        }
    }

    //search watcher

    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        // Handles each debounced edit of etSearch, skipping the text present at subscription.
        // Every edit, empty or not, reloads page 0 of the current tab with the box text as
        // searchkey. Non-empty text is also pushed to publishSubject for the search endpoint.
        return object : DisposableObserver<TextViewTextChangeEvent>() {
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())
                if (textViewTextChangeEvent.text().toString()
                        .isEmpty()
                ) {
                    isSearch = false
                    refreshList()

                } else {
                    isSearch = true
                    publishSubject.onNext(
                        textViewTextChangeEvent.text().toString()

                    )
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
     * Called by the search watcher on every edit. loadTabData repeats the same reset before it
     * loads.
     */
    fun refreshList() {
        //reset page number
        page_no = 0
        //clear list
        list.clear()
        //fetch new data
        loadTabData(tabPosition)
    }

    /**
     * Search parameters always ask for page 0 with the current dates and user. The searchkey is
     * the query as emitted, not trimmed, unlike the paged requests.
     */
    private fun getParams(query: String): Map<String, String> {
        val map = HashMap<String, String>()
        map.put("searchkey", query)
        map.put("user_id", getLoggedInUser()?.user_id ?: "")
        map.put("page_no", "0")
        map.put("from_date", strFromdate)
        map.put("to_date", strTodate)

        return map
    }

    /**
     * Convenience method to get a StringSet from the default SharedPreferences
     * @param key The key to lookup in the shared preferences
     * @param def A default value to return if the key doesn't exist.
     * @return A set of strings from the shared preferences.
     */
    private fun getStringSet(key: String?, def: Set<String?>?): Set<String?>? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return preferences.getStringSet(key, def)
    }

    /**
     * Convenience method to get a String from the default SharedPreferences
     * @param key The key to lookup in the shared preferences
     * @param def A default value to return if the key doesn't exist.
     * @return A string from the shared preferences.
     */
    private fun getString(key: String?, def: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return preferences.getString(key, def)
    }


    /**
     * Gets the current [UserData].
     *
     * @return The current [UserData] or null.
     */
    fun getLoggedInUser(): UserData? {
        // Reads the stored user as JSON. A null or empty value gives null; otherwise Gson parses
        // it, and malformed JSON makes fromJson throw.
        val json =
            getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) {
            Gson().fromJson(json, UserData::class.java)
        } else null
    }
}
