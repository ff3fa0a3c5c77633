/*
 * Robolectric tests for more staff report screens: porterage, monthly porterage and weighing,
 * farmer payments with each buyer's purchases, token details and auction notices. open() launches
 * MainActivity for a given user and idles the main looper after the drawer action. asked() then
 * waits for a matching request and returns its parameters, and rows() waits for an exact adapter
 * count before reading row texts. Helpers pick dates, list items and months through the real
 * dialogs. Many tests let one request be answered late with lateWhere and arrived, to check that a
 * stale or next-page answer does not replace the rows of the current choice.
 */
package com.evnovik.bsoftagri

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.demogorgorn.monthpicker.MonthPickerDialog
import com.evnovik.bsoftagri.model.ShetkariPayment
import com.evnovik.bsoftagri.view.activities.ViewKharediDetailsActivity
import com.google.android.material.navigation.NavigationView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.webapi.API
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale

@RunWith(AndroidJUnit4::class)
class StaffReportsTest : AppTest() {
    /**
     * Formatted with Locale.US so the digits stay ASCII even when a test switches the default
     * locale to Marathi.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun open(navId: Int, user: String = AccountTest.STAFF): MainActivity {
        storeUser(user)
        val main = launch(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(navId, 0)
        // Idling runs the fragment transaction the drawer action queued, so the screen exists when
        // open returns.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The primary navigation fragment is the nav host, and its first child is the shown report.
     */
    private fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()

    /**
     * Waits for at least n requests whose path ends with path and whose parameters pass cond, then
     * returns the latest of them. An n above 1 lets a test wait for a repeat of the same request.
     */
    private fun asked(path: String, n: Int = 1, cond: (Map<String, String>) -> Boolean = { true }): Map<String, String> {
        waitUntil(path) { server.requests.count { it.first.endsWith(path) && cond(it.second) } >= n }
        return server.requests.last { it.first.endsWith(path) && cond(it.second) }.second
    }

    /** Row texts of the list, once [n] rows are bound. */
    private fun rows(a: Activity, n: Int): List<List<String>> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting on itemCount avoids reading rows before a reply is bound. A count other than n
        // never satisfies the wait, so a wrong count fails the test.
        waitUntil("$n rows") { rv.adapter?.itemCount == n }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Waits until the error text is visible instead of checking once, since the empty answer may
     * arrive after the call.
     */
    private fun errorShown(a: Activity) = waitUntil("tvError") { a.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }

    /**
     * m goes straight to onDateSet here, so it is 0-based: 2026, 10, 1 sets 1 November 2026.
     */
    private fun pickDate(a: Activity, fm: FragmentManager, field: Int, y: Int, m: Int, d: Int) {
        a.findViewById<View>(field).performClick()
        waitUntil("date picker") { fm.findFragmentByTag("Datepickerdialog") != null }
        val dialog = fm.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        dialog.onDateSetListener.onDateSet(dialog, y, m, d)
        dialog.dismiss()
    }

    private fun pickItem(a: Activity, field: Int, label: String) {
        a.findViewById<View>(field).performClick()
        // The latest dialog is the list the click just opened. It is laid out wide and tall so
        // that every item is a child.
        val rv = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { label in texts(it) }.performClick()
    }

    /** Moves the purchases of November 2026 into this month, which the month picker then picks (it offers this year and the last). */
    private fun pickThisMonth(a: Activity): String {
        val now = LocalDate.now()
        // Replaces the year-month prefix: with now in March 2027, 2026-11-05 becomes 2027-03-05,
        // so the records fall in the month the picker selects.
        redate("sauda_register", "sauda_date") { it.replace("2026-11", now.toString().take(7)) }
        // The month picker takes a 0-based month.
        pickMonth(a, now.monthValue - 1, now.year)
        // The expected parameter is month, dash, year with no padding, for example 3-2027.
        return "${now.monthValue}-${now.year}"
    }

