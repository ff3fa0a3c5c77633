/*
 * Shows a list of records for one item handed in by the launching screen, fetched through
 * UserViewModel and filtered by a date range and a yard. onCreate reads the item, picks one of two
 * header layouts by its id, seeds both dates with today and wires a yard chooser and two date
 * pickers. Every change to the yard or a date rewrites the shared fields strFromdate, strTodate or
 * yard and then calls getVahandetails. That method sends them as a map and rebinds the list and
 * totals when the result arrives, so vahanAwak must be set before the first fetch.
 */
package com.evnovik.bsoftagri.view.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.adapters.VahanAwakDetailsAdapter
import com.evnovik.bsoftagri.databinding.ActivityVahanAwakDetailsBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.VahanAwak
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(AppCompatActivity::class)
class VahanAwakDetailsActivity: Hilt_VahanAwakDetailsActivity() {
    lateinit var binding: ActivityVahanAwakDetailsBinding
    val userViewModel: UserViewModel by viewModels()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds the start date in yyyy-MM-dd form for the request, kept apart from the d/M/yyyy text
     * shown in etFromDate.
     */
    private var strFromdate: String = ""
    private var strTodate: String = ""
    /**
     * Yard key sent with each request; it stays empty until a specific yard is chosen.
     */
    var yard : String =""
    private lateinit var vahanAwak: VahanAwak
    /**
     * Falls back to empty when the item has no id, and is compared with "bhusar" to choose both
     * the header layout and which totals are summed.
     */
    private var cropId:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVahanAwakDetailsBinding.inflate(layoutInflater)
        // The toolbar is bound from the same root view, so the layout must include the toolbar
        // views.
        val bindingToolbar = ToolbarBinding.bind(binding.root)
        val view = binding.root
        setContentView(view)
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = mLayoutManager
        // The launching intent must carry a VahanAwak under "vahanAwak"; the !! throws if it is
        // absent.
        vahanAwak = intent.getParcelableExtra<VahanAwak>("vahanAwak")!!
        cropId = vahanAwak.id ?: ""
        setSupportActionBar(bindingToolbar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bindingToolbar.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Set after setSupportActionBar, with the built-in title display turned off, so the title
        // comes from the "shetmal" extra.
        bindingToolbar.toolbar.title = intent.getStringExtra("shetmal")

        if(cropId == "bhusar"){
            binding.llBhusar.visibility = View.VISIBLE
        }else{
            binding.llNormalHeader.visibility = View.VISIBLE
        }

        // Calendar.MONTH is zero-based, so month index 2 and day 5 become "-03-05" in the request
        // strings after the +1 and zero padding.
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        strFromdate = String.format(
            "%s-%s-%s",
            year,
            String.format(Locale.US, "%02d", month + 1),
            String.format(Locale.US, "%02d", day)
        )
        strTodate = String.format(
            "%s-%s-%s",
            year,
            String.format(Locale.US, "%02d", month + 1),
            String.format(Locale.US, "%02d", day)
        )
        // The initial display text is not zero-padded, for example 5/3/…, while the picker
        // callbacks below write 05/03/….
        binding.etFromDate.setText(day.toString() + "/" + (month+1) + "/" + year)
        binding.etToDate.setText(day.toString() + "/" + (month+1) + "/" + year)
        binding.etYard.setText("सर्व यार्ड")

        binding.etYard.setOnClickListener(View.OnClickListener {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.upbajar)
            // initialSelection 0 highlights the first entry on every opening, whatever yard is
            // currently chosen.
            dialog.listItemsSingleChoice(R.array.upbajarall, initialSelection = 0) { _, _, text ->
                binding.etYard.setText(text.toString())
                // Maps each displayed label to its request key; the first label gives an empty
                // key, and a label not listed here leaves yard unchanged.
                when (text.toString()) {
                    "सर्व यार्ड" -> {
                        yard = ""}
                    "नांदगाव" -> {
                        yard = "nandgoan"}
                    "न्यायडोंगरी" -> {
                        yard = "nyaydongari"}
                    "वेहेळगांव" -> {
                        yard = "vehelgaon"}
                    "बोलठाण" -> {
                        yard = "bolthan"}
                }
                // Refetches at once with the new yard and the current dates.
                getVahandetails()
            }
            dialog.show()}
        )

