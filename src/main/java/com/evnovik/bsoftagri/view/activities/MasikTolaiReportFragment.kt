/*
 * Shows a monthly tolai report: the user picks a month-year and a yard, and the fragment posts
 * these with the entered count to the view model and shows the returned tolai and that total
 * divided by the count. The month picker and the yard dialog each set their field, then call
 * getMasiktolaireport, whose observer stores the reply in tolai. The count field's watcher divides
 * that stored tolai again whenever the count changes. Views are reached through binding, which is
 * valid only between onCreateView and onDestroyView.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.demogorgorn.monthpicker.MonthPickerDialog
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.FragmentMasikTolaiReportBinding
import com.evnovik.bsoftagri.model.Tolai
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.Utils
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.HashMap

@AndroidEntryPoint(Fragment::class)
class MasikTolaiReportFragment : Hilt_MasikTolaiReportFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws, which is why the report observer is tied to viewLifecycleOwner.
     */
    private var _binding: FragmentMasikTolaiReportBinding? = null
    var preferences: Preferences? = null

    val binding: FragmentMasikTolaiReportBinding
        get() = _binding!!
    internal var strings: Set<String>? = null
    private val userViewModel:UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Last tolai the server returned. It is zero before any reply and after an empty one, so the
     * count watcher then shows zero.
     */
    private var tolai=BigDecimal(0)
    /**
     * Empty means all yards, which matches the "सर्व यार्ड" label set as the field's starting
     * text.
     */
    internal var yard:String=""
    /**
     * Month as "M-YYYY" with a one-based month. It stays empty until a month is picked, so
     * choosing a yard first sends an empty month.
     */
    private var selectedMonthYear=""
    /**
     * The LiveData of the latest request, kept so that a newer request can detach it.
     */
    private var pending: LiveData<Tolai>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMasikTolaiReportBinding.inflate(inflater, container, false)
        val root: RelativeLayout = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etMonthYear.setOnClickListener {
            val calendar = Calendar.getInstance()
            val builder = MonthPickerDialog.Builder(requireContext(), { selectedMonth, selectedYear ->
                Log.e("selected", "$selectedMonth || $selectedYear")
                binding.etMonthYear.setText(Utils.theMonth(selectedMonth) + "-" + selectedYear)
                // The picker month is zero-based, as the Calendar.MONTH value passed in shows:
                // picking month 0 of 2024 sends "1-2024".
                selectedMonthYear = """${selectedMonth + 1}-$selectedYear"""
                getMasiktolaireport()
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH])
            // Only the previous year and the current year can be picked, starting at today's
            // month.
            builder.setActivatedMonth(calendar[Calendar.MONTH]).setMinYear(calendar[Calendar.YEAR] - 1)
                .setActivatedYear(calendar[Calendar.YEAR]).setMaxYear(calendar[Calendar.YEAR]).setTitle("माह-वर्ष निवडा")
                .build().show()
        }
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).title(R.string.upbajar).listItemsSingleChoice(
                R.array.upbajarall, selection = { _, _, txt ->
                    binding.etYard.setText(txt.toString())
                    when (txt.toString()) {
                        "नांदगाव" -> { yard="nandgoan"}
                        "न्यायडोंगरी" -> { yard="nyaydongari"}
                        "वेहेळगांव" -> { yard="vehelgaon"}
                        "सर्व यार्ड" -> { yard=""}
                        "बोलठाण" -> { yard="bolthan"}
                    }

                    getMasiktolaireport()
                })
                .show()
        }
        binding.etMapariCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field runs this watcher again with empty text, and that pass blanks
                // tvTotal.
                if (s.toString().isNotEmpty() && s.toString().startsWith(".")) {
                    binding.etMapariCount.setText("")
                    return
                }
                // A count of zero blanks the total instead of dividing by zero. Example: tolai
                // 1000 and count 3 give 333.3333 at four places, HALF_UP, before Utils.format2Dec.
                if (s.toString().isNotEmpty() && s.toString().toDouble()!=0.0) {
                    val totalmapari=(tolai.divide(BigDecimal.valueOf(s.toString().toDouble()),4, RoundingMode.HALF_UP))
                    binding.tvTotal.setText(Utils.format2Dec(totalmapari.toDouble()))
                }else{
                    binding.tvTotal.setText("")
                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })
    }
    fun getMasiktolaireport() {
        val params: HashMap<String, String> = HashMap()
        params["month"]=selectedMonthYear
        // The count typed so far goes with the request as well, trimmed, and may be empty.
        params["tolnarcount"]=binding.etMapariCount.text.toString().trim()
        params["yard"]=yard
        // The view model must return a LiveData here; a null result throws at the !! operator.
        val tolaiReport = userViewModel.postObservableMasiktolaireport(params)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = tolaiReport
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and never
        // touches a cleared binding.
        tolaiReport.observe(viewLifecycleOwner, { result ->
            if (result?.tolai != null && result.tolai.isNotEmpty()) {
                // The tolai string is read through Double, so its precision is that of a double
                // before BigDecimal wraps it.
                tolai=BigDecimal(result.tolai.toDouble())
                binding.tvTotalTolai.setText("₹ ${Utils.format2Dec(tolai.toDouble())}")
                // The total per count is worked out again from the new tolai for the count
                // already entered.
                val count = binding.etMapariCount.text.toString().toDoubleOrNull() ?: 0.0
                if (count != 0.0) {
                    binding.tvTotal.setText(Utils.format2Dec(tolai.divide(BigDecimal.valueOf(count), 4, RoundingMode.HALF_UP).toDouble()))
                }
            } else {
                // An empty or missing tolai (none for the selection, or a failed request) keeps no
                // total of the previous month or yard.
                tolai=BigDecimal(0)
                binding.tvTotalTolai.setText("")
                binding.tvTotal.setText("")
            }
        })
    }
    /**
     * Reads the app's default shared preferences and needs the fragment attached, because
     * requireContext throws otherwise.
     */
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPreferences.getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPreferences.getString(key, def)
    }
    /**
     * Decodes the user stored as JSON under LOGGED_IN_USER. A missing or empty value gives null
     * without calling Gson.
     */
    val loggedInUser: UserData?
        get() {
            val userJson = getString(LOGGED_IN_USER, null)
            return if (!TextUtils.isEmpty(userJson)) {
                Gson().fromJson(userJson, UserData::class.java)
            } else null
        }
}
