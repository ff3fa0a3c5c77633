/*
 * Shows the logged-in user's complaints in a scrolling list and offers a button that opens
 * LogComplaintActivity to file a new one. Once the view exists, the user is read as JSON from the
 * default shared preferences and its user_id is sent to UserViewModel. The observer of that result
 * hides the progress bar and shows either the list or the error text. All view access goes through
 * the binding, which exists only from onCreateView to onDestroyView.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.adapters.ComplaintAdapter
import com.evnovik.bsoftagri.databinding.FragmentComplaintsBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.preference.PreferenceManager

@AndroidEntryPoint(Fragment::class)
class ComplaintsFragment : Hilt_ComplaintsFragment() {
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentComplaintsBinding? = null
    internal var strings: MutableSet<String>? = null
    var preferences: Preferences? = null
    val userViewModel: UserViewModel by viewModels()

    private val LOGGED_IN_USER: String = "LOGGED_IN_USER"
    private val TOKEN: String = "TOKEN"
    private val LAT: String = "LAT"
    private val LNG: String = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComplaintsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment, which can outlive its view, from holding old
        // views; any later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.ftbLogComplaint.setOnClickListener {
            startActivity(Intent(requireContext(), LogComplaintActivity::class.java))
        }
        // Runs each time the view is created, so a recreated view fetches the list again.
        getComplaintslist()
    }

    private fun getComplaintslist() {
        val params = HashMap<String, String>()
        val user: UserData? = getLoggedInUser()
        // With no stored user the request still goes out, with an empty user_id.
        val user_id = user?.user_id ?: ""
        params.put("user_id", user_id)
        binding.progressBar?.visibility = View.VISIBLE

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when touching
        // binding would throw.
        userViewModel.postObservableComplaintslist(params)
            .observe(viewLifecycleOwner) { response ->
                binding.progressBar?.visibility = View.GONE
                // A null or empty response hides the list and shows tvError instead.
                if (response != null && !response.isEmpty()) {
                    val adapter = ComplaintAdapter(requireContext(), response)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }
    }

    private fun getStringSet(key: String, def: MutableSet<String>?): MutableSet<String>? {
        val prefs: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getStringSet(key, def)
    }

    /**
     * Returns def when the key is absent from the default shared preferences.
     */
    private fun getString(key: String, def: String?): String? {
        val prefs: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getString(key, def)
    }

    /**
     * A missing or empty stored string gives null; otherwise Gson parses the JSON, and malformed
     * JSON makes it throw.
     */
    fun getLoggedInUser(): UserData? {
        val userString: String? = getString(LOGGED_IN_USER, null)
        if (!(TextUtils.isEmpty(userString))) {
            return Gson().fromJson(userString, UserData::class.java)
        }
        return null
    }
}
