/*
 * Shows a dashboard screen whose content depends on the logged-in user's type, which is read from
 * the default SharedPreferences as Gson JSON. After the view is created, type "1" fetches falak
 * chart data and draws one of two pie charts chosen by a tab, type "2" fetches a summary pie
 * chart, and any other type fetches dashboard data. Each fetch passes a parameter map to a
 * UserViewModel method, observes the result against viewLifecycleOwner, switches layout sections
 * on or off, and then draws. The yard picker and the tab listener share the yard and tabPosition
 * fields with getfalakchart and setPieChartFalakChartData. falakData keeps the last response so
 * that a tab change redraws without a new request.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import androidx.fragment.app.Fragment
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.evnovik.bsoftagri.R
import com.evnovik.bsoftagri.databinding.FragmentMainBoardBinding
import com.evnovik.bsoftagri.model.FalakData
import com.evnovik.bsoftagri.model.SummaryChart
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.MyValueFormatter
import com.evnovik.bsoftagri.view.activities.farmer.AllAwakActivity
import com.evnovik.bsoftagri.view.activities.farmer.MagilBazarBhavActivity
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects the fragment through the generated Hilt_FalakFragment superclass, and the
 * Fragment::class argument names the class that this generated base extends.
 */
@AndroidEntryPoint(Fragment::class)
class FalakFragment : Hilt_FalakFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter below unwraps it with
     * !!, so any access outside that window throws.
     */
    private var _binding: FragmentMainBoardBinding? = null
    /**
     * Scoped to this fragment's ViewModel store, so the same UserViewModel instance is kept across
     * configuration changes of this fragment.
     */
    val userViewModel: UserViewModel by viewModels()

    internal val binding: FragmentMainBoardBinding
        get() = _binding!!

    /**
     * Keys for the preference accessors at the end of the class. LOGGED_IN_USER stores the whole
     * user as a JSON string.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"


    var preferences: Preferences? = null

    var nav_home_dashboard: Int = R.id.nav_home
    /**
     * Selects which falak chart setPieChartFalakChartData draws: 0 is the all-sauda chart and 1 is
     * the market-fee chart. It starts at 0 to match the first tab, which is added already
     * selected.
     */
    private var tabPosition = 0
    /**
     * Sent as the "yard" parameter by getfalakchart and set by the yard picker, which stores an
     * empty string for the "सर्व यार्ड" label that is also the initial label.
     */
    var yard: String = ""

    /**
     * Assigned in onViewCreated before the when-dispatch that reads it, and read again by
     * getHomeData when it chooses whether to show the total-sauda card.
     */
    private lateinit var userType: String
    private var userTypeText: String? = null
    private var userDesignation: String? = ""
    private var userAccess: String? = ""

    private var tf: Typeface? = null
    /**
     * Null until the first falak response arrives, and replaced by each later response. Tab
     * callbacks read it, so switching tabs before any data exists draws nothing.
     */
    private var falakData: FalakData? = null

    internal var strings: Set<String>? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching to container, because the fragment manager adds the returned
        // root view itself.
        _binding = FragmentMainBoardBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old view hierarchy be freed while the fragment instance
        // may outlive it, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getLoggedInUser()
        // Each getLoggedInUser call parses the stored JSON again. The !! operators mean this
        // method needs a stored user whose type, designation and access are all non-null.
        userType = getLoggedInUser()?.user_type!!
        userDesignation = getLoggedInUser()?.user_designation!!
        userAccess = getLoggedInUser()?.user_access!!
        binding.etYard.setText("सर्व यार्ड")
        binding.etYard.setOnClickListener {
            MaterialDialog(requireContext()).show {
                title(R.string.upbajar)
                // The chosen label is mapped to the yard code sent to the server, and then the
                // chart is fetched again. A label not covered by this when leaves yard at its
                // previous value, but the fetch still runs.
                listItemsSingleChoice(R.array.upbajarall) { dialog, index, text ->
                    binding.etYard.setText(text.toString())
                    when (text.toString()) {
                        "नांदगाव" -> {
                            yard = "nandgoan"
                        }

                        "न्यायडोंगरी" -> {
                            yard = "nyaydongari"
                        }

                        "वेहेळगांव" -> {
                            yard = "vehelgaon"
                        }

                        "सर्व यार्ड" -> {
                            yard = ""
                        }

                        "बोलठाण" -> {
                            yard = "bolthan"
                        }
                    }
                    getfalakchart()
                }
            }
        }
        // This tab is added as selected before the listener exists, so no selection callback fires
        // for it. The initial tabPosition of 0 already covers it.
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("दैनिक लिलाव"), true
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText("मार्केट फी")
        )
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Tab positions follow insertion order: 0 is the daily-auction tab and 1 is the market-fee
        // tab. Both callbacks copy the position and redraw from the cached falakData.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                setPieChartFalakChartData()
            }

            // Tapping the current tab again redraws it as well, which replays the chart's Y
            // animation with the same data.
            override fun onTabReselected(tab: TabLayout.Tab) {
                tabPosition = tab.position
                setPieChartFalakChartData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })

        // Chooses the screen once per view creation. The yard picker and the tabs are set up for
        // every user, but only getfalakchart makes them visible.
        when (userType) {
            "1" -> getfalakchart()
            "2" -> getSummarychart()
            else -> getDashboardData()
        }

        // tvSeeAll is nullable in the generated binding, so the safe calls skip it whenever the
        // inflated layout has no such view.
        binding.tvSeeAll?.setVisibility(View.VISIBLE)
        binding.tvSeeAll?.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AllAwakActivity::class.java
                )
            )
        }
        binding.tvSeeAllDainikAwak.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AllDainikVahanAwakActivity::class.java
                )
            )
        }
        binding.tvSeeAllBazarBhav.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    MagilBazarBhavActivity::class.java
                )
            )
        }
    }

    /**
     * Fetches home data for the user and fills three TableLayouts: arrivals per yard, vehicle
     * arrivals per crop, and market rates per yard. Each table is cleared and given its header row
     * first, so a repeated emission replaces the rows instead of appending to them.
     */
    private fun getHomeData() {
        binding.tabLayout.visibility = View.GONE
        binding.etYard.visibility = View.GONE
        binding.llFalakCharts.visibility = View.GONE


        val params = HashMap<String, String>()
        params["usertype"] = getLoggedInUser()?.user_type!!
        params["userid"] = getLoggedInUser()?.user_id!!
        userViewModel.postObservableHomedata(params).observe(viewLifecycleOwner) { homeData ->
            binding.llDashboard.visibility = View.GONE
            binding.llHome.visibility = View.VISIBLE

            binding.chart.visibility = View.GONE

            // All three tables are rebuilt only when bazar_bhav is non-null. A response without it
            // leaves the earlier rows and the total-sauda card unchanged.
            if (homeData?.bazar_bhav != null) {
                //awak
                binding.tlAwak.removeAllViews()
                binding.tlAwak.addView(
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.row_awak_label,
                        null
                    ) as TableRow
                )
                //bazar bhav
                binding.tlBazarBhav.removeAllViews()
                binding.tlBazarBhav.addView(
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.row_bazar_bhav_label,
                        null
                    ) as TableRow
                )
                //vehicle
                binding.tlVehicle.removeAllViews()
                binding.tlVehicle.addView(
                    LayoutInflater.from(requireContext()).inflate(
                        R.layout.row_vehicle_label,
                        null
                    ) as TableRow
                )
                //add rows to first table
                if (homeData.awak_data != null && homeData.awak_data.isNotEmpty()) {
                    // awak_data maps a yard name to its crop list. One row is added per crop.
                    for (entry in homeData.awak_data.entries) {
                        var key = entry.key
                        val awakList = entry.value
                        for (awak in awakList) {
                            val tableRow = LayoutInflater.from(requireContext())
                                .inflate(R.layout.row_awak, null) as TableRow
                            tableRow.findViewById<TextView>(R.id.tvYard).text = key
                            tableRow.findViewById<TextView>(R.id.tvShetmal).text = awak!!.cropName
                            tableRow.findViewById<TextView>(R.id.tvAwak).text = awak!!.cropWeight
                            binding.tlAwak.addView(tableRow)
                            // Clearing key means only the first row of each yard shows the yard
                            // name. For example, a yard with 3 crops gives its name, then two
                            // blank yard cells.
                            key = ""

                        }
                    }
                }
                //vehicle
                if (homeData.vahan_awak != null && homeData.vahan_awak.isNotEmpty()) {
                    for (entry in homeData.vahan_awak.entries) {
                        val tableRow = LayoutInflater.from(requireContext())
                            .inflate(R.layout.row_vehicle, null) as TableRow
                        val vehicleAwak = entry.value
                        tableRow.findViewById<TextView>(R.id.tvShetmal).text = entry.key
                        // Tapping the crop name opens the details screen, passing this entry's
                        // value object and its crop key as extras.
                        tableRow.findViewById<TextView>(R.id.tvShetmal).setOnClickListener {
                            var intent = Intent(requireContext(), VahanAwakDetailsActivity::class.java)
                            intent.putExtra("vahanAwak",vehicleAwak)
                            intent.putExtra("shetmal",entry.key)
                            startActivity(intent)
                        }
                        // count is used when present. Otherwise bag counts are shown: with count
                        // null, pote "5" and goni null, the text becomes "पोते - 5 ,गोणी - ".
                        tableRow.findViewById<TextView>(R.id.tvCount).text = vehicleAwak.count
                            ?: ("पोते - " + (vehicleAwak.pote ?: "") +
                                    " ,गोणी - " + (vehicleAwak.goni ?: ""))
                        binding.tlVehicle.addView(tableRow)
                    }
                }

                //bazar bhav
                if (homeData.bazar_bhav != null && homeData.bazar_bhav.isNotEmpty()) {
                    for (entry in homeData.bazar_bhav.entries) {
                        var key = entry.key
                        val bazarBhavList = entry.value
                        for (bazarBhav in bazarBhavList) {
                            val tableRow = LayoutInflater.from(requireContext())
                                .inflate(R.layout.row_bazar_bhav, null) as TableRow
                            tableRow.findViewById<TextView>(R.id.tvYard).text = key
                            tableRow.findViewById<TextView>(R.id.tvShetmal).text = bazarBhav!!.crop_name
                            tableRow.findViewById<TextView>(R.id.tvKamal).text = bazarBhav!!.max
                            tableRow.findViewById<TextView>(R.id.tvKiman).text = bazarBhav!!.min
                            tableRow.findViewById<TextView>(R.id.tvNormal).text = bazarBhav!!.value
                            binding.tlBazarBhav.addView(tableRow)
                            // Same grouping as the arrivals table: the yard name appears only on
                            // the first rate row of each yard.
                            key = ""
                        }
                    }
                }

                // total sauda card is shown only for user type 1
                if (userType=="1"){
                    binding.cvTotalSaude.visibility=View.VISIBLE
                    binding.tvTotalSaude.text=homeData.totalSauda.toString()
                }else{
                    binding.cvTotalSaude.visibility=View.GONE
                }
            }

        }
    }
    /**
     * Hides the falak controls and the last-date label, then on each emission shows the dashboard
     * section and hides the home layout and the chart.
     */
    private fun getDashboardData() {
        binding.tabLayout.visibility = View.GONE
        binding.etYard.visibility = View.GONE
        binding.llFalakCharts.visibility = View.GONE
        binding.lastdate.visibility = View.GONE

        val params = HashMap<String, String>()
        params["usertype"] = getLoggedInUser()?.user_type!!
        params["userid"] = getLoggedInUser()?.user_id!!
        userViewModel.postObservableDashboarddata(params).observe(viewLifecycleOwner) {dashboardData->
            binding.llDashboard.visibility = View.VISIBLE
            binding.llHome.visibility = View.GONE
            binding.chart.visibility = View.GONE

        }
    }

    /**
     * Hides every section except the chart and requests the summary chart. A missing user sends an
     * empty user_id here instead of failing, unlike the !! reads used elsewhere.
     */
    private fun getSummarychart() {
        binding.llHome.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.etYard.visibility = View.GONE
        binding.llFalakCharts.visibility = View.GONE
        binding.lastdate.visibility = View.GONE

        val params = HashMap<String, String>()
        val userId: String = getLoggedInUser()?.user_id ?: ""
        params["user_id"] = userId
        userViewModel.postObservableSummarychart(params).observe(viewLifecycleOwner) { chartData ->
            setPieChartSummaryData(chartData)
        }
    }

    /**
     * Shows the yard picker, tabs, falak charts and last date, then requests chart data for the
     * current yard. Each call registers another observer on the observable that
     * postObservableGetfalakchart returns.
     */
    internal fun getfalakchart() {
        binding.llHome.visibility = View.GONE
        binding.etYard.visibility = View.VISIBLE
        binding.llFalakCharts.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.lastdate.visibility = View.VISIBLE

        val params = HashMap<String, String>()
        params["yard"] = yard
        // Caches the response before drawing, because setPieChartFalakChartData reads falakData
        // rather than taking a parameter.
        userViewModel.postObservableGetfalakchart(params).observe(viewLifecycleOwner) { chartDat ->
            falakData = chartDat
            binding.llHome.visibility = View.GONE
            setPieChartFalakChartData()
        }
    }

    /**
     * Draws a two-slice donut on binding.chart: bought deals against remaining deals. The center
     * text shows the total, or only the prefix when total_suada is null.
     */
    private fun setPieChartSummaryData(summaryChart: SummaryChart?) {
        binding.chart.visibility = View.VISIBLE
        binding.chart.setUsePercentValues(false)
        binding.chart.description.isEnabled = false
        binding.chart.setExtraOffsets(5f, 10f, 5f, 5f)

        binding.chart.dragDecelerationFrictionCoef = 0.95f

        //when u need add center text
        binding.chart.centerText = SpannableString("एकूण सौदै - " + (summaryChart?.total_suada ?: ""))
        binding.chart.setCenterTextSize(20f)

        binding.chart.isDrawHoleEnabled = true
        binding.chart.setHoleColor(Color.WHITE)

        binding.chart.setTransparentCircleColor(Color.WHITE)
        binding.chart.setTransparentCircleAlpha(110)

        // The hole radius is set to 60 again further down, so 60 is the value in effect once
        // drawing happens.
        binding.chart.holeRadius = 58f
        binding.chart.transparentCircleRadius = 61f

        binding.chart.setDrawCenterText(true)

        binding.chart.rotationAngle = 0f
        // enable rotation of the chart by touch
        binding.chart.isRotationEnabled = true
        binding.chart.isHighlightPerTapEnabled = true

        // The animation is started before setData. It runs over 1400 ms whenever the chart is
        // drawn.
        binding.chart.animateY(1400, Easing.EaseInOutQuad)
        val l = binding.chart.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.VERTICAL
        l.setDrawInside(false)
        l.textSize = 15f
        l.xEntrySpace = 7f
        l.yEntrySpace = 0f
        l.yOffset = 0f

        // entry label styling
        binding.chart.setEntryLabelColor(Color.WHITE)
        binding.chart.setEntryLabelTextSize(15f)
        binding.chart.setCenterTextTypeface(tf)

        val entries = ArrayList<PieEntry>()
        var boughtSaude = 0F
        var remainingSaude = 0F
        // Counts arrive as strings. A null or empty string becomes 0f, and a null summary leaves
        // both slices at 0f. For example, "12" and "8" give slices of 12 and 8.
        if (summaryChart != null) {
            boughtSaude =
                if (!summaryChart.total_suada_users.isNullOrEmpty()) summaryChart.total_suada_users.toFloat() else 0f
            remainingSaude =
                if (!summaryChart.remaining_suade.isNullOrEmpty()) summaryChart.remaining_suade.toFloat() else 0f
        }
        // The entry order fixes the colors: the bought slice takes the first pastel color and the
        // remaining slice takes the second.
        entries.add(PieEntry(boughtSaude, "खरेदी सौदे", null))
        entries.add(PieEntry(remainingSaude, "सौदै", null))

        val dataSet = PieDataSet(entries, "शेतमालाचा आलेख")

        dataSet.setDrawIcons(false)

        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0f, 40f)
        dataSet.selectionShift = 5f
        dataSet.valueFormatter = MyValueFormatter()

        // add a lot of colors

        val colors = ArrayList<Int>()

        // MPAndroidChart reuses colors by index modulo list size, so entries beyond the palette
        // wrap around to its start.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)

        colors.add(ColorTemplate.getHoloBlue())

        dataSet.colors = colors

        val data = PieData(dataSet)
        // This PercentFormatter is replaced by the MyValueFormatter set a few lines later, and the
        // last formatter set is the one used to draw labels.
        data.setValueFormatter(PercentFormatter(binding.chart))
        data.setValueTextSize(18f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(tf)
        data.setValueFormatter(MyValueFormatter())
        binding.chart.setData(data)

        binding.chart.setDrawHoleEnabled(true)
        binding.chart.setHoleRadius(60f)
        binding.chart.setHoleColor(Color.WHITE)

        // undo all highlights
        binding.chart.highlightValues(null)
        // Redraws at once with the new data and without any highlight left from an earlier draw.
        binding.chart.invalidate()
    }

    /**
     * Redraws the falak chart that matches tabPosition from the cached falakData, and hides the
     * other chart. When the matching list is null or empty, neither chart's visibility or data
     * changes, so whatever was shown before stays.
     */
    private fun setPieChartFalakChartData() {

        // Both checks run on every call, but tabPosition can match only one of them, so at most
        // one chart is rebuilt.
        if (falakData?.allsauda != null && falakData?.allsauda!!.isNotEmpty() && tabPosition == 0) {
            binding.chartMarketFee.visibility = View.GONE
            binding.chartAllSauda.visibility = View.VISIBLE
            binding.chartAllSauda.setUsePercentValues(false)
            binding.chartAllSauda.description.isEnabled = false
            binding.chartAllSauda.setExtraOffsets(5f, 10f, 5f, 10f)

            binding.chartAllSauda.centerText = SpannableString("दैनिक लिलाव - " + (falakData?.total_allsauda ?: ""))
            binding.chartAllSauda.setCenterTextSize(20f)

            binding.chartAllSauda.setDrawCenterText(true)

            binding.chartAllSauda.rotationAngle = 0f
            binding.chartAllSauda.isRotationEnabled = true
            binding.chartAllSauda.isHighlightPerTapEnabled = true

            binding.chartAllSauda.animateY(1400, Easing.EaseInOutQuad)
            val l = binding.chartAllSauda.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            l.orientation = Legend.LegendOrientation.VERTICAL
            l.textSize = 11f
            // Slice labels and values are turned off, so each crop's name and count appear only in
            // the legend.
            binding.chartAllSauda.setDrawEntryLabels(false)
            val entries: ArrayList<PieEntry> = ArrayList()

            // One slice per crop, sized by totalcount. For example, a crop "Wheat" with totalcount
            // 40 gives a 40f slice whose legend entry reads "Wheat(40)".
            for (falak in falakData?.allsauda!!) {
                entries.add(
                    PieEntry(
                        falak.totalcount!!.toFloat(),
                        falak.cropName + "(" + falak.totalcount + ")"
                    )
                )
            }

            val dataSet = PieDataSet(entries, "शेतमालाचा आलेख")

            dataSet.sliceSpace = 2f
            dataSet.selectionShift = 5f

            val colors = ArrayList<Int>()

            // Five ColorTemplate palettes plus holo blue are concatenated, so many crops get
            // distinct colors before the list wraps around.
            for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
            for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
            for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
            for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
            for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
            colors.add(ColorTemplate.getHoloBlue())
            dataSet.colors = colors

            val data = PieData(dataSet)
            data.setDrawValues(false)
            binding.chartAllSauda.data = data

            binding.chartAllSauda.invalidate()

        }

        // Mirrors the all-sauda branch for tab 1, using the marketfee list and total_marketfee.
        if (falakData?.marketfee != null && falakData?.marketfee!!.isNotEmpty() && tabPosition == 1) {
            binding.chartMarketFee.visibility = View.VISIBLE
            binding.chartAllSauda.visibility = View.GONE
            binding.chartMarketFee.setUsePercentValues(false)
            binding.chartMarketFee.description.isEnabled = false
            binding.chartMarketFee.setExtraOffsets(5f, 10f, 5f, 10f)

            binding.chartMarketFee.centerText = SpannableString("मार्केट फी - " + (falakData?.total_marketfee ?: ""))
            binding.chartMarketFee.setCenterTextSize(20f)

            binding.chartMarketFee.setDrawCenterText(true)

            binding.chartMarketFee.rotationAngle = 0f
            binding.chartMarketFee.isRotationEnabled = true
            binding.chartMarketFee.isHighlightPerTapEnabled = true

            binding.chartMarketFee.animateY(1400, Easing.EaseInOutQuad)
            val l = binding.chartMarketFee.legend
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            l.orientation = Legend.LegendOrientation.VERTICAL
            l.textSize = 11f
            binding.chartMarketFee.setDrawEntryLabels(false)
            val entries: ArrayList<PieEntry> = ArrayList()

            // Same labelling as the sauda chart: for example, totalcount 250 for a crop gives a
            // 250f slice labelled with the crop name followed by "(250)".
            for (falak in falakData?.marketfee!!) {
                entries.add(
                    PieEntry(
                        falak.totalcount!!.toFloat(),
                        falak.cropName + "(" + falak.totalcount + ")", null
                    )
                )
            }

            val dataSet = PieDataSet(entries, "मार्केट फी आलेख")

            dataSet.sliceSpace = 2f
            dataSet.selectionShift = 5f

            val colors = ArrayList<Int>()

            for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
            for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
            for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
            for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
            for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
            colors.add(ColorTemplate.getHoloBlue())
            dataSet.colors = colors

            val data = PieData(dataSet)
            data.setDrawValues(false)
            binding.chartMarketFee.data = data

            binding.chartMarketFee.invalidate()
        }
    }

    /**
     * The preference helpers below all use the app's default SharedPreferences through
     * requireContext, so they throw if called while the fragment is not attached to a context.
     */
    private fun getString(key: String, def: String?): String? {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        // apply updates the in-memory values immediately and writes them to disk in the
        // background, so a getString right after this sees the new value.
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putString(key, strVal)
        editor.apply()
    }


    private fun getLong(key: String, def: Long): Long {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * True only when the stored user JSON exists and is non-empty. After logOutUser it holds an
     * empty string, so this returns false.
     */
    fun isLoggedInUser(): Boolean {
        val user = getString(LOGGED_IN_USER, null)
        return user != null && user.isNotEmpty()
    }

    /**
     * clear removes every key in the default preferences, including token and location, not just
     * the user. LOGGED_IN_USER is then written back as an empty string.
     */
    fun logOutUser() {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * Returns null when the key is missing or empty, which is the state logOutUser leaves.
     * Otherwise it builds a fresh UserData from the JSON on each call.
     */
    fun getLoggedInUser(): UserData? {
        val stringUser = getString(LOGGED_IN_USER, null)

        if (!TextUtils.isEmpty(stringUser)) {
            return Gson().fromJson<UserData>(stringUser, UserData::class.java)
        }

        return null
    }

    /**
     * A null user is ignored, so the previously stored user stays in place.
     */
    fun setLoggedInUser(user: UserData?) {
        if (null != user)
            setString(LOGGED_IN_USER, Gson().toJson(user))
    }

    /**
     * Returns def when the key has never been written.
     */
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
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
     * When no latitude has been stored, this returns the string "0.0" rather than null. getLng
     * behaves the same way.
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
     * When no interaction time has been stored, this returns 0L.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
    }

    fun setLastInteractionTime(time: Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time)
    }
}
