/*
 * Shows summary values (total price, total weight and a rate text) that UserViewModel fetches,
 * filtered by a date range, a crop and a yard. onCreateView inflates the binding, and
 * onViewCreated seeds both dates with today and sets up four pickers. Each picker writes one
 * shared filter field (strFromdate, strTodate, shetmal or yard) and then calls getDainikras, which
 * reads all four fields to build its request. The crop picker depends on cropList, which
 * getCroplist fills. The logged-in user's id is read from JSON stored in the default
 * SharedPreferences.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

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
import com.evnovik.bsoftagri.databinding.FragmentDainikRaasBinding
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class DainikRaasFragment : Hilt_DainikRaasFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the destroyed view hierarchy is not
     * held by the fragment.
     */
    private var _binding: FragmentDainikRaasBinding? = null
    var preferences: Preferences? = null
    val userViewModel: UserViewModel by viewModels()
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    var selectedYard: String = ""
    /**
     * Stored as yyyy-MM-dd and sent as from_date; month 3 and day 5 become "03" and "05".
     */
    private var strFromdate: String = ""
    private var strTodate: String = ""
    internal var strings: Set<String>? = null
    /**
     * Crop id sent as crop_id; an empty string stands for the all-crops choice.
     */
    internal var shetmal: String = ""
    /**
     * Yard code sent as yard; an empty string stands for the all-yards choice.
     */
    internal var yard: String = ""
    /**
     * Replaced whenever getCroplist receives a non-null list. Picker index i maps to cropList[i-1]
     * because index 0 is the prepended all entry.
     */
    internal var cropList: ArrayList<Crop> = arrayListOf()

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDainikRaasBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance()
        val yr: Int = calendar.get(Calendar.YEAR)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so one is added to get the calendar month number.
        val month: Int = calendar.get(Calendar.MONTH) + 1
        strFromdate = "$yr-${String.format(Locale.US, "%02d", month)}-${String.format(Locale.US, "%02d", day)}"
        strTodate = "$yr-${String.format(Locale.US, "%02d", month)}-${String.format(Locale.US, "%02d", day)}"
        // This initial display text is not zero-padded, while the date picker callbacks write
        // padded dd/MM/yyyy text.
        binding.etFromDate.setText("$day/$month/$yr")
        binding.etToDate.setText("$day/$month/$yr")

        binding.etShetmal.setOnClickListener {
            // The dialog opens only after a non-empty crop list has arrived; before that, the
            // click does nothing.
            if(cropList.size>0){
                var cropnames = ArrayList<String>()
                cropnames.add("सर्व")
                for (i in cropList.indices){
                    cropnames.add(cropList[i].crop_name)
                }

                var dialog = MaterialDialog(requireContext())
                dialog.title(R.string.upbajar)
                dialog.listItemsSingleChoice(
                    items= cropnames,
                    initialSelection = 0,
                    selection = { dialog, index, text ->
                        binding.etShetmal.setText(text.toString())
                        // index 0 is the "all" entry, so crops start at index 1
                        when {
                            text.toString()=="सर्व" ->{
                                shetmal =""
                            }
                            // Both remaining branches do the same lookup. With the all entry at
                            // index 0, index 2 selects cropList[1].
                            cropList.size>1 -> {
                                shetmal = cropList[index-1].crid
                            }
                            else -> {
                                shetmal = cropList[index-1].crid
                            }
                        }
                        getDainikras()
                    })
                dialog.show()
            }
        }
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            var dialog = MaterialDialog(requireContext())
            dialog.title(R.string.upbajar)
            dialog.listItemsSingleChoice(
                R.array.upbajarall,
                initialSelection = 0,
                selection = { dialog, index, text ->
                    binding.etYard.setText(text.toString())
                    when {
                        // Maps the Marathi labels from R.array.upbajarall to the yard codes sent
                        // to the server; a label not listed here leaves yard unchanged.
                        text.toString()=="सर्व यार्ड" -> {
                            yard = ""}
                        text.toString()=="नांदगाव" -> {yard = "nandgoan"}
                        text.toString()=="बोलठाण" -> {yard = "bolthan"}
                        text.toString()=="वेहेळगांव" -> {yard = "vehelgaon"}
                        text.toString()=="न्यायडोंगरी" -> {yard = "nyaydongari"}
                    }
                    getDainikras()
                })
            dialog.show()
        }
        binding.etFromDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date, not on the previously chosen one.
            val datePickerDialog = DatePickerDialog.newInstance(
                { view, year, MonthOfYear, DayOfMonth ->
                    strFromdate = ("$year-${
                        String.format(
                            Locale.US, "%02d",
                            MonthOfYear + 1
                        )
                    }-${String.format(Locale.US, "%02d", DayOfMonth)}")
                    // Padding here uses the default locale, while strFromdate uses Locale.US.
                    val edt_date =
                        "${String.format("%02d", DayOfMonth)}/${String.format("%02d",MonthOfYear + 1)}/$year"
                    binding.etFromDate.setText(edt_date)
                    getDainikras()
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            // If fragmentManager is null, the picker is not shown.
            fragmentManager?.let { fm -> datePickerDialog.show(fm, "Datepickerdialog") }
        }
        binding.etToDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val datePickerDialog = DatePickerDialog.newInstance(
                { view, year, MonthOfYear, DayOfMonth ->
                    strTodate = ("$year-${
                        String.format(
                            Locale.US, "%02d",
                            MonthOfYear + 1
                        )
                    }-${String.format(Locale.US, "%02d", DayOfMonth)}")
                    val edt_date =
                        "${String.format("%02d", DayOfMonth)}/${String.format("%02d",MonthOfYear + 1)}/$year"
                    binding.etToDate.setText(edt_date)
                    getDainikras()
                },
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            fragmentManager?.let { fm -> datePickerDialog.show(fm, "Datepickerdialog") }
        }
        // Both requests start together, so the first summary request uses empty crop and yard
        // filters and today's date for both ends.
        getCroplist()
        getDainikras()

    }


    /**
     * Sends the current filters; a missing logged-in user gives an empty user_id. Each call
     * attaches a new observer tied to viewLifecycleOwner, so these observers are removed when the
     * view is destroyed.
     */
    internal fun getDainikras() {
        val params = HashMap<String, String>()
        params["user_id"] = getLoggedInUser()?.user_id ?: ""
        params["from_date"] = strFromdate
        params["to_date"] = strTodate
        params["crop_id"] = shetmal
        params["yard"] = yard
        binding.progressBar?.visibility = View.VISIBLE
        // The !! throws if the view model returns no LiveData. The progress bar hides on every
        // emission, but the text views change only for a non-null result.
        userViewModel.postObservableDainikras(params)!!.observe(viewLifecycleOwner) { res ->
            binding.progressBar?.visibility = View.GONE
            when {
                res != null -> {
                    binding.tvTotalPrice.text = res.total_price
                    binding.tvTotalWeight.text = res.total_weight
                    binding.tvRaas.text = res.danikras
                }
            }
        }
    }
    /**
     * Loads crops for the crop picker. A null result keeps the previous list; if the list is still
     * empty afterwards, the crop field is hidden.
     */
    private fun getCroplist() {
        var params = HashMap<String, String>()
        params.put("user_id", getLoggedInUser()?.user_id ?: "")
        userViewModel.postObservableCroplist(params)!!.observe(viewLifecycleOwner, {
            when {
                it != null -> {
                    cropList = it
                }
            }
            if (cropList.size == 0) {
                binding.etShetmal.visibility = View.GONE
            }
        })
    }
    /**
     * Reads from the app's default SharedPreferences on each call.
     */
    private fun getString(key: String, defValue: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, defValue)
    }
    private fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, defValue)
    }
    /**
     * Returns null when nothing is stored under LOGGED_IN_USER or the stored string is empty.
     * Malformed JSON makes Gson throw, and this method does not catch it.
     */
    fun getLoggedInUser(): UserData? {
        val userJson: String? = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(userJson)) {
            Gson().fromJson(userJson, UserData::class.java)
        } else null
    }

}
