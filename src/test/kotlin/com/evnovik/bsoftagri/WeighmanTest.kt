/*
 * Robolectric UI tests for the weighman screens: the weighing slip register, the weighman report
 * with its details activity, and the licence list. Each test drives a screen the way a user would,
 * by picking drawer items, setting dates through the picker's listener, choosing from dialog lists
 * and typing search text. It then checks the rows shown and the query parameters the fake server
 * recorded. open, go and fm reach a screen and its fragment manager, and rows lays out a
 * RecyclerView before reading its child texts. Dates are passed with zero-based months, so (2024,
 * 2, 5) is 5 March 2024.
 */
package com.evnovik.bsoftagri

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.evnovik.bsoftagri.view.activities.mapari.MapariReportDetailsActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.webapi.API
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(AndroidJUnit4::class)
class WeighmanTest : AppTest() {

    /** Opens the drawer item as the stored user; gives MainActivity and the screen's view. */
    private fun open(user: String, item: Int): Pair<MainActivity, View> {
        // The user is stored before launch so it is already in place when MainActivity starts.
        storeUser(user)
        val main = launch(MainActivity::class.java)
        return main to go(main, item)
    }

    /** Picks the drawer item; gives the screen's view. */
    private fun go(main: MainActivity, item: Int): View {
        // Fires the drawer item's action as a tap would, and idling the main looper then runs the
        // posted navigation so the new fragment exists before its view is read.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws if the host has no fragment yet, and requireView throws if that fragment
        // has no view.
        return fm(main).fragments.first().requireView()
    }

    /**
     * The screens are children of the nav host fragment, not of the activity's own manager; the !!
     * fails the test at once if the host is missing.
     */
    private fun fm(main: FragmentActivity): FragmentManager =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager

    private fun pickDate(fm: FragmentManager, field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is found by this tag in the given manager, so a details activity must pass
        // its own supportFragmentManager.
        val picker = fm.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // Calls the listener directly instead of tapping the dialog's button; month is zero-based,
        // so 2 gives March in the requests checked below.
        picker.onDateSetListener!!.onDateSet(picker, year, month, day)
        picker.dismiss()
    }

    private fun choose(field: View, label: String) {
        field.performClick()
        // Reads the newest dialog, so the click above must be the one that opened the list.
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        // label in it matches a whole text of a row, not a substring; with no match indexOfFirst
        // gives -1, getChildAt(-1) gives null and the click throws.
        val item = rows(list).indexOfFirst { label in it }
        list.getChildAt(item).performClick()
    }

