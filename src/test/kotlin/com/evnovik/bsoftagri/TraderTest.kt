/*
 * Drives the trader and staff screens of the app under Robolectric against `server`, checking both
 * the parameters each screen sends and what it then shows. Each test stores a user, launches
 * MainActivity and fires a drawer item (open), then steers the screen with helpers that tap date
 * and picker fields and polls the UI with waitUntil. asked reads the parameters of the latest
 * request for a path from server.requests, a list of path and parameter-map pairs. Tests that
 * change answers through server.overrides or lateWhere set them up before the screen is opened.
 */
package com.evnovik.bsoftagri

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getListAdapter
import com.evnovik.bsoftagri.view.activities.vyapari.ArthikUtaraActivity
import com.evnovik.bsoftagri.model.Vyapari
import com.evnovik.bsoftagri.view.activities.vyapari.KataPattiDetailsActivity
import com.google.android.material.navigation.NavigationView
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.webapi.API
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Every test signs in as AccountTest.TRADER or AccountTest.STAFF, and most pick dates in November
 * 2026, where the totals asserted below come from.
 */
@RunWith(AndroidJUnit4::class)
class TraderTest : AppTest() {

    /**
     * The user is stored before MainActivity is launched, so the activity sees that account from
     * its first start. performIdentifierAction then fires the drawer item through its menu, with
     * no drawer tap.
     */
    private fun open(user: String, item: Int): MainActivity {
        storeUser(user)
        val main = launch(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return main
    }

    /**
     * Throws a NullPointerException if the current layout has no view with that id.
     */
    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * `last` throws NoSuchElementException when the path was never requested, so a missing request
     * fails the test instead of yielding null.
     */
    private fun asked(path: String) = server.requests.last { it.first == API + path }.second

    /**
     * A visible tvError is how the tests tell that a screen got an empty answer.
     */
    private fun errorShown(a: android.app.Activity) = a.findViewById<View>(R.id.tvError).visibility == View.VISIBLE

    /** Texts of each row of the screen's list, after a layout pass. */
    private fun rows(a: android.app.Activity, id: Int = R.id.recyclerView): List<List<String>> {
        // A RecyclerView bound off screen has no children until it is measured and laid out, so
        // rows forces one pass first.
        val rv = a.findViewById<RecyclerView>(id)
        // The width is exactly 1080 px and the height is at most 4000 px, so only rows that fit in
        // 4000 px become children and are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        // Each row is the list of the texts in that child view, taken in the order that texts
        // returns them.
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /** A layout pass of the list [rv] in a 300 px high window, as a frame does. */
    private fun layOut(rv: RecyclerView) {
        // A fixed 300 px height makes a 10-row page overflow, so the later scrollBy really moves
        // the list to its end.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 300)
    }

    /** Taps a picker field and chooses the list dialog's item [index]. */
    private fun choose(a: android.app.Activity, field: Int, index: Int) {
        a.findViewById<View>(field).performClick()
        // Waits until the newest dialog is a MaterialDialog and is showing, because the field
        // opens it after the click is handled.
        waitUntil("list dialog") { ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing }
        val adapter = (ShadowDialog.getLatestDialog() as MaterialDialog).getListAdapter()!!
        // `itemClicked$core` is the mangled JVM name of a Kotlin internal member of the library's
        // core module, so it can only be reached by reflection. Invoking it with the zero-based
        // index picks the item as a tap would.
        adapter.javaClass.getMethod("itemClicked\$core", Int::class.java).invoke(adapter, index)
    }

    /** Taps a date field and sets the date in the date picker it shows. */
    private fun date(a: FragmentActivity, field: Int, y: Int, m: Int, d: Int) {
        a.findViewById<View>(field).performClick()
        // The picker is shown from the fragment hosted in the nav host, so it lives in that
        // fragment's child fragment manager, not the activity's.
        val fm = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
        waitUntil("date picker") { fm.findFragmentByTag("Datepickerdialog") != null }
        val dpd = fm.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // The listener takes zero-based months, so the call date(main, field, 2026, 11, 1) passes
        // 10, which is November.
        dpd.onDateSetListener.onDateSet(dpd, y, m - 1, d)
        // Dismissing removes the tagged fragment, so the next date call cannot find this stale
        // picker.
        dpd.dismiss()
    }

    /**
     * Formatted with Locale.US so the digits are Latin. The Marathi-locale test compares the sent
     * dates against this value.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** Answers getFromAndToMonth without the preselected month [field]. */
    private fun monthsWithout(field: String) {
        // Builds the normal answer through server.answer and returns that map without the key
        // [field]. It must be registered before the screen asks for months.
        server.overrides[API + "getFromAndToMonth"] = { p ->
            @Suppress("UNCHECKED_CAST") (server.answer(API + "getFromAndToMonth", p) as Map<String, Any?>) - field
        }
    }

    /**
     * Opens the statement activity directly for trader id 201, the same id that the statement
     * tests expect to be sent as vyapariId.
     */
    private fun statement() = launch(ArthikUtaraActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), ArthikUtaraActivity::class.java).putExtra("vyapari", Vyapari(id = "201", firmname = "शिंदे ट्रेडर्स")))

