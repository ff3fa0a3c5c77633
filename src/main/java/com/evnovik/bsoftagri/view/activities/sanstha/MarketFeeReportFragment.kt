/*
 * Shows a paged market fee report for a date range, a yard and an optional search text, with fee,
 * jama and baki totals below the rows. onViewCreated sets the default range, wires the yard
 * dialog, the two date pickers, a scroll listener for paging and two Rx search pipelines, then
 * asks for page 0. getMarketfeereport sends the current filters through the view model. On page 0
 * it replaces the shared list and builds a new adapter; on later pages it appends to the list. The
 * search observer refills the same list in place. page_no, loading, list and the adapter are
 * shared by all these paths, and refreshList resets them before a new page-0 request.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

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
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.MarketFeeReportAdapter
import com.evnovik.bsoftagri.databinding.FragmentMarketfeeReportBinding
import com.evnovik.bsoftagri.model.MarketFeeReport
import com.evnovik.bsoftagri.model.MarketFeeReportData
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
import java.util.concurrent.TimeUnit
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class MarketFeeReportFragment : Hilt_MarketFeeReportFragment() {

    private var _binding: FragmentMarketfeeReportBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    var preferences: Preferences? = null
    /**
     * Zero-based page of the paged request. On page 0 the reply replaces the rows; higher pages
     * append. Scrolling raises it, and refreshList and the date pickers set it back to 0.
     */
    var page_no = 0

    internal var strings: MutableSet<String>? = null
    var isFromToDateSet = false

    val userViewModel: UserViewModel by viewModels()

    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    /**
     * Gate for next-page requests. The scroll listener asks for more only while this is true and
     * sets it false at once, so one page is fetched at a time; a reply with rows sets it back to
     * true.
     */
    private var loading = true
    private var marketFeeReportAdapter: MarketFeeReportAdapter? = null
    /**
     * LiveData of the latest paged request, kept so that the next request can stop observing it.
     */
    private var pending: LiveData<MarketFeeReportData>? = null
    /**
     * Backs the adapter. A page-0 reply swaps in the reply's list and a new adapter. Later pages,
     * refreshList and the search observer change it in place and notify the adapter.
     */
    private var list = ArrayList<MarketFeeReport>()
    private val disposable = CompositeDisposable()
    private var isSearch = false
    /**
     * Carries non-empty search text from the text watcher into the search pipeline built in
     * onViewCreated.
     */
    private val publishSubject = PublishSubject.create<String>()
    private lateinit var mLayoutManager: LinearLayoutManager
    internal var pastVisibleItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    /**
     * Yard code sent to the server; empty when all yards are chosen.
     */
    private var yard = ""
    /**
     * Range ends in yyyy-MM-dd form for requests; the text fields show day/month/year instead.
     */
    private var strFromdate = ""
    private var strTodate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketfeeReportBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search and text-change subscriptions end with the view; onViewCreated makes new ones.
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //activity layout manager for recycler view
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        //get today date month
        var c = Calendar.getInstance()
        // Calendar months are zero-based, so APRIL is 3. Before April the year steps back one, so
        // the range starts on 1 April of the previous calendar year; from April on it starts on 1
        // April of this year.
        var month = c.get(Calendar.MONTH)

        if (month < Calendar.APRIL) {
            c.add(Calendar.YEAR, -1)
        }

        //from date
        var year = c.get(Calendar.YEAR)
        var month1 = String.format(Locale.US, "%02d", 4)
        var day = String.format(Locale.US, "%02d", 1)
        strFromdate = year.toString() + "-" + month1 + "-" + day
        binding.etFromDate.setText("1/4/$year")

        c = Calendar.getInstance()
        val date = c.get(Calendar.DATE)
        month = c.get(Calendar.MONTH)
        year = c.get(Calendar.YEAR)

        //to date
        month1 = String.format(Locale.US, "%02d", month + 1)
        day = String.format(Locale.US, "%02d", date)
        strTodate = year.toString() + "-" + month1 + "-" + day
        // Example: on the 5th of January, strTodate gets month 01 and day 05. The field shows 5/1
        // and the year unpadded, unlike the 05/01 form the date pickers write.
        binding.etToDate.setText((day.toInt()).toString() + "/" + (month + 1) + "/" + year)

        //yard
        binding.etYard.setText("सर्व यार्ड")

        binding.etYard.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.upbajar)
            // The chosen label is matched against fixed strings to pick the yard code, and a label
            // that matches none leaves yard unchanged. Any pick reloads from page 0 through
            // refreshList.
            dialog.listItemsSingleChoice(
                R.array.upbajarall,
                initialSelection = 0,
                selection = { dialog, index, text ->
                    binding.etYard.setText(text.toString())
                    when (text.toString()) {
                        "बोलठाण" -> {
                            yard = "bolthan"
                        }
                        "नांदगाव" -> {
                            yard = "nandgoan"
                        }
                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }
                        "सर्व यार्ड" -> {
                            yard = ""
                        }
                    }
                    refreshList()
                }
            )
            dialog.show()
        }

        binding.etFromDate.setOnClickListener {
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)

            // The picker opens on today, not on the current from date. On pick, the request date
            // is zero-padded with Locale.US and the adapter is dropped so the list shows empty.
            // Page 0 is then fetched with the new range.
            val dpd = DatePickerDialog.newInstance(
                { view,
                  year,
                  monthOfYear,
                  dayOfMonth ->

                    val monthPart = String.format(Locale.US, "%02d", monthOfYear + 1)
                    val dayPart = String.format(Locale.US, "%02d", dayOfMonth)
                    strFromdate = "$year-$monthPart-$dayPart"
                    val shownDay = String.format("%02d", dayOfMonth)
                    val shownMonth = String.format("%02d", monthOfYear + 1)
                    val date = "$shownDay/$shownMonth/$year"

                    binding.etFromDate.setText(date)
                    binding.recyclerView.adapter = null
                    page_no = 0
                    getMarketfeereport()

                }, mYear, mMonth, mDay
            )
            // The dialog is shown only when fragmentManager is not null; otherwise the tap does
            // nothing.
            fragmentManager?.let { dpd.show(it, "Datepickerdialog") }
        }

        binding.etToDate.setOnClickListener {
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR)
            val mMonth = c.get(Calendar.MONTH)
            val mDay = c.get(Calendar.DAY_OF_MONTH)

            // Works like the from-date picker, but sets the end of the range.
            val dpd = DatePickerDialog.newInstance(
                { view,
                  year,
                  monthOfYear,
                  dayOfMonth ->

                    val monthPart = String.format(Locale.US, "%02d", monthOfYear + 1)
                    val dayPart = String.format(Locale.US, "%02d", dayOfMonth)
                    strTodate = "$year-$monthPart-$dayPart"
                    val shownDay = String.format("%02d", dayOfMonth)
                    val shownMonth = String.format("%02d", monthOfYear + 1)
                    val date = "$shownDay/$shownMonth/$year"

                    binding.etToDate.setText(date)
                    binding.recyclerView.adapter = null
                    page_no = 0
                    getMarketfeereport()

                }, mYear, mMonth, mDay
            )
            fragmentManager?.let { dpd.show(it, "Datepickerdialog") }
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) { //check for scroll down
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    Log.v("...", "Last Item Wow !")
                    if (loading) {
                        // Example: with 10 rows on screen, the first at position 40 and 50 rows in
                        // all, 10 + 40 >= 50, so page_no goes up and the next page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            page_no++
                            getMarketfeereport()
                        }
                    }
                }
            }
        })

        val searchObserver = getSearchObserver()
        disposable.add(
            publishSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapSingle { query ->
                    return@switchMapSingle userViewModel.apiReqHelper.mApi
                        .search_marketfeereport(getParams(query))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // A failed search is logged and skipped; the next query is still searched.
                        .doOnError { e -> Log.e("e", "onError: " + e.message) }
                        .onErrorResumeNext(Single.never())
                }
                .subscribeWith(searchObserver)
        )

        // RxBinding must subscribe on the main thread. debounce then emits on a computation
        // thread, so observeOn moves each event back to the main thread before the watcher touches
        // views. The initial field text is skipped, so setup runs no search.
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchTextWatcher()))

        disposable.add(searchObserver)

        // The first load uses the default range, all yards and an empty search key.
        getMarketfeereport()


    }

    private fun getMarketfeereport() {
        // Unlike getParams, this sends the current page_no and reads the search key straight from
        // the field, so paging keeps the active search.
        val params: HashMap<String, String> = java.util.HashMap()

        // With no stored user, the id is sent as an empty string.
        params["user_id"] = getLoggedInUser()?.user_id ?: ""
        params["page_no"] = page_no.toString()
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["yard"] = yard
        params["searchkey"] = binding.etSearch.text.toString().trim()

        binding.progressBar?.visibility = View.VISIBLE
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = userViewModel.postObservableMarketfeereport(params)
        pending!!.observe(
            viewLifecycleOwner
        ) { response ->
            binding.progressBar?.visibility = View.GONE
            // A null or empty reply on page 0 shows the error view. On a later page it leaves the
            // rows as they are, and because loading stays false, the scroll listener requests no
            // more pages until a page-0 reply with rows sets it true again.
            if (response == null || response.list.isNullOrEmpty()) {
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            } else {
                if (page_no == 0) {
                    // The adapter is built on this same list object, so later in-place changes to
                    // list show through it.
                    list = response.list
                    marketFeeReportAdapter = MarketFeeReportAdapter(
                        requireContext(),
                        list
                    )
                    binding.recyclerView.adapter = marketFeeReportAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    loading = true
                } else {
                    // The append is posted as a later main-thread message, and loading turns true
                    // only after the rows are added, so no further page can be requested before
                    // then.
                    Handler(Looper.getMainLooper())
                        .post {
                            list.addAll(response.list)
                            marketFeeReportAdapter?.notifyDataSetChanged()
                            loading = true
                        }
                }

                // Totals come from each reply that has rows, so a later page replaces the totals
                // shown.
                binding.llTotal.visibility = View.VISIBLE
                binding.tvTotal.text = response.final_total_fees
                binding.tvTotalJama.text = response.final_total_jma
                binding.tvTotalBaki.text = response.final_total_baki

            }
        }
    }

    private fun getSearchObserver(): DisposableObserver<MarketFeeReportData> {
        return object : DisposableObserver<MarketFeeReportData>() {
            override fun onNext(response: MarketFeeReportData) {
                // Search results replace the rows in place rather than appending. An empty result
                // empties the list and hides the totals, but unlike the paged path it leaves the
                // error view as it is.
                list.clear()
                if (response.list.isNullOrEmpty()) {
                    binding.llTotal.visibility = View.GONE
                } else {
                    list.addAll(response.list)
                    binding.llTotal.visibility = View.VISIBLE
                    binding.tvTotal.text = response.final_total_fees
                    binding.tvTotalJama.text = response.final_total_jma
                    binding.tvTotalBaki.text = response.final_total_baki
                }
                // If no adapter exists yet, one is created on the shared list.
                marketFeeReportAdapter?.notifyDataSetChanged() ?: kotlin.run {
                    marketFeeReportAdapter = MarketFeeReportAdapter(
                        requireContext(),
                        list
                    )
                    binding.recyclerView.adapter = marketFeeReportAdapter
                }
            }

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
                // Clearing the field reloads the unfiltered first page. Non-empty text feeds the
                // search pipeline and also reloads page 0 through the paged request, which sends
                // the field text too, so both replies update the same list.
                if (textViewTextChangeEvent.text().length == 0) {
                    isSearch = false
                    refreshList()
                } else {
                    isSearch = true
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
     * Paging restarts at 0 and the shared list is emptied before the request. The adapter still
     * holds that list, so it is told at once that its rows are gone.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        marketFeeReportAdapter?.notifyDataSetChanged()
        getMarketfeereport()
    }

    private fun getParams(query: String): Map<String, String> {
        val params: MutableMap<String, String> = java.util.HashMap()
        params["searchkey"] = query
        params["user_id"] = getLoggedInUser()?.user_id ?: ""
        // Searches always request page 0; page_no is neither read nor changed here.
        params["page_no"] = "0"
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["yard"] = yard
        return params
    }

    private fun getStringSet(
        key: String,
        deflt: MutableSet<String>?
    ): MutableSet<String>? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return preferences.getStringSet(
            key,
            deflt
        )
    }

    /**
     * Reads from default shared preferences and returns deflt when the key is absent.
     */
    private fun getString(key: String, deflt: String?): String? {
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return preferences.getString(key, deflt)
    }

    /**
     * Reads the stored user as JSON from default shared preferences and parses it with Gson; a
     * missing or empty value gives null.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) {
            val gson = Gson()
            gson.fromJson(
                json,
                UserData::class.java
            )
        } else null
    }

}
