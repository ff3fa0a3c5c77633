/*
 * Shows a paged, filterable list of licenses from a view model's LiveData requests, backed by an
 * API search endpoint. The yard dialog, the license type dialog and the search box each update
 * filter fields and call refreshList, which resets to page 0 and requests again. Scrolling to the
 * bottom requests the next page and appends it. Typed text also goes through a debounced RxJava
 * chain that calls the search API directly and replaces the list. All these paths share one list,
 * one adapter and the page_no and loading flags.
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
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.ParvanaListAdapter
import com.evnovik.bsoftagri.databinding.FragmentParvanaListBinding
import com.evnovik.bsoftagri.model.License
import com.evnovik.bsoftagri.model.LicenseType
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Hilt generates the Hilt_ParvanaListFragment base class, which does the field injection before
 * this fragment's own code runs.
 */
@AndroidEntryPoint(Fragment::class)
class ParvanaListFragment : Hilt_ParvanaListFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentParvanaListBinding? = null
    private val userViewModel: UserViewModel by viewModels()

    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * The yard and license type filters start empty and are sent with every list and search
     * request.
     */
    var yard: String = ""
    var strLicenseTypeId: String = ""
    /**
     * The zero-based page sent to the server. Scrolling raises it, and refreshList resets it to 0.
     */
    var page_no = 0
    private var parvanaListAdapter: ParvanaListAdapter? = null
    /**
     * Allows a scroll to request the next page. It becomes false when a request starts and true
     * again only when a non-empty page arrives, so an empty later page stops further paging.
     */
    private var loading = true
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    internal var pastVisibleItems: Int = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    private var list = ArrayList<License>()
    /**
     * The LiveData of the latest page request, kept so that a newer request can detach it.
     */
    private var pending: LiveData<ArrayList<License>>? = null
    /**
     * Holds the Rx search subscriptions, which are cleared when the view is destroyed.
     */
    private val disposable = CompositeDisposable()
    private var isSearch = false
    /**
     * Carries non-empty search text into the debounced search chain built in onViewCreated.
     */
    private val publishSubject = PublishSubject.create<String>()
    var licenseTypeList = ArrayList<LicenseType>()

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParvanaListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose leaves the composite usable, so the subscriptions added again
        // in the next onViewCreated still run.
        disposable.clear()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager

        ///////////////////  yard
        binding.etYard.setText("सर्व यार्ड")

        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                listItemsSingleChoice(R.array.upbajarall, initialSelection = 0) { dialog, index, text ->
                    binding.etYard.setText(text.toString())

                    // Maps the chosen label to the value sent as the yard parameter. The starting
                    // label maps to an empty yard, which matches the field's initial value. An
                    // unknown label keeps the previous yard.
                    yard=when(text.toString()){

                        "नांदगाव"->"nandgoan"
                        "न्यायडोंगरी"->"nyaydongari"
                        "वेहेळगांव"->"vehelgaon"
                        "बोलठाण"->"bolthan"
                        "सर्व यार्ड"->""
                        else-> yard
                    }
                    refreshList()
                }
            }

        }


        binding.etLicenseType.setOnClickListener {
            // The dialog opens only after getLicenseTypeList has filled licenseTypeList, so taps made
            // before that do nothing.
            if (licenseTypeList.size > 0) {
                val licencetypeName = ArrayList<String>()
                for (i in licenseTypeList!!.indices) {
                    licenseTypeList!![i].typeName?.let { name -> licencetypeName.add(name) }
                }
                MaterialDialog(requireContext()).show {
                    title(R.string.upbajar)
                    listItemsSingleChoice(
                        items = licencetypeName,
                        initialSelection = 0
                    ) { dialog, index, text ->
                        binding.etLicenseType.setText(text.toString())
                        // A missing lid is sent as an empty license type.
                        strLicenseTypeId = licenseTypeList[index].lid ?: ""
                        refreshList()
                    }
                }


            }
        }




        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. For example, with 10 children on screen, the
                // first visible position at 40 and 50 items, 10 + 40 >= 50 triggers the next page.
                if (dy > 0) { //check for scroll down
                     visibleItemCount = mLayoutManager.childCount
                      totalItemCount = mLayoutManager.itemCount
                     pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            Log.v("...", "Last Item Wow !")
                            page_no++
                            getParvanalist()
                        }

                    }
                }
            }
        })



        // Text from the subject waits 300 ms and is dropped if it repeats the last query. It is
        // already debounced by 300 ms in the text watcher, so a search starts about 600 ms after
        // typing stops.
        val searchObserver = getSearchObserver()
        val messageObservable = publishSubject
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()

        // switchMapSingle drops the reply of an unfinished search once a newer query arrives.
        // Replies are observed on the main thread because the observer touches views.
        disposable.add(
            messageObservable
                .switchMapSingle { query ->

                    userViewModel.apiReqHelper.mApi.search_parvanalist(getParams(query))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // A failed search is logged and skipped; the next query is still searched.
                        .doOnError { e -> Log.e("e", "onError: " + e.message) }
                        .onErrorResumeNext(Single.never())
                }
                .subscribeWith(searchObserver))



        // skipInitialValue keeps the current text from being emitted on subscribe. Only real
        // edits, debounced by 300 ms, reach searchTextWatcher.
        disposable.add(
            RxTextView.textChangeEvents(binding.etSearch )
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchTextWatcher()))

        disposable.add(searchObserver)

        getParvanalist()
        getLicenseTypeList()
    }

    /**
     * Requests the current page using the yard, license type and trimmed search text filters. Page
     * 0 replaces the list and adapter. Later pages are appended.
     */
    private fun getParvanalist() {


        val params = HashMap<String, String>()
        params["page_no"]=page_no.toString()
        params["yard"]=yard
        params["license_type"]=strLicenseTypeId
        params["searchkey"]=binding.etSearch.text.toString().trim()


        binding.progressBar?.visibility=View.VISIBLE


        // Throws if the view model returns null instead of a LiveData.
        val liveData = userViewModel.postObservableParvanalist(params)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = liveData
        liveData.observe(viewLifecycleOwner, Observer {
            binding.progressBar?.visibility=View.GONE


                // A null or empty reply for page 0 hides the list and shows the error text. For a
                // later page it changes nothing, and loading stays false.
                if (it!=null &&!it.isEmpty()) {
                    if (page_no == 0) {
                        // The list field and the new adapter share the same reply object, so
                        // clearing or appending to list later also changes what the adapter shows.
                        list= it
                      parvanaListAdapter = ParvanaListAdapter(requireContext(),it)
                        binding.recyclerView.adapter = parvanaListAdapter
                        binding.recyclerView.visibility=View.VISIBLE
                        binding.tvError.visibility=View.GONE
                        loading = true

                    } else {

                        // The append and the reset of loading run in a later main-thread message.
                        // Until then loading stays false, so scrolling cannot request another
                        // page.
                        val mHandler = Handler(Looper.getMainLooper())
                        mHandler.post {
                            list.addAll(it!!)
                            parvanaListAdapter?.notifyDataSetChanged()
                            loading = true
                        }



                    }
                }
                else
                {
                    if (page_no == 0) {
                        binding.recyclerView.visibility=View.GONE
                        binding.tvError.visibility=View.VISIBLE
                    }
                }
        })


    }


    /**
     * Builds the observer for search replies. Each reply replaces the list contents in place, and
     * the adapter is created only if none exists yet. Errors from the API call are swallowed
     * upstream, so onError is reached only for failures outside that call.
     */
    private fun getSearchObserver(): DisposableObserver<ArrayList<License>> {
        return object : DisposableObserver<ArrayList<License>>() {
            override fun onNext(response: ArrayList<License>) {
                list!!.clear()
                list!!.addAll(response)
                if (parvanaListAdapter != null) {
                    parvanaListAdapter!!.notifyDataSetChanged()
                } else {

                    parvanaListAdapter = ParvanaListAdapter(
                        requireContext(),
                        list
                    )
                    binding.recyclerView.adapter = parvanaListAdapter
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
                // Empty text ends search mode and reloads page 0 without a search key. Non-empty
                // text feeds the debounced search chain and also reloads page 0 with the text as
                // searchkey, so both requests can update the list.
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

    /**
     * Clears the shown items at once, then requests page 0 with the current filters. loading is
     * not reset here; a non-empty page-0 reply sets it.
     */
    fun refreshList() {
        page_no=0
        list.clear()
        parvanaListAdapter?.notifyDataSetChanged()
        getParvanalist()
    }

    /**
     * Search requests always ask for page 0 and reuse the current yard and license type filters.
     */
    private fun getParams(query: String): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["searchkey"] = query
        params["page_no"] = "0"
        params["yard"] = yard
        params["license_type"] = strLicenseTypeId

        return params
    }

    private fun getLicenseTypeList() {


        // A null reply leaves the previous license types in place. Until a non-null reply arrives,
        // the license type dialog will not open.
        userViewModel.postObservableLicense_type()!!.observe(viewLifecycleOwner, Observer {

            if (it!=null){
                licenseTypeList=it
            }



        })





    }


    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPreferences.getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPreferences.getString(key, def)
    }

    /**
     * Reads the stored user as JSON from the default shared preferences and parses it with Gson. A
     * missing or empty value returns null.
     */
    fun getLoggedInUser(): UserData? {
        val stringUser =
            getString(LOGGED_IN_USER, null)

        if (!TextUtils.isEmpty(stringUser)) {
            return Gson().fromJson(stringUser, UserData::class.java)
        }

        return null
    }
}