    @Test
    fun weighingSlipsByDateCropAndVehicleOpenTheSlip() {
        val main = open(AccountTest.TRADER, R.id.nav_KataPattiFragment)
        // With no dates picked, the first request covers only today, with empty crop, vehicle and
        // search filters and page 0.
        waitUntil("empty day") { errorShown(main) }
        assertEquals(mapOf("user_id" to "201", "page_no" to "0", "from_date" to today, "to_date" to today, "crop_id" to "",
            "vahantype" to "", "searchkey" to ""), asked("vyaparikatapatti"))
        date(main, R.id.etFromDate, 2026, 11, 1)
        date(main, R.id.etToDate, 2026, 11, 30)
        // 104750 is the sum of the three row totals: 26250 + 36900 + 41600.
        waitUntil("November slips") { text(main, R.id.tvTotal) == "104750" }
        // 15 + 20.5 + 12 + 8 = 55.5. The maize row holds two weights.
        assertEquals("55.5", text(main, R.id.tvTotalWeight))
        assertEquals(listOf(listOf("कांदा", "टेम्पो", "30", "15", "1750", "26250"), listOf("कांदा", "ट्रॅक्टर", "40", "20.5", "1800", "36900"),
            listOf("मका", "टेम्पो", "25", "12, 8", "2100, 2050", "41600")), rows(main))
        // Waits for the vehicle list request, so the vehicle picker has items before it is chosen
        // from.
        waitUntil("vehicle types") { server.requests.any { it.first == API + "vahanlist" } }
        main.findViewById<EditText>(R.id.etSearch).setText("KP-501")
        // The search text is typed first, so the request sent on the crop choice carries both
        // crop_id 1 and searchkey KP-501.
        choose(main, R.id.etShetmal, 0)
        waitUntil("onion slip KP-501") { text(main, R.id.tvTotal) == "36900" }
        assertEquals(listOf("1", "KP-501"), asked("vyaparikatapatti").let { listOf(it["crop_id"], it["searchkey"]) })
        main.findViewById<EditText>(R.id.etSearch).setText("")
        choose(main, R.id.etVehicleType, 1)
        waitUntil("onion by tempo") { text(main, R.id.tvTotal) == "26250" }
        assertEquals("2", asked("vyaparikatapatti")["vahantype"])
        // Only the tempo onion row is left, so the first child is slip KP-503. Its request must
        // send suada_id 1003.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        val slip = next(main, KataPattiDetailsActivity::class.java)
        waitUntil("slip") { text(slip, R.id.tvKataPattiNo) == "KP-503" }
        assertEquals("1003", asked("viewkatapatti")["suada_id"])
        assertEquals(listOf("05/11/2026", "शिंदे ट्रेडर्स", "26250", "26010"),
            listOf(text(slip, R.id.tvDate), text(slip, R.id.tvVyapariName), text(slip, R.id.tvTotal), text(slip, R.id.tvNetTotal)))
    }

    @Test
    fun marketFeeByDateYardAndCrop() {
        val main = open(AccountTest.TRADER, R.id.nav_MarketDekhrekhFeeFragment)
        waitUntil("empty day") { errorShown(main) }
        date(main, R.id.etFromDate, 2026, 11, 1)
        date(main, R.id.etToDate, 2026, 11, 30)
        // 1099.88 is the November fee total, on 55.5 quantity and 104750 price.
        waitUntil("November fees") { text(main, R.id.tvTotal) == "1099.88" }
        assertEquals(listOf("55.5", "104750"), listOf(text(main, R.id.tvTotalQ), text(main, R.id.tvTotalPrice)))
        assertEquals(listOf("05/11/2026", "15", "26250", "275.63"), rows(main)[0])
        // Yard index 4 is sent as "bolthan", and only the 275.63 row remains.
        choose(main, R.id.etYard, 4)
        waitUntil("Bolthan") { text(main, R.id.tvTotal) == "275.63" }
        assertEquals("bolthan", asked("vyapari_marketdekhrekh")["yard"])
        assertEquals(1, rows(main).size)
        // Crop index 2 sends crop_id "2". Bolthan has no such row, so the error view appears.
        choose(main, R.id.etShetmal, 2)
        waitUntil("no maize at Bolthan") { errorShown(main) }
        assertEquals("2", asked("vyapari_marketdekhrekh")["crop_id"])
    }

