/*
 * Shows a logged-in farmer's profile and also wraps the app's default shared preferences. When a
 * stored user exists, onViewCreated shows its registration number and asks UserViewModel for the
 * profile by user_id. The observer then fills the text views and loads the photo and document
 * images with Glide. The view binding exists only between onCreateView and onDestroyView. Every
 * preference accessor calls requireContext(), so each one needs the fragment attached to a
 * context. The logged-in user is kept as Gson JSON under one key.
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
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.FragmentFarmerProfileBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.Utils
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.view.activities.FullScreenImageActivity
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.preference.PreferenceManager

/**
 * Hilt injects into this fragment through the Hilt_FarmerProfileFragment base class named by the
 * annotation, which is what makes the by viewModels() delegate work with injected dependencies.
 */
@AndroidEntryPoint(Fragment::class)
class FarmerProfileFragment : Hilt_FarmerProfileFragment() {

    /**
     * Holds the binding only while a view exists; it is non-null from onCreateView until
     * onDestroyView.
     */
    private  var _binding: FragmentFarmerProfileBinding? = null
    /**
     * Throws if read outside the view's lifetime, so only view-lifecycle code should use it.
     */
    private val binding get() = _binding!!

    var preferences: Preferences? = null
    val userViewModel: UserViewModel by viewModels()

    /**
     * Preference keys used with the default shared preferences file.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    internal var strings: Set<String>? = null
    private val LAT = "LAT"
    private val LNG = "LNG"

    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // root itself.
        _binding= FragmentFarmerProfileBinding.inflate(inflater,container,false)

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a stored user, no profile is requested and the layout keeps its inflated
        // contents.
        if (isLoggedInUser) {

            // Each getLoggedInUser call reads the preference again and parses the JSON again.
            binding.tvRegNo.text=getLoggedInUser()?.reg_no?:""

        getShetkariprofile()
        }
    }



    private fun getShetkariprofile(){
        val map=HashMap<String,String>()
        // A missing user or a null user_id sends an empty string rather than leaving the key out.
        map["user_id"]=getLoggedInUser()?.user_id?:""

        val data=userViewModel.postObservableShetkariprofile(map)
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, so the binding is
        // not read once the view is gone.
        data!!.observe(viewLifecycleOwner) {

                // A non-empty message is shown as a toast even when the profile fields also arrive
                // in the same result.
                if (!it?.message.isNullOrEmpty())
                    toast(requireContext(),it!!.message!!)

                if (it != null) {
                    // Parts are joined with single spaces; a missing or empty part is left out, for
                    // example "Ram Patil".
                    val name = listOfNotNull(it.firstname, it.middlename, it.lastname).filter(String::isNotEmpty).joinToString(" ")
                    binding.tvName.text = name
                    val enName = listOfNotNull(it.eFirstname, it.eMiddlename, it.eLastname).filter(String::isNotEmpty).joinToString(" ")
                    binding.tvEnglishName.text = enName
                    binding.tvDob.text = Utils.ymdTodmy(it.birthdate)
                    binding.tvGender.text = it.gender
                    binding.tvBloodGroup.text = it.bloodgroup
                    binding.tvMobileNo.text = it.mobileNumber
                    binding.tvEmail.text = it.emailAddress
                    binding.tvSatbara.text = it.satbara
                    binding.tvPan.text = it.panNumber
                    binding.tvAadhar.text = it.adharNumber
                    binding.tvVotingCard.text = it.votingCard
                    binding.tvDistrict.text = it.district
                    binding.tvTaluka.text = it.taluka
                    binding.tvGaon.text = it.village
                    binding.tvAddress.text = it.address
                    binding.tvBankName.text = it.bankName
                    binding.tvBankIFSC.text = it.bankIFSC
                    binding.tvBankAccNo.text = it.bankAccount
                    binding.tvBankBranch.text = it.bankBranch


                    // The URL is copied into a local val so the click listener keeps the value
                    // from this result. The farmer's joined name becomes the full-screen title.
                    if (!it.shetkariPhoto.isNullOrEmpty()) {
                        val photoUrl = it.shetkariPhoto
                        Glide.with(requireContext())
                            .load(photoUrl)
                            .into(binding.ivUser)
                        binding.ivUser.setOnClickListener {
                            val intent = Intent(requireContext(), FullScreenImageActivity::class.java)
                            intent.putExtra("url", photoUrl)
                            intent.putExtra("title", name)
                            startActivity(intent)
                        }
                    }

                    if (!it.shetkariPancard.isNullOrEmpty()) {
                        val photoUrl = it.shetkariPancard
                        // The document sections are only ever set to VISIBLE here. A later result
                        // without a URL leaves a section that was shown earlier still visible.
                        binding.llPanCard.visibility = View.VISIBLE
                        Glide.with(requireContext())
                            .load(photoUrl)
                            .into(binding.ivPanCard)
                        binding.ivPanCard.setOnClickListener {
                            val intent = Intent(requireContext(), FullScreenImageActivity::class.java)
                            intent.putExtra("url", photoUrl)
                            // The document viewers get a fixed title instead of the farmer's name.
                            intent.putExtra("title", "पॅन कार्ड")
                            startActivity(intent)
                        }
                    }
                    if (!it.shetkariAdhaarcard.isNullOrEmpty()) {
                        val photoUrl = it.shetkariAdhaarcard
                        binding.llAadharCard.visibility = View.VISIBLE
                        Glide.with(requireContext())
                            .load(photoUrl)
                            .into(binding.ivAadharCard)
                        binding.ivAadharCard.setOnClickListener {
                            val intent = Intent(requireContext(), FullScreenImageActivity::class.java)
                            intent.putExtra("url", photoUrl)
                            intent.putExtra("title", "आधार कार्ड")
                            startActivity(intent)
                        }
                    }
                    if (!it.shetkariVotingcard.isNullOrEmpty()) {
                        val photoUrl = it.shetkariVotingcard
                        binding.llVotingCard.visibility = View.VISIBLE
                        Glide.with(requireContext())
                            .load(photoUrl)
                            .into(binding.ivVotingCard)
                        binding.ivVotingCard.setOnClickListener {
                            val intent = Intent(requireContext(), FullScreenImageActivity::class.java)
                            intent.putExtra("url", photoUrl)
                            intent.putExtra("title", "मतदान कार्ड")
                            startActivity(intent)
                        }
                    }


                }
        }

    }

    private fun getString(key: String, def: String?): String? {
        // Looks up the default preferences on every call, with no cached instance.
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putString(key, strVal)
        // apply() writes to disk in the background. A read straight afterwards still sees the new
        // value in memory.
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * True only for a non-null, non-empty stored string. After logOutUser stores "", this reads
     * false.
     */
    val isLoggedInUser: Boolean
        get() {
            val user = getString(LOGGED_IN_USER, null)
            return user != null && user.isNotEmpty()
        }

