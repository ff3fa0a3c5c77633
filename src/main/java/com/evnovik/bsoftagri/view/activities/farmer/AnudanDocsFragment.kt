/*
 * Shows a list of documents that the user view model supplies as LiveData. Once the view exists,
 * it sets a vertical layout manager, shows the progress bar and starts observing. Each emission
 * hides the bar and then either installs a new AnudanDocAdapter or, for a null or empty list,
 * replaces the list with the error text. The binding is held only between onCreateView and
 * onDestroyView, and loggedInUser rebuilds a UserData from JSON kept in the default
 * SharedPreferences.
 */
package com.evnovik.bsoftagri.view.activities.farmer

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
import com.evnovik.bsoftagri.adapters.AnudanDocAdapter
import com.evnovik.bsoftagri.databinding.FragmentAnudanDocsBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class AnudanDocsFragment : Hilt_AnudanDocsFragment() {

    var preferences: Preferences? = null
    internal var strings: Set<String>?=null
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    private var _binding: FragmentAnudanDocsBinding? = null
    /**
     * Non-null view access, which throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAnudanDocsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree so that a fragment kept on the back stack does not hold onto it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        getAnudanDoclist()
    }

    private fun getAnudanDoclist() {
        binding.progressBar?.visibility = View.VISIBLE
        // The !! throws a NullPointerException if the view model returns null instead of LiveData.
        val liveData = userViewModel.postObservableAnudandoclist()!!
        // Tied to the view lifecycle, so the observer stops at onDestroyView and never reaches a
        // null binding, and each onViewCreated registers a fresh one.
        liveData.observe(viewLifecycleOwner) { anudanDocs ->
            binding.progressBar?.visibility = View.GONE
            if (!anudanDocs.isNullOrEmpty()) {
                // Every emission builds a new adapter that replaces the previous one rather than
                // updating it.
                val adapter = AnudanDocAdapter(
                    requireContext(),
                    anudanDocs
                )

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
     * Both helpers read the app-wide default preferences and return the given default when the key
     * is absent.
     */
    private fun getStringSet(key: String, default: Set<String>?): Set<String>? {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPrefs.getStringSet(key, default)
    }

    private fun getString(key: String, default: String?): String? {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPrefs.getString(key, default)
    }

    // Stored user as JSON, or null when nothing is saved
    val loggedInUser: UserData?
        get() {
            val json = getString(LOGGED_IN_USER, null)
            val gson = Gson()
            // Gson throws JsonSyntaxException if the stored text is not valid JSON for UserData.
            return if (!TextUtils.isEmpty(json)) gson.fromJson(
                json,
                UserData::class.java
            ) else null
        }
}
