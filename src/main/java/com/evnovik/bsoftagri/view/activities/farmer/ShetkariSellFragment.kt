/*
 * Shows a paged, filterable list of sale records for the logged-in user, with total weight and
 * total net amount above it. onViewCreated sets both dates to today, then wires the yard dialog,
 * the two date pickers, end-of-list paging and an Rx search pipeline, and finally loads page 0.
 * Paged loads go through getShetkarisell and the view model's LiveData. Typed text is debounced
 * into publishSubject, sent to the search API and handled by getSearchObserver. Both paths write
 * to the shared list and adapter, and refreshList resets to page 0 whenever a filter changes.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import android.os.Bundle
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
import com.evnovik.bsoftagri.adapters.ShetkariSellAdapter
import com.evnovik.bsoftagri.databinding.FragmentShetkariSellBinding
import com.evnovik.bsoftagri.model.ShetkariSell
import com.evnovik.bsoftagri.model.ShetkariSellData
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
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Hilt generates Hilt_ShetkariSellFragment, and extending it together with this annotation lets
 * Hilt inject into the fragment.
 */
@AndroidEntryPoint(Fragment::class)
class ShetkariSellFragment : Hilt_ShetkariSellFragment() {

    /**
     * The view model is scoped to this fragment. Its apiReqHelper.mApi serves typed search, and
     * postObservableShetkarisell serves paged loads.
     */
    val userViewModel by viewModels<UserViewModel>()
    /**
     * The key under which the logged-in user's JSON is stored; loggedInUser reads it.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: FragmentShetkariSellBinding? = null
    private lateinit var mLayoutManager: LinearLayoutManager
    private var shetkariSellAdapter: ShetkariSellAdapter? = null
    /**
     * Holds the LiveData of the latest paged request so that the next getShetkarisell can detach
     * its observer.
     */
    private var pending: LiveData<ShetkariSellData>? = null
    private var isSearch = false
    /**
     * Dates are sent as yyyy-MM-dd. For example, month index 2 and day 5 become "03" and "05".
     */
    private var strFromdate: String = ""
    private var strTodate: String = ""
    /**
     * The yard code sent with each request. An empty string means all yards.
     */
    private var yard:String=""
    var preferences: Preferences? = null

    private val binding get() = _binding!!