    fun logOutUser() {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        // Clearing removes every key, including the token, coordinates and last interaction time,
        // not just the user.
        editor.clear()
        editor.apply()
        // Uses a second editor, so LOGGED_IN_USER ends up as "" rather than absent. Either state
        // counts as logged out.
        setString(LOGGED_IN_USER, "")
    }


    /**
     * Returns null for a missing or empty value. Otherwise it parses the stored JSON, and Gson
     * throws if the string is not valid JSON for UserData.
     */
    fun getLoggedInUser(): UserData? {
        return if (TextUtils.isEmpty(getString(LOGGED_IN_USER, null))) {
            null
        } else Gson().fromJson(getString(LOGGED_IN_USER, null), UserData::class.java)
    }

    fun setLoggedInUser(userData: UserData?) {
        // A null argument is ignored, so it never clears an existing stored user.
        if (userData != null)
            setString(LOGGED_IN_USER, Gson().toJson(userData))
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Returns "0.0" as a string when no latitude was ever stored. getLng does the same for
     * longitude.
     */
    fun getLat(): String? {
        return getString(LAT, "0.0")
    }

    fun setLat(lat: String) {
        setString(LAT, lat)
    }

    fun getLng(): String? {
        return getString(LNG, "0.0")
    }

    fun setLng(lng: String) {
        setString(LNG, lng)
    }

    /**
     * Returns 0L when no interaction time was ever stored.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }

}
