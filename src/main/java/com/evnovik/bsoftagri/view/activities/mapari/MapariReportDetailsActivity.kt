/*
 * Shows a paged, filterable list of single report entries for the report passed in the intent
 * under "mapariReport". Every filter change (yard, crop, from or to date, search text) goes
 * through refreshList, which resets to page 0, empties the shared list and calls getMaparireport.
 * Scrolling to the end raises page_no and calls getMaparireport again. The loading flag stops
 * scrolling from asking for another page until the last one arrives. Search text also feeds a
 * debounced Rx pipeline whose replies replace the list through getSearchObserver, and every Rx
 * subscription lives in one CompositeDisposable cleared in onDestroy.
 */
package com.evnovik.bsoftagri.view.activities.mapari

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.MapariReportDetailsAdapter
import com.evnovik.bsoftagri.databinding.ActivityMapariReportDetailsBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.MapariReport
import com.evnovik.bsoftagri.model.MapariReportSingle
import com.evnovik.bsoftagri.model.MapariReportSingleData
import com.evnovik.bsoftagri.utils.Utils
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class MapariReportDetailsActivity : Hilt_MapariReportDetailsActivity() {
    lateinit var binding : ActivityMapariReportDetailsBinding
    private var mapariReport: MapariReport? = null
    private var mapariReportDetailsAdapter: MapariReportDetailsAdapter? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Zero-based page number sent with each request; at 0 the reply replaces the list and the
     * adapter, above 0 it is appended.
     */
    var page_no = 0
    /**
     * These three counters are refreshed from the layout manager on every downward scroll and only
     * feed the end-of-list check.
     */
    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    private var isSearch = false
    /**
     * Both dates are kept as yyyy-MM-dd with zero padding and start as today, so the first load
     * covers a single day.
     */
    private var strFromdate = ""
    private var strTodate=""
    val userViewModel: UserViewModel by viewModels()

    /**
     * An empty yard or shetmal is still sent as an empty string and matches the initial "all"
     * labels set in onCreate.
     */
    var yard=""
    var shetmal=""

    /**
     * True while another page may be requested; set false when a page is requested and true again
     * once a non-empty page is shown.
     */
    private var loading = true
    /**
     * Shared by page results, search results and the adapter, so every change to it is followed by
     * a notify or a new adapter.
     */
    private var list= ArrayList<MapariReportSingle>()
    private var pending: LiveData<MapariReportSingleData>? = null
    private val disposable = CompositeDisposable()
    /**
     * Carries non-empty search text into the debounced search pipeline built in onCreate.
     */
    private val publishSubject = PublishSubject.create<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMapariReportDetailsBinding.inflate(layoutInflater)
        val viewToolbar =
            ToolbarBinding.bind(binding.root)

        setContentView(binding.root)

        // May be null, in which case mapari_id is sent as an empty string and the toolbar title is
        // null.
        mapariReport = intent.getParcelableExtra("mapariReport")

        setSupportActionBar(viewToolbar.toolbar)

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        viewToolbar.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        viewToolbar.toolbar.title= mapariReport?.name

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false

        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Calendar months are zero-based, so MONTH 2 with day 5 gives "03" and "05" after the +1
        // and padding.
        strFromdate = year.toString() + "-" + String.format(Locale.US, "%02d", month+1) + "-" + String.format(Locale.US, "%02d", day)
        strTodate = year.toString() + "-" + String.format(Locale.US, "%02d",  month+1) + "-" + String.format(Locale.US, "%02d", day)
        // Shown text starts unpadded (5/3/…) while dates picked later are shown padded (05/03/…).
        binding.etFromDate.setText(day.toString() + "/" + (month+1) + "/" + year)
        binding.etToDate.setText(day.toString() + "/" + (month+1) + "/" + year)


        binding.etYard.setText("सर्व यार्ड")
        binding.etShetmal.setText("शेतमाल")
        yard=""
        shetmal=""

        binding.etYard.setOnClickListener {
            MaterialDialog(this).show {
                title(R.string.upbajar)
                listItemsSingleChoice(
                    R.array.upbajarall

                ) { dialog, index, text ->
                    binding.etYard.setText(text.toString())

                    // Each picked label is mapped to the yard code sent to the server; a label not
                    // listed here leaves yard as it was, but the list is still refreshed.
                    when (text.toString()) {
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
                        "बोलठाण" -> {
                        yard = "bolthan"
                        }
                    }
                    // Any yard choice restarts paging from page 0 with the new filter.
                    refreshList()

                }
            }
        }

        binding.etShetmal.setOnClickListener {
            // Taps do nothing until getCroplist has delivered at least one crop.
            if (cropList.size > 0) {
                val list = java.util.ArrayList<String>()
                list.add("शेतमाल")

                for (crop in cropList) {
                    // A crop with a null name throws here.
                    list.add(crop.crop_name!!)
                }
                MaterialDialog(this).show {
                    title(R.string.upbajar)
                    listItemsSingleChoice(items = list

                    ) { dialog, index, text ->
                        binding.etShetmal.setText(text.toString())

                        // The placeholder entry clears the crop filter; any other pick takes that
                        // crop's crid.
                        if (text.toString() == "शेतमाल") {
                            shetmal = ""
                        } else {
                            // the first list entry is the "all crops" item, so crops start at index 1
                            shetmal = cropList.get(index - 1).crid!!
                        }
                        refreshList()

                    }
                }
            }
        }

        binding.etFromDate.setOnClickListener(View.OnClickListener {
            val now = Calendar.getInstance()
            // The picker always opens on today, not on the date chosen before.
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val month = String.format(Locale.US, "%02d", monthOfYear+1)
                    val day = String.format(Locale.US, "%02d", dayOfMonth)
                    // For monthOfYear 0 and dayOfMonth 7 this stores "…-01-07"; the +1 turns the
                    // zero-based month into a calendar month.
                    strFromdate = "$year-$month-$day"
                    // Display padding uses the default locale, while the request date is padded
                    // with Locale.US.
                    val day1 = String.format("%02d",  dayOfMonth)
                    val month1 = String.format("%02d",monthOfYear+1)
                    val date = "$day1/$month1/$year"
                    binding.etFromDate.setText(date)
                    refreshList()
                },
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Initial day selection
            )
            dpd.show(supportFragmentManager, "Datepickerdialog")
        })

        binding.etToDate.setOnClickListener(View.OnClickListener {
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val month = String.format(Locale.US, "%02d", monthOfYear+1)
                    val day = String.format(Locale.US, "%02d", dayOfMonth)
                    // Same format as the from date; the chosen range is sent as picked and the
                    // list reloads from page 0.
                    strTodate = "$year-$month-$day"
                    val day1 = String.format("%02d",  dayOfMonth)
                    val month1 = String.format("%02d",monthOfYear+1)
                    val date = "$day1/$month1/$year"
                    binding.etToDate.setText(date)
                    refreshList()
                },
                now[Calendar.YEAR],  // Initial year selection
                now[Calendar.MONTH],  // Initial month selection
                now[Calendar.DAY_OF_MONTH] // Initial day selection
            )
            dpd.show(supportFragmentManager, "Datepickerdialog")
        })


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) {
                    // Recycler view scrolling downwards...
                    // this if statement detects reaching the end of available items...
                            visibleItemCount = mLayoutManager.childCount
                            totalItemCount = mLayoutManager.itemCount
                            pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                            if (loading) {
                                // With 6 rows on screen, the first visible at position 14 and 20
                                // items in all, 6 + 14 >= 20, so the next page is requested.
                                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                    loading = false
                                    Log.v("...", "Last Item Wow !")
                                    // Do pagination.. i.e. fetch the next page from the server...
                                            page_no++
                                    getMaparireport()
                                }
                            }

                }
            }
        })

        val searchObserver = getSearchObserver()

        // Queries are debounced by 300 ms and identical consecutive queries are dropped before
        // hitting the search endpoint.
        disposable.add(publishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapSingle<MapariReportSingleData> {query ->
                userViewModel.apiReqHelper.mApi
                    .search_maparireport_single(getParams(query))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A failed search is logged and skipped; the next query is still searched.
                    .doOnError { e -> Log.e("e", "onError: " + e.message) }
                    .onErrorResumeNext(Single.never())
            }
            .subscribeWith<DisposableObserver<MapariReportSingleData>>(searchObserver))

        // Text changes are debounced by 300 ms; skipInitialValue keeps the empty startup text from
        // firing a refresh.
        disposable.add(RxTextView.textChangeEvents(binding.etSearch)
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(searchTextWatcher()))

        // Registers the search observer with the composite so onDestroy disposes it as well.
        disposable.add(searchObserver)

        // The first page and the crop list are requested together; crop picking stays idle until
        // the crop reply arrives.
        getMaparireport()
        getCroplist()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the search pipeline and the text-change subscription so no callbacks
        // reach the destroyed views.
        disposable.clear()
    }

    private fun getMaparireport() {
        // Request keys match getParams, but the page and search key come from the current state
        // and the search box.
        val map= HashMap<String,String>()
        map["mapari_id"]=if(mapariReport !=null) mapariReport?.mapariId ?: "" else ""
        map["page_no"]=this.page_no.toString()
        map["from_date"]=strFromdate
        map["to_date"]=strTodate
        map["yard"]=yard
        map["crop_id"]=shetmal
        map["searchkey"]=binding.etSearch.text.toString().trim()
        binding.progressBar.visibility=View.VISIBLE
        // Throws if the view model returns no LiveData.
        val liveData = userViewModel.postObservableMaparireport_single(map)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(this)
        pending = liveData
        liveData.observe(
            this
        ) {
            binding.progressBar.visibility=View.GONE
            if(it!=null ){
                if(it.alldata!=null && !it.alldata.isEmpty()){
                    // Page 0 replaces the shown data, the adapter and the total weight; later
                    // pages only append.
                    if(this.page_no==0){
                        // list is set to the same object handed to the new adapter, so later
                        // appends to list are what the adapter is notified about.
                        list=it.alldata

                        mapariReportDetailsAdapter= MapariReportDetailsAdapter(this, it.alldata)
                        binding.recyclerView.adapter=mapariReportDetailsAdapter

                        binding.tvTotalWeight.text=it.totalCropWeight
                        binding.recyclerView.visibility=View.VISIBLE
                        binding.tvError.visibility=View.GONE
                        // Re-arms scroll paging after a fresh first page.
                        loading = true
                    }else{
                        val handler = Handler(Looper.getMainLooper())
                        // The append and notify are posted to the main looper, so they run on a
                        // later turn of the UI thread.
                        handler.post {
                            list.addAll(it.alldata)

                            mapariReportDetailsAdapter?.notifyDataSetChanged()

                            loading = true
                        }

                    }
                }
                else if(this.page_no==0){
                    binding.recyclerView.visibility=View.GONE
                    binding.tvError.visibility=View.VISIBLE
                }
            }
            else if(this.page_no==0){
                binding.recyclerView.visibility=View.GONE
                binding.tvError.visibility=View.VISIBLE
            }
        }

    }

    private fun getSearchObserver(): DisposableObserver<MapariReportSingleData> {
        return object : DisposableObserver<MapariReportSingleData>() {
            override fun onNext(response: MapariReportSingleData) {
                // Each search reply fully replaces the list, and a reply with null data leaves it
                // empty.
                list.clear()
                if(response.alldata!=null){
                    list.addAll(response.alldata)
                }

                if(mapariReportDetailsAdapter!=null){
                    mapariReportDetailsAdapter!!.notifyDataSetChanged();
                }else{
                    // The adapter is built here only when no page 0 reply has created one yet.
                    mapariReportDetailsAdapter= MapariReportDetailsAdapter(this@MapariReportDetailsActivity, list)
                    binding.recyclerView.adapter=mapariReportDetailsAdapter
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
                // Empty text only reloads through refreshList; non-empty text is both pushed to
                // the search pipeline and reloaded with the same key through refreshList.
                if (textViewTextChangeEvent.text().toString().isEmpty()){
                    isSearch=false
                    refreshList()
                }else{
                    isSearch=true
                    publishSubject.onNext(textViewTextChangeEvent.text().toString())
                    refreshList()
                }
            }

            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
            }

            override fun onComplete() {

            }
        }
    }

    fun refreshList(){
        // Resetting to page 0 makes the next reply rebuild the adapter instead of appending, and
        // the list is emptied first so old rows disappear while the request runs.
        page_no=0
        list.clear()
        mapariReportDetailsAdapter?.notifyDataSetChanged()

        getMaparireport()
    }

    private fun getParams(query: String): Map<String, String> {
        val map= HashMap<String,String>()
        map["searchkey"]=query
        map["mapari_id"]=if(mapariReport !=null) mapariReport?.mapariId ?: "" else ""
        // Search always asks for the first page, with the same date, yard and crop filters as
        // paging.
        map["page_no"]="0"
        map["from_date"]=strFromdate
        map["to_date"]=strTodate
        map["yard"]=yard
        map["crop_id"]=shetmal
        return map
    }

    /**
     * Replaced as a whole by getCroplist; its order sets the index mapping used by the crop
     * picker.
     */
    var cropList=ArrayList<Crop>()
    private fun getCroplist() {
        val hud = Utils.showProgress(this)
        val map= java.util.HashMap<String, String>()

        userViewModel.postObservableCroplist( map)!!.observe(this
        ) {
            hud?.dismiss()
            if (it != null) {
                // A null reply keeps the previous (initially empty) crop list, and the progress
                // dialog is dismissed either way.
                cropList = it
            }
        }

    }
}