    /**
     * The zero-based page sent with paged loads. Page 0 replaces the list, and later pages append
     * to it.
     */
    var page_no = 0
    internal var strings: Set<String>? = null
    /**
     * While true, a new page may be requested. The scroll listener sets it false before a request,
     * and only a non-empty reply sets it back.
     */
    private var loading = true
    internal var pastVisibleItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    /**
     * Backing rows shared with the adapter. The search observer clears and refills it in place so
     * that the existing adapter sees the change.
     */
    private var list = ArrayList<ShetkariSell>()
    /**
     * Holds the Rx subscriptions. It is cleared in onDestroyView so that no callback touches a
     * released binding.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val publishSubject: PublishSubject<String> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = FragmentShetkariSellBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before the binding is dropped, so a pending emission cannot
        // reach a null binding.
        disposable.clear()
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Create a vertical linear layout manager for the recyclerview
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        // Calendar.MONTH is zero-based, so 1 is added below. For example, January (0) becomes
        // "01".
        var calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
         strFromdate = year.toString()+"-"+String.format(Locale.US, "%02d",(month+1))+"-"+String.format(Locale.US, "%02d",day)
        strTodate = year.toString()+"-"+String.format(Locale.US, "%02d",(month+1))+"-"+String.format(Locale.US, "%02d",day)
        // The label is shown as d/M/yyyy without padding, while the pickers later write
        // zero-padded dd/MM/yyyy.
        binding.etFromDate.setText(""+ day +"/"  + (month+1)+"/" + year)
        binding.etToDate.setText(""+ day +"/"  + (month+1)+"/" + year)

        // This default label matches the choice that maps to an empty yard code.
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                listItemsSingleChoice(
                    R.array.upbajarall
                ) { _, _, text ->
                    binding.etYard.setText(text.toString())
                    // Each label is mapped to the code sent as yard. A label missing from this
                    // list leaves yard unchanged before the reload.
                    when (text.toString()) {
                        "नांदगाव" -> yard="nandgoan"
                        "न्यायडोंगरी" -> yard="nyaydongari"
                        "वेहेळगांव" -> yard="vehelgaon"
                        "सर्व यार्ड" -> yard=""
                        "बोलठाण" -> yard="bolthan"

                    }
                    refreshList()

                }

            }
        }
        // Set the on click listener for from date button
        binding.etFromDate.setOnClickListener{
            val now = Calendar.getInstance()
            // The picker opens on today rather than on the date currently chosen.
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // Display Selected date in TextView
                    strFromdate = year.toString()+"-"+String.format(Locale.US, "%02d",(monthOfYear+1))+"-"+String.format(Locale.US, "%02d",dayOfMonth)
                    var selectedFromdate = ""+ String.format("%02d",dayOfMonth) +"/"  + String.format("%02d",(monthOfYear+1))+"/" + year
                    binding.etFromDate.setText(selectedFromdate)
                    refreshList()
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
            // The dialog is shown only when fragmentManager is non-null.
            fragmentManager?.let { dpd.show(it, "Datepickerdialog") }
        }
        // Set the on click listener for to date button
        binding.etToDate.setOnClickListener{
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> // Display Selected date in TextView
                    strTodate = year.toString()+"-"+String.format(Locale.US, "%02d",(monthOfYear+1))+"-"+String.format(Locale.US, "%02d",dayOfMonth)
                    var selectedTodate = ""+ String.format("%02d",dayOfMonth) +"/"  + String.format("%02d",(monthOfYear+1))+"/" + year
                    binding.etToDate.setText(selectedTodate)
                    refreshList()
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
            )
            fragmentManager?.let { dpd.show(it, "Datepickerdialog") }
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll can trigger the next page.
                if (dy > 0) {

                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()

                    if (loading) {
                        // For example, with 10 children visible, the first visible at 40 and 50
                        // items in total, 10 + 40 >= 50 fetches the next page. An empty reply
                        // leaves loading false, which stops further paging until refreshList.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no++
                            getShetkarisell()
                        }
                    }
                }
            }
        })

        // The same observer is subscribed to the search pipeline and added to disposable, so
        // disposing it ends the pipeline subscription.
        var searchObserver = getSearchObserver()
        val searchQuery = publishSubject.debounce(300, TimeUnit.MILLISECONDS) // Apply a 300 ms debounce
            .distinctUntilChanged()    // Only emit a value when it's different than the last search query; this way you won't repeat queries for things that didn't change
            .switchMapSingle { query ->  // Cancel any inflight API requests
                userViewModel.apiReqHelper.mApi.search_shetkarisell(getParams(query))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A failed search is logged and skipped; the next query is still searched.
                    .doOnError { e -> Log.e("e", "onError: " + e.message) }
                    .onErrorResumeNext(Single.never())
            }

        disposable.add(
            searchQuery
                .subscribeWith(searchObserver)
        )

        // skipInitialValue avoids firing on the empty text present at subscription. Because
        // debounce emits on a background scheduler, observeOn returns events to the main thread,
        // where the watcher updates views.
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch!!)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchTextWatcher())
        )

        disposable.add(
            searchObserver
        )
        // Loads page 0 for today's date range and all yards.
        getShetkarisell()
    }

    /**
     * Builds the typed-search request. page_no is fixed at "0", so a search returns one first page
     * under the current date and yard filters.
     */
    private fun getParams(query: String): Map<String, String> {
        val searchMap: HashMap<String, String> = HashMap()
        searchMap.put("searchkey", query)
        val loggedInUser = loggedInUser

        // When no user is stored, an empty user_id is sent.
        searchMap.put("user_id", loggedInUser?.user_id ?: "")
        searchMap.put("page_no","0")
        searchMap.put("from_date", strFromdate)
        searchMap.put("to_date", strTodate)
        searchMap.put("yard", yard)



        return searchMap
    }

    /*
   * getting text change observer for search
   * */
    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        return object : DisposableObserver<TextViewTextChangeEvent>() {
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())