    @Test
    fun porterageAndWeighingByDateAndCrop() {
        val main = open(AccountTest.TRADER, R.id.nav_VyapariHamaliTolaiFragment)
        waitUntil("empty day") { errorShown(main) }
        date(main, R.id.etFromDate, 2026, 11, 1)
        date(main, R.id.etToDate, 2026, 11, 30)
        // Also waits for a second row, because rows(main)[1] is read just below.
        waitUntil("November charges") { text(main, R.id.tvTotal) == "760" && rows(main).size > 1 }
        // Porterage 475 + weighing 190 + 95 give the 760 total.
        assertEquals(listOf("55.5", "475", "190", "95"),
            listOf(R.id.tvWeight, R.id.tvHamali, R.id.tvTolai, R.id.tvVarai).map { text(main, it) })
        // The row's last column sums the three charges: 200 + 80 + 40 = 320.
        assertEquals(listOf("02/11/2026", "20.5", "200", "80", "40", "320"), rows(main)[1])
        choose(main, R.id.etShetmal, 1)
        waitUntil("onion charges") { text(main, R.id.tvTotal) == "560" }
        // This screen sends the crop as "shetmal", not "crop_id", and sends an empty yard.
        assertEquals(mapOf("user_id" to "201", "page_no" to "0", "from_date" to "2026-11-01", "to_date" to "2026-11-30",
            "shetmal" to "1", "yard" to ""), asked("vyapari_hamalitolai"))
    }

    @Test
    fun dailyTotalByDateAndYard() {
        val main = open(AccountTest.TRADER, R.id.nav_DainikRaasFragment)
        // tvRaas shows a count of entries, 0 for today.
        waitUntil("today") { text(main, R.id.tvRaas) == "0" }
        date(main, R.id.etFromDate, 2026, 11, 1)
        date(main, R.id.etToDate, 2026, 11, 30)
        waitUntil("November") { text(main, R.id.tvRaas) == "3" }
        assertEquals(listOf("104750", "55.5"), listOf(text(main, R.id.tvTotalPrice), text(main, R.id.tvTotalWeight)))
        choose(main, R.id.etYard, 1)
        // Yard index 1 is sent spelled "nandgoan" and leaves 2 of the 3 entries.
        waitUntil("Nandgaon") { text(main, R.id.tvRaas) == "2" }
        assertEquals(listOf("78500", "40.5"), listOf(text(main, R.id.tvTotalPrice), text(main, R.id.tvTotalWeight)))
        assertEquals("nandgoan", asked("dainikras")["yard"])
    }

    @Test
    fun statementByMonthsAndYard() {
        val main = open(AccountTest.TRADER, R.id.nav_ArthikUtaraFragment)
        // 209750 = 105000 + 104750, the October and November purchases in the rows.
        waitUntil("statement") { text(main, R.id.tvTotalKharedi) == "209750" }
        assertEquals("201", asked("getFromAndToMonth")["vyapariId"])
        // Months are sent as month_year, here from April to November 2026.
        assertEquals(mapOf("user_id" to "201", "yard" to "", "from" to "4_2026", "to" to "11_2026"), asked("arthikUtaraNew"))
        // 2202.38 = 1102.5 + 1099.88 in fees, and 1500 = 1000 + 500 paid.
        assertEquals(listOf("एप्रिल 2026", "नोव्हेंबर 2026", "2202.38", "1500", "येणे बाजार फी व देखरेख फी 2025-26", "126",
            "नोव्हेंबर 2026 अखेर येणे बाकी बाजार फी व देखरेख फी रु. 828.38"),
            listOf(R.id.etFromDate, R.id.etToDate, R.id.tvTotalBazarDekhrekhFee, R.id.tvVasulBazarDekhrekhFee,
                R.id.tvYeneBazarDekhrekhFeeYear, R.id.tvYeneBazarDekhrekhFee, R.id.tvYeneBazarDekhrekhFeeMonth).map { text(main, it) })
        assertEquals(listOf(listOf("ऑक्टोबर 2026", "105000", "1102.5", "28/10/2026", "रोख", "1000"),
            listOf("नोव्हेंबर 2026", "104750", "1099.88", "10/11/2026", "RTGS", "500")), rows(main))
        // Month picker index 8 is the entry that leaves only November's 104750.
        choose(main, R.id.etFromDate, 8)
        waitUntil("November only") { text(main, R.id.tvTotalKharedi) == "104750" }
        choose(main, R.id.etYard, 4)
        waitUntil("Bolthan") { text(main, R.id.tvTotalKharedi) == "26250" }
        assertEquals(mapOf("user_id" to "201", "yard" to "bolthan", "from" to "11_2026", "to" to "11_2026"), asked("arthikUtaraNew"))
        choose(main, R.id.etYard, 3)
        // Only the sent yard is checked for Vehelgaon.
        waitUntil("Vehelgaon") { asked("arthikUtaraNew")["yard"] == "vehelgaon" }
    }

