/*
 * Shows amounts from the Vasuli report for a date range and a yard, and asks for the report again
 * whenever the user changes any of these. strFromdate, strTodate and yard hold the query state.
 * The yard dialog and the two date pickers only write that state and then call getVasuliReport,
 * which reads it along with the logged-in user's id. That id comes from JSON stored in the default
 * shared preferences. Each non-null response fills eleven amount views, which live only between
 * onCreateView and onDestroyView.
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.FragmentVasuliReportBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class VasuliReportFragment : Hilt_VasuliReportFragment() {
    /**
     * Throws if read outside the view's lifetime, because onDestroyView sets _binding back to
     * null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentVasuliReportBinding? = null
    var preferences: Preferences? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    internal var strings: Set<String>? = null
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val userViewModel: UserViewModel by viewModels()
    private val KEY_SP_LAST_INTERACTION_TIME =
        "KEY_SP_LAST_INTERACTION_TIME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        _binding =FragmentVasuliReportBinding.inflate(inflater, container, false)
        return binding.root


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding on to views that have been
        // destroyed.
        _binding = null
    }

    /**
     * Query dates are kept as yyyy-MM-dd strings for the request, separate from the text shown in
     * the date fields.
     */
    private var strFromdate = ""
    private var strTodate = ""
    /**
     * Yard key sent as the yard parameter; it is empty until a named yard is picked.
     */
    var yard = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val today = Calendar.getInstance()
        // Moves back a year before April, so the start date is 1 April of the year the current
        // April-to-March span began. In February of year Y the start becomes (Y-1)-04-01; in May
        // of year Y it becomes Y-04-01.
        if (today.get(Calendar.MONTH) < Calendar.APRIL) {
            today.add(Calendar.YEAR, -1)
        }

        val fromyear: Int = today.get(Calendar.YEAR)


        val month = String.format(Locale.US, "%02d", 4)
        val day = String.format(Locale.US, "%02d", 1)
        strFromdate = "$fromyear-$month-$day"
        // The initial field text is d/M/yyyy without zero padding, while the pickers below write
        // dd/MM/yyyy.
        binding.etFromDate.setText("1/4/$fromyear")

        val c = Calendar.getInstance()
        val toDay = c[Calendar.DAY_OF_MONTH]
        val toMonth = c[Calendar.MONTH]
        val toYear = c[Calendar.YEAR]

        // Calendar.MONTH counts from zero, so one is added for both the request string and the
        // display.
        val month1 = String.format(Locale.US, "%02d", toMonth+1)
        val day1 = String.format(Locale.US, "%02d", toDay)
        strTodate = "$toYear-$month1-$day1"
        binding.etToDate.setText("$toDay/${toMonth+1}/$toYear")
        // Matches the last branch in the selection handler below, so the initial label and the
        // empty yard agree.
        binding.etYard.setText("सर्व यार्ड")

        binding.etYard.setOnClickListener {

            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                // The dialog always opens with the first entry selected, whatever the field
                // currently shows. The chosen text goes into the field and is matched against
                // fixed labels. A label with no branch leaves yard unchanged, but the report is
                // still requested again.
                listItemsSingleChoice(
                    R.array.upbajarall, initialSelection = 0, selection = { _, index, text ->
                        binding.etYard.setText(text.toString())

                        when (text.toString()) {
                            "नांदगाव" -> {
                                yard = "nandgoan"
                            }
                            "वेहेळगांव" -> {
                                yard = "vehelgaon"
                            }
                            "न्यायडोंगरी" -> {
                                yard = "nyaydongari"
                            }
                            "बोलठाण" -> {
                                yard = "bolthan"
                            }
                            "सर्व यार्ड" -> {
                                yard = ""
                            }
                        }
                        getVasuliReport()

                    }
                )
            }


        }

        binding.etFromDate.setOnClickListener {
            val now = Calendar.getInstance()
            // The picker always opens on today's date, not on the date already chosen. The month
            // from the picker counts from zero, as with Calendar.
            val dpd =
                DatePickerDialog.newInstance(
                    { view, year, monthOfYear, dayOfMonth ->
                        val month1 = String.format(Locale.US, "%02d", monthOfYear+1)
                        val day1 = String.format(Locale.US, "%02d", dayOfMonth)
                        strFromdate = "$year-$month1-$day1"
                        val day = String.format("%02d", dayOfMonth)
                        val month = String.format("%02d", monthOfYear + 1)
                        val date =
                            "$day/$month/${year}"
                        binding.etFromDate.setText(date)
                        getVasuliReport()
                    },
                    now[Calendar.YEAR],
                    now[Calendar.MONTH],
                    now[Calendar.DAY_OF_MONTH]
                )

            // If fragmentManager is null, the picker is never shown and nothing changes.
            fragmentManager?.let { dpd.show(it, "Datepickerdialog") }
        }

        binding.etToDate.setOnClickListener {
            val now = Calendar.getInstance()
            val dpd =
                DatePickerDialog.newInstance(
                    { view, year, monthOfYear, dayOfMonth ->
                        val month1 = String.format(Locale.US, "%02d", monthOfYear+1)
                        val day1 = String.format(Locale.US, "%02d", dayOfMonth)
                        strTodate = "$year-$month1-$day1"
                        val day = String.format("%02d", dayOfMonth)
                        val month = String.format("%02d", monthOfYear + 1)
                        val date =
                            "$day/$month/$year"
                        binding.etToDate.setText(date)
                        getVasuliReport()
                    },
                    now[Calendar.YEAR],
                    now[Calendar.MONTH],
                    now[Calendar.DAY_OF_MONTH]
                )
            fragmentManager?.let { dpd.show(it, "Datepickerdialog") }
        }
        // Loads the report for the default range and all yards as soon as the view exists.
        getVasuliReport()
    }

    /**
     * Sends user_id, from_date, to_date and yard as form parameters, taken from the current
     * fields. Each call gets a new observable from the view model and observes it with the view's
     * lifecycle, so updates stop when the view is destroyed.
     */
    fun getVasuliReport() {
        val params = HashMap<String, String>()
        val loginData = getLoggedInUser()
        // Falls back to an empty user_id when no user JSON is stored.
        val user_id = loginData?.user_id ?: ""
        params["user_id"] = user_id
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["yard"] = yard
        val vasuliReport = userViewModel.postObservableVasulireport(params)
        vasuliReport.observe(viewLifecycleOwner)
        {
            // A null value is ignored and the previous numbers stay on screen. Each field shows
            // "-" when its value is null or empty, otherwise the value with a rupee sign in front;
            // for example "1200" becomes "₹ 1200".
            it?.let { it1 ->
                binding.tvMarketFee.setText(if(it1.marketfee.isNullOrEmpty()) "-" else "₹ ${it1.marketfee}")
                binding.tvGalaBhade.setText(if(it1.galabhade.isNullOrEmpty()) "-" else "₹ ${it1.galabhade}" )
                binding.tvParvanaPavati.setText(if(it1.parwana.isNullOrEmpty()) "-" else "₹ ${it1.parwana}"  )
                binding.tvBookVikri.setText(if(it1.bookvikri.isNullOrEmpty()) "-" else "₹ ${it1.bookvikri}")
                binding.tvAnimalVikri.setText(if(it1.gurevikri.isNullOrEmpty()) "-" else "₹ ${it1.gurevikri}"  )
                binding.tvOther.setText(if(it1.other.isNullOrEmpty()) "-" else "₹ ${it1.other}"  )
                binding.tvYeneMarketFee.setText(if(it1.yenemarketfee.isNullOrEmpty()) "-" else "₹ ${it1.yenemarketfee}"  )
                binding.tvYeneGalaBhade.setText(if(it1.yenegalabhade.isNullOrEmpty()) "-" else "₹ ${it1.yenegalabhade}" )
                binding.tvBhuikata.setText(if(it1.bhuikata.isNullOrEmpty()) "-" else "₹ ${it1.bhuikata}")
                binding.tvBhajipala.setText(if(it1.bhajipala.isNullOrEmpty()) "-" else "₹ ${it1.bhajipala}")
                binding.tvTotal.setText(if(it1.totalFee.isNullOrEmpty()) "-" else "₹ ${it1.totalFee}")


            }


        }


    }

    /**
     * Reads from the default shared preferences, so requireContext throws if the fragment is not
     * attached.
     */
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)

    }

    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)

    }

    /**
     * Parses the user JSON stored under LOGGED_IN_USER with Gson and returns null when nothing is
     * stored. A stored string that is not valid JSON lets the Gson exception propagate to the
     * caller.
     */
    fun getLoggedInUser(): UserData? {
        val json = getString(LOGGED_IN_USER, null)

        // TextUtils.isEmpty treats both null and an empty string as missing, so Gson never parses
        // either.
        return if (!TextUtils.isEmpty(json))
            Gson().fromJson(
                json, UserData::class.java
            )
        else null
    }
}
