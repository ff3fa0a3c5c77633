/*
 * Shows a list of notices that the fragment loads as soon as its view exists. It observes LiveData
 * from UserViewModel and puts each non-empty list into a fresh SuchnaAdapter; a null or empty
 * result shows an error view instead. The view binding lives only between onCreateView and
 * onDestroyView. Helper methods read the default SharedPreferences, for example to turn the stored
 * logged-in user JSON back into UserData.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.HamaliTolaiAdapter
import com.evnovik.bsoftagri.adapters.SuchnaAdapter
import com.evnovik.bsoftagri.databinding.FragmentSuchnaBinding
import com.evnovik.bsoftagri.model.HamaliTolai
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Hilt injects through the generated Hilt_LilavSuchnaFragment superclass named here, which lets
 * viewModels() supply a Hilt-created UserViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class LilavSuchnaFragment : Hilt_LilavSuchnaFragment() {


    private var _binding: FragmentSuchnaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentSuchnaBinding get() = _binding!!
    val userViewModel: UserViewModel by viewModels()


    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    private var strFromdate: String = ""
    private var strTodate: String = ""
    private var yard: String = ""
    private var loading = true
    var page_no = 0
    var preferences: Preferences? = null
    private var hamaliTolaiAdapter: HamaliTolaiAdapter? = null
    private var list: ArrayList<HamaliTolai> = arrayListOf()
    private var mLayoutManager: LinearLayoutManager? = null
    internal var pastVisibleItems: Int = 0
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    private val disposable = CompositeDisposable()
    private val publishSubject = PublishSubject.create<String>()
    private var isSearch: Boolean = false
    internal var strings: Set<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSuchnaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so a fragment kept on the back stack does not hold on to a destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Runs on every view creation, so a view rebuilt from the back stack observes the data
        // again.
        getSuchnaList()
    }

    private fun getSuchnaList() {
        binding.progressBar?.visibility = View.VISIBLE

        var data = userViewModel.postObservableShowSuchana()
        // Observing with viewLifecycleOwner removes the observer at onDestroyView, so the callback
        // never runs while _binding is null. The !! throws if the view model returns null.
        data!!.observe(viewLifecycleOwner, Observer {
            binding.progressBar?.visibility = View.GONE
            // A null or zero-size list hides the RecyclerView and shows tvError; a list of three
            // items shows three rows.
            if (it != null && it.isNotEmpty()) {
                // Each emission builds a new adapter that replaces the previous one instead of
                // updating it.
                var suchnaAdapter = SuchnaAdapter(requireContext(), it)
                binding.recyclerView.adapter = suchnaAdapter
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        })
    }


    fun getLoggedInUser(): UserData? {
        // A missing key yields null, and TextUtils.isEmpty treats null and "" alike, so in both
        // cases the method returns null without calling Gson.
        val userJson: String? = getString(LOGGED_IN_USER, null)
        val gson = Gson()
        return if (TextUtils.isEmpty(userJson)) {
            null
        } else gson.fromJson(userJson, UserData::class.java)
    }


    private fun getString(key: String?, defaultValue: String?): String? {
        // requireContext throws if the fragment is not attached, so these helpers are only safe to
        // call while it is added.
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sp.getString(key, defaultValue)
    }

    private fun getStringSet(key: String?, defaultValue: Set<String>?): Set<String>? {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sp.getStringSet(key, defaultValue)
    }

}
