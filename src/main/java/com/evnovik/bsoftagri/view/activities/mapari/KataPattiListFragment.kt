/*
 * Fragment that lists KataPattiReg records for one date, loaded page by page from the server, with
 * a live text search that replaces the rows. onViewCreated sets str_date to today, loads page 0
 * through getKatapatti_list, and a scroll listener asks for the next page when the end is reached.
 * Picking a date or clearing the search text goes through refreshList back to page 0. Typed text
 * flows through searchTextWatcher into publishSubject, then the search request, then
 * getSearchObserver. The two paths share list, the adapter, page_no, loading, isSearch, str_date
 * and pending.
 */
package com.evnovik.bsoftagri.view.activities.mapari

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
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.adapters.KataPattiListAdapter
import com.evnovik.bsoftagri.databinding.FragmentKataPattiListBinding
import com.evnovik.bsoftagri.model.KataPattiData
import com.evnovik.bsoftagri.model.KataPattiReg
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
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
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class KataPattiListFragment : Hilt_KataPattiListFragment() {
    private lateinit var mLayoutManager: LinearLayoutManager
    private val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    /**
     * Starts true, so the first scroll to the end of page 0 may ask for page 1.
     */
    private var loading = true
    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    /**
     * Zero-based page sent as "page_no". A reply for page 0 replaces the rows, and any higher page
     * appends to them.
     */
    var page_no = 0
    private var _binding: FragmentKataPattiListBinding? = null
    private var kataPattiListAdapter: KataPattiListAdapter? = null
    /**
     * The page-0 handler hands the same object to both this field and the new adapter. Later
     * appends and search results change list in place and then call notifyDataSetChanged.
     */
    private var list: ArrayList<KataPattiReg> = ArrayList()
    /**
     * LiveData of the latest dated-list request, kept so its observer can be removed when a newer
     * request or a search takes over.
     */
    private var pending: LiveData<KataPattiData>? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    var preferences: Preferences? = null
    /**
     * Selected date as yyyy-MM-dd, sent as "date" in both list and search requests; empty until
     * onViewCreated runs.
     */
    private var str_date = ""

    /**
     * Holds the view's Rx subscriptions. clear() in onDestroyView disposes them but leaves the
     * composite usable, so a recreated view can add new ones.
     */
    private val disposable = CompositeDisposable()
    private var isSearch = false
    /**
     * Carries search queries from the text watcher to the debounced search chain; it outlives the
     * view, while its subscriptions do not.
     */
    private val publishSubject = PublishSubject.create<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentKataPattiListBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subscriptions are cleared before the binding is dropped, so no search result or text
        // event reaches a view that is gone.
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setLayoutManager(mLayoutManager)

        // Initialize Calendar instance to get current date
        val calendar = Calendar.getInstance()
        val mDay = calendar[Calendar.DAY_OF_MONTH]
        val mMonth = calendar[Calendar.MONTH]
        val mYear = calendar[Calendar.YEAR]

        // Format the date as "dd/MM/yyyy" for display and "yyyy-MM-dd" for requests
        var date = String.format("%02d", mDay) + "/" + String.format("%02d", mMonth + 1) + "/" + mYear

        // Locale.US keeps the digits ASCII for the server. Calendar.MONTH is zero-based: day 5
        // with MONTH 2 gives "05/03/yyyy" for display and "yyyy-03-05" here.
        str_date = mYear.toString() + "-" + String.format(Locale.US, "%02d", mMonth + 1) + "-" + String.format(Locale.US, "%02d", mDay)
        binding.tvDate.setText("दिनांक: $date")

// Get the day of the week
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        try {
            // The display string is parsed back into a Date only to get the weekday. "EEEE" gives
            // its full name in the default locale, which is passed to Utils.replaceDayInMarathi.
            val dateObj = simpleDateFormat.parse(date)
            val sdf = SimpleDateFormat("EEEE") // Get the day of the week
            val dayOfWeek = sdf.format(dateObj)
            // Set the Marathi day name for the TextView
            binding.tvDay.setText("वार: ${Utils.replaceDayInMarathi(dayOfWeek)}")
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                //check for scroll down
                if (dy > 0) {
                    // With 8 rows visible, first visible position 12 and 20 items in all, 8 + 12
                    // >= 20, so the next page is requested.
                    visibleItemCount = mLayoutManager!!.getChildCount()
                    totalItemCount = mLayoutManager!!.getItemCount()
                    pastVisibleItems = mLayoutManager!!.findFirstVisibleItemPosition()
                    // loading blocks a second request while one page is in flight. It goes false
                    // here and only turns true again when a non-empty page arrives, so an empty or
                    // null page stops further paging until refreshList resets page_no. Search
                    // results are not paged.
                    if (loading && !isSearch) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            // Do pagination.. i.e. fetch new data
                            page_no = page_no + 1
                            getKatapatti_list()

                        }
                    }
                }
            }
        })
        // First load: page 0 for today's date.
        getKatapatti_list()


        binding.tvDate.setOnClickListener {
            showDatePicker()
        }

        binding.ivArrowDown.setOnClickListener {
            showDatePicker()
        }
        // Init Search
        val searchObserver: DisposableObserver<KataPattiData> = getSearchObserver()

        // The text events are already debounced by 300 ms, and this adds a second 300 ms wait.
        // distinctUntilChanged stops the same query from being sent twice in a row.
        val observable = publishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()

        // switchMapSingle drops the response of an older query when a newer one arrives, so
        // results never show out of order.
        disposable.add(observable
            .switchMapSingle { query ->
                userViewModel.apiReqHelper.mApi.search_katapatti(getParams(query))!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A failed search is logged and skipped; the next query is still searched.
                    .doOnError { e -> Log.e("e", "onError: " + e.message) }
                    .onErrorResumeNext(Single.never())
            }
            .subscribeWith(searchObserver)
        )

        // skipInitialValue keeps the field's starting empty text from counting as a cleared
        // search. Without it, refreshList would run and load page 0 a second time, on top of the
        // load above.
        disposable.add(RxTextView.textChangeEvents(binding.etSearch)
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(searchTextWatcher())
        )
        // Keep the search observer in the composite disposable
        disposable.add(searchObserver)


    }
    /**
     * Each result empties list first, so an empty or null result leaves no rows. If no page has
     * loaded yet, it builds the adapter itself instead of only notifying it.
     */
    private fun getSearchObserver(): DisposableObserver<KataPattiData> {
        return object : DisposableObserver<KataPattiData>() {
            override fun onNext(response: KataPattiData) {
                list.clear()
                if(response.list!=null && response.list.size>0 && binding.recyclerView!=null) {
                    list.addAll(response.list)
                }
                if (kataPattiListAdapter != null) {
                    kataPattiListAdapter?.notifyDataSetChanged()
                } else {
                    kataPattiListAdapter = KataPattiListAdapter(requireContext(), list)
                    binding.recyclerView?.adapter = kataPattiListAdapter
                }
            }

            /**
             * Errors from a single search request are swallowed inside switchMapSingle, so only a
             * failure outside them lands here. After that, the observer receives nothing more.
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


    /**
     * Gets text changes after a 300 ms debounce and switches between dated-list mode and search
     * mode.
     */
    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        return object : DisposableObserver<TextViewTextChangeEvent>() {
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())
                // Empty text ends search mode and reloads the dated list from page 0. Non-empty
                // text sends the query to the search chain and drops a dated list reply still
                // pending (with its progress bar), so only the search result is shown.
                if (textViewTextChangeEvent.text().toString().length == 0) {
                    isSearch = false
                    refreshList()
                } else {
                    isSearch = true
                    publishSubject.onNext(textViewTextChangeEvent.text().toString())
                    pending?.removeObservers(viewLifecycleOwner)
                    binding.progressBar?.visibility = View.GONE
                }
            }

            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
            }

            override fun onComplete() {}
        }
    }

    /**
     * The search is scoped to the logged-in user and to the date currently selected in str_date.
     */
    private fun getParams(query: String): Map<String, String> {
        val map: MutableMap<String, String> = java.util.HashMap()
        map["searchkey"] = query
        // Falls back to an empty id when no user is stored, so the request is still sent.
        map["mapari_id"] = getLoggedInUser()?.user_id ?: ""
        map["user_type"] = ""
        map["yard"] = ""
        map["date"] = ""+str_date
        map["WandaPatti"] = "N"
        return map
    }

    /**
     * page_no goes back to 0 and the shown rows are removed at once, before the new page 0 is
     * requested. loading is not reset here; it turns true again only when page 0 arrives with
     * rows.
     */
    fun refreshList() {
        page_no = 0
        list.clear()
        kataPattiListAdapter?.notifyDataSetChanged()
        getKatapatti_list()
    }

    /**
     * The picker always opens on today, not on the date chosen last. Its callback formats the date
     * the same way as onViewCreated and then reloads from page 0.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val datepickerdialog = DatePickerDialog.newInstance({ view, year, monthOfYear, dayOfMonth ->
            var date = String.format("%02d", dayOfMonth) + "/" + String.format("%02d", monthOfYear + 1) + "/" + year
            str_date = "$year-${String.format(Locale.US, "%02d", monthOfYear + 1)}-${String.format(Locale.US, "%02d", dayOfMonth)}"
            binding.tvDate.setText("दिनांक: $date")
// Get the day of the week
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            try {
                val dateObj = simpleDateFormat.parse(date)
                val sdf = SimpleDateFormat("EEEE") // Get the day of the week
                val dayOfWeek = sdf.format(dateObj)
                // Set the Marathi day name for the TextView
                binding.tvDay.setText("वार: ${Utils.replaceDayInMarathi(dayOfWeek)}")
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            refreshList()
        }, calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // The dialog is shown only while the fragment has a fragment manager; otherwise the tap
        // does nothing.
        if (fragmentManager != null) {
            datepickerdialog.show(fragmentManager!!, "Datepickerdialog")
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
     * Reads the user JSON saved under LOGGED_IN_USER in the default SharedPreferences and parses
     * it with Gson on every call. A missing or empty value gives null.
     */
    fun getLoggedInUser(): UserData? {
        val userJson = getString(LOGGED_IN_USER, null)
        if (!TextUtils.isEmpty(userJson)) {
            return Gson().fromJson(userJson, UserData::class.java)
        } else
            return null
    }

    /**
     * Sends user_id, page_no and str_date. The progress bar stays visible until this request's
     * reply arrives or a search hides it.
     */
    private fun getKatapatti_list() {
        val map = HashMap<String, String>()
        val userData = getLoggedInUser()
        map["user_id"] = userData?.user_id ?: ""
        map["page_no"] = page_no.toString()
        map["date"] = str_date
        binding.progressBar?.visibility = View.VISIBLE
        val liveData = userViewModel.postObservableKatapatti_list(map)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = liveData
        liveData.observe(viewLifecycleOwner) { data ->
            binding.progressBar?.visibility = View.GONE
            if (data != null) {
                if (data != null && data.list != null && data.list.isNotEmpty()) {
                    binding.rrSearch.visibility = View.VISIBLE
                    // Page 0 swaps in a new adapter over the reply's list, shows the list, hides
                    // the error text and lets paging resume.
                    if (page_no == 0) {
                        list = data.list
                        kataPattiListAdapter = KataPattiListAdapter(requireContext(), data.list)
                        binding.recyclerView?.adapter = kataPattiListAdapter
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE
                        loading = true

                    } else {
                        // The append runs in a later main-thread message. loading turns true only
                        // then, so no further page is requested until these rows are in.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            list.addAll(data.list)
                            kataPattiListAdapter?.notifyDataSetChanged()
                            loading = true

                        })
                    }
                } else {
                    // An empty later page leaves the shown rows in place. loading stays false, so
                    // scrolling asks for no more pages.
                    if (page_no == 0) {
                        binding.rrSearch.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                    }
                }
            } else {
                // A null reply is handled like an empty one: only page 0 switches to the error
                // text.
                if (page_no == 0) {
                    binding.rrSearch.visibility = View.GONE
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }

        }
    }
}
