/*
 * Shows a table of per-item vehicle arrival figures for the logged-in user, covering today only
 * and one selected yard. When the view is created, it sets both date bounds to today, labels the
 * yard field, shows a toast with the user id and sends the first request. Picking a yard in the
 * dialog updates the yard key and requests again. Each request posts a form through the view model
 * and observes its map result, rebuilding the table rows on every emission.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.FragmentAllDainikVahanAwakBinding
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AllDainikVahanAwakFragment : Hilt_AllDainikVahanAwakFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentAllDainikVahanAwakBinding? = null

    /**
     * Throws if read while _binding is null, that is, before the view exists or after it is
     * destroyed.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var preferences: Preferences
    val viewModel: LoginViewModel by viewModels()

    /**
     * Both bounds are formatted as year-month-day and set to the same day, so each request covers
     * a single day.
     */
    private var strFromdate = ""
    private var strTodate = ""

    /**
     * Stays empty until a yard is chosen, so the first request goes out with an empty yard.
     */
    private var yard = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllDainikVahanAwakBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view; observers bound to
        // viewLifecycleOwner stop with it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        // Calendar.MONTH is zero-based, so 0 becomes "01", and a day of 5 is padded to "05".
        strFromdate = year.toString() + '-' + String.format(
            Locale.US, "%02d",
            month + 1
        ) + '-' + String.format(Locale.US, "%02d", day)
        strTodate = year.toString() + '-' + String.format(
            Locale.US, "%02d",
            month + 1
        ) + '-' + String.format(Locale.US, "%02d", day)

        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                // The dialog preselects the array's second entry, whatever label the field
                // currently shows.
                listItemsSingleChoice(
                    R.array.upbajarall,
                    initialSelection = 1
                ) { dialog, index, text ->
                    binding.etYard.setText(text)
                    // The chosen label is sent as its yard key; "सर्व यार्ड" sends the empty one.
                    yard = when (text.toString()) {
                        "नांदगाव" -> "nandgoan"
                        "न्यायडोंगरी" -> "nyaydongari"
                        "वेहेळगांव" -> "vehelgaon"
                        "बोलठाण" -> "bolthan"
                        else -> ""
                    }
                    getAllDainikVahanAwak()
                }
            }
        }

        doinits()
    }



    private fun doinits() {
        binding.apply {
            // Shows an empty toast when no user is logged in.
            toast(requireContext(), preferences.getLoggedInUser()?.user_id ?: "")
            getAllDainikVahanAwak()
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun getAllDainikVahanAwak() {
        val form = hashMapOf<String, String>()
        // Falls back to an empty user id when no user is logged in.
        form["user_id"] = preferences.getLoggedInUser()?.user_id ?: ""
        form["from_date"] = strFromdate
        form["to_date"] = strTodate
        form["yard"] = yard
        showProgressBar()
        // A newer request replaces one still pending, whose late reply is dropped.
        viewModel.userDataLiveDatamapVahanAwak.removeObservers(viewLifecycleOwner)
        viewModel.postGetvahandata1(form)
        // The observer is added after posting, and LiveData hands an already held value to a new
        // observer at once.
        viewModel.userDataLiveDatamapVahanAwak.observe(viewLifecycleOwner) {
            hideProgressBar()
            // Clearing happens before the null check, so a null result also leaves the table
            // empty.
            binding.tlVehicle.removeAllViews()
            if (it != null) {
                // Each map key is the item label, and its value carries count, pote and goni.
                for ((shetmal, vahanAwak) in it) {
                    val tblrow = LayoutInflater.from(requireContext())
                        .inflate(R.layout.row_vehicle, null) as TableRow
                    tblrow.findViewById<TextView>(R.id.tvShetmal).text = shetmal
                    tblrow.findViewById<TextView>(R.id.tvShetmal).setOnClickListener {

                    }
                    // Shows count when it is present; otherwise it builds the pote and goni text,
                    // with missing parts left blank.
                    tblrow.findViewById<TextView>(R.id.tvCount).text =
                        vahanAwak.count ?: "पोते - ${vahanAwak.pote ?: ""} ,गोणी - ${
                            vahanAwak.goni ?: ""
                        }"
                    // The table was emptied above, so it shows only this emission's rows.
                    binding.tlVehicle.addView(tblrow)
                }
                // An empty but non-null map hides the error and leaves an empty table.
                binding.tvError.visibility = View.GONE
            } else {
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }

}
