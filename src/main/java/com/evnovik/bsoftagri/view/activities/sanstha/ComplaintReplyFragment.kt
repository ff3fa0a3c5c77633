/*
 * Lets the user write a reply to one complaint and send it. onCreate reads the complaint from the
 * fragment arguments, and the view binding exists only between onCreateView and onDestroyView. The
 * submit button rejects an empty reply. Otherwise complaintReply builds a request map from the
 * reply, the complaint and the logged-in user, who is read as Gson JSON from default shared
 * preferences. It posts the map through UserViewModel and answers with toasts or by opening
 * SansthaComplaintsActivity.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

import android.content.Intent
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.FragmentComplaintReplyBinding
import com.evnovik.bsoftagri.model.Complaint
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ComplaintReplyFragment : Hilt_ComplaintReplyFragment() {

    private var _binding: FragmentComplaintReplyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    internal var strings: MutableSet<String>? = null
    var complaint: Complaint? = null
    var preferences: Preferences? = null
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Key under which the logged-in user is kept as a JSON string in default shared preferences.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"

    val userViewModel by viewModels<UserViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The complaint picked in the complaints list (AllComplaintAdapter) comes as an argument.
        complaint = arguments?.getParcelable("complaint")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentComplaintReplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view tree be released, since the fragment object
        // can outlive its view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSubmit.setOnClickListener {

            // Trimming makes whitespace-only input count as empty, so it is rejected.
            val reply = binding.etComplaintReply.text.toString().trim()

            if (reply.isEmpty()){
                // Shows an inline error and focuses the field, and no request is sent.
                binding.etComplaintReply.setError("तपशील प्रविष्ट करा")
                binding.etComplaintReply.requestFocus()
                return@setOnClickListener
            }else{
                complaintReply(reply)
            }

        }


    }

    private fun complaintReply(reply: String) {
        val map = HashMap<String,String>()
        map["tapshil"] = reply
        // A missing complaint or user yields an empty string rather than a missing key, so the map
        // always carries all four entries.
        map["complaint_id"] = complaint?.id ?: ""
        map["shetkari_id"] = complaint?.shetkari_id ?: ""
        map["user_id"] = getLoggedInUser()?.user_id ?: ""
        // The outcome arrives in the callback below, and fail shows a toast only when a message is
        // given.
        userViewModel.postObservableComplaintReply(map).observeData(this, object : DataCallbackImp<UserData>() {
            override fun fail(status: String?, msg: String?) {
                if (msg != null) {
                    requireContext().toast(msg)
                }
            }

            override fun success(userData: UserData) {
                // Status is matched exactly against "Success" and "Fail", so any other value gives
                // the user no feedback.
                if (userData.status == "Success") {
                    // A Success without a message shows no toast.
                    if (!userData.message.isNullOrEmpty()) {
                        requireContext().toast(userData.message)
                    }
                    // Starts the complaints screen as a new activity. This fragment is not closed
                    // or popped here.
                    requireContext().startActivity(Intent(requireContext(),SansthaComplaintsActivity::class.java))
                } else if (userData.status == "Fail") {
                    // Shows the status word itself, not the server message.
                    requireContext().toast(userData.status)
                }
            }
        })
    }

    private fun getStringSet(key: String?, defValue: MutableSet<String>?): MutableSet<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, defValue)
    }


    private fun getString(key: String?, defValue: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, defValue)
    }

    /**
     * Returns null when nothing is stored or the stored string is empty. Otherwise Gson parses it,
     * and malformed JSON makes fromJson throw.
     */
    fun getLoggedInUser(): UserData? {
        val loggedInUser = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(loggedInUser)) {
            Gson().fromJson(loggedInUser, UserData::class.java)
        } else null

    }


}
