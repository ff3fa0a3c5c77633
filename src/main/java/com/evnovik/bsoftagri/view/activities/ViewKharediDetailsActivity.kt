/*
 * Shows a paged list of KharediDetails rows for the party in the ShetkariPayment intent extra,
 * filtered by a from/to date range and yard, with a debounced text search over the same filters.
 * onCreate reads the extras, wires the date pickers and a scroll listener, and requests page 0.
 * getViewKharediDetails observes a UserViewModel LiveData and either replaces or extends the
 * shared list behind KharediDetailsAdapter. Typed text goes through searchTextWatcher into
 * publishSubject, whose chain calls the search API and hands results to getSearchObserver.
 * refreshList resets paging to page 0, and loggedInUser decodes the stored user from default
 * shared preferences on every access.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.adapters.KharediDetailsAdapter
import com.evnovik.bsoftagri.databinding.ActivityKharediDetailsBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.KharediDetails
import com.evnovik.bsoftagri.model.KharediDetailsData
import com.evnovik.bsoftagri.model.ShetkariPayment
import com.evnovik.bsoftagri.model.UserData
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
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Hilt generates Hilt_ViewKharediDetailsActivity on top of BaseActivity, so this class extends
 * that generated base rather than BaseActivity directly.
 */
@AndroidEntryPoint(BaseActivity::class)
class ViewKharediDetailsActivity : Hilt_ViewKharediDetailsActivity() {

    val userViewModel: UserViewModel by viewModels()
    private lateinit var binding: ActivityKharediDetailsBinding

    /**
     * Preference key whose value is the JSON that loggedInUser decodes into UserData.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"

    private val TOKEN = "TOKEN"

    private val LAT = "LAT"

    private val LNG = "LNG"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    /**
     * Date filters sent with every request; the pickers store them as zero-padded year-month-day
     * strings.
     */
    private var strFromdate = ""
    private var strTodate = ""
    /**
     * Yard filter taken from the intent; it falls back to an empty string when the extra is
     * missing.
     */
    private var yard = ""

    private var kharediDetailsAdapter: KharediDetailsAdapter? = null
    /**
     * LiveData of the newest page request, kept so its observers can be removed when a later
     * request replaces it.
     */
    private var pending: LiveData<KharediDetailsData>? = null
    /**
     * Shared with the adapter: page 0 replaces it, later pages append to it, and search and
     * refresh clear it in place.
     */
    private var list = ArrayList<KharediDetails>()
    /**
     * Gate for paging: false while a page request is in flight, and set back to true only when a
     * page arrives with rows.
     */
    private var loading = true
    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    /**
     * Zero-based index of the next page to request; refreshList resets it to 0.
     */
    var page_no = 0
    private lateinit var mLayoutManager: LinearLayoutManager

    private val disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Carries non-empty search queries from the text watcher into the debounced search chain.
     */
    private val publishSubject = PublishSubject.create<String>()

    var shetkariPayment : ShetkariPayment? = null
    private var isSearch = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityKharediDetailsBinding.inflate(layoutInflater)
        var bindingToolBar = ToolbarBinding.bind(binding.root)

        setContentView(binding.root)

        // The extra may be null; firmname and adta_id then fall back to empty strings where they
        // are used.
        shetkariPayment = intent.getParcelableExtra<ShetkariPayment>("shetkariPayment")

        yard = intent.getStringExtra("yard")?:""
        strFromdate = intent.getStringExtra("fromdate")?:""
        strTodate = intent.getStringExtra("todate")?:""

