/*
 * Shows a paged, filterable list of AwakAhval records fetched through UserViewModel, with a date
 * field, a crop picker, a yard picker and a search box. Every filter change resets page_no to 0
 * and calls getAwakaahval. That call sends the filters, the logged-in user's id and the search
 * text, and then either replaces or extends the shared list depending on page_no. Scrolling to the
 * end raises page_no and fetches the next page, gated by the loading flag. Typed text flows
 * through two debounced Rx streams to a separate search call whose results overwrite the same list
 * and adapter.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.AwakAhvalAdapter
import com.evnovik.bsoftagri.databinding.FragmentAwakAhvalBinding
import com.evnovik.bsoftagri.model.AwakAhval
import com.evnovik.bsoftagri.model.AwakAhvalData
import com.evnovik.bsoftagri.model.Crop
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

/**
 * The generated Hilt_AwakAhvalFragment base class performs the injection that lets viewModels()
 * supply the Hilt-provided UserViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class AwakAhvalFragment : Hilt_AwakAhvalFragment() {
    private var _binding: FragmentAwakAhvalBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is
     * nulled there. LiveData observers and Rx callbacks reach it, so they must be tied to the
     * view's lifetime.
     */
    val binding: FragmentAwakAhvalBinding get() = _binding!!

    var preferences: Preferences? = null


    val userViewModel: UserViewModel by viewModels()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Scroll metrics refreshed on each downward scroll and compared in onScrolled to detect that
     * the last row is on screen.
     */
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    internal var pastVisibleItems = 0
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    /**
     * Zero-based page sent to the server; 0 means the reply replaces the list, and any higher
     * value appends to it.
     */
    var page_no: Int = 0
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME =
        "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Date in year-month-day form sent as from_date, while the date field shows it as
     * day/month/year.
     */
    private var strFromdate = ""
    /**
     * Server keys for the chosen yard and crop id. Both start empty and are sent as they stand in
     * every list and search request.
     */
    var yard = ""
    var shetmal = ""

    private var awakAhvalAdapter: AwakAhvalAdapter? = null
    private var pending: LiveData<AwakAhvalData>? = null
    internal var strings: Set<String>? = null
    private var isSearch = false
    /**
     * True when a further page may be requested. It is cleared as a page request starts and set
     * again only when a non-empty page arrives, so an empty later page stops paging until a
     * non-empty first page loads.
     */
    private var loading = true
    /**
     * Backing list for the rows: later pages are appended to it, and the search observer clears
     * and refills it in place.
     */
    private var list: ArrayList<AwakAhval> = arrayListOf()
    private val disposable = CompositeDisposable()
    /**
     * Carries non-empty search text into the debounced search stream set up in onViewCreated.
     */
    private val publishSubject = PublishSubject.create<String>()
    /**
     * Filled by getCroplist. The crop picker lists its crop_name values and sets shetmal to the
     * crid at the chosen index, so both lists must keep the same order.
     */
    var cropList: ArrayList<Crop> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }




    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAwakAhvalBinding.inflate(inflater, container, false)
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

        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val monthInt = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        // Calendar months are zero-based, so index 8 becomes "09" and day 5 becomes "05", giving
        // the padded server form.
        val strMonth = String.format(Locale.US, "%02d", monthInt + 1)
        val strDay = String.format(Locale.US, "%02d", day)
        strFromdate = "$year-$strMonth-$strDay"
        // This first display is unpadded (for example 5/9/...), while a date picked later is shown
        // padded.
        binding.etFromDate.setText("$day/" + (monthInt + 1) + "/" + year)

        binding.etShetmal.setOnClickListener {
            // The picker opens only after the crop list has loaded; before that, a tap does
            // nothing.
            if (cropList.size > 0) {
                val crops: ArrayList<String> = arrayListOf();
                for (crop in cropList) {
                    crops.add(crop.crop_name)
                }
                var materialDialog: MaterialDialog? = MaterialDialog(requireContext()).title(R.string.upbajar)
                    .listItemsSingleChoice(items = crops, selection = { _, index, text ->
                        binding.etShetmal.setText(text.toString())
                        shetmal = cropList[index].crid
                        refreshList()

                    })
                materialDialog?.show()
            }
        }

            binding.etYard.setText("सर्व यार्ड")
            binding.etYard.setOnClickListener {
                // The chosen label is mapped to a server yard key; the label also set as the
                // initial text maps to an empty key. A label not listed in the when leaves yard
                // unchanged, and the list reloads either way.
                var materialDialog: MaterialDialog? = MaterialDialog(requireContext()).title(R.string.upbajar)
                    .listItemsSingleChoice(R.array.upbajarall, selection = { _, index, text ->
                        binding.etYard.setText(text.toString())
                        when (text.toString()) {
                            "नांदगाव" -> {
                                yard = "nandgoan"
                            }
                            "न्यायडोंगरी" -> {
                                yard = "nyaydongari"
                            }
                            "वेहेळगांव" -> {
                                yard = "vehelgaon"
                            }
                            "सर्व यार्ड" -> {
                                yard = ""
                            }
                            "बोलठाण" -> {
                                yard = "bolthan"
                            }
                        }
                        refreshList()
                    })
                materialDialog?.show()
            }


        binding.etFromDate.setOnClickListener {
            val now = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
                var date = ""
                // monthOfYear is zero-based like Calendar, so 2 with day 7 gives "-03-07". Old
                // rows stay visible until the reply arrives, which at page 0 replaces them.
                date = "${String.format(Locale.US, "%02d", year)}-${String.format(Locale.US, "%02d", (monthOfYear + 1))}-${String.format(Locale.US, "%02d", dayOfMonth)}"
                strFromdate = date
                date = "${String.format("%02d", dayOfMonth)}/${String.format("%02d", (monthOfYear + 1))}/$year"
                binding.etFromDate.setText(date)
                // Reloads from the first page.
                page_no = 0
                getAwakaahval()
            }, now[Calendar.YEAR], now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])

            // The picker is shown only while the fragment has a FragmentManager.
            fragmentManager?.let { it1 -> dpd.show(it1, "Datepickerdialog") };
        }



        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls check for the end, so scrolling up never loads a page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        // Example: 6 rows on screen, first visible at position 14 and 20 items
                        // loaded gives 6 + 14 = 20, which reaches the total, so the next page is
                        // requested. Clearing loading first keeps later scroll events from
                        // requesting the same page again.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no++
                            getAwakaahval()

                        }
                    }
                }
            }
        })

        val searchObserver = getSearchObserver()
        // debounce waits for 300 ms without new text, and distinctUntilChanged drops a repeat of
        // the previous query. switchMapSingle then disposes any older search still in flight, so
        // only the newest query's reply reaches searchObserver.
        disposable.add(publishSubject.debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged().switchMapSingle {
            userViewModel.apiReqHelper.mApi.search_awakaahval(getParams(it)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // A failed search is logged and skipped; the next query is still searched.
                .doOnError { e -> Log.e("e", "onError: " + e.message) }
                .onErrorResumeNext(Single.never())
        }.subscribeWith(searchObserver))

        // The view's current text at subscription time is skipped. After a 300 ms pause, empty
        // text reloads the plain list and any other text goes to publishSubject.
        disposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(binding.etSearch).skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(searchTextWatcher()))

        // Added so the search observer is disposed along with the streams when the view is
        // destroyed.
        disposable.add(searchObserver)
        // Both requests start together, and the crop list and first page arrive independently.
        getCroplist()
        getAwakaahval()
    }


    /**
     * Builds the request from all current filters, including the search box text, so pages fetched
     * by scrolling after a search stay within that search. Observing with viewLifecycleOwner stops
     * delivery once the view is destroyed.
     */
    private fun getAwakaahval() {
        val map: HashMap<String, String> = hashMapOf()
        val loggedInUser = getLoggedInUser()
        // With no stored user, the request goes out with an empty user_id.
        val userId = loggedInUser?.user_id ?: ""
        map["user_id"] = userId
        map["page_no"] = page_no.toString()
        map["from_date"] = strFromdate
        map["shetmal"] = shetmal
        map["yard"] = yard
        map["searchkey"] = binding.etSearch.text.toString().trim()
        binding?.progressBar?.visibility = VISIBLE
        val data = userViewModel.postObservableAwakaahval(map)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = data
        data!!.observe(viewLifecycleOwner) {
            binding?.progressBar?.visibility = View.GONE
            // Only a non-empty reply changes rows or the total. An empty reply on a later page
            // leaves the screen as it is and loading false.
            if (it?.list != null && it?.list?.isNotEmpty() == true) {


                if (page_no == 0) {
                    val listOfData = it.list
                    // list is set to the same object passed to the new adapter, and later pages
                    // are added to that object before notifyDataSetChanged.
                    list = listOfData

                    awakAhvalAdapter = AwakAhvalAdapter(requireContext(), listOfData)
                    binding.recyclerView.adapter = awakAhvalAdapter
                    binding.recyclerView.visibility = VISIBLE
                    binding.tvError.visibility = GONE
                    loading = true
                } else {
                    // The append runs on a later main-loop pass, so loading becomes true only
                    // after the rows are added.
                    Handler(Looper.getMainLooper()).post {
                        list.addAll(it.list)
                        awakAhvalAdapter?.notifyDataSetChanged()
                        loading = true
                    }
                }

                if (!it.total_count.isNullOrEmpty()) {
                    binding.llTotalGatePavati.visibility = VISIBLE
                    binding.tvTotalGatePavati.text = it.total_count
                } else {
                    binding.llTotalGatePavati.visibility = GONE
                }
            } else {
                // An empty first page replaces the list and total with the error text, while an
                // empty later page changes nothing on screen.
                if (page_no == 0) {
                    binding.recyclerView.visibility = GONE
                    binding.llTotalGatePavati.visibility = GONE

                    binding.tvError.visibility = VISIBLE
                }
            }
        }
    }

    private fun getSearchObserver(): DisposableObserver<AwakAhvalData> {
        return object : DisposableObserver<AwakAhvalData>() {
            override fun onNext(response: AwakAhvalData) {
                // A search result replaces the whole list and shows it, also where an empty page had
                // hidden it. When the response list is empty, the list stays cleared.
                list.clear()
                // With an empty reply, the rows stay cleared, but the list view and error text
                // keep whatever visibility they had.
                if (response?.list?.isNotEmpty() == true) {
                    list.addAll(response.list)
                    binding.recyclerView.visibility = VISIBLE
                    binding.tvError.visibility = GONE
                }


                if (!response?.total_count.isNullOrEmpty()) {
                    binding.llTotalGatePavati.visibility = VISIBLE
                    binding.tvTotalGatePavati.text = response?.total_count
                } else {
                    binding.llTotalGatePavati.visibility = GONE
                }


                // When no adapter exists yet, for example when a search reply comes before any
                // non-empty page, one is built around list itself.
                if (awakAhvalAdapter != null) {
                    awakAhvalAdapter!!.notifyDataSetChanged()
                } else {
                    awakAhvalAdapter = AwakAhvalAdapter(requireContext(), list)
                    binding.recyclerView.adapter = awakAhvalAdapter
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
                // Clearing the box reloads the unfiltered first page instead of sending an empty
                // search.
                if (textViewTextChangeEvent.text().toString().isEmpty()) {
                    isSearch = false
                    refreshList()
                } else {
                    isSearch = true
                    publishSubject.onNext(textViewTextChangeEvent.text().toString())
                }
            }

            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
            }

            override fun onComplete() {
            }
        }
    }

    private fun getCroplist() {
        val map: HashMap<String, String> = hashMapOf()

        val data = userViewModel.postObservableCroplist(map)
        data!!.observe(viewLifecycleOwner) {
            // A null or empty reply keeps the previous crop list.
            if (it != null && it.isNotEmpty()) {
                cropList = it
            }
        }
    }

    /**
     * Resets to the first page and empties the rows at once, so the screen shows no rows until the
     * reply arrives.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        awakAhvalAdapter?.notifyDataSetChanged()
        getAwakaahval()
    }

    /**
     * Uses the same filters as getAwakaahval, but with the debounced query instead of the box's
     * current text. Because page_no is always "0", search replies never append.
     */
    private fun getParams(query: String): Map<String, String> {
        val map = HashMap<String, String>()
        map["searchkey"] = query
        val loggedInUser = getLoggedInUser()
        val userId = loggedInUser?.user_id ?: ""
        map["user_id"] = userId
        map["page_no"] = "0"
        map["from_date"] = strFromdate
        map["shetmal"] = shetmal
        map["yard"] = yard
        return map
    }


    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }


    /**
     * Reads from the app's default SharedPreferences and returns def when the key is absent.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }


    /**
     * Returns null when no JSON is stored or it is empty; otherwise Gson builds UserData from it,
     * and each request takes its user_id from that.
     */
    fun getLoggedInUser(): UserData? {
        val gson = Gson()
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) gson.fromJson(json, UserData::class.java) else null
    }


}
