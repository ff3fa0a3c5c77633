/*
 * Drives the board, chart, arrival, past-rate, vehicle and notification screens against the test
 * server as staff, trader, farmer and weighman users. It checks both the parameters each screen
 * sends and the rows it shows. Each test stores a user and opens a screen through the drawer, the
 * nav controller or a direct launch. It then waits on the request log and the views, and reads
 * tables and lists as lists of visible texts. Dates and yards are changed through the real picker
 * and yard dialog, so each change sends a request that asked reads back. The late-answer tests
 * delay one request to check that a stale answer never replaces newer rows.
 */
package com.evnovik.bsoftagri

import android.os.Looper
import android.view.View
import android.widget.TableLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.evnovik.bsoftagri.AccountTest.Companion.FARMER
import com.evnovik.bsoftagri.AccountTest.Companion.STAFF
import com.evnovik.bsoftagri.AccountTest.Companion.TRADER
import com.evnovik.bsoftagri.view.activities.AllDainikVahanAwakActivity
import android.content.Intent
import com.evnovik.bsoftagri.model.VahanAwak
import com.evnovik.bsoftagri.view.activities.VahanAwakDetailsActivity
import com.evnovik.bsoftagri.view.activities.farmer.AllAwakActivity
import com.evnovik.bsoftagri.view.activities.farmer.MagilBazarBhavActivity
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(AndroidJUnit4::class)
class DashboardTest : AppTest() {

    /**
     * Storing the role's user JSON before the launch makes MainActivity start as that user. With
     * drawer true the item is opened through the drawer menu; otherwise the nav controller
     * navigates to the destination id directly. The closing idle lets the screen send its first
     * request before the caller starts waiting.
     */
    private fun open(role: String, item: Int, drawer: Boolean = true): MainActivity {
        storeUser(role)
        val main = launch(MainActivity::class.java)
        if (drawer) main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        else main.findNavController(R.id.nav_host_fragment_content_main).navigate(item)
        idle()
        return main
    }

    /**
     * Requests are matched on the last path segment, so the base path in front does not matter.
     * Each element is one request's parameter map, and the tests take last() as the latest request
     * to that path.
     */
    private fun asked(path: String) = server.requests.filter { it.first.endsWith("/$path") }.map { it.second }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Forces a measure at exactly 1080 px wide and at most 4000 px tall, followed by a layout. A
     * RecyclerView attaches item views only during layout, so without this getChildAt finds no
     * rows.
     */
    private fun <V : View> V.laidOut(): V = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    /**
     * A TableLayout's child 0 is skipped, which is why callers wait for childCount > 1 before
     * reading a table. A RecyclerView is laid out first and each attached item becomes one row.
     * Any other view gives an empty list.
     */
    private fun rows(v: View): List<List<String>> = when (v) {
        is TableLayout -> (1 until v.childCount).map { texts(v.getChildAt(it)) }
        is RecyclerView -> v.laidOut().let { (0 until v.childCount).map { texts(v.getChildAt(it)) } }
        else -> emptyList()
    }

    private fun visible(v: View) = v.visibility == View.VISIBLE

    /** Picks a date (month from 1) in the picker the field opens. */
    private fun pickDate(fm: FragmentManager, field: View, y: Int, m: Int, d: Int) {
        field.performClick()
        idle()
        // The picker is found by tag in the manager passed in. Activities pass their own manager;
        // a drawer screen passes the nav host fragment's child manager, since its fragment shows
        // the picker.
        val dlg = fm.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The listener counts months from 0, so November, passed as 11, arrives as 10. Calling it
        // directly runs the screen's own date-set code, which sends the new request.
        dlg.onDateSetListener.onDateSet(dlg, y, m - 1, d)
    }

    /** Picks the index-th entry of the yard list (0 all, 1 nandgoan, 2 nyaydongari, 3 vehelgaon, 4 bolthan). */
    private fun chooseYard(field: View, index: Int) {
        field.performClick()
        // The dialog's list is laid out before the click because its entries exist only after
        // layout. Index 0 is the all-yards entry.
        val rv = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView().laidOut()
        rv.getChildAt(index).performClick()
    }

