package com.evnovik.bsoftagri.view.activities.vyapari

import android.os.Bundle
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
import com.evnovik.bsoftagri.adapters.VyapariListAdapter
import com.evnovik.bsoftagri.databinding.FragmentVyapariListBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.VyapariListData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(Fragment::class)
class VyapariListFragment : Hilt_VyapariListFragment() {
    val userViewModel: UserViewModel by viewModels()
    private var _binding: FragmentVyapariListBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!


    private lateinit var mLayoutManager: LinearLayoutManager
    internal var strings: Set<String>? = null


    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private var isSearch = false


    private val LAT = "LAT"
    var selectedYard: String = ""
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"


    private var vyapariListAdapter: VyapariListAdapter? = null
    private var pending: LiveData<VyapariListData>? = null

    /* Disposable to manage RxJava objects */
    private val disposable = CompositeDisposable()

    /* PublishSubject to debounce search queries */
    private val publishSubject = PublishSubject.create<String>()

    var preferences: Preferences? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentVyapariListBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's subscriptions end with it; onViewCreated subscribes again.
        disposable.clear()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                // The yard codes are matched against the displayed labels. If any entry in
                // R.array.upbajarall is changed, the branch below must change with it, or
                // selectedYard keeps its old value.
                listItemsSingleChoice(R.array.upbajarall, initialSelection = 0) { _, _, text ->
                    binding.etYard.setText(text.toString())
                    when (text.toString()) {
                        "न्यायडोंगरी" -> {
                            selectedYard = "nyaydongari"
                        }
                        "नांदगाव" -> {
                            selectedYard = "nandgoan"
                        }
                        "वेहेळगांव" -> {
                            selectedYard = "vehelgaon"
                        }
                        "बोलठाण" -> {
                            selectedYard = "bolthan"
                        }
                        "सर्व यार्ड" -> {
                            // An empty yard is sent for the "all yards" choice, so the request has
                            // no yard filter.
                            selectedYard = ""
                        }
                    }
                    // Picking a yard reloads the full list with an empty searchkey, even if text
                    // is still in the search field.
                    refreshList()
                }
            }
        }

        /* Observable to subscribe to text changes with :
         * debounce -> emits a query only after 300 ms without a newer one
         * distinctUntilChanged -> Ensures that the subject is updated with the search query only
         * if the query has changed from the previous update
         **/

        val searchObserver = this.searchObserver


        // Waits for 300 ms of quiet before emitting a query, then drops it if it equals the
        // previous one. For example, typing "ab", erasing to "a" and retyping "b" within the
        // window sends "ab" once. An emptied field passes as "" and is not searched.
        val observable = publishSubject
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it.isNotEmpty() }


        /* The subscription to the observable which makes the call to the search API*/
        disposable.add(observable.switchMapSingle(object : Function<String, Single<VyapariListData>> {
            override fun apply(t: String): Single<VyapariListData> {


                // The request is built from selectedYard at the moment the query fires, so a
                // search only covers the yard chosen when it fires.
                return userViewModel.apiReqHelper.mApi.search_vyapariList(HashMap<String?, String?>(getParams(t)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A failed search is logged and skipped; the next query is still searched.
                    .doOnError { e -> Log.e("e", "onError: " + e.message) }
                    .onErrorResumeNext(Single.never())
            }
        }).subscribeWith(searchObserver))

        /* Call to set the search updates to the Publish Subject if query in search view is submitted or
         * if user manually cleared the query or text change event is triggered*/
        disposable.add(RxTextView.textChangeEvents(binding.etSearch)
            .skipInitialValue()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(searchTextWatcher()))

        /* Add the DisposableObserver for the search submits to the Disposable */
        disposable.add(searchObserver)


        getVyapariList()
    }

    /**
     * Loads the list for the selected yard with an empty user_id and searchkey. An empty or null
     * response shows tvError in place of the list.
     */
    private fun getVyapariList() {
        val map = HashMap<String, String>()
        map["user_id"] = ""
        map["yard"] = selectedYard
        map["searchkey"] = ""
        binding.progressBar?.visibility = View.VISIBLE
        val data = userViewModel.postObservableGetVyapariList(map)
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = data
        data!!.observe(viewLifecycleOwner) {
            binding.progressBar?.visibility = View.GONE
            if (it != null) {
                if (!it.sel_vyapari.isNullOrEmpty()) {
                    // A new adapter is built for every response and replaces the old one.
                    vyapariListAdapter = VyapariListAdapter(requireContext(), it.sel_vyapari)
                    binding.recyclerView.adapter = vyapariListAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE

            }
        }
    }

    /**
     * A custom getter builds a new observer on each read, so the value is read once into a local
     * in onViewCreated. That lets the same instance be both subscribed and added to the
     * disposable.
     */
    private val searchObserver: DisposableObserver<VyapariListData>
        /* Creates and returns an observer for the search results */
        get() = object : DisposableObserver<VyapariListData>() {
            override fun onNext(it: VyapariListData) {
                // The adapter is detached first, so the previous results disappear even when the
                // new response is empty.
                binding.recyclerView.adapter = null
                if (!it.sel_vyapari.isNullOrEmpty()) {
                    vyapariListAdapter =
                        VyapariListAdapter(requireContext(), it.sel_vyapari)
                    binding.recyclerView.adapter = vyapariListAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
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

    private fun searchTextWatcher(): DisposableObserver<TextViewTextChangeEvent> {
        return object : DisposableObserver<TextViewTextChangeEvent>() {
            override fun onNext(textViewTextChangeEvent: TextViewTextChangeEvent) {
                Log.e("e", "Search query: " + textViewTextChangeEvent.text())
                // An empty field reloads the unfiltered list for the selected yard; it also goes to
                // the subject, so that typing the last search again is not dropped as unchanged.
                if (textViewTextChangeEvent.text().toString().isEmpty()) {
                    isSearch = false
                    refreshList()
                    publishSubject.onNext("")
                } else {
                    isSearch = true
                    publishSubject.onNext(textViewTextChangeEvent.text().toString())
                }
            }

            override fun onError(e: Throwable) {
                Log.e("e", "onError: " + e.message)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Get the parameters to pass to the search API
     *
     * @param query The string to make the search for
     */
    private fun getParams(query: String): Map<String, String> {
        // The same three keys as getVyapariList, but the searchkey holds the typed query.
        val params = HashMap<String, String>()
        params["searchkey"] = query
        params["user_id"] = ""
        params["yard"] = selectedYard
        return params
    }

    fun refreshList() {
        getVyapariList()
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return pref.getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        val preferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        return preferences.getString(key, def)
    }

    fun getLoggedInUser(): UserData? {
        val user_data: UserData?
        val userText: String?

        userText = getString(LOGGED_IN_USER, null)

        // A missing or empty stored value gives null without calling Gson. Otherwise the stored
        // text is parsed as UserData JSON.
        user_data = if (!TextUtils.isEmpty(userText))
            Gson().fromJson(userText, UserData::class.java)
        else null

        return user_data
    }

}
