/*
 * Shows a paged list of tokens for the logged-in user, filtered by a date and a yard. A yard pick
 * or a date pick sets page_no back to 0 and calls getTokenInformation, and scrolling down to the
 * last row raises page_no and calls it again. getTokenInformation sends the user id, page_no,
 * strFromdate and yard through UserViewModel and observes the reply: page 0 puts in a new adapter,
 * and later pages are appended to the list that adapter already holds. The loading flag lets only
 * one scroll-triggered page load run at a time, and binding can only be used between onCreateView
 * and onDestroyView.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.evnovik.bsoftagri.model.TokenData
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.TokenInfoAdapter
import com.evnovik.bsoftagri.databinding.FragmentTokenDetailsBinding
import com.evnovik.bsoftagri.model.Token
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class TokenDetailsFragment : Hilt_TokenDetailsFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws outside that
     * span.
     */
    private var _binding: FragmentTokenDetailsBinding? = null
    val userViewModel: UserViewModel by viewModels()

    private val binding get() = _binding!!
    var preferences: Preferences? = null
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"

    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    /**
     * Sent as the "date" value in yyyy-MM-dd form, while etFromDate shows the same day as
     * day/month/year.
     */
    private var strFromdate = ""
    internal var yard = ""
    /**
     * While false, scrolling asks for no further page.
     */
    private var loading = true
    /**
     * After a page 0 reply this is the same object the adapter renders, so adding to it changes
     * what is shown.
     */
    private var list = ArrayList<Token>()
    internal var strings: Set<String>? = null

    private lateinit var mLayoutManager: LinearLayoutManager
    internal var visibleItemCount: Int = 0
    internal var totalItemCount: Int = 0
    internal var pastVisibleItems: Int = 0
    /**
     * Zero-based page index, sent as text in each request.
     */
    var page_no = 0

    private var tokenAdapter: TokenInfoAdapter? = null
    private var pending: LiveData<TokenData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTokenDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        val c = Calendar.getInstance()
        val mYear1 = c.get(Calendar.YEAR) // current year
        val mMonth1 = c.get(Calendar.MONTH) // current month
        val mDay1 = c.get(Calendar.DAY_OF_MONTH) // current day

        // Calendar.MONTH counts from 0, so 1 is added. With month index 2 and day 5, the string
        // ends in "-03-05", and the text at the next line reads "5/3/" followed by the year.
        strFromdate = mYear1.toString() + "-" + String.format(
            Locale.US, "%02d",
            mMonth1 + 1
        ) + "-" + String.format(Locale.US, "%02d", mDay1)
        binding.etFromDate.setText("" + mDay1 + "/" + (mMonth1 + 1) + "/" + mYear1)
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {

            MaterialDialog(requireContext()).show {

                title(R.string.upbajar)
                listItemsSingleChoice(
                    R.array.upbajarall,
                    waitForPositiveButton = false
                ) { dialog, index, text ->
                    binding.etYard.setText("" + text)
                    // Maps the chosen label to the yard key sent with each request. A label not
                    // listed here leaves the previous yard in place.
                    when (text.toString()) {

                        "नांदगाव" -> yard = "nandgoan"

                        "वेहेळगांव" -> yard = "vehelgaon"

                        "बोलठाण" -> yard = "bolthan"

                        "न्यायडोंगरी" -> yard = "nyaydongari"

                        "सर्व यार्ड" -> yard = ""

                    }

                    refreshList()

                }

            }
        }
        binding.etFromDate.setOnClickListener {
            val c = Calendar.getInstance()
            val dpd = DatePickerDialog.newInstance(
                { datePicker, year, monthOfYear, dayOfMonth ->
                    strFromdate = year.toString() + "-" + String.format(
                        Locale.US, "%02d",
                        monthOfYear + 1
                    ) + "-" + String.format(Locale.US, "%02d", dayOfMonth)
                    // Unlike the initial text, the picked day and month are padded to two digits
                    // here.
                    binding.etFromDate.setText(
                        String.format(
                            "%02d",
                            dayOfMonth
                        ) + "/" + String.format(
                            "%02d",
                            monthOfYear + 1
                        ) + "/" + year
                    )
                    // A new date reloads from the first page, as a yard change does.
                    page_no = 0
                    getTokenInformation()
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
            )

            // The picker is only shown while a fragment manager is available. Otherwise the tap
            // does nothing.
            if (fragmentManager != null)
                dpd.show(fragmentManager!!, "Datepickerdialog")
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolling can trigger the next page.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager.childCount
                    totalItemCount = mLayoutManager.itemCount
                    pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition()
                    // Once the last row is on screen the next page is asked for; loading turns
                    // true again when a non-empty page arrives.
                    if (loading) {
                        // With 10 rows on screen, the first visible at position 40 and 50 items in
                        // all, 10 + 40 >= 50, so page 1 is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            page_no++
                            getTokenInformation()
                        }
                    }
                }
            }
        })
        getTokenInformation()

    }

    private fun getTokenInformation() {
        val map: HashMap<String, String> = HashMap()
        // With no stored user, an empty id is sent.
        val user_id = getLoggedInUser()?.user_id ?: ""
        map["user_id"] = user_id
        map["page_no"] = page_no.toString()
        map["date"] = strFromdate
        map["yard"] = yard
        binding.progressBar?.visibility = View.VISIBLE
        // Each call returns a new observable bound to the view lifecycle, so it stops delivering
        // once the view is destroyed. A newer request replaces one still pending, whose late reply
        // is dropped.
        pending?.removeObservers(viewLifecycleOwner)
        pending = userViewModel.postObservableGetTokenInformation(map)
        pending!!.observe(viewLifecycleOwner) {
            binding.progressBar?.visibility = View.GONE
            // A null reply, a null list and an empty list all take the else branch.
            if (it?.list?.isNotEmpty() == true) {

                // page_no is read when the reply arrives, so it reflects any change made after the
                // request was sent.
                if (page_no == 0) {
                    list = it.list

                    // The adapter receives it.list, the same object just stored in list, so
                    // refreshList and later pages work on what the adapter shows.
                    tokenAdapter = TokenInfoAdapter(requireContext(), it.list)
                    binding.recyclerView.adapter = tokenAdapter
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.tvError.visibility = View.GONE
                    loading = true
                } else {
                    // The append and loading = true run on a later pass of the main thread, not
                    // inside this observer call.
                    Handler(Looper.getMainLooper()).post {
                        list.addAll(it.list)
                        tokenAdapter?.notifyDataSetChanged()
                        loading = true
                    }
                }
            } else {
                // An empty later page leaves loading false, so no further pages are requested
                // until the list is reloaded from page 0 with a non-empty reply.
                if (page_no == 0) {
                    binding.recyclerView.visibility = View.GONE
                    binding.tvError.visibility = View.VISIBLE
                }
            }

        }
    }

    /**
     * Called after a yard is picked, so that the list shows page 0 for the new filter.
     */
    fun refreshList() {
        page_no = 0
        // The list is cleared in place, and the adapter created for page 0 holds this same object,
        // so it is told at once.
        list.clear()
        tokenAdapter?.notifyDataSetChanged()
        getTokenInformation()
    }

    /**
     * Reads from the app's default shared preferences and returns defValue when the key is absent.
     */
    private fun getStringSet(key: String, defValue: Set<String>?): Set<String>? {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sp.getStringSet(key, defValue)
    }

    private fun getString(key: String, defValue: String?): String? {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sp.getString(key, defValue)
    }

    /**
     * Parses the JSON stored under LOGGED_IN_USER into UserData. Returns null when nothing is
     * stored or the stored text is empty.
     */
    fun getLoggedInUser(): UserData? {
        var data = getString(LOGGED_IN_USER, null)
        if (!TextUtils.isEmpty(data))
            return data.let { Gson().fromJson(it, UserData::class.java) }
        return null
    }


}