    @Test
    fun boardShowsTheLatestDaysTablesAndItsLinksOpenTheirScreens() {
        val main = open(STAFF, R.id.nav_MainBoardFragment)
        val awak = main.findViewById<TableLayout>(R.id.tlAwak)
        waitUntil("home tables") { awak.childCount > 1 }
        // The staff user's type "1" and id "101" are the only parameters of the home request.
        assertEquals(mapOf("usertype" to "1", "userid" to "101"), asked("homedata").last())
        assertTrue(rows(awak).containsAll(listOf(listOf("नांदगाव", "कांदा", "35"), listOf("मका", "30"), listOf("बोलठाण", "कांदा", "10"))))
        assertTrue(rows(main.findViewById(R.id.tlBazarBhav)).contains(listOf("नांदगाव", "कांदा", "2000", "1800", "1886")))
        assertEquals(setOf(listOf("कांदा", "12"), listOf("मका", "3"), listOf("भुसार", "पोते - 50 ,गोणी - 17")),
            rows(main.findViewById(R.id.tlVehicle)).toSet())
        assertEquals("5", main.findViewById<TextView>(R.id.tvTotalSaude).text.toString())

        // Each see-all link is checked only by the class of the intent it starts; the started
        // screen is not launched here.
        for ((link, screen) in listOf(R.id.tvSeeAll to AllAwakActivity::class.java,
                R.id.tvSeeAllDainikAwak to AllDainikVahanAwakActivity::class.java,
                R.id.tvSeeAllBazarBhav to MagilBazarBhavActivity::class.java)) {
            main.findViewById<View>(link).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun traderBoardHasOnlyTheTradersYardAndNoDealTotal() {
        val main = open(TRADER, R.id.nav_MainBoardFragment)
        val awak = main.findViewById<TableLayout>(R.id.tlAwak)
        waitUntil("home tables") { awak.childCount > 1 }
        // Sorting by row size and reversing puts the three-cell yard row ahead of the two-cell
        // row, so the check does not depend on row order. Only the trader's own yard appears.
        assertEquals(listOf(listOf("नांदगाव", "कांदा", "35"), listOf("मका", "30")), rows(awak).sortedBy { it.size }.reversed())
        assertTrue(!visible(main.findViewById(R.id.cvTotalSaude)))
    }

    @Test
    fun staffChartsCountDealsAndFeesPerCropForTheChosenYard() {
        val main = open(STAFF, R.id.nav_FalakFragment)
        val deals = main.findViewById<PieChart>(R.id.chartAllSauda)
        // The chart request sends an empty yard, the same value the yard chooser's entry 0 sends
        // for all yards.
        waitUntil("deal chart") { deals.data != null }
        assertEquals(mapOf("yard" to ""), asked("getfalakchart").last())
        assertEquals(setOf("कांदा(3)", "मका(1)", "सोयाबीन(1)"), deals.data.dataSet.entries.map { it.label }.toSet())
        // The centre total 5 is the sum of the three slices in the labels above: 3 + 1 + 1.
        assertEquals("दैनिक लिलाव - 5", deals.centerText.toString())

        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Selecting the second tab swaps which chart is visible, so the fee chart can be read
        // without waiting on another request.
        tabs.getTabAt(1)!!.select()
        val fees = main.findViewById<PieChart>(R.id.chartMarketFee)
        assertTrue(visible(fees) && !visible(deals))
        assertEquals("मार्केट फी - 1976", fees.centerText.toString())

        chooseYard(main.findViewById(R.id.etYard), 4)
        // The wait compares the centre text because choosing a yard replaces the chart data with
        // the new answer. For bolthan, 686 = 170 + 516, the two slice values asserted below.
        waitUntil("bolthan fees") { fees.centerText.toString() == "मार्केट फी - 686" }
        assertEquals("bolthan", asked("getfalakchart").last()["yard"])
        assertEquals(listOf(170f, 516f), fees.data.dataSet.entries.map { it.value }.sorted())
    }

    @Test
    fun traderChartSplitsTheDaysDealsIntoOwnAndOthers() {
        val main = open(TRADER, R.id.nav_FalakFragment)
        val chart = main.findViewById<PieChart>(R.id.chart)
        waitUntil("summary chart") { chart.data != null }
        assertEquals(mapOf("user_id" to "201"), asked("summarychart").last())
        assertEquals("एकूण सौदै - 5", chart.centerText.toString())
        // The trader's 5 deals split into 2 of the trader's own and 3 others: 2 + 3 = 5.
        assertEquals(listOf("खरेदी सौदे" to 2f, "सौदै" to 3f), chart.data.dataSet.entries.map { it.label to it.value })
    }

    @Test
    fun allArrivalsFollowTheDatesAndTheYard() {
        val main = open(STAFF, R.id.nav_MainBoardFragment)
        waitUntil("home tables") { main.findViewById<TableLayout>(R.id.tlAwak).childCount > 1 }
        main.findViewById<View>(R.id.tvSeeAll).performClick()
        val a = next(main, AllAwakActivity::class.java)
        // Waiting for the error text makes sure today's empty answer has been shown before the
        // dates change. Later waits then see only the picked range's answer.
        waitUntil("today's arrivals") { asked("awakallcrop").isNotEmpty() && visible(a.binding.tvError) }
        assertEquals(LocalDate.now().toString(), asked("awakallcrop").last()["from_date"])

        pickDate(a.supportFragmentManager, a.binding.etFromDate, 2026, 11, 2)
        pickDate(a.supportFragmentManager, a.binding.etToDate, 2026, 11, 3)
        waitUntil("arrival rows") { visible(a.binding.recyclerView) }
        // The picked dates go out in ISO form, together with the staff id and an empty yard for
        // all yards.
        assertEquals(mapOf("user_id" to "101", "from_date" to "2026-11-02", "to_date" to "2026-11-03", "yard" to ""), asked("awakallcrop").last())
        assertEquals(setOf(listOf("कांदा", "70"), listOf("मका", "48"), listOf("सोयाबीन", "12"), listOf("बाजरी", "8")), rows(a.binding.recyclerView).toSet())

        chooseYard(a.binding.etYard, 1)
        // The wait uses the item count because choosing nandgoan sends a new request. Its 2 rows,
        // 60 and 30, are parts of the all-yards totals 70 and 48.
        waitUntil("nandgoan rows") { a.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals("nandgoan", asked("awakallcrop").last()["yard"])
        assertEquals(setOf(listOf("कांदा", "60"), listOf("मका", "30")), rows(a.binding.recyclerView).toSet())
    }

    @Test
    fun allArrivalsDropALateAnswerForTheOldDates() {
        val today = LocalDate.now().toString()
        // Only the first load, for today's from_date, is answered 1.5 s late. The two picks are
        // answered at once, so today's answer arrives last.
        val lateSent = lateWhere("awakallcrop") { it["from_date"] == today }
        storeUser(STAFF)
        val a = launch(AllAwakActivity::class.java)
        pickDate(a.supportFragmentManager, a.binding.etFromDate, 2026, 11, 2)
        pickDate(a.supportFragmentManager, a.binding.etToDate, 2026, 11, 3)
        waitUntil("arrival rows") { visible(a.binding.recyclerView) }
        arrived(lateSent, 1)
        assertTrue(visible(a.binding.recyclerView))
        // The 4 rows are the picked range's answer, the same count as in the previous test. If the
        // late empty answer for today replaced them, the list would be hidden.
        assertEquals(4, a.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun pastRatesInTheDrawerAndTheActivityFollowDatesAndYard() {
        val main = open(FARMER, R.id.nav_MagilBazarBhavFragment)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("today's rates") { asked("magilbazarbhav").isNotEmpty() && visible(main.findViewById(R.id.tvError)) }
        // The drawer screen's picker belongs to its fragment, so the nav host's child manager is
        // searched instead of the activity's.
        val fm = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
        pickDate(fm, main.findViewById(R.id.etFromDate), 2026, 11, 2)
        pickDate(fm, main.findViewById(R.id.etToDate), 2026, 11, 3)
        // Checking to_date as well ties the wait to the answer for the full range rather than the
        // from-date-only change.
        waitUntil("rate rows") { asked("magilbazarbhav").last()["to_date"] == "2026-11-03" && visible(list) }
        assertEquals(mapOf("user_id" to "402", "from_date" to "2026-11-02", "to_date" to "2026-11-03", "yard" to ""), asked("magilbazarbhav").last())
        assertTrue(rows(list).contains(listOf("कांदा", "2000", "1600", "1757", "70")))

        // The stored user is switched to staff before the activity version of the screen is
        // launched, so that screen runs as staff.
        storeUser(STAFF)
        val a = launch(MagilBazarBhavActivity::class.java)
        chooseYard(a.binding.etYard, 2)
        // Choosing nyaydongari sends a request for today, which has no rows in that yard, so the
        // error text shows until a date is picked.
        waitUntil("nyaydongari today") { asked("magilbazarbhav").last()["yard"] == "nyaydongari" && visible(a.binding.tvError) }
        pickDate(a.supportFragmentManager, a.binding.etFromDate, 2026, 11, 2)
        waitUntil("nyaydongari rows") { visible(a.binding.recyclerView) }
        assertEquals(listOf(listOf("मका", "2050", "2050", "2050", "18")), rows(a.binding.recyclerView))
    }

    @Test
    fun dailyVehicleArrivalsOpenTheCropsDetailsWithTotals() {
        // Two of today's records for crop 1, in different yards, count 7 and 2. Together they make
        // the single all-yards row 9 = 7 + 2; after bolthan is chosen, only its 2 remains.
        addToday("vahan", """{"date":"TODAY","yard":"nandgoan","crop_id":"1","type":"ट्रॅक्टर","count":"7"}""")
        addToday("vahan", """{"date":"TODAY","yard":"bolthan","crop_id":"1","type":"पिकअप","count":"2"}""")
        storeUser(STAFF)
        val a = launch(AllDainikVahanAwakActivity::class.java)
        val table = a.binding.tlVehicle
        waitUntil("vehicle rows") { table.childCount > 1 }
        assertEquals(listOf(listOf("कांदा", "9")), rows(table))
        chooseYard(a.binding.etYard, 4)
        waitUntil("bolthan rows") { asked("getvahandata").last()["yard"] == "bolthan" && rows(table) == listOf(listOf("कांदा", "2")) }

        (table.getChildAt(1) as android.view.ViewGroup).getChildAt(0).performClick()
        val d = next(a, VahanAwakDetailsActivity::class.java)
        waitUntil("details") { visible(d.binding.recyclerView) }
        // The details request carries an empty yard for all yards and today's dates, even though
        // bolthan was chosen on the list screen.
        assertEquals(mapOf("crop_id" to "1", "from_date" to LocalDate.now().toString(), "to_date" to LocalDate.now().toString(), "yard" to ""), asked("vahandetails").last())
        pickDate(d.supportFragmentManager, d.binding.etFromDate, 2026, 11, 2)
        // The range total 26 is the sum of the two detail rows below, 20 + 6.
        waitUntil("range total") { d.binding.tvTotal.text.toString() == "26" }
        assertTrue(visible(d.binding.llNormalHeader) && !visible(d.binding.llBhusar))
        assertEquals(listOf(listOf("1", "कांदा", "ट्रॅक्टर", "20"), listOf("2", "कांदा", "पिकअप", "6")), rows(d.binding.recyclerView))
    }

    @Test
    fun bhusarDetailsCountBagsWithTheirOwnHeaderAndTotals() {
        val main = open(STAFF, R.id.nav_MainBoardFragment)
        val table = main.findViewById<TableLayout>(R.id.tlVehicle)
        waitUntil("vehicle rows") { table.childCount > 1 }
        (1 until table.childCount).map { (table.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as TextView }
            .first { it.text.toString() == "भुसार" }.performClick()
        val d = next(main, VahanAwakDetailsActivity::class.java)
        waitUntil("today's details") { asked("vahandetails").isNotEmpty() && visible(d.binding.tvError) }
        // This crop is sent as the crop_id "bhusar" rather than a number.
        assertEquals("bhusar", asked("vahandetails").last()["crop_id"])
        pickDate(d.supportFragmentManager, d.binding.etFromDate, 2026, 11, 3)
        waitUntil("bag totals") { visible(d.binding.llBhusarTotal) }
        // The bag totals sum the two rows below: 40 + 10 = 50 and 12 + 5 = 17.
        assertEquals(listOf("50", "17"), listOf(d.binding.tvPoteTotal.text.toString(), d.binding.tvGoniTotal.text.toString()))
        // Bag details use their own header, and the normal header and total are hidden.
        assertTrue(visible(d.binding.llBhusar) && !visible(d.binding.llNormalHeader) && !visible(d.binding.llTotal))
        assertEquals(listOf(listOf("1", "40", "12"), listOf("2", "10", "5")), rows(d.binding.recyclerView))
    }

    @Test
    fun drawerVehicleArrivalsAskForTodayOfAllYards() {
        addToday("vahan", """{"date":"TODAY","yard":"vehelgaon","crop_id":"4","type":"ट्रॅक्टर","count":"3"}""")
        val main = open(STAFF, R.id.nav_AllDainikVahanAwak, drawer = false)
        val table = main.findViewById<TableLayout>(R.id.tlVehicle)
        // This table's data row sits at child 0, so it is read with texts; rows would skip that
        // row.
        waitUntil("vehicle rows") { table.childCount > 0 }
        val today = LocalDate.now().toString()
        assertEquals(mapOf("user_id" to "101", "from_date" to today, "to_date" to today, "yard" to ""), asked("getvahandata").last())
        assertEquals(listOf("बाजरी", "3"), texts(table.getChildAt(0)))
        // The latest toast shows the staff user's id, "101", the same id sent as user_id.
        assertEquals("101", lastToast())
    }

    @Test
    fun drawerVehicleArrivalsFollowTheChosenYard() {
        addToday("vahan", """{"date":"TODAY","yard":"nandgoan","crop_id":"1","type":"ट्रॅक्टर","count":"7"}""")
        addToday("vahan", """{"date":"TODAY","yard":"bolthan","crop_id":"4","type":"पिकअप","count":"2"}""")
        val main = open(STAFF, R.id.nav_AllDainikVahanAwak, drawer = false)
        val table = main.findViewById<TableLayout>(R.id.tlVehicle)
        // Two rows for all yards, one per record added for today; choosing bolthan must leave only
        // crop 4's count 2.
        waitUntil("all yards") { table.childCount == 2 }
        chooseYard(main.findViewById(R.id.etYard), 4)
        waitUntil("bolthan rows") { asked("getvahandata").last()["yard"] == "bolthan" && texts(table) == listOf("बाजरी", "2") }
    }

    @Test
    fun aLateAnswerForAllYardsDoesNotReplaceTheChosenYardsVehicles() {
        addToday("vahan", """{"date":"TODAY","yard":"nandgoan","crop_id":"1","type":"ट्रॅक्टर","count":"7"}""")
        addToday("vahan", """{"date":"TODAY","yard":"bolthan","crop_id":"4","type":"पिकअप","count":"2"}""")
        // Only requests for all yards (empty yard) are answered late, so the first load of each
        // screen arrives after bolthan's answer.
        val late = lateWhere("getvahandata") { it["yard"] == "" }
        storeUser(STAFF)
        val a = launch(AllDainikVahanAwakActivity::class.java)
        chooseYard(a.binding.etYard, 4)
        arrived(late, 1)
        assertEquals(listOf(listOf("बाजरी", "2")), rows(a.binding.tlVehicle))

        // The drawer version's own first load is the second late answer, hence arrived(late, 2).
        val main = open(STAFF, R.id.nav_AllDainikVahanAwak, drawer = false)
        chooseYard(main.findViewById(R.id.etYard), 4)
        arrived(late, 2)
        assertEquals(listOf("बाजरी", "2"), texts(main.findViewById(R.id.tlVehicle)))
    }

    @Test
    fun datesAreSentInLatinDigitsUnderAMarathiLocale() {
        val today = LocalDate.now().toString()
        inMarathi {
            storeUser(STAFF)
            val a = launch(AllAwakActivity::class.java)
            waitUntil("today's arrivals") { asked("awakallcrop").isNotEmpty() }
            assertEquals(today, asked("awakallcrop").last()["to_date"])
            pickDate(a.supportFragmentManager, a.binding.etFromDate, 2026, 11, 2)
            waitUntil("picked date") { asked("awakallcrop").last()["from_date"] == "2026-11-02" }

            // The activity and the drawer version each send one getvahandata request. Together
            // with the single details request, they make the three today-to-today pairs checked
            // below.
            launch(AllDainikVahanAwakActivity::class.java)
            open(STAFF, R.id.nav_AllDainikVahanAwak, drawer = false)
            // The details screen is launched directly with a VahanAwak extra under "vahanAwak", so
            // it sends its request without a list screen.
            val details = launch(VahanAwakDetailsActivity::class.java, Intent().putExtra("vahanAwak", VahanAwak("9", null, null, "1", null, "कांदा", null, null)))
            waitUntil("vehicle requests") { asked("getvahandata").size == 2 && asked("vahandetails").size == 1 }
            assertEquals(List(3) { today to today }, (asked("getvahandata") + asked("vahandetails")).map { it["from_date"] to it["to_date"] })
            pickDate(details.supportFragmentManager, details.binding.etFromDate, 2026, 11, 2)
            waitUntil("picked details date") { asked("vahandetails").last()["from_date"] == "2026-11-02" }

            val rates = launch(MagilBazarBhavActivity::class.java)
            open(FARMER, R.id.nav_MagilBazarBhavFragment)
            // The activity and the drawer fragment each ask for today's rates once, giving the two
            // requests checked.
            waitUntil("rate requests") { asked("magilbazarbhav").size == 2 }
            assertEquals(List(2) { today to today }, asked("magilbazarbhav").map { it["from_date"] to it["to_date"] })
            pickDate(rates.supportFragmentManager, rates.binding.etFromDate, 2026, 11, 2)
            waitUntil("picked rate date") { asked("magilbazarbhav").last()["from_date"] == "2026-11-02" }
        }
    }

    @Test
    fun notificationsAreTheUsersTypesAndOwnOrElseTheEmptyText() {
        val main = open(FARMER, R.id.nav_NotificationsFragment)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil("notices") { visible(list) }
        // The farmer's request carries user_type 4. Only one notice is shown for that user.
        assertEquals(mapOf("user_id" to "402", "user_type" to "4"), asked("showNotifications").last())
        assertEquals(listOf(listOf("लिलाव वेळ", "उद्या लिलाव सकाळी १० वाजता सुरू होईल.")), rows(list))

        val weighman = open(WEIGHMAN, R.id.nav_NotificationsFragment)
        // For the weighman, user_type 3, the screen shows the empty text instead of a list.
        waitUntil("empty text") { asked("showNotifications").last()["user_type"] == "3" && visible(weighman.findViewById(R.id.tvError)) }
    }

    companion object {
        /**
         * Stored with storeUser like the other roles: a user of type 3 with id 301.
         */
        const val WEIGHMAN = """{"status":"Success","user_id":"301","user_type":"3","user_designation":"","user_access":"","name":"गणेश कदम","firmname":"","reg_no":"707"}"""
    }
}
