/*
 * Shows a monthly hamali total for a chosen month and yard, and splits it across a count typed by
 * the user. Picking a month-year or a yard stores a request field and calls getMasikhamalireport.
 * That method posts month, count and yard through UserViewModel and observes the reply with the
 * view lifecycle. The observer keeps the total in hamali, which the count field's watcher divides
 * to show each share; both paths divide to four places, rounding half-up, before formatting to two
 * decimals. The binding exists only between onCreateView and onDestroyView, so all of this must
 * run while the view is alive.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.demogorgorn.monthpicker.MonthPickerDialog
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.FragmentMasikHamaliReportBinding
import com.evnovik.bsoftagri.model.Hamali
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.Utils
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Calendar

@AndroidEntryPoint(Fragment::class)
class MasikHamaliReportFragment : Hilt_MasikHamaliReportFragment() {

    private var _binding: FragmentMasikHamaliReportBinding? = null
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    val userViewModel: UserViewModel by viewModels()

    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    /**
     * Last total received; it starts at zero, so a count typed before any reply divides zero.
     */
    private var hamali: BigDecimal = BigDecimal(0)
    /**
     * Sent unchanged as the yard parameter; it is empty before any choice and after the all-yards
     * label is chosen.
     */
    var yard: String = ""
    /**
     * Holds the one-based month, a dash and the year; picker month 0 becomes "1-" followed by the
     * year. It stays empty until a month is picked, so a yard choice made first sends an empty
     * month.
     */
    private var selectedMonthYear: String=""
    /**
     * The LiveData observed last, kept so the next request can detach its observer.
     */
    private var pending: LiveData<Hamali>? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMasikHamaliReportBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etMonthYear.setOnClickListener {
            val calendar: Calendar = Calendar.getInstance()
            val builder: MonthPickerDialog.Builder = MonthPickerDialog.Builder(
                requireContext(),
                MonthPickerDialog.OnDateSetListener { selectedMonth, selectedYear ->
                    Log.e("selected", selectedMonth.toString() + " || " + selectedYear)
                    // The text shown is built from the picker's raw month, while the request field
                    // below adds one because the picker's month is zero-based, as in Calendar.
                    binding.etMonthYear.setText(Utils.theMonth(selectedMonth) + "-" + selectedYear)
                    selectedMonthYear = (selectedMonth + 1).toString() + "-" + selectedYear
                    getMasikhamalireport()
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH]
            )
            // Offers only last year and this year, opening on the current month.
            builder.setActivatedMonth(calendar[Calendar.MONTH])
                .setMinYear(calendar[Calendar.YEAR] - 1)
                .setActivatedYear(calendar[Calendar.YEAR])
                .setMaxYear(calendar[Calendar.YEAR])
                .setTitle("माह-वर्ष निवडा")
                .build()
                .show()
        }
        // This label is the one the yard mapping below turns into an empty yard, matching the
        // field's initial empty value.
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                listItemsSingleChoice(
                    R.array.upbajarall, initialSelection = 0
                ) { _, _, text ->
                   binding.etYard.setText(text.toString())
                    // Each known label maps to the yard key sent to the server; a label not listed
                    // leaves yard as it was.
                    when (text.toString()) {
                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }
                        "बोलठाण" -> {
                            yard = "bolthan"
                        }
                        "सर्व यार्ड" -> {
                            yard = ""
                        }
                        "नांदगाव" -> {
                            yard = "nandgoan"
                        }
                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }
                    }
                    getMasikhamalireport()
                }
            }
        }

        binding.etHamalCount.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val countText = s.toString()
                if (countText.isNotEmpty()) {
                    // Clearing the text fires this watcher again with empty text, which blanks the
                    // share.
                    if (countText.isNotEmpty() && countText.startsWith(".")) {
                        binding.etHamalCount.setText("")
                        return
                    }
                    // A count of zero shows no share instead of dividing by zero.
                    if (countText.isNotEmpty() && countText.toDouble() != 0.0) {
                        // Example: a total of 1000 with count 3 gives 333.3333, which is then
                        // formatted to two decimals.
                        val total=hamali.divide(BigDecimal.valueOf(countText.toDouble()), 4, BigDecimal.ROUND_HALF_UP)
                        binding.tvTotal.setText(Utils.format2Dec(total.toDouble()))
                    } else {
                        binding.tvTotal.setText("")
                    }
                } else {
                    binding.tvTotal.setText("")
                }
            }
        })
    }

    fun getMasikhamalireport() {
        val params = HashMap<String, String>()
        params["month"] =selectedMonthYear
        // The count is sent trimmed and may be empty.
        params["hamalcount"] = binding.etHamalCount.text.toString().trim()
        params["yard"] = yard

        val hamaliReport = userViewModel.postObservableMasikhamalireport(params)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = hamaliReport
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding would
        // throw.
        hamaliReport.observe(viewLifecycleOwner) {
            if (it?.hamali != null && it.hamali.isNotEmpty()) {
                // The reply's text is parsed to a double before becoming a BigDecimal, so it must
                // be numeric.
                hamali = BigDecimal(it.hamali.toDouble())
                binding.tvTotalHamali.setText("₹ " + Utils.format2Dec(hamali.toDouble()))
                // The share is worked out again from the new total for the count already entered.
                val count = binding.etHamalCount.text.toString().toDoubleOrNull() ?: 0.0
                // An empty, unparsable or zero count leaves the share text as it was.
                if (count != 0.0) {
                    binding.tvTotal.setText(Utils.format2Dec(hamali.divide(BigDecimal.valueOf(count), 4, BigDecimal.ROUND_HALF_UP).toDouble()))
                }
            } else {
                // A null or empty hamali (none for the selection, or a failed request) keeps no
                // total or share of the previous month or yard.
                hamali = BigDecimal(0)
                binding.tvTotalHamali.setText("")
                binding.tvTotal.setText("")
            }
        }
    }

    /**
     * Reads from the app's default SharedPreferences; d is returned when k is absent.
     */
    private fun getStringSet(k: String, d: Set<String>?): Set<String>? {
        val settings: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        return settings.getStringSet(k, d)
    }

    /**
     * Reads from the app's default SharedPreferences; d is returned when k is absent.
     */
    private fun getString(k: String, d: String?): String? {
        val settings: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        return settings.getString(k, d)
    }

    // Return the login user data
    fun getLoggedInUser(): UserData? {
        // The user is stored as JSON text under LOGGED_IN_USER; a missing or empty value gives
        // null, and anything else is parsed by Gson into UserData.
        val userDetails: String? = getString(LOGGED_IN_USER, null)


        return if (!TextUtils.isEmpty(userDetails)) {
            val gson = Gson()
            gson.fromJson(userDetails, UserData::class.java)
        } else {
            null
        }
    }


}
