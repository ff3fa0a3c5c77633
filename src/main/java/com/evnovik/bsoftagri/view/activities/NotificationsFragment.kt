/*
 * Shows the logged-in user's notifications as a list. Once the view exists it sets a vertical
 * layout manager and builds request parameters from the user JSON stored in default shared
 * preferences. It then shows the progress bar and observes the result the view model returns. A
 * non-empty result fills the RecyclerView through NotificationAdapter; otherwise the error text is
 * shown. The binding exists only between onCreateView and onDestroyView, and observation is tied
 * to viewLifecycleOwner.
 */
package com.evnovik.bsoftagri.view.activities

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
import com.evnovik.bsoftagri.adapters.NotificationAdapter
import com.evnovik.bsoftagri.databinding.FragmentNotificationsBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base class, which is how the viewModels() delegate below can receive
 * a Hilt-built UserViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class NotificationsFragment : Hilt_NotificationsFragment() {

    private var _binding: FragmentNotificationsBinding? = null

    val userViewModel: UserViewModel by viewModels()
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null

    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive; any
        // later use of binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager must be set before the adapter arrives, or the RecyclerView cannot
        // lay out its rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        getNotificationslist()

    }

    private fun getNotificationslist() {

        val params = HashMap<String, String>()
        // With no stored user both fields become empty strings, and the request is still sent.
        // Each line reads and parses the stored JSON again.
        params["user_id"] = getLoggedInUser()?.user_id ?: ""
        params["user_type"] = getLoggedInUser()?.user_type ?: ""

        binding.progressBar?.let {
            it.visibility = View.VISIBLE
        }

        userViewModel.postObservableShowNotifications(params)?.observe(
                viewLifecycleOwner,
                {

                    // Hidden before the result is checked, so the spinner goes away on both
                    // success and empty results.
                    binding.progressBar?.let {
                        it.visibility = View.GONE
                    }

                    // A null and an empty list both lead to the error branch.
                    if (it != null && it.isNotEmpty()) {
                        val adapter = NotificationAdapter(requireContext(), it)
                        binding.recyclerView.adapter = adapter
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE


                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                    }
                })

    }


    /**
     * Reads a string set from the default shared preferences.
     * @param key - The name of the preference to retrieve
     * @param defValues - Values to return if this preference does not exist
     * @return return the preferences value if it exists, or defValues otherwise
     */

    private fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, defValues)
    }

    private fun getString(key: String, defValue: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, defValue)
    }

    fun getLoggedInUser(): UserData? {
        // A null default means an absent key gives null, which TextUtils.isEmpty treats like an
        // empty string.
        val userString = getString(LOGGED_IN_USER, null)

        return if (TextUtils.isEmpty(userString)) {
            null
        } else {
            // Gson throws on malformed JSON rather than returning null.
            Gson().fromJson<UserData>(userString, UserData::class.java)
        }
    }
}
