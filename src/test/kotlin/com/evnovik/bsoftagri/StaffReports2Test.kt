/*
 * Robolectric tests that drive MainActivity's staff report screens through the navigation drawer,
 * checking the parameters each report request sends and the rows and totals the screen then shows.
 * Each test opens a screen with open(), which stores the staff user before launching. Every user
 * step is wrapped in answer() or answerLate(), so the request count on that path grows before
 * assertions run. Requests are read back from server.requests as path and parameter pairs, with
 * count() and asked() matching on the path's last segment. Several tests let an earlier request be
 * answered after a later choice, to check that only the latest choice shapes the list.
 */
package com.evnovik.bsoftagri

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.evnovik.bsoftagri.view.activities.sanstha.SansthaComplaintsActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import stubs.webapi.API
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

@RunWith(AndroidJUnit4::class)
class StaffReports2Test : AppTest() {

    /**
     * Stores the staff account before launch so the screen's requests carry its id, then triggers
     * the drawer item as a tap would. The caller must wait for the first request itself, which
     * answer() does.
     */
    private fun open(navId: Int): MainActivity {
        storeUser(AccountTest.STAFF)
        val main = launch(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(navId, 0)
        return main
    }

    /**
     * The nav host's child fragment manager holds the shown report at index 0. The !! fails the
     * test if the host is not in the layout.
     */
    private fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager.fragments[0]

    /**
     * Exact width of 1080 and height of at most 4000 px make a RecyclerView with no real window
     * lay out every bound row, so getChildAt reaches them all.
     */
    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return rv
    }

