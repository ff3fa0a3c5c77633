/*
 * Shows the home board: when the view is created it reads the logged-in user from default shared
 * preferences, posts that user's type and id through UserViewModel, and rebuilds three tables
 * (arrivals grouped by yard, vehicle arrivals, market rates) plus a total-deals card. The same
 * class holds loaders and builders for a summary pie chart and two "falak" pie charts, where
 * getfalakchart stores its response in falakData and tabPosition picks which chart
 * setPieChartFalakChartData draws. All view access goes through binding, which is valid only
 * between onCreateView and onDestroyView. The preference helpers at the bottom read and write the
 * app's default SharedPreferences, including the user JSON that the loaders depend on.
 */
package com.evnovik.bsoftagri.view.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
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
 * Hilt injection entry point; the class extends the generated Hilt_MainBoardFragment directly
 * because the annotation names Fragment as the real superclass.
 */
@AndroidEntryPoint(Fragment::class)
class MainBoardFragment : Hilt_MainBoardFragment() {
    /**
     * Scoped to this fragment and created lazily on first access, so all loaders share one
     * UserViewModel instance.
     */
    private val userViewModel: UserViewModel by viewModels()

    private var _binding: FragmentMainBoardBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView; the
     * observers in getHomeData and getDashboardData use viewLifecycleOwner, so they stop before
     * the binding is cleared.
     */
    private val binding get() = _binding!!
    /**
     * Last falak response, stored by getfalakchart and read by setPieChartFalakChartData.
     */
    private var falakData: FalakData? = null
    var preferences: Preferences? = null
    internal var strings: Set<String>? = null
    /**
     * 0 selects the all-sauda chart and 1 the market-fee chart; any other value draws neither.
     */
    private var tabPosition: Int = 0
    private var tf: Typeface? = null
    /**
     * Must be set in onViewCreated before getHomeData's observer runs, because that observer reads
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var userType: String
    private var userTypeText: String? = null
    /**
     * Keys into the default SharedPreferences used by the helper methods below.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"

    var nav_home_dashboard = R.id.nav_home
    /**
     * Sent as the "yard" parameter of the falak request; it stays an empty string in the code
     * shown.
     */
    private var yard = ""
    private var userDesignation: String = ""
    private var userAccess: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentMainBoardBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each getLoggedInUser call reads and parses the stored JSON again, so the three lines
        // below parse it three more times.
        getLoggedInUser()
        // Precondition: a user must be stored with non-null user_type, user_designation and
        // user_access, otherwise the !! throws NullPointerException and the view fails to set up.
        userType = getLoggedInUser()?.user_type!!
        userDesignation = getLoggedInUser()?.user_designation!!
        userAccess = getLoggedInUser()?.user_access!!

        getHomeData()

