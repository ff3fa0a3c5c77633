/*
 * Shows the home screen for the logged-in user and keeps that user's session values in the app's
 * default SharedPreferences. onCreateView inflates the binding, reads the user stored there as
 * Gson JSON, shows the name and picks a greeting by user type. The other methods are typed get/set
 * wrappers over the same preferences file, used for the user, token, latitude/longitude and last
 * interaction time under fixed keys. Every wrapper calls requireContext(), so it only works while
 * the fragment is attached.
 */
package com.evnovik.bsoftagri.ui.home

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.FragmentHomeBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.viewmodel.UserViewModel

class HomeFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * after it is destroyed; the binding getter throws outside that window.
     */
    private var _binding: FragmentHomeBinding? = null
    internal var strings: Set<String>? = null
    private var tf: Typeface? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    private val binding get() = _binding!!

    val userViewModel: UserViewModel by viewModels()

    private var userType:String = ""
    private var userTypeText:String = ""
    private var yard:String = ""
    private var userDesignation:String = ""
    private var userAccess:String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Each getLoggedInUser call re-reads and re-parses the JSON. The !! lines require a stored
        // user whose user_type, user_designation and user_access are non-null, or the view is
        // never returned.
        val user = getLoggedInUser()
        userType = getLoggedInUser()?.user_type!!
        userDesignation = getLoggedInUser()?.user_designation!!
        userAccess = getLoggedInUser()?.user_access!!


        binding.adatdar.setText(user?.name);

        // Types "1" and "3" get one message and "2" and "4" the other; any other value leaves
        // textHome as the layout set it.
        when (userType) {
            "1"->{
                binding.textHome.setText("आपण  नमुना बाजार मंडळ,रत्नपूर,सुवर्णगड च्या हित धारकाना चांगली सेवा देण्यास प्रतिबद्ध आहात. आपले अभिनंदन !!!")
            }
            "2"->{
                binding.textHome.setText("आपण सेवेची संधि दिल्याबद्दल नमुना बाजार मंडळ,रत्नपूर,सुवर्णगड तर्फे धन्यवाद!!!")
            }
            "3"->{
                binding.textHome.setText("आपण  नमुना बाजार मंडळ,रत्नपूर,सुवर्णगड च्या हित धारकाना चांगली सेवा देण्यास प्रतिबद्ध आहात. आपले अभिनंदन !!!")
            }
            "4"->{
                binding.textHome.setText("आपण सेवेची संधि दिल्याबद्दल नमुना बाजार मंडळ,रत्नपूर,सुवर्णगड तर्फे धन्यवाद!!!")
            }
        }



        return root
    }


    /**
     * Returns def when the key is absent.
     */
    private fun getString(key: String, def: String?): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = prefs.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = prefs.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = prefs.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * A user saved as an empty string, as logOutUser leaves it, counts as not logged in.
     */
    fun isLoggedInUser(): Boolean {
        val user = getString(LOGGED_IN_USER, null)
        return user != null && user.length > 0
    }


    /**
     * clear() drops every key in the default preferences, including token, coordinates and
     * interaction time, and then LOGGED_IN_USER is written back as an empty string.
     */
    fun logOutUser() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = prefs.edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }





    /**
     * A missing or empty value gives null, so after logOutUser this returns null.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(json)) {
            val gson = Gson()
            gson.fromJson(json, UserData::class.java)
        } else {
            null
        }
    }

    /**
     * A null user is ignored, so the previously stored user stays in place.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            val gson = Gson()
            val json = gson.toJson(user)
            setString(LOGGED_IN_USER, json)
        }
    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return prefs.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = prefs.edit()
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
     * Stored as a string; when never set, this returns "0.0".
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
     * Returns 0 when no time has been stored.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