        binding.etFromDate.setOnClickListener(View.OnClickListener {
            val calendar = Calendar.getInstance()
            // The picker always opens on today, not on the date chosen before.
            DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth ->
                    strFromdate = String.format(
                        "%s-%s-%s",
                        year,
                        String.format(Locale.US, "%02d", monthOfYear + 1),
                        String.format(Locale.US, "%02d", dayOfMonth)
                    )
                    // The field shows dd/MM/yyyy, while strFromdate keeps yyyy-MM-dd for the
                    // request.
                    binding.etFromDate.setText(String.format("%02d", dayOfMonth)+"/"+String.format("%02d", monthOfYear + 1)+"/"+year)

                    getVahandetails()
                },
                calendar[Calendar.YEAR],  // Initial year selection
                calendar[Calendar.MONTH],  // Initial month selection
                calendar[Calendar.DAY_OF_MONTH] // Initial day selection
            ).show(supportFragmentManager, "Datepickerdialog")
        })

        binding.etToDate.setOnClickListener(View.OnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog.newInstance(
                { view, year, monthOfYear, dayOfMonth ->
                    strTodate = String.format(
                        "%s-%s-%s",
                        year,
                        String.format(Locale.US, "%02d", monthOfYear + 1),
                        String.format(Locale.US, "%02d", dayOfMonth)
                    )
                    binding.etToDate.setText(String.format("%02d", dayOfMonth)+"/"+String.format("%02d", monthOfYear + 1)+"/"+year)

                    // Like the from-date picker, each pick refetches at once with the other stored
                    // values.
                    getVahandetails()

                },
                calendar[Calendar.YEAR],  // Initial year selection
                calendar[Calendar.MONTH],  // Initial month selection
                calendar[Calendar.DAY_OF_MONTH] // Initial day selection
            ).show(supportFragmentManager, "Datepickerdialog")
        })
        // First load uses today for both dates and an empty yard.
        getVahandetails()
    }

    /**
     * Builds the request from the current crop id, dates and yard, shows the progress bar and
     * fills the list, error text and totals from the view model's LiveData.
     */
    fun getVahandetails(){
        val map = HashMap<String,String>()
        map["crop_id"] = vahanAwak.id ?: ""
        map["from_date"] = strFromdate
        map["to_date"] = strTodate
        map["yard"] = yard

        binding.progressBar?.visibility = View.VISIBLE
        val data = userViewModel.postObservableVahandetails(map)
        // Each call observes the LiveData returned by this call, and the progress bar is hidden on
        // each emission.
        data!!.observe(this) { data ->
            binding.progressBar?.visibility = View.GONE
            // A null or empty result hides the list and shows tvError instead.
            if(data!=null && data.isNotEmpty()){
                // A new adapter is built for each result, and cropId is passed so rows can match
                // the chosen header layout.
                val vahanAwakAdapter = VahanAwakDetailsAdapter(this@VahanAwakDetailsActivity, data,cropId)
                binding.recyclerView.adapter = vahanAwakAdapter
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE

                // Counts arrive as strings; null or empty ones are skipped, so "3", null and "4"
                // give a total of 7.
                var tot = 0
                if(cropId != "bhusar"){
                    binding.llTotal.visibility =View.VISIBLE
                    for (item in data){
                        if(!item.count.isNullOrEmpty()) {
                            val count: Int = item.count!!.toInt()
                            tot += count
                        }
                    }
                    binding.tvTotal.text = tot.toString()
                }else{
                    // For "bhusar" two separate sums are kept, pote_count into totPote and
                    // goni_count into totGoni, each skipping null or empty values.
                    binding.llBhusarTotal.visibility = View.VISIBLE
                    var totPote = 0
                    var totGoni = 0
                    for (item in data){
                        if(!item.pote_count.isNullOrEmpty()) {
                            val poteCount: Int = item.pote_count!!.toInt()
                            totPote += poteCount
                        }
                        if(!item.goni_count.isNullOrEmpty()) {
                                val goniCount: Int = item.goni_count!!.toInt()
                                totGoni += goniCount
                        }
                    }
                    binding.tvPoteTotal.text = totPote.toString()
                    binding.tvGoniTotal.text = totGoni.toString()

                }
            }else{
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }
}