        // The binding field is nullable, meaning the view is absent from some layout variants; the
        // safe call then skips the listener.
        binding.tvSeeAll?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                startActivity(Intent(requireContext(), AllAwakActivity::class.java))
            }
        }
        binding.tvSeeAllDainikAwak.setOnClickListener {
            startActivity(Intent(requireContext(), AllDainikVahanAwakActivity::class.java))
        }
        binding.tvSeeAllBazarBhav.setOnClickListener {
            startActivity(Intent(requireContext(), MagilBazarBhavActivity::class.java))
        }
    }

    /**
     * Hides the falak controls and posts usertype and userid. The progress bar stays visible until
     * the first emission, and every emission switches to the home panel and may rebuild the
     * tables.
     */
    private fun getHomeData() {
        binding.tabLayout.visibility = View.GONE
        binding.etYard.visibility = View.GONE
        binding.llFalakCharts.visibility = View.GONE

        val map = HashMap<String, String>()
        map["usertype"] = getLoggedInUser()?.user_type!!
        map["userid"] = getLoggedInUser()?.user_id!!
        showProgressBar()
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not touch a null binding.
        userViewModel.postObservableHomedata(map)!!.observe(viewLifecycleOwner) {
            hideProgressBar()
            binding.llDashboard.visibility = View.GONE
            binding.llHome.visibility = View.VISIBLE
            binding.chart.visibility = View.GONE
            // All three tables and the total-deals card are refreshed only when bazar_bhav is
            // present; a null response or a missing bazar_bhav leaves their previous contents in
            // place.
            if (it?.bazar_bhav != null) {
                // Clearing each table first and then adding its header row back keeps repeated
                // emissions from stacking duplicate rows.
                binding.tlAwak.removeAllViews()
                // Inflating with a null parent drops the root's XML layout params; the TableRow
                // cast requires the layout root to be a TableRow, otherwise it throws
                // ClassCastException.
                val viewAwakLabel = LayoutInflater.from(requireContext())
                    .inflate(R.layout.row_awak_label, null)
                binding.tlAwak.addView(viewAwakLabel as TableRow)
                binding.tlBazarBhav.removeAllViews()
                val viewBazarLabel = LayoutInflater.from(requireContext())
                    .inflate(R.layout.row_bazar_bhav_label, null)
                binding.tlBazarBhav.addView(viewBazarLabel as TableRow)
                binding.tlVehicle.removeAllViews()
                val viewVehicleLabel = LayoutInflater.from(requireContext())
                    .inflate(R.layout.row_vehicle_label, null)
                binding.tlVehicle.addView(viewVehicleLabel as TableRow)

                if (it?.awak_data != null && it.awak_data.isNotEmpty()) {
                    // Example: awak_data {"A": [x, y], "B": [z]} gives rows "A x", " y", "B z",
                    // where the second row has a blank yard cell.
                    it.awak_data.entries.forEach { entry ->
                        // the yard name is shown only on the first row of its group
                        var key = entry.key
                        entry.value.forEach { awak ->
                            val view = LayoutInflater.from(requireContext())
                                .inflate(R.layout.row_awak, null)
                            view?.apply {
                                findViewById<TextView>(R.id.tvYard).text = key
                                findViewById<TextView>(R.id.tvShetmal).text = awak.cropName
                                findViewById<TextView>(R.id.tvAwak).text = awak.cropWeight
                            }
                            binding.tlAwak.addView(view as TableRow)
                            key = ""
                        }
                    }
                }
                // Each vehicle entry becomes one row, and tapping its crop cell opens the details
                // screen with that entry's value.
                if (it?.vahan_awak != null && it.vahan_awak.isNotEmpty()) {
                    it.vahan_awak.entries.forEach { item ->
                        val view = LayoutInflater.from(requireContext())
                            .inflate(R.layout.row_vehicle, null) as TableRow
                        val value = item.value
                        view.findViewById<TextView>(R.id.tvShetmal).text = item.key
                        view.findViewById<TextView>(R.id.tvShetmal).setOnClickListener {
                            val intent = Intent(requireContext(), VahanAwakDetailsActivity::class.java)
                            // The cast throws ClassCastException if the value type is not
                            // Parcelable; the receiving activity reads it under the key
                            // "vahanAwak".
                            intent.putExtra("vahanAwak", value as Parcelable)
                            intent.putExtra("shetmal", item.key)
                            startActivity(intent)
                        }
                        var count = value.count
                        // When count is missing, the text is built from pote and goni, with an
                        // empty string for either null; for example pote 3 and goni null gives
                        // "पोते - 3 ,गोणी - ".
                        if (count == null) {
                            count = "पोते - ${value.pote ?: ""} ,गोणी - ${value.goni ?: ""}"
                        }
                        view.findViewById<TextView>(R.id.tvCount).text = count
                        binding.tlVehicle.addView(view)
                    }
                }
                if (it?.bazar_bhav != null && it.bazar_bhav.isNotEmpty()) {

                    it.bazar_bhav.entries.forEach { entry ->
                        // the yard name is shown only on the first row of its group
                        var key = entry.key
                        entry.value.forEach { bhav ->
                            val view = LayoutInflater.from(requireContext())
                                .inflate(R.layout.row_bazar_bhav, null)
                            view?.apply {
                                findViewById<TextView>(R.id.tvYard).text = key
                                findViewById<TextView>(R.id.tvShetmal).text = bhav.crop_name
                                findViewById<TextView>(R.id.tvKamal).text = bhav.max
                                findViewById<TextView>(R.id.tvKiman).text = bhav.min
                                findViewById<TextView>(R.id.tvNormal).text = bhav.value
                            }
                            binding.tlBazarBhav.addView(view as TableRow)
                            key = ""
                        }
                    }
                }
                // Only user type "1" sees the card; if totalSauda is null the string template
                // shows the text "null".
                if (userType == "1") {
                    binding.cvTotalSaude.visibility = View.VISIBLE
                    binding.tvTotalSaude.text = "${it.totalSauda}"
                } else
                    binding.cvTotalSaude.visibility = View.GONE
            }

        }


    }

    /**
     * Posts the same usertype and userid as getHomeData, but the observer never reads the
     * response; it only shows the dashboard panel and hides the home panel and the charts.
     */
    private fun getDashboardData() {
        binding.tabLayout.visibility = View.GONE
        binding.etYard.visibility = View.GONE
        binding.llFalakCharts.visibility = View.GONE
        binding.lastdate.visibility = View.GONE

        val map = HashMap<String, String>()
        map["usertype"] = getLoggedInUser()?.user_type!!
        map["userid"] = getLoggedInUser()?.user_id!!
        showProgressBar()
        userViewModel.postObservableDashboarddata(map)!!.observe(viewLifecycleOwner) {
            hideProgressBar()
            binding.llDashboard.visibility = View.VISIBLE
            binding.llHome.visibility = View.GONE
            binding.chart.visibility = View.GONE
            binding.lastdate.visibility = View.GONE

        }
    }

    /**
     * Unlike the other loaders, this one sends the key "user_id", sends an empty string when no
     * user is stored, and never shows the progress bar.
     */
    private fun getSummarychart() {
        binding.llHome.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        binding.etYard.visibility = View.GONE
        binding.llFalakCharts.visibility = View.GONE
        binding.lastdate.visibility = View.GONE

        val map = HashMap<String, String>()
        map["user_id"] = getLoggedInUser()?.user_id ?: ""

        userViewModel.postObservableSummarychart(map)!!.observe(viewLifecycleOwner) {
            setPieChartSummaryData(it)
        }

    }

    /**
     * The yard, tab and chart views are shown before the request returns. The observer uses the
     * fragment rather than viewLifecycleOwner as its lifecycle owner.
     */
    private fun getfalakchart() {
        binding.etYard.visibility = View.VISIBLE
        binding.llFalakCharts.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        binding.lastdate.visibility = View.VISIBLE
        val map = HashMap<String, String>()
        map["yard"] = yard
        userViewModel.postObservableGetfalakchart(map)!!.observe(this) {
            binding.llHome.visibility = View.GONE
            falakData = it
            setPieChartFalakChartData()
        }

    }


    /**
     * Builds a two-slice pie chart from string fields: each string is parsed with toFloat, a null
     * or empty string becomes 0, and non-numeric text throws NumberFormatException. Example:
     * total_suada_users "30" and remaining_suade "" give slices of 30 and 0.
     */
    private fun setPieChartSummaryData(summary: SummaryChart?) {
        binding.chart.visibility = View.VISIBLE
        binding.chart.setUsePercentValues(false)
        binding.chart.description.isEnabled = false
        binding.chart.setExtraOffsets(5f, 10f, 5f, 5f)
        binding.chart.dragDecelerationFrictionCoef = 0.95f
        // The center text shows total_suada, or nothing after the dash when it is null.
        binding.chart.centerText = SpannableString("एकूण सौदै - ${summary?.total_suada ?: ""}")
        binding.chart.setCenterTextSize(20f)
        binding.chart.isDrawHoleEnabled = true
        binding.chart.setHoleColor(Color.WHITE)
        binding.chart.setTransparentCircleColor(Color.WHITE)
        binding.chart.setTransparentCircleAlpha(110)
        binding.chart.holeRadius = 58f
        binding.chart.transparentCircleRadius = 61f
        binding.chart.setDrawCenterText(true)
        binding.chart.rotationAngle = 0f
        binding.chart.isRotationEnabled = true
        binding.chart.isHighlightPerTapEnabled = true
        // The animation starts here, but the slices only appear once data is set further down.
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
        binding.chart.setEntryLabelColor(Color.WHITE)
        binding.chart.setEntryLabelTextSize(15f)
        binding.chart.setCenterTextTypeface(tf)

        val entries = ArrayList<PieEntry>()
        val sauda = summary?.total_suada_users?.takeIf { it.isNotEmpty() }?.toFloat() ?: 0f
        val remainingSauda = summary?.remaining_suade?.takeIf { it.isNotEmpty() }?.toFloat() ?: 0f
        entries.add(PieEntry(sauda, "खरेदी सौदे", null))
        entries.add(PieEntry(remainingSauda, "सौदै", null))
        val dataSet = PieDataSet(entries, "शेतमालाचा आलेख")
        dataSet.setDrawIcons(false)
        dataSet.sliceSpace = 3f
        dataSet.iconsOffset = MPPointF(0F, 40F)
        dataSet.selectionShift = 5f
        dataSet.valueFormatter = MyValueFormatter()

        // add a lot of colors
        val colors = ArrayList<Int>()
        // The chart reuses colors cyclically by entry index, so this palette covers both slices.
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        dataSet.colors = colors

        val data = PieData(dataSet)
        // The setValueFormatter call below replaces this one, so the values are finally drawn by
        // MyValueFormatter.
        data.setValueFormatter(PercentFormatter(binding.chart))
        data.setValueTextSize(18f)
        data.setValueTextColor(Color.WHITE)
        data.setValueTypeface(tf)
        data.setValueFormatter(MyValueFormatter())
        binding.chart.data = data

        // These repeat the earlier hole settings; the last assignment wins, so the final hole
        // radius is 60.
        binding.chart.setDrawHoleEnabled(true)
        binding.chart.holeRadius = 60f
        binding.chart.setHoleColor(Color.WHITE)

        // undo all highlights
        binding.chart.highlightValues(null)

        // Forces a redraw with the new data and settings.
        binding.chart.invalidate()

    }

    /**
     * Draws a chart only when the list for the current tab is non-empty; when that list is null or
     * empty, the visibility of both charts is left as it was.
     */
    private fun setPieChartFalakChartData() {

        if (!falakData?.allsauda.isNullOrEmpty() && tabPosition == 0) {
            binding.chartMarketFee.visibility = View.GONE
            binding.chartAllSauda.visibility = View.VISIBLE
            setAllSaudaChartData(falakData)
        }
        if (!falakData?.marketfee.isNullOrEmpty() && tabPosition == 1) {
            binding.chartMarketFee.visibility = View.VISIBLE
            binding.chartAllSauda.visibility = View.GONE
            setMarketFeeChartData(falakData)
        }

    }

    /**
     * Creates one slice per crop, with its count both as the value and inside the label. Example:
     * cropName "X" and totalcount "12" give value 12f and legend "X(12)". A null totalcount throws
     * NullPointerException.
     */
    private fun setAllSaudaChartData(chartData: FalakData?) {


        binding.chartAllSauda.setUsePercentValues(false)
        binding.chartAllSauda.description.isEnabled = false
        binding.chartAllSauda.setExtraOffsets(5f, 10f, 5f, 10f)
        binding.chartAllSauda.centerText =
            SpannableString("दैनिक लिलाव - ${chartData?.total_allsauda ?: ""}")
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
        binding.chartAllSauda.setDrawEntryLabels(false)

        val entries = ArrayList<PieEntry>()
        // The !! holds on the path from setPieChartFalakChartData, which has already checked that
        // allsauda is non-empty.
        for (falak in chartData?.allsauda!!) {
            entries.add(
                PieEntry(
                    falak.totalcount?.toFloat()!!,
                    falak.cropName + "(${falak.totalcount})"
                )
            )
        }
        val ds1 = PieDataSet(entries, "शेतमालाचा आलेख")
        ds1.sliceSpace = 2f
        ds1.selectionShift = 5f

        // add a lot of colors
        val colors = ArrayList<Int>()
        // Five templates plus holo blue are joined into one palette, so many crops can get
        // different colors before any color repeats.
        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        ds1.colors = colors


        val d1 = PieData(ds1)
        // Value and entry-label drawing are both off, so a slice is identified only by its legend
        // entry, which already carries the count.
        d1.setDrawValues(false)

        binding.chartAllSauda.data = d1
        binding.chartAllSauda.invalidate()
    }

    /**
     * Same structure as setAllSaudaChartData, built from the marketfee list with its own center
     * text and dataset label.
     */
    private fun setMarketFeeChartData(chartData: FalakData?) {

        binding.chartMarketFee.setUsePercentValues(false)
        binding.chartMarketFee.description.isEnabled = false
        binding.chartMarketFee.setExtraOffsets(5f, 10f, 5f, 10f)
        binding.chartMarketFee.centerText =
            SpannableString("मार्केट फी - ${chartData?.total_marketfee ?: ""}")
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

        val entries = ArrayList<PieEntry>()
        // The !! holds on the path from setPieChartFalakChartData, which has already checked that
        // marketfee is non-empty.
        for (falak in chartData?.marketfee!!) {
            entries.add(
                PieEntry(
                    falak.totalcount?.toFloat()!!,
                    falak.cropName + "(${falak.totalcount})",
                    null
                )
            )
        }
        val ds1 = PieDataSet(entries, "मार्केट फी आलेख")
        ds1.sliceSpace = 2f
        ds1.selectionShift = 5f

        // add a lot of colors
        val colors = ArrayList<Int>()
        for (c in ColorTemplate.VORDIPLOM_COLORS) colors.add(c)
        for (c in ColorTemplate.JOYFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.COLORFUL_COLORS) colors.add(c)
        for (c in ColorTemplate.LIBERTY_COLORS) colors.add(c)
        for (c in ColorTemplate.PASTEL_COLORS) colors.add(c)
        colors.add(ColorTemplate.getHoloBlue())
        ds1.colors = colors


        val d1 = PieData(ds1)
        d1.setDrawValues(false)

        binding.chartMarketFee.data = d1
        binding.chartMarketFee.invalidate()
    }



    /**
     * Every preference helper calls requireContext, which throws IllegalStateException while the
     * fragment is detached.
     */
    private fun getString(key: String, def: String?): String? {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getString(key, def)
    }

    fun setString(key: String, strVal: String) {
        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        sharedPref.putString(key, strVal)
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, so a read right after sees the new value.
        sharedPref.apply()
    }

    private fun getLong(key: String, def: Long): Long {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        sharedPref.putLong(key, strVal)
        sharedPref.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        sharedPref.putBoolean(key, strVal)
        sharedPref.apply()
    }

    /**
     * True only when a non-empty user JSON is stored; after logOutUser it is false, because the
     * key then holds an empty string.
     */
    fun isLoggedInUser(): Boolean {
        val json = getString(LOGGED_IN_USER, null)
        return json != null && json.length > 0

    }

    /**
     * Clears every key, including token, coordinates and interaction time, and then writes an
     * empty user string; the two edits are applied in that order.
     */
    fun logOutUser() {
        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        sharedPref.clear().apply()
        setString(LOGGED_IN_USER, "")
    }

    /**
     * TextUtils.isEmpty treats both a missing value and an empty string as no user. Malformed JSON
     * makes Gson throw instead of returning null.
     */
    fun getLoggedInUser(): UserData? {
        val user = getString(LOGGED_IN_USER, null)
        return if (!TextUtils.isEmpty(user)) {
            Gson().fromJson(user, UserData::class.java)
        } else {
            null
        }
    }

    /**
     * A null user is ignored, so the previously stored user is kept.
     */
    fun setLoggedInUser(user: UserData?) {
        if (user != null) {
            setString(LOGGED_IN_USER, Gson().toJson(user))
        }
    }
    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
        return sharedPref.getStringSet(key, def)
    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val sharedPref =
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
        sharedPref.putStringSet(key, strVal)
        sharedPref.apply()
    }

    fun getToken(): String? {
        return getString(TOKEN, null);
    }
    fun setToken(token:String) {
        setString(TOKEN, token);
    }


    /**
     * Returns "0.0" when nothing is stored, including after logOutUser has cleared the
     * preferences.
     */
    fun getLat(): String? {
        return getString(LAT, "0.0")
    }

    fun setLat(lat :String) {
        setString(LAT, lat)
    }

    fun getLng(): String? {
        return getString(LNG, "0.0")
    }

    fun setLng(lng :String) {
        setString(LNG, lng)
    }

    /**
     * Returns 0 when no time has been stored.
     */
    fun getLastInteractionTime(): Long {
        return getLong(KEY_SP_LAST_INTERACTION_TIME, 0);
    }
    fun setLastInteractionTime(time :Long) {
        setLong(KEY_SP_LAST_INTERACTION_TIME, time);
    }
    /**
     * Used only by getHomeData and getDashboardData; the chart loaders do not touch the progress
     * bar.
     */
    private fun showProgressBar() {
        binding.progressbarLogin.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.progressbarLogin.visibility = View.GONE
    }

}
