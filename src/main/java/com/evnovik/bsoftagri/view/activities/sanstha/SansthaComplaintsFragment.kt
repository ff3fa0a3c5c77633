/*
 * Shows the complaint list from the user view model in a recycler view, with the log-complaint
 * button hidden. onCreateView inflates the binding, onViewCreated sets the layout manager and
 * starts observing, and onDestroyView clears the binding. Each emission hides the progress bar and
 * then shows either the list or the error text. Helpers read the default shared preferences and
 * parse the logged-in user from stored JSON.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.AllComplaintAdapter
import com.evnovik.bsoftagri.databinding.FragmentComplaintsBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SansthaComplaintsFragment : Hilt_SansthaComplaintsFragment() {

    private var _binding: FragmentComplaintsBinding? = null
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding
        get() = _binding!!

    val userViewModel: UserViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentComplaintsBinding.inflate(
            inflater, container, false
        )
        val root: View = binding.root
        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy
        // alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.ftbLogComplaint.visibility = View.GONE
        getComplaintslist()
    }

    private fun getComplaintslist() {
        binding?.progressBar?.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // observer never touches a null binding; the !! throws if the view model returns no
        // LiveData.
        userViewModel.postObservableAllComplaintslist()!!
            .observe(viewLifecycleOwner) { complaintList ->
                binding?.progressBar?.visibility = View.GONE
                // Null and empty lists are treated alike: for an empty list, the recycler is
                // hidden and tvError is shown.
                if (complaintList != null && complaintList.isNotEmpty()) {
                    // Each emission builds a fresh adapter from the new list instead of updating
                    // the old one.
                    val adapter = AllComplaintAdapter(requireContext(), complaintList)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }
    }

    /**
     * Returns def when the key is absent; requireContext throws if the fragment is not attached.
     */
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager
            .getDefaultSharedPreferences(requireContext())
            .getStringSet(key, def)
    }
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager
            .getDefaultSharedPreferences(requireContext())
            .getString(key, def)
    }
    val loggedInUser: UserData?
        get() {
            val json = getString(LOGGED_IN_USER, null)
            // Null or empty JSON yields a null user; any other value is parsed by Gson on every
            // access, with no caching.
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(json, UserData::class.java)
            } else null
        }

    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
}