    private fun rows(rv: RecyclerView): List<List<String>> {
        // Child views exist only after a layout, so the list is laid out at 1080 px wide and up to
        // 4000 px tall; rows that don't fit within that height are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.recyclerView)

    private fun shown(root: View, id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Keeps the parameters of each request whose URL ends in /path, in request order, so last() is
     * the newest request.
     */
    private fun asked(path: String) = server.requests.filter { it.first.endsWith("/$path") }.map { it.second }

    private fun waitRows(root: View, n: Int) =
        waitUntil("$n rows") { list(root).visibility == View.VISIBLE && list(root).adapter?.itemCount == n }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /** A slip of today by weighman [mapari]: farmer [name]'s 100 kg of onion at [yard]. */
    private fun slipToday(id: Int, mapari: String, name: String, yard: String) = addToday("mapari_saude",
        """{"sauda_id":"$id","date":"TODAY","yard":"$yard","mapari_id":"$mapari","token_number":"T-$id","shetkari_name":"$name",
            "shetkari_reg_no":"","gaon_taluka":"","vyapari_name":"शिंदे ट्रेडर्स","crop_id":"1","subcrop":"","weight":["100"],"sauda_price":["1500"]}""")

    /** Weighman 301's 13 slips of today (10 to a page): सखाराम's at नांदगाव, then 12 of बाळू पवार at बोलठाण. */
    private fun slipsToday() = (0 until 13).forEach {
        // Ids run from 6000 to 6012, and only 6000 is सखाराम's, at nandgoan under weighman 301,
        // which the search and yard tests rely on.
        slipToday(6000 + it, "301", if (it == 0) "सखाराम गायकवाड" else "बाळू पवार", if (it == 0) "nandgoan" else "bolthan")
    }

    /**
     * Scrolls [rv] to its end, which asks [path] for page 1 (answered late), then changes a filter
     * and scrolls back up before the reload is in; the reload's [rows] must stay after the late page.
     */
    private fun filterWhilePageOneLoads(rv: RecyclerView, path: String, rows: Int, filter: () -> Unit) {
        val late = lateWhere(path) { it["page_no"] == "1" }
        // A 300 px tall list holds only a few rows, so scrolling by 10,000 reaches the end and
        // asks for the next page.
        rv.measure(exactly(1080), exactly(300))
        rv.layout(0, 0, 1080, 300)
        rv.scrollBy(0, 10_000)
        filter()
        // Scrolling back up happens before the filtered rows arrive, so the late page has to be
        // handled while the list is at its top.
        rv.scrollBy(0, -10_000)
        waitUntil("$rows rows") { rv.visibility == View.VISIBLE && rv.adapter?.itemCount == rows }
        // After arrived(late, 1) the count is checked again: the page for the old filter must
        // neither replace nor extend the filtered rows.
        arrived(late, 1)
        assertEquals(rows, rv.adapter?.itemCount)
    }

    @Test
    fun weighingSlipRegisterShowsTheDaysSlipsAndSearchesThem() {
        val (main, root) = open(WEIGHMAN, R.id.nav_KataPattiListFragment)
        // No slips today: the register shows tvError.
        waitUntil("empty register") { shown(root, R.id.tvError) }
        // 301 is the user_id in WEIGHMAN, sent as the register's user.
        assertEquals("301", asked("katapatti_list").last()["user_id"])

        // (2024, 2, 5) becomes 2024-03-05 in the request and 05/03/2024 on screen.
        pickDate(fm(main), root.findViewById(R.id.tv_date), 2024, 2, 5)
        waitRows(root, 2)
        assertEquals("2024-03-05", asked("katapatti_list").last()["date"])
        assertEquals("दिनांक: 05/03/2024", root.findViewById<TextView>(R.id.tv_date).text.toString())
        val slips = rows(list(root))
        assertEquals(listOf("5001", "बाळू पवार", "बोलठाण, नांदगाव", "शिंदे ट्रेडर्स", "कांदा लाल", "1200", "1500"), slips[0])
        assertEquals(listOf("800", "2100", "150", "1800"), slips[1].takeLast(4))

        root.findViewById<EditText>(R.id.etSearch).setText("सखाराम")
        // Waits for both the request and a single row, since the day's rows may still be shown
        // right after typing.
        waitUntil("search") { asked("search_katapatti").isNotEmpty() && list(root).adapter?.itemCount == 1 }
        val search = asked("search_katapatti").last()
        // The search carries the weighman id, the picked date and the typed key together.
        assertEquals(listOf("301", "2024-03-05", "सखाराम"), listOf(search["mapari_id"], search["date"], search["searchkey"]))
        assertEquals("5002", rows(list(root))[0][0])
    }

    @Test
    fun weighingSlipRegisterShowsTheNewDateWhenAnOlderPageComesLate() {
        slipsToday()
        val (main, root) = open(WEIGHMAN, R.id.nav_KataPattiListFragment)
        waitRows(root, 10)
        // Today's 13 slips fill a first page of 10; 5 March has the 2 slips 5001 and 5002 that
        // must remain.
        filterWhilePageOneLoads(list(root), "katapatti_list", 2) { pickDate(fm(main), root.findViewById(R.id.tv_date), 2024, 2, 5) }
        assertEquals(listOf("5001", "5002"), rows(list(root)).map { it[0] })
    }

    @Test
    fun weighingSlipSearchStandsAloneAndOutlivesAFailedSearch() {
        slipsToday()
        val (_, root) = open(WEIGHMAN, R.id.nav_KataPattiListFragment)
        waitRows(root, 10)
        // Counts the list requests made so far, so the check below looks only at requests made
        // after the search.
        val lists = asked("katapatti_list").size
        root.findViewById<EditText>(R.id.etSearch).setText("सखाराम")
        waitUntil("search") { asked("search_katapatti").isNotEmpty() && list(root).adapter?.itemCount == 1 }
        list(root).measure(exactly(1080), exactly(50))
        list(root).layout(0, 0, 1080, 50)
        list(root).scrollBy(0, 10_000) // to the end of the one slip found
        // The pause and idle give any page request time to be sent before the check.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // Neither the search nor scrolling its result asks for a page of the day's slips.
        assertEquals(emptyList<String>(), asked("katapatti_list").drop(lists).map { it["page_no"] })
        assertEquals("6000", rows(list(root)).single()[0])

        // Only the key बाळू fails, with an IOException; every other key gets the server's usual
        // answer.
        server.overrides[API + "search_katapatti"] = { p ->
            if (p["searchkey"] == "बाळू") throw IOException("down")
            server.answer(API + "search_katapatti", p)
        }
        root.findViewById<EditText>(R.id.etSearch).setText("बाळू")
        waitUntil("failed search") { asked("search_katapatti").any { it["searchkey"] == "बाळू" } }
        // Lets the failed search play out before the next text is typed.
        Thread.sleep(300)
        root.findViewById<EditText>(R.id.etSearch).setText("बाळू पवार")
        // The 12 slips of बाळू पवार show that searching still works after the failure.
        waitRows(root, 12)
    }

    @Test
    fun leavingWeighmanListsWhileTypingLeavesNothingRunning() {
        val errors = CopyOnWriteArrayList<Throwable>()
        // Collects errors RxJava could not deliver, such as work that finished after its screen
        // was gone.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            var (main, root) = open(WEIGHMAN, R.id.nav_KataPattiListFragment)
            for (next in listOf(R.id.nav_MapariReportFragment, R.id.nav_ParvanaListFragment, R.id.nav_home)) {
                root.findViewById<EditText>(R.id.etSearch).setText("पवार")
                root = go(main, next) // before the typed text's 300 ms have passed
            }
            // 700 ms outlasts the 300 ms typing delay, and the idle then runs anything still
            // posted, so late work would have reached the handler.
            Thread.sleep(700)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(emptyList<String>(), errors.map { it.toString() })
        } finally {
            // The handler is reset in finally so a failed assertion does not leave it set.
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    @Test
    fun weighmanReportCountsDealsByYardAndOpensOneWeighmansDeals() {
        val (main, root) = open(AccountTest.STAFF, R.id.nav_MapariReportFragment)
        // An empty report shows tvError and hides the total row.
        waitUntil("empty report") { shown(root, R.id.tvError) && !shown(root, R.id.llTotal) }
        pickDate(fm(main), root.findViewById(R.id.etFromDate), 2024, 2, 1)
        // (2, 31) is 31 March, so the range covers all of March.
        pickDate(fm(main), root.findViewById(R.id.etToDate), 2024, 2, 31)
        waitRows(root, 3)
        assertEquals(listOf(listOf("गणेश कदम", "3"), listOf("दत्तू मोरे", "1"), listOf("विठ्ठल शेळके", "1")), rows(list(root)))
        // 5 is the sum of the rows' counts, 3 + 1 + 1.
        assertEquals("5", root.findViewById<TextView>(R.id.tvTotal).text.toString())

        choose(root.findViewById(R.id.etYard), "नांदगाव")
        waitRows(root, 1)
        // The yard label नांदगाव is sent as its code nandgoan.
        assertEquals("nandgoan", asked("maparireport").last()["yard"])
        assertEquals(listOf("दत्तू मोरे", "1"), rows(list(root))[0])

        list(root).getChildAt(0).performClick()
        val details = next(main, MapariReportDetailsActivity::class.java)
        waitUntil("deals of today") { shown(details.window.decorView, R.id.tvError) }
        // The clicked row is दत्तू मोरे's, so 302 is the id sent for that weighman.
        assertEquals("302", asked("maparireport_single").last()["mapari_id"])
    }

    @Test
    fun weighmenReportShowsTheNewYardWhenAnOlderPageComesLate() {
        slipsToday()
        // Adds weighmen 401 to 411 at bolthan with one slip each, so with 301 the report has more
        // rows than its first page of 10.
        repeat(11) { n ->
            server.data.list("maparis").add(JsonParser.parseString("""{"mapari_id":"${401 + n}","name":"मापारी ${n + 1}","yard":"bolthan"}"""))
            slipToday(7000 + n, "${401 + n}", "बाळू पवार", "bolthan")
        }
        val (_, root) = open(AccountTest.STAFF, R.id.nav_MapariReportFragment)
        waitRows(root, 10)
        filterWhilePageOneLoads(list(root), "maparireport", 1) { choose(root.findViewById(R.id.etYard), "नांदगाव") }
        // At nandgoan only slip 6000 is left, whose weighman 301 is named गणेश कदम in WEIGHMAN.
        assertEquals(listOf("गणेश कदम", "1"), rows(list(root))[0])
    }

    @Test
    fun weighmansDealsShowTheNewYardWhenAnOlderPageComesLate() {
        slipsToday()
        val (main, root) = open(WEIGHMAN, R.id.nav_MapariReportFragment)
        waitRows(root, 1)
        // Lays the list out so getChildAt(0) below has a view to click.
        rows(list(root))
        list(root).getChildAt(0).performClick()
        val view = next(main, MapariReportDetailsActivity::class.java).window.decorView
        // The weighman's 13 slips of today give a first page of 10.
        waitRows(view, 10)
        filterWhilePageOneLoads(list(view), "maparireport_single", 1) { choose(view.findViewById(R.id.etYard), "नांदगाव") }
        // The second text of a deal row is the farmer, here from slip 6000, the only one at
        // nandgoan.
        assertEquals("सखाराम गायकवाड", rows(list(view))[0][1])
    }

    @Test
    fun weighmansDealsFollowDatesCropAndSearchWithTheirTotalWeight() {
        val (main, root) = open(WEIGHMAN, R.id.nav_MapariReportFragment)
        pickDate(fm(main), root.findViewById(R.id.etFromDate), 2024, 2, 1)
        pickDate(fm(main), root.findViewById(R.id.etToDate), 2024, 2, 31)
        waitRows(root, 1) // a weighman sees only his own line
        list(root).getChildAt(0).performClick()
        val details: Activity = next(main, MapariReportDetailsActivity::class.java)
        val view = details.window.decorView
        // The details activity's pickers live in its own manager, not in MainActivity's nav host.
        val fm = (details as FragmentActivity).supportFragmentManager
        pickDate(fm, view.findViewById(R.id.etFromDate), 2024, 2, 1)
        pickDate(fm, view.findViewById(R.id.etToDate), 2024, 2, 31)
        waitRows(view, 3)
        assertEquals("2650", view.findViewById<TextView>(R.id.tvTotalWeight).text.toString())
        assertEquals(listOf("2024-03-05", "सखाराम गायकवाड", "पाटील अँड सन्स", "मका", "800, 150", "2100, 1800"), rows(list(view))[1])

        // Waits for the crop list, since choosing before it arrives would find no row to click.
        waitUntil("crop list") { asked("croplist").isNotEmpty() }
        choose(view.findViewById(R.id.etShetmal), "कांदा")
        waitRows(view, 1)
        // The label कांदा is sent as crop_id 1.
        assertEquals("1", asked("maparireport_single").last()["crop_id"])
        assertEquals("1200", view.findViewById<TextView>(R.id.tvTotalWeight).text.toString())

        view.findViewById<EditText>(R.id.etSearch).setText("सखाराम")
        waitUntil("no deal") { shown(view, R.id.tvError) }
        assertEquals("सखाराम", asked("maparireport_single").last()["searchkey"])
    }

    @Test
    fun licencesFollowTypeYardAndSearch() {
        val (_, root) = open(WEIGHMAN, R.id.nav_ParvanaListFragment)
        waitRows(root, 5)
        waitUntil("licence types") { asked("license_type").isNotEmpty() }
        // Idles so the licence type list is bound before its dialog is opened.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("शिंदे ट्रेडर्स", "V-1024", "व्यापारी", "nandgoan"), rows(list(root))[0])

        choose(root.findViewById(R.id.etLicenseType), "व्यापारी")
        waitRows(root, 2)
        choose(root.findViewById(R.id.etYard), "बोलठाण")
        waitRows(root, 1)
        val req = asked("parvanalist").last()
        // The type label व्यापारी is sent as 1 and the yard label बोलठाण as bolthan, both in the
        // same request.
        assertEquals(listOf("1", "bolthan"), listOf(req["license_type"], req["yard"]))
        assertEquals("पाटील अँड सन्स", rows(list(root))[0][0])

        choose(root.findViewById(R.id.etYard), "वेहेळगांव")
        waitUntil("no licence") { shown(root, R.id.tvError) }

        // The all-yards choice leaves only the type filter, which gives 2 rows.
        choose(root.findViewById(R.id.etYard), "सर्व यार्ड")
        waitRows(root, 2)
        root.findViewById<EditText>(R.id.etSearch).setText("1031")
        waitUntil("search") { asked("parvanalist").last()["searchkey"] == "1031" && list(root).adapter?.itemCount == 1 }
        assertTrue(rows(list(root))[0].contains("V-1031"))
    }

    @Test
    fun licencesShowTheNewYardWhenAnOlderPageComesLate() {
        // Eight more type-1 licences at nandgoan make the first page a full 10, so scrolling asks
        // for page 1.
        repeat(8) { n ->
            server.data.list("licenses").add(JsonParser.parseString(
                """{"lid":"1","license_number":"V-${2000 + n}","firmname":"फर्म ${n + 1}","firstname":"","middlename":"","lastname":"","yard":"nandgoan"}"""))
        }
        val (_, root) = open(WEIGHMAN, R.id.nav_ParvanaListFragment)
        waitRows(root, 10)
        filterWhilePageOneLoads(list(root), "parvanalist", 2) { choose(root.findViewById(R.id.etYard), "बोलठाण") }
        assertEquals("पाटील अँड सन्स", rows(list(root))[0][0])
    }

    @Test
    fun weighmanListsSendAsciiDatesUnderAMarathiLocale() {
        inMarathi {
            // LocalDate.toString always gives ISO digits, so each date request is checked for
            // ASCII digits under the Marathi locale.
            val today = LocalDate.now().toString()
            val (main, root) = open(WEIGHMAN, R.id.nav_KataPattiListFragment)
            waitUntil("slips") { asked("katapatti_list").isNotEmpty() }
            assertEquals(today, asked("katapatti_list").last()["date"])
            pickDate(fm(main), root.findViewById(R.id.tv_date), 2024, 2, 5)
            waitUntil("picked slips") { asked("katapatti_list").last()["date"] == "2024-03-05" }

            val report = go(main, R.id.nav_MapariReportFragment)
            waitUntil("report") { asked("maparireport").isNotEmpty() }
            // The report's range ends today until a date is picked.
            assertEquals(today, asked("maparireport").last()["to_date"])
            pickDate(fm(main), report.findViewById(R.id.etFromDate), 2024, 2, 1)
            waitRows(report, 1)
            assertEquals("2024-03-01", asked("maparireport").last()["from_date"])
            list(report).getChildAt(0).performClick()
            val details = next(main, MapariReportDetailsActivity::class.java) as FragmentActivity
            waitUntil("deals") { asked("maparireport_single").isNotEmpty() }
            assertEquals(today, asked("maparireport_single").last()["to_date"])
            pickDate(details.supportFragmentManager, details.findViewById(R.id.etFromDate), 2024, 2, 1)
            waitUntil("picked deals") { asked("maparireport_single").last()["from_date"] == "2024-03-01" }
        }
    }

    companion object {
        /**
         * user_id 301 and the name गणेश कदम are the values the register requests and the report
         * row are checked against.
         */
        const val WEIGHMAN = """{"status":"Success","user_id":"301","user_type":"3","user_designation":"","user_access":"","name":"गणेश कदम","firmname":"","reg_no":"707"}"""
    }
}