    @Test
    fun staffPicksATraderByYardAndSearchAndSeesHisStatement() {
        val main = open(AccountTest.STAFF, R.id.nav_VyapariListFragment)
        waitUntil("traders") { rows(main).size == 3 }
        choose(main, R.id.etYard, 1)
        waitUntil("Nandgaon traders") { rows(main).size == 2 }
        // The staff account sends an empty user_id.
        assertEquals(mapOf("user_id" to "", "yard" to "nandgoan", "searchkey" to ""), asked("GetVyapariList"))
        main.findViewById<EditText>(R.id.etSearch).setText("शिंदे")
        // Typing may send a request per change, so the test waits for one carrying the full key
        // and for the single matching row.
        waitUntil("search") { server.requests.any { it.second["searchkey"] == "शिंदे" } && rows(main).size == 1 }
        assertEquals(listOf("शिंदे ट्रेडर्स", "nandgoan"), rows(main)[0])
        // Tapping the row's rrBagha view opens the statement of trader 201.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<View>(R.id.rrBagha).performClick()
        val statement = next(main, ArthikUtaraActivity::class.java)
        waitUntil("his statement") { text(statement, R.id.tvTotalKharedi) == "209750" }
        assertEquals("201", asked("getFromAndToMonth")["vyapariId"])
        assertEquals("201", asked("arthikUtaraNew")["user_id"])
        assertEquals(2, rows(statement).size)
        choose(statement, R.id.etYard, 3)
        waitUntil("Vehelgaon") { asked("arthikUtaraNew")["yard"] == "vehelgaon" }
    }

    @Test
    fun tradeListsLoadTheNextPageAndTakeAScrollRightAfterAFilterChange() {
        // Adds 13 onion slips dated today for trader 201, enough for a full first page of 10 and a
        // second page of 3.
        repeat(13) { n ->
            addToday("trader_deals", """{"sauda_id":"${3000 + n}","katapatti_no":"KP-${700 + n}","vyapari_id":"201","yard":"nandgoan",
                "sauda_date":"TODAY","crop_id":"1","vahantype":"1","quantity":"10","crop_weight":["5"],"sauda_price":["2000"],
                "hamali":"50","tolai":"20","varai":"10","shetkari_name":"बाळू पवार"}""")
        }
        // The list's screen, its path and the onion's place in its crop picker.
        for ((item, path, onion) in listOf(Triple(R.id.nav_KataPattiFragment, "vyaparikatapatti", 0),
            Triple(R.id.nav_VyapariHamaliTolaiFragment, "vyapari_hamalitolai", 1), Triple(R.id.nav_MarketDekhrekhFeeFragment, "vyapari_marketdekhrekh", 1))) {
            val main = open(AccountTest.TRADER, item)
            // The first page is expected to hold 10 rows.
            waitUntil("first page of $path") { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 10 }
            val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
            layOut(rv)
            // The crop is changed and the list scrolled at once. The scroll must still load
            // onions' second page after the new first page arrives.
            choose(main, R.id.etShetmal, onion)
            rv.scrollBy(0, 10_000)
            // Both crop parameter names are accepted, because the hamali screen sends "shetmal".
            waitUntil("first page of onions of $path") { asked(path).let { it["crop_id"] ?: it["shetmal"] } == "1" && rv.adapter?.itemCount == 10 }
            layOut(rv)
            rv.scrollBy(0, 10_000)
            waitUntil("all 13 onion rows of $path") { rv.adapter?.itemCount == 13 }
            // The 13 rows must come from a request for page 1.
            assertEquals("1", asked(path)["page_no"])
        }
    }