                // Empty text leaves search mode and reloads through the paged path. Non-empty text
                // goes to the search pipeline and also reloads page 0, whose request carries the
                // same text as searchkey.
                if (textViewTextChangeEvent.text().toString().length == 0) {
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

    private fun getSearchObserver(): DisposableObserver<ShetkariSellData> {
        return object : DisposableObserver<ShetkariSellData>() {

            override fun onNext(response: ShetkariSellData) {

                // Clearing and refilling the list in place, rather than reassigning it, keeps an
                // existing adapter pointed at the updated rows.
                list.clear()
                if (response.data != null && response.data!!.size > 0) {
                    list.addAll(response.data!!)

                }

                if (shetkariSellAdapter != null) {
                    shetkariSellAdapter?.notifyDataSetChanged()
                } else {
                    // The first search reply creates the adapter if no paged load has created one
                    // yet.
                    shetkariSellAdapter = ShetkariSellAdapter(requireContext(), list)
                    binding.recyclerView.adapter = shetkariSellAdapter
                }
                binding.tvTotalWeight.setText("एकूण वजन(क्विंटल)\n"+response.tot_crop_weight)
                binding.tvTotalNetPrice.setText("एकूण निव्वळ रक्कम(रु)\n"+response.total_net_price)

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

    /**
     * Builds the paged request from the current page, dates, yard and search box, and shows the
     * progress bar until the reply arrives.
     */
    private fun getShetkarisell() {

        val map = HashMap<String, String>()
        val loggedInUser = loggedInUser

        map.put("user_id", loggedInUser?.user_id ?: "")
        map.put("page_no", page_no.toString())
        map.put("from_date", strFromdate)
        map.put("to_date", strTodate)
        map.put("yard", yard)
        // The trim removes leading and trailing characters up to and including the space, so
        // whitespace and control characters are dropped.
        map.put("searchkey", binding.etSearch.getText().toString().trim { it <= ' ' })
        binding.progressBar?.visibility = View.VISIBLE
        val liveData = userViewModel.postObservableShetkarisell(map)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = liveData
        liveData!!.observe(viewLifecycleOwner) {
            binding.progressBar?.visibility = View.GONE
            if (it?.data != null && it.data!!.size > 0) {
                // Page 0 replaces the list with the reply's rows and a new adapter, shows the
                // list, hides the error text and re-enables paging.
                if (page_no == 0) {
                    list = it.data!!
                    shetkariSellAdapter =
                        ShetkariSellAdapter(requireContext(), it.data)
                    binding.recyclerView.adapter = shetkariSellAdapter
                    binding.tvTotalWeight.setText("एकूण वजन(क्विंटल)\n"+it.tot_crop_weight)
                    binding.tvTotalNetPrice.setText("एकूण निव्वळ रक्कम(रु)\n"+it.total_net_price)
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    loading = true
                } else {

                    // Later pages append their rows on the main looper. The totals are replaced by
                    // the values in the latest reply.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(Runnable {
                        list.addAll(it.data!!)
                        binding.tvTotalWeight.setText("एकूण वजन(क्विंटल)\n"+it.tot_crop_weight)
                        binding.tvTotalNetPrice.setText("एकूण निव्वळ रक्कम(रु)\n"+it.total_net_price)
                        shetkariSellAdapter?.notifyDataSetChanged()
                        loading = true
                    })
                }
            } else {
                // Only an empty first page switches to the error view and clears the totals of the
                // previous dates or yard. An empty later page keeps the rows already shown.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.tvTotalWeight.setText("")
                    binding.tvTotalNetPrice.setText("")
                }
            }

        }
    }

    /**
     * Resets to page 0 and empties the visible rows before requesting, so stale rows from the old
     * filters are not shown while the load is in flight.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        shetkariSellAdapter?.notifyDataSetChanged()
        getShetkarisell()
    }

    // Read a string set from the default shared preferences
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {

        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    // Read a string from the default shared preferences
    private fun getString(key: String, def: String?): String? {

        // Returns def when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }
    // Get logged in user from Shared Preference
    val loggedInUser: UserData?
        get() {
            // The stored JSON is parsed with Gson. A missing or empty string yields null.
            val loggedInUser = getString(LOGGED_IN_USER, null)
            return if (!TextUtils.isEmpty(loggedInUser))
                Gson().fromJson(loggedInUser, UserData::class.java)
            else null
        }
}