    /**
     * A hidden list yields an empty result instead of stale children, so the error state reads as
     * no rows. Each row is the texts of its item view, in order.
     */
    private fun rows(a: Activity): List<List<String>> {
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        if (rv.visibility != View.VISIBLE) return emptyList()
        laidOut(rv)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /**
     * Matching on "/" plus the path keeps one endpoint from matching another whose name only ends
     * with the same letters.
     */
    private fun count(path: String) = server.requests.count { it.first.endsWith("/$path") }

    /**
     * Returns the parameters of the latest request on the path. It throws NoSuchElementException
     * if no such request has been made yet.
     */
    private fun asked(path: String) = server.requests.last { it.first.endsWith("/$path") }.second

    /** Runs [action] and waits for the answer to the request on [path] it sends. */
    private fun answer(path: String, action: () -> Unit) {
        // Taking the count first lets the wait tell this action's request apart from earlier ones
        // on the same path.
        val before = count(path)
        action()
        waitUntil(path) { count(path) > before }
        // The fixed 400 ms after the request appears gives the reply time to be bound before the
        // caller asserts on rows or totals.
        val end = System.currentTimeMillis() + 400
        waitUntil("$path answered") { System.currentTimeMillis() > end }
    }

    /** As [answer], but the answer comes late and meanwhile the (short) list is scrolled, as a user may do while it reloads. */
    private fun answerLate(a: Activity, path: String, action: () -> Unit) {
        // Set before the action, so the request the action triggers is the one answered late.
        val sent = lateWhere(path) { true }
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        // A list 20 px high is shorter than its rows, so the scroll below really moves it while
        // the reload is pending.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20)
        action()
        rv.scrollBy(0, 10_000)
        arrived(sent, 1)
        // Removing the override under API plus path restores ordinary answers for later requests
        // in the same test.
        server.overrides.remove(API + path)
    }

    /** Lets the answers on their way arrive. */
    private fun settle() {
        // Uses the same fixed 400 ms as answer(), for cases where no single request marks the end.
        val end = System.currentTimeMillis() + 400
        waitUntil("answers") { System.currentTimeMillis() > end }
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * m is 1-based here, while the listener takes a 0-based month. So 2026, 11, 1 becomes
     * onDateSet(2026, 10, 1), and the request sends 2026-11-01.
     */
    private fun pickDate(main: MainActivity, field: Int, y: Int, m: Int, d: Int) {
        main.findViewById<EditText>(field).performClick()
        // The dialog is looked up in the screen's parent fragment manager under the date field's
        // tag. The wait covers the gap before the fragment is added.
        waitUntil("date picker") { screen(main).parentFragmentManager.findFragmentByTag("Datepickerdialog") != null }
        val dialog = screen(main).parentFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        dialog.onDateSetListener.onDateSet(dialog, y, m - 1, d)
        dialog.dismiss()
    }

    /**
     * Opens the field's list dialog and lays out its RecyclerView like the report list. It then
     * clicks the first row whose texts contain item; first() throws if no row matches.
     */
    private fun pickItem(a: Activity, field: Int, item: String) {
        a.findViewById<EditText>(field).performClick()
        val rv = laidOut((ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView())
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains(item) }.performClick()
    }

    /** Dates this financial year's records (from 1 April 2026 in the data) today and older ones a year back, as the screen opens on 1 April .. today. */
    private fun thisFinancialYear(key: String) =
        redate(key, "date") { if (it >= "2026-04-01") LocalDate.now().toString() else LocalDate.now().minusYears(1).toString() }

    /**
     * Today has no letters, so the screen opens on its error text. November dates then give two
     * incoming letters. The second tab loads outgoing letters from javaklist late while the list
     * is scrolled. Finally, a search on the first tab narrows the list to one sender.
     */
    @Test
    fun lettersInAndOutByDatesTabAndSearch() {
        lateinit var main: MainActivity
        answer("awaklist") { main = open(R.id.nav_AwakJawakFragment) }
        assertTrue(shown(main, R.id.tvError))
        // 101 is the staff user's id, sent with the list request.
        assertEquals("101", asked("awaklist")["user_id"])

        answer("awaklist") { pickDate(main, R.id.etFromDate, 2026, 11, 1) }
        answer("awaklist") { pickDate(main, R.id.etToDate, 2026, 11, 30) }
        // A new date range starts again from page 0.
        assertEquals(listOf("2026-11-01", "2026-11-30", "0"), listOf("from_date", "to_date", "page_no").map { asked("awaklist")[it] })
        assertEquals(listOf(listOf("2026-11-25", "पणन मंडळ", "लिपिक", "1", "उघडा"), listOf("2026-11-10", "जिल्हा उपनिबंधक", "सचिव", "2", "उघडा")), rows(main))
        assertTrue(shown(main, R.id.llAwak) && !shown(main, R.id.tvError))

        // Selecting tab 1 swaps the shown block from llAwak to llJawak and asks a different path.
        answerLate(main, "javaklist") { main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select() }
        assertEquals(listOf(listOf("2026-11-18", "तहसीलदार नांदगाव", "सचिव", "0")), rows(main))
        assertTrue(shown(main, R.id.llJawak) && !shown(main, R.id.llAwak))

        answer("awaklist") { main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select() }
        main.findViewById<EditText>(R.id.etSearch).setText("उपनिबंधक")
        // The wait checks both the sent key and the narrowed list, because typing gives answer()
        // no single action to wrap.
        waitUntil("search") { asked("awaklist")["searchkey"] == "उपनिबंधक" && rows(main).size == 1 }
        assertEquals("जिल्हा उपनिबंधक", rows(main)[0][1])
    }

    /**
     * From 20 November three gate receipts show. The yard, crop and vehicle-number search each
     * narrow the rows and the receipt total, and each later filter keeps the earlier ones.
     */
    @Test
    fun arrivalReportByDayYardCropAndSearch() {
        lateinit var main: MainActivity
        answer("awakaahval") { main = open(R.id.nav_AwakAhvalFragment) }
        // The crop picker's list is fetched separately. Waiting for it keeps pickItem on etShetmal
        // from opening an empty dialog.
        waitUntil("crops") { count("croplist") > 0 }
        assertTrue(shown(main, R.id.tvError) && !shown(main, R.id.llTotalGatePavati))

        answer("awakaahval") { pickDate(main, R.id.etFromDate, 2026, 11, 20) }
        assertEquals(listOf("G-501", "G-502", "B-101"), rows(main).map { it[1] })
        // The receipt total follows the row count: three rows give "3".
        assertEquals("3", text(main, R.id.tvTotalGatePavati))

        answerLate(main, "awakaahval") { pickItem(main, R.id.etYard, "नांदगाव") }
        // The picker shows the yard's display name, but the request sends its key.
        assertEquals("nandgoan", asked("awakaahval")["yard"])
        assertEquals("2", text(main, R.id.tvTotalGatePavati))

        answer("awakaahval") { pickItem(main, R.id.etShetmal, "मका") }
        // The crop is sent by its id, not its name.
        assertEquals("2", asked("awakaahval")["shetmal"])
        assertEquals(listOf(listOf("2026-11-20", "G-502", "45002", "सखाराम गायकवाड", "पिंपरखेड", "मका", "पिकअप", "MH41 CD 5678")), rows(main))

        main.findViewById<EditText>(R.id.etSearch).setText("MH41")
        waitUntil("search") { asked("awakaahval")["searchkey"] == "MH41" && rows(main).map { it[1] } == listOf("G-502") }
        // The search request still carries the crop chosen before, so the total drops to one.
        assertEquals("2", asked("awakaahval")["shetmal"])
        assertEquals("1", text(main, R.id.tvTotalGatePavati))
    }

    /**
     * Thirteen arrivals dated today overflow the first page. Scrolling a 300 px list to its end
     * asks for page 1 and fills the list to 13 items. A new date then starts again from page 0.
     */
    @Test
    fun arrivalReportLoadsTheNextPageAndANewDateFromTheFirst() {
        repeat(13) { n ->
            addToday("arrivals", """{"sauda_date":"TODAY","yard":"nandgoan","crid":"1","crop_name":"कांदा","PRN":"${46000 + n}",
                "shetkari_name":"शेतकरी $n","token_number":"T-$n","vahan":"ट्रॅक्टर","vehicle_no":"MH41 XY $n","village_name":"जातेगाव"}""")
        }
        lateinit var main: MainActivity
        answer("awakaahval") { main = open(R.id.nav_AwakAhvalFragment) }
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 300)
        answer("awakaahval") { rv.scrollBy(0, 10_000) }
        assertEquals("1", asked("awakaahval")["page_no"])
        waitUntil("13 rows") { rv.adapter?.itemCount == 13 }

        answer("awakaahval") { pickDate(main, R.id.etFromDate, 2026, 11, 20) }
        assertEquals("0", asked("awakaahval")["page_no"])
        assertEquals(listOf("G-501", "G-502", "B-101"), rows(main).map { it[1] })
    }

    /**
     * An IOException on one search must not stop later ones: the next key is still sent and its
     * rows shown. After a yard with no match hides the list, the next search's rows show it again.
     */
    @Test
    fun arrivalSearchGoesOnAfterAFailedOneAndShowsItsRowsAfterAnEmptyPage() {
        lateinit var main: MainActivity
        answer("awakaahval") { main = open(R.id.nav_AwakAhvalFragment) }
        answer("awakaahval") { pickDate(main, R.id.etFromDate, 2026, 11, 20) }
        // Only requests with this searchkey throw; all others get the usual answer.
        server.overrides[API + "awakaahval"] = { p -> if (p["searchkey"] == "दत्तू") throw java.io.IOException("down"); server.answer(API + "awakaahval", p) }
        main.findViewById<EditText>(R.id.etSearch).setText("दत्तू")
        waitUntil("failed search") { asked("awakaahval")["searchkey"] == "दत्तू" }
        main.findViewById<EditText>(R.id.etSearch).setText("बाळू")
        waitUntil("search") { asked("awakaahval")["searchkey"] == "बाळू" && rows(main).map { it[1] } == listOf("G-501") }

        // The yard has no arrival of this search, so the list gives way to the error text; the next search's rows bring it back.
        answer("awakaahval") { pickItem(main, R.id.etYard, "बोलठाण") }
        assertTrue(shown(main, R.id.tvError) && !shown(main, R.id.recyclerView))
        main.findViewById<EditText>(R.id.etSearch).setText("आहेर")
        waitUntil("search") { asked("awakaahval")["searchkey"] == "आहेर" && rows(main).map { it[1] } == listOf("B-101") }
        assertTrue(!shown(main, R.id.tvError))
    }

    /**
     * On each of three screens, a search's answer is delayed by a second while the user moves to
     * the shop rent screen. No exception may reach RxJavaPlugins' error handler once those answers
     * arrive.
     */
    @Test
    fun aSearchAnsweredAfterTheScreenIsLeftIsDropped() {
        val errors = CopyOnWriteArrayList<Throwable>()
        // Undelivered RxJava errors go to this handler instead of being thrown, so collecting them
        // lets the test assert that none occurred.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            // The typed text reloads the list and is searched (letters, market fee) or only searched (arrivals).
            for ((navId, path, sent) in listOf(Triple(R.id.nav_AwakJawakFragment, "awaklist", 2),
                    Triple(R.id.nav_AwakAhvalFragment, "awakaahval", 1), Triple(R.id.nav_MarketFeeReportFragment, "marketfeereport", 2))) {
                // Incremented after the sleep, so it reaches sent only once every delayed answer
                // has been produced.
                val answered = AtomicInteger()
                server.overrides[API + path] = { p ->
                    if (p["searchkey"] == "पवार") { Thread.sleep(1000); answered.incrementAndGet() }
                    server.answer(API + path, p)
                }
                lateinit var main: MainActivity
                answer(path) { main = open(navId) }
                main.findViewById<EditText>(R.id.etSearch).setText("पवार")
                // sent is 2 where typing both reloads and searches, and 1 where it only searches.
                waitUntil("search") { server.requests.count { it.first.endsWith("/$path") && it.second["searchkey"] == "पवार" } == sent }
                // Leaves for the shop rent screen while the search answers are still sleeping.
                answer("galabhade") { main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_GalaBhadeFragment, 0) }
                waitUntil("late answers") { answered.get() == sent }
                // Gives the late answers time to reach the app after the counter rises.
                settle()
            }
            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            // Placed in finally so the handler does not carry into other tests, even when an
            // assertion fails.
            RxJavaPlugins.reset()
        }
    }

    /**
     * The totals are column sums: 2000 + 1500 = 3500, 1800 + 900 = 2700 and 200 + 600 = 800. A
     * yard without fees then replaces the totals with the error text.
     */
    @Test
    fun marketFeeReportTotalsByYardAndSearch() {
        thisFinancialYear("market_fees")
        lateinit var main: MainActivity
        answer("marketfeereport") { main = open(R.id.nav_MarketFeeReportFragment) }
        // The opening range starts on 1 April, whatever the current year.
        assertTrue(asked("marketfeereport")["from_date"]!!.endsWith("-04-01"))
        assertEquals(listOf(listOf("शिंदे ट्रेडर्स", "2000", "1800", "200"), listOf("कदम अँड सन्स", "1500", "900", "600")), rows(main))
        assertEquals(listOf("3500", "2700", "800"), listOf(R.id.tvTotal, R.id.tvTotalJama, R.id.tvTotalBaki).map { text(main, it) })

        main.findViewById<EditText>(R.id.etSearch).setText("कदम")
        waitUntil("search") { asked("marketfeereport")["searchkey"] == "कदम" && rows(main).size == 1 }
        assertEquals("1500", text(main, R.id.tvTotal))

        main.findViewById<EditText>(R.id.etSearch).setText("")
        // An empty search is still sent, as an empty searchkey, and brings back both rows.
        waitUntil("search cleared") { asked("marketfeereport")["searchkey"] == "" && rows(main).size == 2 }
        answerLate(main, "marketfeereport") { pickItem(main, R.id.etYard, "वेहेळगांव") }
        assertEquals("vehelgaon", asked("marketfeereport")["yard"])
        assertTrue(shown(main, R.id.tvError) && !shown(main, R.id.llTotal))
    }

    /**
     * Shop rents load once, totalling 4500 + 4000 + 4000 = 12500. Searching filters the loaded
     * rows without a second galabhade request.
     */
    @Test
    fun shopRentListTotalAndLocalSearch() {
        lateinit var main: MainActivity
        answer("galabhade") { main = open(R.id.nav_GalaBhadeFragment) }
        assertEquals("₹ 12500", text(main, R.id.tvTotalGalaBhade))
        assertEquals(listOf(listOf("1", "शिंदे ट्रेडर्स", "3", "₹ 4500"), listOf("2", "कदम अँड सन्स", "2", "₹ 4000"), listOf("3", "पवार कृषी", "4", "₹ 4000")), rows(main))

        main.findViewById<EditText>(R.id.etSearch).setText("कदम")
        waitUntil("filter") { rows(main).size == 1 }
        assertEquals("2", rows(main)[0][0])
        // A single request in all shows that the filter runs on the device.
        assertEquals(1, count("galabhade"))
    }

    /**
     * The collection heads sum to 4000 + 3000 + 500 + 250 + 1800 = 9550, and a head with nothing
     * shows "-". Picking bolthan leaves 1500 + 250 = 1750. Ending the range yesterday leaves
     * nothing, since the records fall on today.
     */
    @Test
    fun collectionReportByHeadAndYard() {
        thisFinancialYear("collections")
        lateinit var main: MainActivity
        answer("vasulireport") { main = open(R.id.nav_VasuliReportFragment) }
        val heads = listOf(R.id.tvMarketFee, R.id.tvGalaBhade, R.id.tvParvanaPavati, R.id.tvBhuikata, R.id.tvYeneMarketFee, R.id.tvOther, R.id.tvTotal)
        // The figures appear only after the reply, so the total stays empty until then.
        waitUntil("figures") { text(main, R.id.tvTotal) != "" }
        assertEquals(listOf("₹ 4000", "₹ 3000", "₹ 500", "₹ 250", "₹ 1800", "-", "₹ 9550"), heads.map { text(main, it) })

        answer("vasulireport") { pickItem(main, R.id.etYard, "बोलठाण") }
        assertEquals("bolthan", asked("vasulireport")["yard"])
        assertEquals(listOf("₹ 1500", "-", "-", "₹ 250", "-", "-", "₹ 1750"), heads.map { text(main, it) })

        val yesterday = LocalDate.now().minusDays(1)
        answer("vasulireport") { pickDate(main, R.id.etToDate, yesterday.year, yesterday.monthValue, yesterday.dayOfMonth) }
        assertEquals(yesterday.toString(), asked("vasulireport")["to_date"])
        assertEquals("-", text(main, R.id.tvTotal))
    }

    /**
     * Tapping a complaint opens a reply form that refuses an empty reply. A sent reply posts the
     * complaint, farmer and user ids, shows a toast and opens the complaints list. There the
     * replied complaint gains a sixth column.
     */
    @Test
    fun staffRepliesToAPickedComplaintAndTheListsShowIt() {
        lateinit var main: MainActivity
        answer("AllComplaintsList") { main = open(R.id.nav_SansthaComplaintsFragment) }
        assertEquals(listOf("2026-11-28", "बाळू पवार", "45001", "9876500005", "पेमेंट उशिरा मिळाले"), rows(main)[0])
        assertEquals(2, rows(main).size)

        // The row is reachable as child 0 because rows() above laid the list out.
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        waitUntil("reply form") { main.findViewById<View>(R.id.etComplaintReply) != null }
        main.findViewById<Button>(R.id.btnSubmit).performClick()
        // An empty reply sets a field error on etComplaintReply.
        assertEquals("तपशील प्रविष्ट करा", main.findViewById<EditText>(R.id.etComplaintReply).error.toString())

        main.findViewById<EditText>(R.id.etComplaintReply).setText("पेमेंट आज जमा केले")
        answer("ComplaintReply") { main.findViewById<Button>(R.id.btnSubmit).performClick() }
        assertEquals(mapOf("tapshil" to "पेमेंट आज जमा केले", "complaint_id" to "2", "shetkari_id" to "401", "user_id" to "101"), asked("ComplaintReply"))
        assertEquals("उत्तर पाठवले", lastToast())

        lateinit var list: SansthaComplaintsActivity
        answer("AllComplaintsList") { list = next(main, SansthaComplaintsActivity::class.java) }
        assertEquals("पेमेंट आज जमा केले", rows(list)[0][5])
        // The other complaint has no reply, so its row keeps five texts.
        assertEquals(5, rows(list)[1].size)
    }

    /**
     * The reply answer has status Success but a null message. The test passes only if the
     * complaints screen still opens afterwards.
     */
    @Test
    fun aReplyAcceptedWithANullMessageStillOpensTheComplaints() {
        // Sent as it is: the stand-in's own answers leave out a null field.
        server.overrides[API + "ComplaintReply"] = { _ -> """{"status":"Success","message":null}""".toByteArray() }
        lateinit var main: MainActivity
        answer("AllComplaintsList") { main = open(R.id.nav_SansthaComplaintsFragment) }
        laidOut(main.findViewById(R.id.recyclerView)).getChildAt(0).performClick()
        waitUntil("reply form") { main.findViewById<View>(R.id.etComplaintReply) != null }
        main.findViewById<EditText>(R.id.etComplaintReply).setText("पेमेंट आज जमा केले")
        answer("ComplaintReply") { main.findViewById<Button>(R.id.btnSubmit).performClick() }
        answer("AllComplaintsList") { next(main, SansthaComplaintsActivity::class.java) }
    }

    /**
     * With the complaints emptied on the server side, the screen shows its error text and hides
     * the list.
     */
    @Test
    fun noComplaintsShowTheErrorText() {
        server.data.list("complaints").removeAll { true }
        lateinit var main: MainActivity
        answer("AllComplaintsList") { main = open(R.id.nav_SansthaComplaintsFragment) }
        assertTrue(shown(main, R.id.tvError) && !shown(main, R.id.recyclerView))
    }
    /**
     * On each of three screens, the opening request made with today's values is answered only
     * after the user has chosen again. The list must show the later choice, not the late answer.
     */
    @Test
    fun aLateAnswerForAnEarlierChoiceIsDropped() {
        val today = LocalDate.now().toString()
        val letters = lateWhere("awaklist") { it["from_date"] == today }
        var main = open(R.id.nav_AwakJawakFragment)
        // Waiting for exactly one request makes sure the late request is the opening one before
        // the date is picked.
        waitUntil("today's letters asked") { count("awaklist") == 1 }
        pickDate(main, R.id.etFromDate, 2026, 11, 1)
        arrived(letters, 1)
        assertEquals(listOf("2026-11-25", "2026-11-10"), rows(main).map { it[0] })

        val arrivals = lateWhere("awakaahval") { it["from_date"] == today }
        main = open(R.id.nav_AwakAhvalFragment)
        waitUntil("today's arrivals asked") { count("awakaahval") == 1 }
        pickDate(main, R.id.etFromDate, 2026, 11, 20)
        arrived(arrivals, 1)
        assertEquals(listOf("G-501", "G-502", "B-101"), rows(main).map { it[1] })

        thisFinancialYear("market_fees")
        // An empty yard means all yards, which is the screen's opening choice.
        val fees = lateWhere("marketfeereport") { it["yard"] == "" }
        main = open(R.id.nav_MarketFeeReportFragment)
        waitUntil("all yards' fees asked") { count("marketfeereport") == 1 }
        pickItem(main, R.id.etYard, "वेहेळगांव")
        arrived(fees, 1)
        // rows() is empty because the list is hidden while the error shows.
        assertTrue(shown(main, R.id.tvError) && rows(main).isEmpty())
    }

    /**
     * Under a Marathi default locale, each report must still send ISO dates, compared here with
     * LocalDate strings, which always use ASCII digits.
     */
    @Test
    fun reportsSendAsciiDatesUnderAMarathiLocale() {
        inMarathi {
            for ((navId, path) in listOf(R.id.nav_AwakJawakFragment to "awaklist", R.id.nav_AwakAhvalFragment to "awakaahval",
                    R.id.nav_MarketFeeReportFragment to "marketfeereport", R.id.nav_VasuliReportFragment to "vasulireport")) {
                lateinit var main: MainActivity
                answer(path) { main = open(navId) }
                // The date parameter's name differs between reports, so the test searches all
                // values.
                assertTrue(path, LocalDate.now().toString() in asked(path).values)
                answer(path) { pickDate(main, R.id.etFromDate, 2026, 11, 2) }
                assertTrue(path, "2026-11-02" in asked(path).values)
            }
        }
    }
}