        setSupportActionBar(bindingToolBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bindingToolBar.toolbar.setNavigationOnClickListener { view -> onBackPressedDispatcher.onBackPressed() }
        bindingToolBar.toolbar.title = shetkariPayment?.firmname ?: ""

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        binding.etFromDate.setText(Utils.ymdTodmy(strFromdate))
        binding.etToDate.setText(Utils.ymdTodmy(strTodate))

        binding.etFromDate.setOnClickListener { view ->
            val now = Calendar.getInstance()
            // The picker opens on today's date. monthOfYear is zero-based, so picking monthOfYear
            // 2 and day 7 stores "-03-07" and shows "07/03/". Every pick restarts the list at page
            // 0.
            val dpd = DatePickerDialog.newInstance(
                { view1, year, monthOfYear, dayOfMonth ->
                    strFromdate =year.toString()+"-"+String.format(Locale.US, "%02d",monthOfYear + 1)+"-"+ String.format(Locale.US, "%02d",dayOfMonth)
                    binding.etFromDate.setText(String.format("%02d",dayOfMonth) +"/"+ String.format("%02d",monthOfYear + 1)+"/"+ year)
                    refreshList()
                },
                now.get(Calendar.YEAR),  // Initial year selection
                now.get(Calendar.MONTH),  // Initial month selection
                 now.get(Calendar.DAY_OF_MONTH) // Initial day selection
            )
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }

        // The to-date picker works the same way, writing strTodate and the to-date field and then
        // reloading from page 0.
        binding.etToDate.setOnClickListener { view ->
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                { view1, year, monthOfYear, dayOfMonth ->
                    strTodate =year.toString()+"-"+String.format(Locale.US, "%02d",monthOfYear + 1)+"-"+ String.format(Locale.US, "%02d",dayOfMonth)
                    binding.etToDate.setText(String.format("%02d",dayOfMonth) +"/"+ String.format("%02d",monthOfYear + 1)+"/"+ year)
                    refreshList()
                },
                now.get(Calendar.YEAR),  // Initial year selection
                now.get(Calendar.MONTH),  // Initial month selection
                 now.get(Calendar.DAY_OF_MONTH) // Initial day selection
            )
            dpd.show(supportFragmentManager, "Datepickerdialog")
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger loading the next page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems =
                        mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // The end is reached when the visible rows reach the last item: 10 visible
                        // children starting at position 15, with 25 items in total, gives 25 >= 25
                        // and fetches the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request so that further scroll events cannot fire
                            // duplicate page requests while this one is pending.
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            //Do pagination.. i.e. fetch new data
                            page_no++
                            getViewKharediDetails()
                        }
                    }
                }
            }
        })

        // The first load uses page 0 with the filters taken from the intent.
        getViewKharediDetails()

        val searchObserver = getSearchObserver()
        // Queries are debounced for 300 ms and consecutive duplicates are dropped. switchMapSingle
        // drops a search still in flight when a newer query arrives, so only the latest query's
        // result reaches searchObserver.
        disposable.add(
            publishSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapSingle {
                    userViewModel.apiReqHelper.mApi
                        .search_viewKharediDetails(HashMap<String?, String?>(getParams(it)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // A failed search is logged and skipped; the next query is still searched.
                        .doOnError { e -> Log.e("e", "onError: " + e.message) }
                        .onErrorResumeNext(Single.never())
                }
                .subscribeWith(searchObserver)
        )

        // skipInitialValue stops the subscription itself from firing a search. debounce emits on a
        // background scheduler, so observeOn moves events back to the main thread before the
        // watcher touches the views.
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchTextWatcher())
        )
        disposable.add(searchObserver)
    }

    /**
     * Builds the filter map for the current page_no, starts the request through UserViewModel and
     * observes its LiveData. Page 0 rebuilds the adapter and total, and later pages append to the
     * list.
     */
    private fun getViewKharediDetails(){
        val params = java.util.HashMap<String, String>()
        params.put("page_no", page_no.toString())
        params.put("from_date", strFromdate)
        params.put("to_date", strTodate)
        params.put("yard", yard)
        params.put("vyapari",shetkariPayment?.adta_id?:"")
        // A stored user is required here: when none is stored, the !! throws. Only user_type "2"
        // adds user_id to the request.
        if (loggedInUser?.user_type!! == "2") {
            params.put("user_id", loggedInUser?.user_id ?: "")
        }
        binding.progressBar?.visibility = View.VISIBLE
        val mutableLiveData = userViewModel.postObservableViewKharediDetails(params)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(this)
        pending = mutableLiveData
        mutableLiveData!!.observe(this) { response ->
            binding.progressBar?.visibility = View.GONE
            if (response?.list!=null && response?.list!!.size>0) {
                val arrList: ArrayList<KharediDetails>? = response?.list
                if (arrList != null && arrList.size > 0) {
                    // A first page rebuilds the adapter over the returned list, shows
                    // total_net_price and re-enables paging.
                    if (page_no == 0) {
                        list = arrList
                        kharediDetailsAdapter = KharediDetailsAdapter(this, list)
                        binding.recyclerView.adapter = kharediDetailsAdapter
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.VISIBLE
                        binding.tvTotal.text = response?.total_net_price
                        binding.tvError.visibility = View.GONE
                        loading = true
                    } else {
                        // A later page appends its rows to the shared list, refreshes the adapter
                        // and only then re-enables paging.
                        Handler(Looper.getMainLooper()).post {
                            list.addAll(response?.list!!)
                            kharediDetailsAdapter?.notifyDataSetChanged()
                            loading = true
                        }
                    }
                }
            }else{
                // An empty first page hides the list and total and shows the error view. An empty
                // later page changes nothing and leaves loading false, so scrolling requests no
                // further pages until a reload.
                if(page_no==0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Receives search results and replaces the shared list's contents in place, so the adapter
     * keeps its reference to the same list.
     */
    private fun getSearchObserver(): DisposableObserver<KharediDetailsData> {
        return object : DisposableObserver<KharediDetailsData>() 
        {
            public override fun onNext(response: KharediDetailsData) {
                // The list is cleared even when the result is empty, so a search with no match
                // shows no rows; rows found are shown even where an empty first page hid the list.
                // The total is not updated here.
                list.clear()
                if (response.list!=null && response.list.size > 0) {
                    list.addAll(response.list)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                }
                // An adapter is created here when no first page with rows has built one yet.
                if (kharediDetailsAdapter!=null) {
                    kharediDetailsAdapter!!.notifyDataSetChanged()
                } else {
                    kharediDetailsAdapter = KharediDetailsAdapter(this@ViewKharediDetailsActivity, list)
                    binding.recyclerView.adapter = kharediDetailsAdapter
                }
            }

            /**
             * Reached only by errors other than a failed search request, which the chain skips.
             */
            public override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
                e.printStackTrace()
            }

            override fun onComplete() {
                Log.e("e", "oncomplete")
            }
        }
    }

    /**
     * Routes each debounced text change: empty text reloads the unfiltered list from page 0, and
     * any other text is pushed to publishSubject for searching.
     */
    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        return object : DisposableObserver<TextViewTextChangeEvent>()
        {
            public override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) { //Fire search whenever there is Text Change in SearchView
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())
                if(textViewTextChangeEvent.text().toString().length==0){
                    isSearch = false
                    refreshList()
                }else {
                    isSearch = true
                    publishSubject.onNext(textViewTextChangeEvent.text().toString())
                }
            }

            public override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
            }

            override fun onComplete()
            {
            }
        }
    }

    /**
     * Uses the same filters as getViewKharediDetails plus searchkey, with page_no fixed at "0", so
     * search results come from the first page only.
     */
    private fun getParams(query: String): Map<String, String> {
        val params = java.util.HashMap<String, String>()
        params["searchkey"] = query
        params["page_no"] = "0"
        params.put("from_date", strFromdate)
        params.put("to_date", strTodate)
        params.put("yard", yard)
        params.put("vyapari",shetkariPayment?.adta_id?:"")
        if (loggedInUser?.user_type!! == "2") {
            params.put("user_id", loggedInUser?.user_id ?: "")
        }
        return params
    }

    /**
     * Clearing the list and notifying the adapter before the reload leaves the screen empty until
     * page 0 arrives.
     */
    fun refreshList(){
        page_no = 0
        list.clear()
        kharediDetailsAdapter?.notifyDataSetChanged()
        getViewKharediDetails()
    }

    /**
     * Decodes the user again on every access. It returns null when the preference is missing or
     * empty.
     */
    val loggedInUser: UserData? get() {
        val json: String? = getString(LOGGED_IN_USER, null)
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson(json, UserData::class.java)
        }
        return null
    }

    /**
     * Reads a string set from default shared preferences, returning def when the key is absent.
     */
    private fun getStringSet(
        key: String,
        def: Set<String>?
    ): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this)
            .getStringSet(key, def)
    }

    /**
     * Reads a string from default shared preferences, returning def when the key is absent;
     * loggedInUser relies on this.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this)
            .getString(key, def)
    }

    internal var strings: Set<String>? = null
}