    @Test
    fun tradeListsShowTheLastChosenCropWhenAnEarlierAnswerComesLate() {
        // The list's screen, its path, its November total, the places of onion and maize in its crop picker and the maize total.
        for ((item, path, total, onion, maize, maizeTotal) in listOf(
            Row(R.id.nav_KataPattiFragment, "vyaparikatapatti", "104750", 0, 1, "41600"),
            Row(R.id.nav_VyapariHamaliTolaiFragment, "vyapari_hamalitolai", "760", 1, 2, "200"),
            Row(R.id.nav_MarketDekhrekhFeeFragment, "vyapari_marketdekhrekh", "1099.88", 1, 2, "436.8"))) {
            // Holds back answers to onion requests until arrived releases them, so the onion
            // answer lands after the maize one.
            val sent = lateWhere(path) { (it["crop_id"] ?: it["shetmal"]) == "1" }
            val main = open(AccountTest.TRADER, item)
            waitUntil("empty day") { errorShown(main) }
            date(main, R.id.etFromDate, 2026, 11, 1)
            date(main, R.id.etToDate, 2026, 11, 30)
            waitUntil("November of $path") { text(main, R.id.tvTotal) == total }
            choose(main, R.id.etShetmal, onion)
            choose(main, R.id.etShetmal, maize)
            waitUntil("maize of $path") { text(main, R.id.tvTotal) == maizeTotal }
            // After the held onion answer arrives, the total must still show maize.
            arrived(sent, 1)
            assertEquals(maizeTotal, text(main, R.id.tvTotal))
        }
    }

    /**
     * Holds the six values destructured in the loop above, which a Triple cannot hold.
     */
    private data class Row(val item: Int, val path: String, val total: String, val onion: Int, val maize: Int, val maizeTotal: String)

    @Test
    fun tradeListsSendLatinDigitDatesUnderAMarathiLocale() {
        inMarathi {
            for ((item, path) in listOf(R.id.nav_KataPattiFragment to "vyaparikatapatti",
                R.id.nav_VyapariHamaliTolaiFragment to "vyapari_hamalitolai", R.id.nav_MarketDekhrekhFeeFragment to "vyapari_marketdekhrekh")) {
                val main = open(AccountTest.TRADER, item)
                waitUntil("today of $path") { errorShown(main) }
                // Under the Marathi locale the dates must still equal today, which uses Latin
                // digits.
                assertEquals(listOf(today, today), asked(path).let { listOf(it["from_date"], it["to_date"]) })
                date(main, R.id.etFromDate, 2026, 11, 1)
                // Waits for exactly the second request, the one sent by the date choice.
                waitUntil("picked date of $path") { server.requests.count { it.first == API + path } == 2 }
                assertEquals(listOf("2026-11-01", today), asked(path).let { listOf(it["from_date"], it["to_date"]) })
            }
            val daily = open(AccountTest.TRADER, R.id.nav_DainikRaasFragment)
            waitUntil("today's total") { text(daily, R.id.tvRaas) == "0" }
            assertEquals(listOf(today, today), asked("dainikras").let { listOf(it["from_date"], it["to_date"]) })
            date(daily, R.id.etFromDate, 2026, 11, 1)
            waitUntil("picked date") { server.requests.count { it.first == API + "dainikras" } == 2 }
            assertEquals("2026-11-01", asked("dainikras")["from_date"])
        }
    }

    @Test
    fun statementOpensWithoutAPreselectedMonth() {
        // Without the first preselected month the from field starts empty until a month is chosen.
        monthsWithout("FirstDropDownSelctedMonthYear")
        val main = open(AccountTest.TRADER, R.id.nav_ArthikUtaraFragment)
        waitUntil("months") { text(main, R.id.etToDate) == "नोव्हेंबर 2026" }
        assertEquals("", text(main, R.id.etFromDate))
        choose(main, R.id.etFromDate, 8)
        waitUntil("November") { text(main, R.id.tvTotalKharedi) == "104750" }
        // Replaces the earlier override, since both use the same map key.
        monthsWithout("SecondDropDownSelctedMonthYear")
        val statement = statement()
        waitUntil("months") { text(statement, R.id.etFromDate) == "एप्रिल 2026" }
        assertEquals("", text(statement, R.id.etToDate))
        choose(statement, R.id.etToDate, 8)
        waitUntil("April to November") { text(statement, R.id.tvTotalKharedi) == "209750" }
    }