    private fun pickMonth(a: Activity, month: Int, year: Int) {
        a.findViewById<View>(R.id.etMonthYear).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MonthPickerDialog
        val pickers = ArrayList<NumberPicker>()
        // Collects NumberPickers in depth-first order through the dialog's views. The test relies
        // on the month picker coming before the year picker.
        fun find(v: View) { if (v is NumberPicker) pickers.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { find(v.getChildAt(it)) } }
        find(dialog.window!!.decorView)
        pickers[0].value = month
        pickers[1].value = year
        // Confirming with the positive button applies the values as a user's tap would.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Lays the list out one row high, so that it scrolls. */
    private fun oneRowHigh(rv: RecyclerView): RecyclerView = rv.apply {
        // Needs a laid-out first row, so it is called after rows() or another layout. That row's
        // height becomes the whole list's height.
        val h = getChildAt(0).height
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, h)
    }

    /** The purchases of buyer 202 from [from] to today. */
    private fun kharedi(from: String): ViewKharediDetailsActivity {
        storeUser(AccountTest.STAFF)
        // The screen takes the buyer, yard and date range from these extras; an empty yard means
        // all yards.
        return launch(ViewKharediDetailsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), ViewKharediDetailsActivity::class.java)
            .putExtra("shetkariPayment", ShetkariPayment("202", "", "देशमुख एंटरप्रायझेस"))
            .putExtra("yard", "").putExtra("fromdate", from).putExtra("todate", today))
    }

    /** The porterage report of 13 purchases today: its first page of 10 rows, in a list 300 px high. */
    private fun porterageOf13(): Pair<MainActivity, RecyclerView> {
        // Adds thirteen records dated today for one nandgoan buyer, beyond the 10 rows of the
        // first page.
        repeat(13) { n ->
            addToday("sauda_register", """{"sauda_id":"${2000 + n}","sauda_date":"TODAY","yard":"nandgoan",
                "adta_id":"201","firmname":"शिंदे ट्रेडर्स","crop_weight":"1","weight":"50","hamali":"15","tolai":"5","varai":"2"}""")
        }
        val main = open(R.id.nav_HamaliTolaiFragment)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("first page") { rv.adapter?.itemCount == 10 }
        // 300 px is shorter than ten rows, so scrolling reaches the end and asks for page 1.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 300)
        return main to rv
    }

    /** Farmer payments from 1 November: three buyers, in a list one row high. */
    private fun novemberPayments(): Pair<MainActivity, RecyclerView> {
        val main = open(R.id.nav_ShetkariPaymentFragment)
        asked("RtgsShetkariPayment")
        // Month 10 is November here, since pickDate takes 0-based months.
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 1)
        rows(main, 3)
        return main to oneRowHigh(main.findViewById(R.id.recyclerView))
    }

    /**
     * The opening request asks for today only, with page 0 and no yard or search, and finds
     * nothing. From 1 November six rows come, and the total column is 1005 + 335 + 165 = 1505.
     */
    @Test
    fun porterageReportIsEmptyTodayAndTotalsTheChosenDates() {
        val main = open(R.id.nav_HamaliTolaiFragment)
        assertEquals(mapOf("page_no" to "0", "from_date" to today, "to_date" to today, "yard" to "", "searchkey" to ""), asked("hamalitolai"))
        errorShown(main)
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 1)
        asked("hamalitolai") { it["from_date"] == "2026-11-01" }
        assertEquals(6, rows(main, 6).size)
        assertEquals(listOf("3350.00", "1005.00", "335.00", "165.00", "1505.00"),
            listOf(R.id.tvWeight, R.id.tvHamali, R.id.tvTolai, R.id.tvVarai, R.id.tvTotal).map { text(main, it) })
    }

    /**
     * With bolthan chosen, two buyers show and the total is 315.00. A failing search does not stop
     * the next one, which still carries the yard and gives one row, where 90 + 30 + 15 = 135.00.
     */
    @Test
    fun porterageReportYardAndSearchNarrowRowsAndTotals() {
        val main = open(R.id.nav_HamaliTolaiFragment)
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 1)
        pickItem(main, R.id.etYard, "बोलठाण")
        asked("hamalitolai") { it["yard"] == "bolthan" }
        assertEquals(listOf("जाधव ॲग्रो", "शिंदे ट्रेडर्स"), rows(main, 2).map { it[0] })
        waitUntil("totals") { text(main, R.id.tvTotal) == "315.00" }
        server.overrides[API + "hamalitolai"] = { p -> if (p["searchkey"] == "x") throw IOException("down") else server.answer(API + "hamalitolai", p) }
        main.findViewById<EditText>(R.id.etSearch).setText("x")
        // Two requests carry each typed key before the test moves on.
        asked("hamalitolai", 2) { it["searchkey"] == "x" }
        main.findViewById<EditText>(R.id.etSearch).setText("शिंदे")
        asked("hamalitolai", 2) { it["searchkey"] == "शिंदे" && it["yard"] == "bolthan" }
        assertEquals(listOf("शिंदे ट्रेडर्स", "300", "90", "30", "15", "135.00"), rows(main, 1)[0])
    }

    /**
     * After a 300 px list is scrolled to its end, page 1 is asked for the same date, and the list
     * grows from 10 to 13.
     */
    @Test
    fun porterageReportAsksForTheNextPageAtTheEndOfTheList() {
        repeat(13) { n ->
            addToday("sauda_register", """{"sauda_id":"${2000 + n}","sauda_date":"TODAY","yard":"nandgoan",
                "adta_id":"201","firmname":"शिंदे ट्रेडर्स","crop_weight":"1","weight":"50","hamali":"15","tolai":"5","varai":"2"}""")
        }
        val main = open(R.id.nav_HamaliTolaiFragment)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("first page") { rv.adapter?.itemCount == 10 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 300)
        rv.scrollBy(0, 10_000)
        assertEquals(today, asked("hamalitolai") { it["page_no"] == "1" }["from_date"])
        waitUntil("all 13 rows") { rv.adapter?.itemCount == 13 }
    }

    /**
     * Two notices are listed, newest first. Once every status is set to "0", the reopened screen
     * shows its error text.
     */
    @Test
    fun auctionNoticesShowActiveNoticesNewestFirstOrTheErrorWhenNone() {
        val main = open(R.id.nav_LilavSuchnaFragment)
        asked("show_suchana")
        assertEquals(listOf("मका लिलाव बोलठाण यार्डवर शनिवारी होईल.", "कांदा लिलाव सकाळी १० वाजता सुरू होईल."), rows(main, 2).map { it[0] })
        server.data.records("suchna").forEach { it.addProperty("status", "0") }
        errorShown(open(R.id.nav_LilavSuchnaFragment))
    }

    /**
     * The worker split is computed on the device: typing 3 shows 1005 / 3 = 335.00 at once, with
     * no wait. The nandgoan total of 585 gives 195.00. A late bolthan answer, arriving after all
     * yards are picked, must not replace their figures. An answer with no figures empties both
     * fields.
     */
    @Test
    fun monthlyPorterageSumsTheMonthAndSplitsItPerWorker() {
        val main = open(R.id.nav_MasikHamaliReportFragment)
        val month = pickThisMonth(main)
        assertEquals(mapOf("month" to month, "hamalcount" to "", "yard" to ""), asked("masikhamalireport"))
        waitUntil("total") { text(main, R.id.tvTotalHamali) == "₹ 1005.00" }
        main.findViewById<EditText>(R.id.etHamalCount).setText("3")
        assertEquals("335.00", text(main, R.id.tvTotal))
        pickItem(main, R.id.etYard, "नांदगाव")
        asked("masikhamalireport") { it["yard"] == "nandgoan" && it["hamalcount"] == "3" }
        waitUntil("yard total") { text(main, R.id.tvTotalHamali) == "₹ 585.00" }
        assertEquals("195.00", text(main, R.id.tvTotal))
        // Answered late so that it arrives after the later choice of all yards.
        val late = lateWhere("masikhamalireport") { it["yard"] == "bolthan" }
        pickItem(main, R.id.etYard, "बोलठाण")
        pickItem(main, R.id.etYard, "सर्व यार्ड")
        arrived(late, 1)
        assertEquals(listOf("₹ 1005.00", "335.00"), listOf(text(main, R.id.tvTotalHamali), text(main, R.id.tvTotal)))
        // Answers with Success but no figures.
        server.overrides[API + "masikhamalireport"] = { _ -> mapOf("status" to "Success") }
        pickItem(main, R.id.etYard, "नांदगाव")
        waitUntil("no total") { text(main, R.id.tvTotalHamali).isEmpty() }
        assertEquals("", text(main, R.id.tvTotal))
    }

    /**
     * Runs the same flow for a weighman account, with the yard chosen before the month: 70 / 4 =
     * 17.50 and 195 / 4 = 48.75. The late bolthan answer is dropped once nandgoan is chosen again.
     */
    @Test
    fun monthlyWeighingForAWeighmanSumsTheYardsMonthPerWeighman() {
        val main = open(R.id.nav_MasikTolaiReportFragment, WEIGHMAN)
        pickItem(main, R.id.etYard, "बोलठाण")
        val month = pickThisMonth(main)
        // The cond skips the request sent before the month was picked.
        assertEquals(mapOf("month" to month, "tolnarcount" to "", "yard" to "bolthan"), asked("masiktolaireport") { it["month"] == month })
        waitUntil("total") { text(main, R.id.tvTotalTolai) == "₹ 70.00" }
        main.findViewById<EditText>(R.id.etMapariCount).setText("4")
        assertEquals("17.50", text(main, R.id.tvTotal))
        pickItem(main, R.id.etYard, "नांदगाव")
        waitUntil("yard total") { text(main, R.id.tvTotalTolai) == "₹ 195.00" }
        assertEquals("48.75", text(main, R.id.tvTotal))
        val late = lateWhere("masiktolaireport") { it["yard"] == "bolthan" }
        pickItem(main, R.id.etYard, "बोलठाण")
        pickItem(main, R.id.etYard, "नांदगाव")
        arrived(late, 1)
        assertEquals(listOf("₹ 195.00", "48.75"), listOf(text(main, R.id.tvTotalTolai), text(main, R.id.tvTotal)))
        server.overrides[API + "masiktolaireport"] = { _ -> mapOf("status" to "Success") }
        pickItem(main, R.id.etYard, "वेहेळगांव")
        waitUntil("no total") { text(main, R.id.tvTotalTolai).isEmpty() }
        assertEquals("", text(main, R.id.tvTotal))
    }

    /**
     * Payments are grouped by buyer, and choosing a buyer sends its id 202 as vyapari. Tapping the
     * row's view button opens that buyer's purchases for the list's dates and yard. Their total
     * matches the payment row, 34100.00.
     */
    @Test
    fun farmerPaymentsPerBuyerOpenTheBuyersPurchasesForTheSameYardAndDates() {
        val main = open(R.id.nav_ShetkariPaymentFragment)
        // The buyer picker's list is fetched on opening. Waiting for it lets pickItem on
        // etKharedidar find entries.
        asked("JKAvyapariList")
        assertEquals(mapOf("page_no" to "0", "from_date" to today, "to_date" to today, "yard" to "", "vyapari" to ""), asked("RtgsShetkariPayment"))
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 1)
        asked("RtgsShetkariPayment") { it["from_date"] == "2026-11-01" }
        assertEquals(listOf(listOf("1", "शिंदे ट्रेडर्स", "31100.00", "बघा"), listOf("2", "देशमुख एंटरप्रायझेस", "34100.00", "बघा"),
            listOf("3", "जाधव ॲग्रो", "9600.00", "बघा")), rows(main, 3))
        pickItem(main, R.id.etKharedidar, "देशमुख एंटरप्रायझेस")
        asked("RtgsShetkariPayment") { it["vyapari"] == "202" }
        waitUntil("one buyer") { rows(main, 1)[0][1] == "देशमुख एंटरप्रायझेस" }
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.rrBagha).performClick()

        val details = next(main, ViewKharediDetailsActivity::class.java)
        assertEquals(mapOf("page_no" to "0", "from_date" to "2026-11-01", "to_date" to today, "yard" to "", "vyapari" to "202"),
            asked("ViewKharediDetails"))
        assertEquals(listOf("सखाराम दगडू गायकवाड", "रामदास भिका आहेर"), rows(details, 2).map { it[0] })
        assertEquals("34100.00", text(details, R.id.tvTotal))
        details.findViewById<EditText>(R.id.etSearch).setText("आहेर")
        asked("ViewKharediDetails") { it["searchkey"] == "आहेर" }
        assertEquals(listOf("रामदास भिका आहेर", "वेहेळगाव", "9876500044", "2026-11-18 10:50", "15400"), rows(details, 1)[0])
    }

    /**
     * For a trader the buyer picker is hidden, and the request carries the trader's own id 201, so
     * only their row shows. Month 9 is October.
     */
    @Test
    fun aTraderSeesOnlyTheirOwnFarmerPayments() {
        val main = open(R.id.nav_ShetkariPaymentFragment, AccountTest.TRADER)
        assertEquals(View.GONE, main.findViewById<View>(R.id.etKharedidar).visibility)
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 9, 1)
        assertEquals("201", asked("RtgsShetkariPayment") { it["from_date"] == "2026-10-01" }["user_id"])
        assertEquals(listOf(listOf("1", "शिंदे ट्रेडर्स", "31100.00", "बघा")), rows(main, 1))
    }

    /**
     * The nandgoan answer arrives only after bolthan is picked, and the list keeps bolthan's
     * single row.
     */
    @Test
    fun tokenDetailsDropALateAnswerForTheEarlierYard() {
        val main = open(R.id.nav_TokenDetailsFragment)
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 10)
        rows(main, 3)
        val late = lateWhere(TOKENS) { it["yard"] == "nandgoan" }
        pickItem(main, R.id.etYard, "नांदगाव")
        pickItem(main, R.id.etYard, "बोलठाण")
        arrived(late, 1)
        assertEquals(listOf(listOf("अनिल जाधव", "bolthan", "2")), rows(main, 1))
    }

    /**
     * Tokens are counted per staff member and yard for one day, and today has none. After 10
     * November gives three rows, a reload delayed by a second while the 20 px list is scrolled
     * must end with bolthan's one row.
     */
    @Test
    fun tokenDetailsCountTheDaysTokensPerYardAndStaffMember() {
        val main = open(R.id.nav_TokenDetailsFragment)
        assertEquals(mapOf("user_id" to "101", "page_no" to "0", "date" to today, "yard" to ""), asked("getTokenInformation"))
        errorShown(main)
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 10)
        asked("getTokenInformation") { it["date"] == "2026-11-10" }
        assertEquals(listOf(listOf("सुरेश पाटील", "nandgoan", "2"), listOf("अनिल जाधव", "nandgoan", "1"), listOf("अनिल जाधव", "bolthan", "2")), rows(main, 3))
        // The reload comes a second late, and meanwhile the list is scrolled, as a user may do.
        server.overrides[TOKENS] = { p -> Thread.sleep(1000); server.answer(TOKENS, p) }
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20)
        pickItem(main, R.id.etYard, "बोलठाण")
        rv.scrollBy(0, 10_000)
        asked("getTokenInformation") { it["yard"] == "bolthan" }
        assertEquals(listOf(listOf("अनिल जाधव", "bolthan", "2")), rows(main, 1))
    }

    /**
     * Bolthan has none of the 13 records, so once its late answer arrives the error text shows,
     * despite a scroll to the end of the old list meanwhile.
     */
    @Test
    fun porterageReportSurvivesAScrollWhileANewYardLoads() {
        val late = lateWhere("hamalitolai") { it["yard"] == "bolthan" }
        val (main, rv) = porterageOf13()
        pickItem(main, R.id.etYard, "बोलठाण")
        rv.scrollBy(0, 10_000)
        arrived(late, 1)
        errorShown(main)
    }

    /**
     * The old yard's page 1 arrives after nandgoan's first page and must not be appended, so the
     * list stays at that page's 10 rows.
     */
    @Test
    fun porterageReportDropsTheOldYardsNextPage() {
        val late = lateWhere("hamalitolai") { it["page_no"] == "1" }
        val (main, rv) = porterageOf13()
        rv.scrollBy(0, 10_000)
        asked("hamalitolai") { it["page_no"] == "1" }
        pickItem(main, R.id.etYard, "नांदगाव")
        asked("hamalitolai") { it["yard"] == "nandgoan" }
        arrived(late, 1)
        assertEquals(10, rv.adapter!!.itemCount)
    }

    /**
     * searchSentAfterLeaving must return false when the search is typed on the porterage report
     * after its first request and the monthly porterage screen is opened next.
     */
    @Test
    fun porterageSearchTypedJustBeforeLeavingTheScreenIsDropped() {
        assertFalse(searchSentAfterLeaving("शिंदे", R.id.nav_MasikHamaliReportFragment) {
            open(R.id.nav_HamaliTolaiFragment).also { asked("hamalitolai") }
        })
    }

    /**
     * The one-row list is scrolled while bolthan's answer is late. After it arrives, bolthan's two
     * buyers show.
     */
    @Test
    fun farmerPaymentsSurviveAScrollWhileANewYardLoads() {
        val late = lateWhere("RtgsShetkariPayment") { it["yard"] == "bolthan" }
        val (main, rv) = novemberPayments()
        pickItem(main, R.id.etYard, "बोलठाण")
        rv.scrollBy(0, 10_000)
        arrived(late, 1)
        assertEquals(listOf("शिंदे ट्रेडर्स", "जाधव ॲग्रो"), rows(main, 2).map { it[1] })
    }

    /**
     * Page 1 of the all-yards list arrives only after nandgoan is chosen, and the list shows just
     * nandgoan's two buyers.
     */
    @Test
    fun farmerPaymentsDropTheOldYardsNextPage() {
        val late = lateWhere("RtgsShetkariPayment") { it["page_no"] == "1" }
        val (main, rv) = novemberPayments()
        rv.scrollBy(0, 10_000)
        asked("RtgsShetkariPayment") { it["page_no"] == "1" }
        pickItem(main, R.id.etYard, "नांदगाव")
        asked("RtgsShetkariPayment") { it["yard"] == "nandgoan" }
        arrived(late, 1)
        assertEquals(listOf("शिंदे ट्रेडर्स", "देशमुख एंटरप्रायझेस"), rows(main, 2).map { it[1] })
    }

    /**
     * Today has no purchases for buyer 202, so the error shows. A record added afterwards is found
     * by a search that follows a failed one, and the list replaces the error text.
     */
    @Test
    fun buyersPurchasesAreSearchedAfterAnEmptyFirstPageAndAFailedSearch() {
        server.overrides[API + "ViewKharediDetails"] = { p -> if (p["searchkey"] == "x") throw IOException("down") else server.answer(API + "ViewKharediDetails", p) }
        val details = kharedi(today)
        errorShown(details)
        addToday("sauda_register", """{"sauda_id":"1010","sauda_date":"TODAY","sauda_time":"11:05","yard":"nandgoan","adta_id":"202","firmname":"देशमुख एंटरप्रायझेस",
            "firstname":"रामदास","middlename":"भिका","lastname":"आहेर","vvillage_name":"वेहेळगाव","mobile_number":"9876500044","net_price":"5000"}""")
        details.findViewById<EditText>(R.id.etSearch).setText("x")
        asked("ViewKharediDetails") { it["searchkey"] == "x" }
        details.findViewById<EditText>(R.id.etSearch).setText("आहेर")
        asked("ViewKharediDetails") { it["searchkey"] == "आहेर" }
        assertEquals("रामदास भिका आहेर", rows(details, 1)[0][0])
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.recyclerView, R.id.tvError).map { details.findViewById<View>(it).visibility })
    }

    @Test
    fun buyersPurchasesSurviveAScrollWhileNewDatesLoadAndDropTheOldDatesNextPage() {
        // Matches both the page 1 request and the request for 3 November; these are released in
        // that order, by arrived(late, 1) and arrived(late, 2).
        val late = lateWhere("ViewKharediDetails") { it["page_no"] == "1" || it["from_date"] == "2026-11-03" }
        val details = kharedi("2026-11-01")
        rows(details, 2)
        details.findViewById<View>(R.id.etFromDate).performClick()
        waitUntil("date picker") { details.supportFragmentManager.findFragmentByTag("Datepickerdialog") != null }
        val picker = details.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        val rv = oneRowHigh(details.findViewById(R.id.recyclerView))
        // The date is set while the picker is still open, and the one-row list is scrolled before
        // the picker is dismissed, as a user could do.
        picker.onDateSetListener.onDateSet(picker, 2026, 10, 3)
        rv.scrollBy(0, 10_000)
        picker.dismiss()
        arrived(late, 1)
        // After the 3 November answer, two rows show again.
        rows(details, 2)
        oneRowHigh(rv).scrollBy(0, 10_000)
        asked("ViewKharediDetails") { it["page_no"] == "1" }
        // The late page 1 now belongs to the older dates. Arriving after 18 November is chosen, it
        // must leave the list visible with only that date's row.
        pickDate(details, details.supportFragmentManager, R.id.etFromDate, 2026, 10, 18)
        asked("ViewKharediDetails") { it["from_date"] == "2026-11-18" }
        arrived(late, 2)
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(listOf("रामदास भिका आहेर"), rows(details, 1).map { it[0] })
    }

    /**
     * Each report sends both today's date and a picked date with ASCII digits while inMarathi
     * runs.
     */
    @Test
    fun reportsSendAsciiDatesUnderAMarathiLocale() {
        inMarathi {
            open(R.id.nav_HamaliTolaiFragment)
            assertEquals(today, asked("hamalitolai")["from_date"])
            open(R.id.nav_ShetkariPaymentFragment)
            assertEquals(today, asked("RtgsShetkariPayment")["to_date"])
            val details = kharedi(today)
            pickDate(details, details.supportFragmentManager, R.id.etFromDate, 2026, 10, 1)
            asked("ViewKharediDetails") { it["from_date"] == "2026-11-01" }
            open(R.id.nav_TokenDetailsFragment)
            assertEquals(today, asked("getTokenInformation")["date"])
        }
    }

    /**
     * Thirteen tokens today give 10 rows on the first page. Scrolling a 100 px list asks for page
     * 1, bringing the list to 13. A new date restarts at page 0 with three rows.
     */
    @Test
    fun tokenDetailsLoadTheNextPageAndANewDateFromTheFirst() {
        repeat(13) { n ->
            addToday("tokens", """{"token_no":"${900 + n}","date":"TODAY","yard":"nandgoan","user_id":"${500 + n}","user_name":"कर्मचारी $n"}""")
        }
        val main = open(R.id.nav_TokenDetailsFragment)
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("first page") { rv.adapter?.itemCount == 10 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 100)
        rv.scrollBy(0, 10_000)
        assertEquals(today, asked("getTokenInformation") { it["page_no"] == "1" }["date"])
        waitUntil("all 13 rows") { rv.adapter?.itemCount == 13 }
        pickDate(main, screen(main).parentFragmentManager, R.id.etFromDate, 2026, 10, 10)
        assertEquals("0", asked("getTokenInformation") { it["date"] == "2026-11-10" }["page_no"])
        assertEquals(3, rows(main, 3).size)
    }

    companion object {
        /**
         * Full path of the token request, used both as the override key and as lateWhere's path.
         */
        const val TOKENS = "/xadmin/Webapidata/getTokenInformation"
        /**
         * The stored user record for the weighing report test, with user id 301.
         */
        const val WEIGHMAN = """{"status":"Success","user_id":"301","user_type":"3","user_designation":"","user_access":"","name":"गणेश कदम","firmname":"","reg_no":"707"}"""
    }
}
