/*
 * Shows past market rates for a date range and a yard as a list, loading today's rates for all
 * yards when the view is created. The fields strFromdate, strTodate and yard hold the current
 * filter, and they are written by the yard chooser and the two date pickers. Each change calls
 * getMagilbazarbhav again, which sends all three with the logged-in user's id through
 * UserViewModel. The reply fills the RecyclerView or shows tvError. The dates are sent as
 * yyyy-MM-dd but shown as dd/MM/yyyy.
 */
package com.evnovik.bsoftagri.view.activities.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.MagilBazarBhavAdapter
import com.evnovik.bsoftagri.databinding.FragmentMagilBazarbhavBinding
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/** The drawer's past market rates: MagilBazarBhavActivity's list, filters and request, in a fragment. */
@AndroidEntryPoint(Fragment::class)
class MagilBazarBhavFragment : Hilt_MagilBazarBhavFragment() {
    private var _binding: FragmentMagilBazarbhavBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; using it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val userViewModel: UserViewModel by viewModels()

    @Inject
    lateinit var preferences: Preferences

    private var strFromdate = ""
    private var strTodate = ""
    /**
     * Empty means every yard, which is the state the "सर्व यार्ड" label sets.
     */
    private var yard = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMagilBazarbhavBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val c = Calendar.getInstance()
        // Calendar.MONTH is 0-based, so ymd adds one to it.
        strFromdate = ymd(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
        strTodate = strFromdate
        // Unlike dmy, this first text is not zero-padded: day 5 of month index 2 shows as
        // 5/3/year, not 05/03/year.
        binding.etFromDate.setText("${c[Calendar.DAY_OF_MONTH]}/${c[Calendar.MONTH] + 1}/${c[Calendar.YEAR]}")
        binding.etToDate.setText(binding.etFromDate.text)
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                listItemsSingleChoice(R.array.upbajarall) { _, _, text ->
                    binding.etYard.setText(text.toString())
                    // A label that is not listed here leaves yard unchanged, although the field
                    // still shows the new label.
                    when (text.toString()) {
                        "सर्व यार्ड" -> yard = ""
                        "नांदगाव" -> yard = "nandgoan"
                        "न्यायडोंगरी" -> yard = "nyaydongari"
                        "वेहेळगांव" -> yard = "vehelgaon"
                        "बोलठाण" -> yard = "bolthan"
                    }
                    // Every choice reloads the list, even when the same yard is chosen again.
                    getMagilbazarbhav()
                }
            }
        }
        binding.etFromDate.setOnClickListener {
            pickDate { y, m, d -> strFromdate = ymd(y, m, d); binding.etFromDate.setText(dmy(y, m, d)) }
        }
        binding.etToDate.setOnClickListener {
            pickDate { y, m, d -> strTodate = ymd(y, m, d); binding.etToDate.setText(dmy(y, m, d)) }
        }
        getMagilbazarbhav()
    }

    /**
     * For example, ymd(y, 2, 5) gives "y-03-05", the form sent as from_date and to_date.
     */
    private fun ymd(y: Int, m: Int, d: Int) = "$y-" + String.format(Locale.US, "%02d", m + 1) + "-" + String.format(Locale.US, "%02d", d)

    /**
     * For example, dmy(y, 0, 9) gives "09/01/y", the form shown in the date fields.
     */
    private fun dmy(y: Int, m: Int, d: Int) = String.format("%02d", d) + "/" + String.format("%02d", m + 1) + "/" + y

    /** Opens the picker on today; the chosen date is stored by [set] and the list reloaded. */
    private fun pickDate(set: (Int, Int, Int) -> Unit) {
        val c = Calendar.getInstance()
        // The picker always opens on today, not on the date already chosen.
        DatePickerDialog.newInstance({ _, y, m, d ->
            set(y, m, d)
            getMagilbazarbhav()
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).show(parentFragmentManager, "Datepickerdialog")
    }

    private fun getMagilbazarbhav() {
        val map = HashMap<String, String>()
        // With no logged-in user the request still goes out, with an empty user_id.
        map["user_id"] = preferences.getLoggedInUser()?.user_id ?: ""
        map["from_date"] = strFromdate
        map["to_date"] = strTodate
        map["yard"] = yard
        binding.progressBar.visibility = View.VISIBLE
        // Observing with viewLifecycleOwner stops the updates once the view is destroyed, before
        // _binding is cleared.
        userViewModel.postObservableMagilbazarbhav(map).observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            // A null or empty reply hides the list and shows tvError. A non-empty reply gets a new
            // adapter each time.
            if (it != null && it.isNotEmpty()) {
                binding.recyclerView.adapter = MagilBazarBhavAdapter(requireContext(), it)
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }
}
