/*
 * Checks the farmer's current PIN and, when the server accepts it, opens ChangePinActivity with
 * that PIN. The submit handler builds the request parameters from the typed PIN and the stored
 * user's id, then sends them through the view model and reacts in a DataCallbackImp. The stored
 * user comes from getLoggedInUser, which reads JSON from default shared preferences and parses it
 * with Gson. The binding exists only between onCreateView and onDestroyView, so all view access
 * must fall inside that window.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.FragmentSetPinBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CheckOldPinFragment : Hilt_CheckOldPinFragment() {

    private var _binding: FragmentSetPinBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    var preferences: Preferences? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME =
        "KEY_SP_LAST_INTERACTION_TIME"

    internal var strings: Set<String>? = null
    val userViewModel: UserViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance itself stays alive.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText("चालू पिन कोड टाका")

        binding.btnSubmit.setOnClickListener {
            // Trimming means input made only of spaces counts as empty and is rejected below.
            val oldpin = binding. etPinCode.text.toString().trim()

            if(TextUtils.isEmpty(oldpin)) {
                MaterialDialog(requireContext())
                    .title(text = "चालू पिन कोड टाका")
                    .message(text = "चालू पिन कोड टाका").show()
            } else {
                val params = HashMap<String, String>()
                params["pincode"] = oldpin
                // With no stored user, or a null user_id, the request still goes out with an empty
                // user_id.
                val id = getLoggedInUser()?.user_id ?: ""
                params["user_id"] = id

                // The outcome comes back through fail for errors and success for a parsed
                // UserData, with this fragment passed as the observer owner.
                userViewModel.postObservableCheckoldpin(
                    params
                ).observeData(this@CheckOldPinFragment, object :
                    DataCallbackImp<UserData>() {

                    // A null message shows no dialog, so the user sees nothing in that case.
                    override fun fail(status: String?, msg: String?) {
                        if(msg != null) {
                            MaterialDialog(requireContext())
                                .title(text = "Please Try again")
                                .message(text = msg).show()
                        }

                    }

                    override fun success(it: UserData) {

                        // Status matching is exact. Any value other than "Success" or "Fail",
                        // including a case variant such as "success", produces no feedback at all.
                        if (it.status == "Success") {

                            // A null or empty message shows no toast.
                            if (!it.message.isNullOrEmpty()){
                                requireContext().toast(it.message)
                            }
                            // The PIN travels as the "old_pin" extra, so the next screen gets
                            // exactly the value the server just verified.
                            startActivity(Intent(requireContext(), ChangePinActivity::class.java).putExtra("old_pin", oldpin))

                        } else if (it.status == "Fail") {
                            // On failure the message appears both as a toast and in a dialog. The
                            // dialog uses an empty string when the message is null.
                            requireContext().toast(it.message)
                            MaterialDialog(requireContext())
                                .title(text = "Please Try again")
                                .message(text = it.message.orEmpty()).show()
                        }
                    }
                })
            }
        }
    }


    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sp.getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sp.getString(key, def)
    }

    fun getLoggedInUser(): UserData? {
        val json: String? = getString(LOGGED_IN_USER, null)
        // A missing key returns null, which TextUtils.isEmpty treats as empty, so the method
        // returns null without calling Gson.
        return if (!TextUtils.isEmpty(json))
            Gson().fromJson(json, UserData::class.java) else null
    }

}
