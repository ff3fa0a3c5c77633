/*
 * Shows a paged list of hamali/tolai records, filtered by a date range, a yard and a search text,
 * together with totals for the first page. onViewCreated sets both dates to today and the yard to
 * all yards, then wires up the date pickers, the yard dialog, the scroll listener and two Rx
 * search streams, and loads page 0. getHamalitolai builds its request from shared fields (page_no,
 * strFromdate, strTodate, yard and the search box) and observes the LiveData that the view model
 * returns. A page-0 reply replaces the adapter and totals, and later pages are appended to the
 * same list. Any filter change goes through refreshList, which restarts at page 0, and all Rx
 * subscriptions live in one CompositeDisposable that is cleared when the view is destroyed.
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
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.HamaliTolaiAdapter
import com.evnovik.bsoftagri.databinding.FragmentHamaliTolaiBinding
import com.evnovik.bsoftagri.model.HamaliTolai
import com.evnovik.bsoftagri.model.HamaliTolaiData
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
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class HamaliTolaiFragment : Hilt_HamaliTolaiFragment() {
    private var _binding: FragmentHamaliTolaiBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    var preferences: Preferences? = null
    /**
     * Zero-based page index sent as "page_no". Page 0 replaces the list and totals, and any higher
     * page is appended. The scroll listener increments it and refreshList sets it back to 0.
     */
    var page_no=0
    private lateinit var mLayoutManager: LinearLayoutManager

    private var isSearch = false
    internal var strings: Set<String>? = null
    private val TOKEN = "TOKEN"

    private val LAT = "LAT"
    private val LNG = "LNG"
    /**
     * From-date in the yyyy-MM-dd form sent to the server. For example, Calendar month index 2 and
     * day 5 give "-03-05" after the year.
     */
    private var strFromdate=""
    private var strTodate=""
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    private val userViewModel: UserViewModel by viewModels()

    internal var pastVisibleItems = 0
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    /**
     * Gate for the scroll listener. It is false while a next page is in flight, so one scroll
     * cannot start several requests. It stays false after an empty or null later page, so paging
     * stops until a page-0 reply with records sets it back to true.
     */
    private var loading = true
    /**
     * Server key of the chosen yard. The empty string means all yards.
     */
    var yard = ""
    /**
     * Backing rows. After a page-0 reply this is the same object the adapter was built with, which
     * is why addAll plus notifyDataSetChanged shows appended rows.
     */
    private var list: ArrayList<HamaliTolai> = arrayListOf()

    /**
     * Holds the search pipeline, the text watcher and the search observer. It is cleared in
     * onDestroyView so that no late event reaches a null binding.
     */
    private val disposable = CompositeDisposable()
    /**
     * Carries non-empty search text from the text watcher into the search pipeline.
     */
    private val publishSubject: PublishSubject<String> = PublishSubject.create()

    private var hamaliTolaiAdapter: HamaliTolaiAdapter? = null
    /**
     * LiveData of the latest page request, kept so that the next request can detach its observer.
     */
    private var pending: LiveData<HamaliTolaiData>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentHamaliTolaiBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing before nulling _binding stops debounced events from touching the binding.
        // clear, unlike dispose, lets the same container accept new subscriptions when the view is
        // recreated.
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept as a field because the scroll listener reads its child and item counts.
        mLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager


        // The initial range runs from today to today.
        val c = Calendar.getInstance()
        val mYear = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val mDay = c.get(Calendar.DAY_OF_MONTH)

        // Zero padding with Locale.US keeps ASCII digits in the server format. For example, month
        // index 0 and day 9 give "-01-09".
        strFromdate = mYear.toString()+"-"+String.format(Locale.US, "%02d", mMonth + 1)+"-"+String.format(Locale.US, "%02d", mDay)
        strTodate = mYear.toString()+"-"+String.format(Locale.US, "%02d", mMonth + 1)+"-"+String.format(Locale.US, "%02d", mDay)

        // The initial display form is d/M/yyyy without padding, while picked dates are shown
        // padded as dd/MM/yyyy.
        binding.etFromDate.setText((mDay.toString() + "/" + (mMonth + 1) + "/" + mYear))
        binding.etToDate.setText((mDay.toString() + "/" + (mMonth + 1) + "/" + mYear))

        // Matches the first label handled below, which maps to yard "" (all yards).
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {

            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                // The chosen label is matched against the known yard labels. An unmatched label
                // leaves yard unchanged, but the list is still reloaded.
                listItemsSingleChoice(R.array.upbajarall, selection = { _, _, text ->
                    binding.etYard.setText(text.toString())
                    when (text.toString()) {
                        "सर्व यार्ड" -> {
                            yard=""
                        }
                        "बोलठाण" -> {
                            yard="bolthan"
                        }
                        "नांदगाव" -> {
                            yard="nandgoan"
                        }
                        "वेहेळगांव" -> {
                            yard="vehelgaon"
                        }
                        "न्यायडोंगरी" -> {
                            yard="nyaydongari"
                        }
                    }
                    refreshList()
                })

            }
        }


        binding.etFromDate.setOnClickListener {
            // The picker always opens on today, not on the from-date chosen before.
            val c = Calendar.getInstance()
            var mYear = c.get(Calendar.YEAR)
            var mMonth = c.get(Calendar.MONTH)
            var mDay = c.get(Calendar.DAY_OF_MONTH)
            val mondatePicker = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth
                    // Stores the server form, shows the padded form and reloads from page 0 with
                    // the new range.
                    strFromdate = mYear.toString()+"-"+String.format(Locale.US, "%02d", mMonth + 1)+"-"+String.format(Locale.US, "%02d", mDay)
                    binding.etFromDate.setText(
                        (String.format("%02d", mDay) + "/" + String.format("%02d", mMonth + 1) + "/" + mYear)
                    )
                    refreshList()
                },
                mYear,
                mMonth,
                mDay

            )

            // If no fragment manager is available, the picker is simply not shown.
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                mondatePicker.show(fragmentManager, "Datepickerdialog")
            }

        }
        // Same flow as the from-date picker, but it writes strTodate.
        binding.etToDate.setOnClickListener {
            val c = Calendar.getInstance()
            var mYear = c.get(Calendar.YEAR)
            var mMonth = c.get(Calendar.MONTH)
            var mDay = c.get(Calendar.DAY_OF_MONTH)
            val mondatePicker = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    mYear = year
                    mMonth = monthOfYear
                    mDay = dayOfMonth

                    strTodate = mYear.toString()+"-"+String.format(Locale.US, "%02d", mMonth + 1)+"-"+String.format(Locale.US, "%02d", mDay)
                    binding.etToDate.setText((String.format("%02d", mDay) + "/" + String.format("%02d",mMonth + 1) + "/" + mYear  ))

                    refreshList()
                },
                mYear,
                mMonth,
                mDay

            )

            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                mondatePicker.show(fragmentManager, "Datepickerdialog")
            }

        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can request another page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = mLayoutManager.getChildCount();
                    totalItemCount = mLayoutManager.getItemCount();
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // True once the last item is on screen. For example, 5 visible children
                        // with the first at position 15 and 20 items in total give 20 >= 20, which
                        // loads the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request so that later scroll events skip paging
                            // until the reply lands.
                            loading = false;
                            Log.v("...", "Last Item Wow !");
                            page_no++
                            getHamalitolai()
                        }
                    }
                }
            }
        })

        val searchObserver = getSearchObserver()
        // Debounces for 300 ms, and distinctUntilChanged drops a query equal to the previous one,
        // so the same text does not search twice in a row.
        val observable = publishSubject.debounce(300, TimeUnit.MILLISECONDS).distinctUntilChanged()
        // switchMapSingle drops an in-flight search when a newer query arrives. Each search asks
        // for page 0 with the current dates and yard.
        disposable.add(
            observable.switchMapSingle<HamaliTolaiData> { query ->
                userViewModel.apiReqHelper.mApi.search_hamalitolai(
                    getParams(
                        query
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A failed search is logged and skipped; the next query is still searched.
                    .doOnError { e -> Log.e("e", "onError: " + e.message) }
                    .onErrorResumeNext(Single.never())
            }
                .subscribeWith(searchObserver)
        )


        // skipInitialValue ignores the text already present at subscription. debounce emits on its
        // own scheduler, so observeOn brings events back to the main thread before the watcher
        // touches views.
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch)
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchTextWatcher())
        )

        disposable.add(searchObserver);

        // Loads page 0 for today and all yards.
        getHamalitolai()

    }


    /**
     * Sends the current page, range, yard and trimmed search text. Its reply arrives through
     * LiveData bound to the view lifecycle, so no callback runs after onDestroyView.
     */
    private fun getHamalitolai() {
        val params = HashMap<String, String>()
        params["page_no"] = page_no.toString()
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["yard"] = yard
        params["searchkey"] = binding.etSearch.getText().toString().trim()


        binding.progressBar?.visibility = View.VISIBLE
        val livedata = userViewModel.postObservableHamalitolai(params)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = livedata
        // A null reply or an empty record list on page 0 hides the list and totals and shows the
        // error view. On later pages it changes nothing on screen.
        livedata!!.observe(viewLifecycleOwner) { response ->
            binding.progressBar?.visibility = View.GONE
            if (response != null) {
                if (response.hamaliTolai!=null && !response.hamaliTolai.isEmpty()) {
                    // A page-0 reply builds a new adapter on the reply's list and points list at
                    // that same object, so later pages append into what the adapter displays.
                    if(page_no==0) {
                        list = response.hamaliTolai

                        hamaliTolaiAdapter = HamaliTolaiAdapter(
                            requireContext(),
                            response.hamaliTolai
                        )
                        binding.recyclerView.adapter = hamaliTolaiAdapter
                        binding.tvHamali.setText(response.total_hamali)
                        binding.tvTolai.setText(response.total_tolai)
                        binding.tvVarai.setText(response.total_varai)
                        binding.tvWeight.setText(response.total_weight)
                        binding.tvTotal.setText(response.total_total_hatova)

                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE
                        // Re-enables paging once the first page is on screen.
                        loading = true;
                    }else{
                        // LiveData observers already run on the main thread, so posting only
                        // defers the append to a later turn of the main loop.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            list.addAll(response.hamaliTolai)
                            hamaliTolaiAdapter?.notifyDataSetChanged()
                            loading = true
                        }
                    }
                } else {
                    // An empty later page means no more rows. loading stays false, so the scroll
                    // listener stops requesting.
                    if(page_no==0) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.GONE
                    }
                }
            } else {
                if(page_no==0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Replaces the contents of list with the search results, or empties it when there are none,
     * then notifies or creates the adapter. The text watcher also calls refreshList, so a search
     * reply and a page-0 reply both rewrite the rows, and whichever arrives last is what is shown.
     * Totals and the error view are not touched here.
     */
    private fun getSearchObserver(): DisposableObserver<HamaliTolaiData> {
        return object : DisposableObserver<HamaliTolaiData>() {
            override fun onNext(response: HamaliTolaiData) {
                list.clear()
                if (response.hamaliTolai!=null && response.hamaliTolai.size > 0) {
                    list.addAll(response.hamaliTolai)
                }

                if (hamaliTolaiAdapter != null) {
                    hamaliTolaiAdapter!!.notifyDataSetChanged()
                } else {
                    hamaliTolaiAdapter = HamaliTolaiAdapter(requireContext(), list)
                    binding.recyclerView.adapter = hamaliTolaiAdapter
                }

            }

            /**
             * Reached only by errors outside the inner request, since request errors are swallowed
             * above. It ends this subscription.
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
     * Runs on every debounced edit of the search box. Both branches call refreshList, and
     * refreshList reads the box itself, so the paged request is filtered by the current text as
     * well.
     */
    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        return object : DisposableObserver<TextViewTextChangeEvent>() {
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())
                // Empty text only reloads the list; the subject is not fed. Clearing the box and
                // then typing the same query again therefore emits no new search past
                // distinctUntilChanged, but refreshList still fetches with that text.
                if (textViewTextChangeEvent.text().toString().length == 0) {
                    isSearch = false;
                    refreshList()
                } else {
                    isSearch = true;
                    publishSubject.onNext(textViewTextChangeEvent.text().toString());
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
     * Search requests are always page 0 with the current filters. Unlike getHamalitolai, the query
     * is sent untrimmed.
     */
    private fun getParams(query: String): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["searchkey"] = query
        params["page_no"] = "0"
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["yard"] = yard

        return params
    }
    /**
     * Once a page-0 reply has been applied, list is the adapter's own list, so clearing it here
     * empties the screen until the new reply arrives.
     */
    fun refreshList() {
        page_no=0
        list.clear()
        hamaliTolaiAdapter?.notifyDataSetChanged()
        getHamalitolai()
    }

    /**
     * Reads a string set from the default SharedPreferences of this context.
     */
    private fun getStringSet(key: String?, def: Set<String?>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    private fun getString(key: String?, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }
    /**
     * Parses the JSON stored under LOGGED_IN_USER with Gson. A missing or empty value yields null.
     */
    fun getLoggedInUser(): UserData? {
        var userData: UserData? = null
        val json = getString(LOGGED_IN_USER, null)
        if (!TextUtils.isEmpty(json)) userData =
            Gson().fromJson(json, UserData::class.java)
        return userData
    }


}
