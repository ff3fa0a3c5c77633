/*
 * Shows a trader's financial statement for a chosen yard and month range. When the view is created
 * it asks the user view model for the available months and any preselected from/to pair, fills the
 * two month fields, wires their pickers and then loads the statement. After that, every change of
 * yard or month calls getArthikutara, which turns the shown "month year" labels back into
 * "nummonth_year" keys and posts them with the user id and yard. The reply fills the summary
 * texts, the totals and the list adapter. The data field from the month request is shared state
 * that getArthikutara needs for the label mapping, and the logged-in user is parsed from default
 * shared preferences on every access.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.ArthikUtaraAdapter
import com.evnovik.bsoftagri.databinding.FragmentArthikUtaraBinding
import com.evnovik.bsoftagri.model.ArthikUtaraData
import com.evnovik.bsoftagri.model.ArthikUtaraDateData
import com.evnovik.bsoftagri.model.MonthData
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.Vyapari
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ArthikUtaraFragment : Hilt_ArthikUtaraFragment() {

    /**
     * Scoped to this fragment by viewModels(); both the month request and the statement request go
     * through it.
     */
    val userViewModel: UserViewModel by viewModels()

    private var _binding: FragmentArthikUtaraBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null then.
     */
    private val binding: FragmentArthikUtaraBinding
        get() = _binding!!
    private var vyapari: Vyapari? = null
    /**
     * Sent as "yard" in every statement request; it stays empty until a yard is picked, and
     * returns to empty when the first list entry is chosen.
     */
    var selectedYard: String = ""


    /**
     * Set by the month reply and null before it arrives; getArthikutara reads its monthData to map
     * labels back to keys.
     */
    private var data: ArthikUtaraDateData? = null
    /**
     * Holds the LiveData of the latest statement request so its observer can be removed when a
     * newer request starts.
     */
    private var pending: LiveData<ArthikUtaraData>? = null
    private var arthikUtaraAdapter: ArthikUtaraAdapter? = null
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Key under which the logged-in user is stored as JSON, read by loggedInUser.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    internal var strings: Set<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = FragmentArthikUtaraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to drop references to
        // the destroyed view hierarchy.
        _binding = null
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        mLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = mLayoutManager
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // parent.
        binding.recyclerView.isNestedScrollingEnabled = false

        // This initial text matches the first case of the when below, which agrees with
        // selectedYard's empty default.
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            //Yard selection dialog
            val dialog = MaterialDialog(requireContext())
            dialog.apply {
                title(R.string.upbajar)
                listItemsSingleChoice(R.array.upbajarall) { dialog, index, text ->
                    binding.etYard.setText(text.toString())
                    // Maps the picked label to a yard key. A label with no case here leaves
                    // selectedYard at its previous value, while etYard still shows the new text.
                    when (text.toString()) {
                        "सर्व यार्ड" -> {
                            selectedYard = ""
                        }
                        "बोलठाण" -> {
                            selectedYard = "bolthan"
                        }
                        "नांदगाव" -> {
                            selectedYard = "nandgoan"
                        }
                        "न्यायडोंगरी" -> {
                            selectedYard = "nyaydongari"
                        }
                        "वेहेळगांव" -> {
                            selectedYard = "vehelgaon"
                        }
                    }
                    // Reloads the statement for the new yard and keeps the current month fields.
                    getArthikutara()
                }
                show()
            }
        }


        // The first statement load is started from inside this reply, so the month fields are
        // filled before it reads them.
        getFromAndToMonth()

    }

    private fun getFromAndToMonth() {
        val props = HashMap<String, String>()
        // An empty id is sent when no user is stored in preferences.
        props["vyapariId"] = loggedInUser?.user_id ?: ""

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        userViewModel.postObservableGetFromAndToMonth(props)!!
            .observe(viewLifecycleOwner, Observer { data ->

                if (data != null) {

                    //month and year labels for the dropdowns
                    val monthLabels = arrayListOf<String>()

                    this.data = data
                    if (this.data?.monthData != null) {
                        val monthData: ArrayList<MonthData> = this.data?.monthData!!
                        if (monthData.size > 0) {
                            for (monthData1 in monthData) {
                                // Month and year are joined by a single space; getArthikutara
                                // splits on that space to find the entry again, so both places
                                // must keep this format.
                                monthLabels.add(monthData1.month + " " + monthData1.year)

                                //first month
                                if (!this.data?.firstDropDownSelctedMonthYear.isNullOrEmpty()) {
                                    // The preselected value has the form "nummonth_year". Part 0
                                    // is compared with nummonth and part 1 with year, and only the
                                    // matching entry's label is written into the field.
                                    val monthYear =
                                        this.data?.firstDropDownSelctedMonthYear?.split("_")!!
                                    if (monthData1.nummonth == monthYear[0]
                                        && monthData1.year == monthYear[1]
                                    ) {
                                        binding.etFromDate.setText(monthData1.month + " " + monthData1.year)
                                    }
                                }

                                //second month
                                if (!this.data?.secondDropDownSelctedMonthYear.isNullOrEmpty()) {
                                    val monthYear =
                                        this.data?.secondDropDownSelctedMonthYear?.split("_")!!
                                    if (monthData1.nummonth == monthYear[0]
                                        && monthData1.year == monthYear[1]
                                    ) {
                                        binding.etToDate.setText(monthData1.month + " " + monthData1.year)
                                    }
                                }


                            }

                            if (monthLabels.size > 0) {
                                // The first load runs after the preselected labels are set. If
                                // nothing matched, both fields stay empty and the request sends
                                // empty from and to values.
                                getArthikutara()

                                //From
                                binding.etFromDate.setOnClickListener {
                                    val dialog = MaterialDialog(requireContext())
                                    dialog.apply {
                                        title(R.string.upbajar)
                                        listItemsSingleChoice(
                                            items = monthLabels,
                                            selection = { dialog, index, text ->
                                                binding.etFromDate.setText(text.toString())
                                                getArthikutara()
                                            })
                                        show()
                                    }
                                }

                                //To
                                binding.etToDate.setOnClickListener {
                                    val dialog = MaterialDialog(requireContext())
                                    dialog.apply {
                                        title(R.string.upbajar)
                                        listItemsSingleChoice(
                                            items = monthLabels,
                                            selection = { dialog, index, text ->
                                                binding.etToDate.setText(text.toString())
                                                getArthikutara()
                                            })
                                        show()
                                    }
                                }


                            }
                        }
                    }
                }

            })
    }

    /**
     * Builds the request from the user id, selectedYard and the two month fields, then observes
     * the reply and fills the views from it.
     */
    fun getArthikutara() {

        //From
        val fromDate = binding.etFromDate.text.toString().trim()
        //To
        val toDate = binding.etToDate.text.toString().trim()


        val props = HashMap<String, String>()
        props["user_id"] = loggedInUser?.user_id ?: ""
        props["yard"] = selectedYard

        val monthData = data?.monthData
        if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {

            if (monthData != null && monthData.size > 0) {
                // A label "M Y" splits into ["M", "Y"]. The entry with month M and year Y then
                // sets "from" to its nummonth + "_" + Y. If no entry matches, the key is left out
                // of props.
                val from = fromDate.split(" ")
                val to = toDate.split(" ")
                for (monthData1 in monthData) {
                    if (monthData1.month == from[0] && monthData1.year == from[1])
                        props["from"] = monthData1.nummonth + "_" + monthData1.year
                    if (monthData1.month == to[0] && monthData1.year == to[1])
                        props["to"] = monthData1.nummonth + "_" + monthData1.year
                }
            } else {
                // Without month data, the field texts are sent as they are.
                props["from"] = fromDate
                props["to"] = toDate
            }

        } else {
            // If either field is blank, both values are sent as empty strings.
            props["from"] = ""
            props["to"] = ""
        }
        // The progress bar is shown here and hidden on any reply, including a null one.
        binding.progressBar?.visibility = View.VISIBLE
        val result = userViewModel.postObservableArthikutara(props)!!
        // A newer request replaces one still pending, whose late reply is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = result
        // Each non-empty reply builds a new ArthikUtaraAdapter from allRecords instead of updating
        // the old one.
        result.observe(viewLifecycleOwner, Observer { data ->
                binding.progressBar?.visibility = View.GONE
                if (data != null) {

                    binding.tvYeneBazarDekhrekhFeeYear.text =
                        "येणे बाजार फी व देखरेख फी " + data?.lastFinancialYear

                    binding.tvYeneBazarDekhrekhFee.text =
                        data?.lastYearyeneBazarAndDekhrekhFee

                    binding.tvYeneBazarDekhrekhFeeMonth.text =
                        data?.currmonth + " अखेर येणे बाकी बाजार फी व देखरेख फी रु. " + data?.tillThisMonthPendingBajarFeeAndDekharekFee

                    // The totals and the list are shown only when allRecords has entries;
                    // otherwise tvError is shown, while the header texts above keep the values
                    // just set.
                    if (data?.allRecords != null && data?.allRecords?.isNotEmpty()!!) {

                        binding.tvTotalKharedi.text = data?.total?.ekunKharediKimat
                        binding.tvTotalBazarDekhrekhFee.text =
                            data?.total?.ekunBazarDekharekhfee
                        binding.tvVasulBazarDekhrekhFee.text = data?.total?.ekunVasul
                        binding.llTotal.visibility = View.VISIBLE

                        arthikUtaraAdapter =
                            ArthikUtaraAdapter(this.requireContext(), data.allRecords!!)
                        binding.recyclerView.adapter = arthikUtaraAdapter
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.VISIBLE
                        binding.tvError.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.llTotal.visibility = View.GONE
                        binding.tvError.visibility = View.VISIBLE
                        binding.llTotal.visibility = View.GONE
                    }
                } else {
                    // On a null reply the summary texts keep their previous values, and only the
                    // list, the totals and the error visibility change.
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                    binding.llTotal.visibility = View.GONE
                }
            })
    }


    /**
     * Reads a string set from the app's default shared preferences and returns def when the key is
     * absent.
     */
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getStringSet(key, def)
    }

    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(requireContext()).getString(key, def)
    }

    /**
     * Parsed again with Gson on every read. It returns null when nothing or an empty string is
     * stored under LOGGED_IN_USER.
     */
    val loggedInUser: UserData?
        get() {
            val string = getString(LOGGED_IN_USER, null)
            return if (!TextUtils.isEmpty(string)) {
                val gson = Gson()
                gson.fromJson(
                    string,
                    UserData::class.java
                )
            } else null
        }

}
