/*
 * Shows a total amount and a searchable list of entries loaded through UserViewModel.
 * onViewCreated sets up the RecyclerView and a search-box watcher, then getGalaBhade observes the
 * data. Each emission fills in the total and either installs a fresh GalaBhadeListAdapter, storing
 * its Filter, or switches to the error text. The watcher and the observer share the filter field,
 * so typing has no effect until the first non-empty list arrives.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.GalaBhadeListAdapter
import com.evnovik.bsoftagri.databinding.FragmentGalaBhadeBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class GalaBhadeFragment : Hilt_GalaBhadeFragment() {
    val userViewModel : UserViewModel by viewModels()
    private var _binding: FragmentGalaBhadeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * This stays null until a non-empty list arrives and is replaced on every later list, so
     * searches always go to the adapter on screen.
     */
    private var filter: Filter? = null
    var preferences: Preferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGalaBhadeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment instance itself
        // lives on, for example on the back stack.
        _binding = null
    }
    private val LOGGED_IN_USER = "LOGGED_IN_USER"

    private val TOKEN = "TOKEN"
    internal var strings: Set<String>? = null
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }

    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) Gson().fromJson<UserData>(
            json,
            UserData::class.java
        ) else null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.etSearch.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Because of the safe call, text typed before the data loads is ignored. Text
                // already in the box is not reapplied when a new adapter replaces the filter.
                filter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // This runs here rather than in onCreate because the observer needs viewLifecycleOwner and
        // binding, which exist only from this point.
        getGalaBhade()
    }
    private   var galaBhadeListAdapter : GalaBhadeListAdapter? = null
    private fun getGalaBhade() {
        // The !! throws if the view model returns null. The observer is removed when the view is
        // destroyed, so it never reaches a cleared binding.
        userViewModel.postObservableGalabhade()!!.observe(viewLifecycleOwner) { galabhade ->
            if (galabhade != null) {
                // An empty total leaves the layout's own text unchanged, and a total of "1200" is
                // shown as "₹ 1200".
                if (galabhade.total_bhade.isNotEmpty())
                    binding.tvTotalGalaBhade.text = "₹ "+ galabhade.total_bhade
                if (galabhade.galabhade == null || galabhade.galabhade.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
                else {
                    // Each emission builds a new adapter instead of updating the old one.
                    galaBhadeListAdapter = GalaBhadeListAdapter(requireContext(), galabhade.galabhade)
                    binding.recyclerView.adapter = galaBhadeListAdapter
                    filter = galaBhadeListAdapter?.filter()
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                }
            }
        }
    }


}