    @Test
    fun statementShowsTheLastChosenYardWhenAnEarlierAnswerComesLate() {
        // A var, because a second holding rule is needed for the activity half of the test.
        var sent = lateWhere("arthikUtaraNew") { it["yard"] == "bolthan" }
        val main = open(AccountTest.TRADER, R.id.nav_ArthikUtaraFragment)
        waitUntil("statement") { text(main, R.id.tvTotalKharedi) == "209750" }
        choose(main, R.id.etYard, 4)
        choose(main, R.id.etYard, 1)
        // 183500 is the Nandgaon total of the two yards' purchases.
        waitUntil("Nandgaon") { text(main, R.id.tvTotalKharedi) == "183500" }
        arrived(sent, 1)
        assertEquals("183500", text(main, R.id.tvTotalKharedi))
        sent = lateWhere("arthikUtaraNew") { it["yard"] == "bolthan" }
        val statement = statement()
        waitUntil("his statement") { text(statement, R.id.tvTotalKharedi) == "209750" }
        choose(statement, R.id.etYard, 4)
        choose(statement, R.id.etYard, 1)
        waitUntil("his Nandgaon") { text(statement, R.id.tvTotalKharedi) == "183500" }
        arrived(sent, 1)
        assertEquals("183500", text(statement, R.id.tvTotalKharedi))
    }

    @Test
    fun traderSearchGoesOnAfterAFailedSearchAndAfterTheFieldIsCleared() {
        // Searching "भोसले" throws an IOException, so that search fails. All other keys get the
        // normal answer.
        server.overrides[API + "GetVyapariList"] = { p ->
            if (p["searchkey"] == "भोसले") throw java.io.IOException("down")
            server.answer(API + "GetVyapariList", p)
        }
        val main = open(AccountTest.STAFF, R.id.nav_VyapariListFragment)
        waitUntil("traders") { rows(main).size == 3 }
        val search = main.findViewById<EditText>(R.id.etSearch)
        search.setText("भोसले")
        waitUntil("failed search") { server.requests.any { it.second["searchkey"] == "भोसले" } }
        // Lets 300 ms of real time pass and runs the queued main-looper work, so the failure is
        // handled before the next text change.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        search.setText("शिंदे")
        waitUntil("search after the failure") { server.requests.any { it.second["searchkey"] == "शिंदे" } && rows(main).size == 1 }
        search.setText("")
        waitUntil("all traders") { rows(main).size == 3 }
        search.setText("शिंदे")
        // Typing the same key after clearing the field must send a second request, not reuse the
        // first.
        waitUntil("the same search again") { server.requests.count { it.second["searchkey"] == "शिंदे" } == 2 && rows(main).size == 1 }
    }

    @Test
    fun traderListSearchesOnceAfterItsViewIsMadeAgain() {
        val main = open(AccountTest.STAFF, R.id.nav_VyapariListFragment)
        waitUntil("traders") { rows(main).size == 3 }
        val fm = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
        val list = fm.fragments[0]
        // Detach and attach with commitNow destroy and recreate the fragment's view synchronously.
        fm.beginTransaction().detach(list).commitNow()
        fm.beginTransaction().attach(list).commitNow()
        waitUntil("traders again") { rows(main).size == 3 }
        main.findViewById<EditText>(R.id.etSearch).setText("शिंदे")
        waitUntil("search") { rows(main).size == 1 }
        // The recreated view must send the search only once.
        assertEquals(1, server.requests.count { it.second["searchkey"] == "शिंदे" })
    }

    @Test
    fun traderListShowsTheLastChosenYardWhenAnEarlierAnswerComesLate() {
        // Holds back the Bolthan answer, so it arrives after the Nandgaon one and must not replace
        // its 2 rows.
        val sent = lateWhere("GetVyapariList") { it["yard"] == "bolthan" }
        val main = open(AccountTest.STAFF, R.id.nav_VyapariListFragment)
        waitUntil("traders") { rows(main).size == 3 }
        choose(main, R.id.etYard, 4)
        choose(main, R.id.etYard, 1)
        waitUntil("Nandgaon traders") { rows(main).size == 2 }
        arrived(sent, 1)
        assertEquals(2, rows(main).size)
    }
}
