/*
 * Exercises the farmer's drawer screens against the test server: profile, sales report, subsidy
 * documents and complaints. Each test checks the parameters a request carries and what the screen
 * then shows. Tests open a drawer item as a stored farmer, wait on the request log and on views,
 * and change dates and yards through the real picker and yard dialog. The sales tests build on
 * novemberSales, which first settles today's empty answer and then loads 1–30 November. Server
 * overrides and lateWhere reshape, fail or delay single answers to test null names, failed
 * searches and stale answers.
 */
package com.evnovik.bsoftagri

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.evnovik.bsoftagri.view.activities.FullScreenImageActivity
import com.evnovik.bsoftagri.view.activities.farmer.ComplaintsActivity
import com.evnovik.bsoftagri.view.activities.farmer.LogComplaintActivity
import com.google.android.material.navigation.NavigationView
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.webapi.API
import java.io.IOException
import java.time.LocalDate

@RunWith(AndroidJUnit4::class)
class FarmerTest : AppTest() {

    /**
     * No idle follows the drawer action, so callers wait with waitUntil before reading views.
     */
    private fun open(user: String, item: Int): MainActivity {
        storeUser(user)
        val main = launch(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return main
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * Each element keeps the (path, parameters) pair, so tests read parameters through .second.
     */
    private fun asked(path: String) = server.requests.filter { it.first.endsWith("/$path") }

    /** Texts of each row of the list, after a layout pass. */
    private fun rows(rv: RecyclerView): List<List<String>> {
        // A RecyclerView attaches item views only during layout. The 4000 px height lets every row
        // of a short list get a view. The same pass lays out the yard dialog's list before an
        // entry is clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    /** Picks a date in the picker the given date field opens (month from 1). */
    private fun pickDate(main: AppCompatActivity, field: Int, y: Int, m: Int, d: Int) {
        main.findViewById<View>(field).performClick()
        // The date field lives in the drawer fragment, the first fragment of the activity, so the
        // picker is shown through that fragment's child manager. The wait covers the picker not
        // yet being added when the click returns.
        val host = main.supportFragmentManager.fragments.first().childFragmentManager
        waitUntil("date picker") { host.findFragmentByTag("Datepickerdialog") != null }
        val dpd = host.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // Months are passed counting from 0, so m - 1.
        dpd.onDateSetListener.onDateSet(dpd, y, m - 1, d)
        // Dismissing the picker keeps it from lingering under the same tag when the next pickDate
        // looks one up.
        dpd.dismiss()
    }

    private fun novemberSales(): MainActivity {
        val main = open(AccountTest.FARMER, R.id.nav_ShetkariSellFragment)
        // Waiting until today's empty answer shows the error text means it cannot land after the
        // November answer.
        waitUntil("today's sales") { asked("shetkarisell_new_report").isNotEmpty() && main.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        pickDate(main, R.id.etFromDate, 2026, 11, 1)
        pickDate(main, R.id.etToDate, 2026, 11, 30)
        // The November answer is recognised by its to_date and its total weight ending in 37.15.
        // The answer to the from-date-only pick satisfies neither.
        waitUntil("november") { asked("shetkarisell_new_report").last().second["to_date"] == "2026-11-30" && text(main, R.id.tvTotalWeight).endsWith("37.15") }
        return main
    }

    /** November's sales, in a list one row high. */
    private fun novemberSalesOneRowHigh(): Pair<MainActivity, RecyclerView> {
        val main = novemberSales()
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        // A first full-height layout gives the first row a view, whose height h is read next.
        rows(rv)
        val h = rv.getChildAt(0).height
        // The list is re-laid exactly h tall, so only one row fits and a scroll can reach the
        // list's end and ask for the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, h)
        return main to rv
    }

    /** Picks the index-th yard (0 all, 1 nandgoan, 2 nyaydongari, 3 vehelgaon, 4 bolthan). */
    private fun pickYard(main: Activity, index: Int) {
        main.findViewById<View>(R.id.etYard).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's list is laid out so that its entry at index exists before the click.
        rows(dialog.getRecyclerView())
        dialog.getRecyclerView().getChildAt(index).performClick()
    }

    @Test
    fun profileShowsTheFarmerAndAnImageOpensFullScreen() {
        val main = open(AccountTest.FARMER, R.id.nav_FarmerProfileFragment)
        waitUntil("profile") { main.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        // The profile screen sends exactly one request, carrying only the farmer's id.
        assertEquals(mapOf("user_id" to "402"), asked("shetkariprofile").single().second)
        assertEquals("सखाराम रामचंद्र गायकवाड", text(main, R.id.tvName))
        assertEquals(listOf("45002", "14/06/1975", "ABCPG1234K"), listOf(text(main, R.id.tvRegNo), text(main, R.id.tvDob), text(main, R.id.tvPan)))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llPanCard).visibility)
        waitUntil("photo from the stand-in") { main.findViewById<ImageView>(R.id.ivUser).drawable != null }
        // The photo is fetched from the server under the farmer's registration number.
        assertTrue(server.requests.any { it.first == "/uploads/shetkari/45002_photo.png" })

        main.findViewById<View>(R.id.ivPanCard).performClick()
        val full = next(main, FullScreenImageActivity::class.java)
        // The full-screen activity receives the complete URL and shows the document's title in its
        // toolbar.
        assertEquals(server.baseUrl + "uploads/shetkari/45002_pan.png", full.intent.getStringExtra("url"))
        assertEquals("पॅन कार्ड", full.findViewById<Toolbar>(R.id.toolbar).title)
        waitUntil("full image") { full.findViewById<ImageView>(R.id.imageView).drawable != null }
    }

    @Test
    fun profileWithoutDocumentsKeepsTheirSectionsHidden() {
        val other = """{"status":"Success","user_id":"401","user_type":"4","user_designation":"","user_access":"","name":"बाळू पवार","firmname":"","reg_no":"45001"}"""
        val main = open(other, R.id.nav_FarmerProfileFragment)
        waitUntil("profile") { main.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        assertEquals("बाळू नामदेव पवार", text(main, R.id.tvName))
        // The farmer with id 401 has none of the three documents, so all three sections stay GONE.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE),
            listOf(R.id.llPanCard, R.id.llAadharCard, R.id.llVotingCard).map { main.findViewById<View>(it).visibility })
    }

    @Test
    fun profileWithoutAMiddleNameLeavesItOut() {
        // The stand-in leaves out null fields; this answer is sent as it is, with the middle names null.
        server.overrides[API + "shetkariprofile"] = { p ->
            val answer = server.answer(API + "shetkariprofile", p) as JsonObject
            answer.add("middlename", JsonNull.INSTANCE)
            answer.add("e_middlename", JsonNull.INSTANCE)
            GsonBuilder().serializeNulls().create().toJson(answer).toByteArray()
        }
        val main = open(AccountTest.FARMER, R.id.nav_FarmerProfileFragment)
        waitUntil("profile") { main.findViewById<TextView>(R.id.tvName)?.text?.isNotEmpty() == true }
        // With null middle names, both the Marathi and the English name leave the middle part out
        // rather than showing text for the null.
        assertEquals(listOf("सखाराम गायकवाड", "Sakharam Gaikwad"), listOf(text(main, R.id.tvName), text(main, R.id.tvEnglishName)))
        main.findViewById<View>(R.id.ivUser).performClick()
        // The full-screen title uses the same name without the middle part.
        assertEquals("सखाराम गायकवाड", next(main, FullScreenImageActivity::class.java).findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun salesOfTheChosenDatesShowRowsAndTotals() {
        val main = novemberSales()
        // The first request is for page_no 0, with an empty yard for all yards and an empty search
        // key.
        assertEquals(mapOf("user_id" to "402", "page_no" to "0", "from_date" to "2026-11-01", "to_date" to "2026-11-30", "yard" to "", "searchkey" to ""),
            asked("shetkarisell_new_report").last().second)
        val rows = rows(main.findViewById(R.id.recyclerView))
        assertEquals(4, rows.size)
        // The last cell is weight times rate: 12.50 × 1500.00 = 18750.00.
        assertEquals(listOf("10/11/2026", "कांदा", "शिंदे ट्रेडर्स", "12.50", "1500.00", "18750.00"), rows[0])
        assertEquals("एकूण निव्वळ रक्कम(रु)\n89610.00", text(main, R.id.tvTotalNetPrice))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvError).visibility)
    }

    @Test
    fun salesFollowTheYardAndTheSearch() {
        val main = novemberSales()
        main.findViewById<View>(R.id.etYard).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        rows(dialog.getRecyclerView())
        dialog.getRecyclerView().getChildAt(1).performClick()
        waitUntil("nandgoan") { asked("shetkarisell_new_report").last().second["yard"] == "nandgoan" && text(main, R.id.tvTotalWeight).endsWith("22.75") }
        assertEquals("नांदगाव", text(main, R.id.etYard))
        // Choosing nandgoan leaves 2 of the 4 November rows, with total weight 22.75.
        assertEquals(2, rows(main.findViewById(R.id.recyclerView)).size)

        // The override is on the search path, which differs from the report path. A search for "x"
        // fails with an IOException, and the next search must still be sent and shown.
        server.overrides[API + "shetkarisell"] = { p -> if (p["searchkey"] == "x") throw IOException("down") else server.answer(API + "shetkarisell", p) }
        main.findViewById<EditText>(R.id.etSearch).setText("x")
        waitUntil("failed search") { asked("shetkarisell").isNotEmpty() }
        main.findViewById<EditText>(R.id.etSearch).setText("कांदा")
        // The search keeps the chosen yard. Its totals 12.50 and 18750.00 equal the कांदा row's
        // weight and amount in November.
        waitUntil("search") { asked("shetkarisell").any { it.second["searchkey"] == "कांदा" && it.second["yard"] == "nandgoan" } && text(main, R.id.tvTotalWeight).endsWith("12.50") }
        assertEquals("एकूण निव्वळ रक्कम(रु)\n18750.00", text(main, R.id.tvTotalNetPrice))
        assertEquals(listOf("कांदा"), rows(main.findViewById(R.id.recyclerView)).map { it[1] })
    }

    @Test
    fun salesSurviveAScrollWhileANewYardLoads() {
        // Only nandgoan's answer is delayed by 1.5 s, so the scroll below happens while that yard
        // is still loading.
        val late = lateWhere("shetkarisell_new_report") { it["yard"] == "nandgoan" }
        val (main, rv) = novemberSalesOneRowHigh()
        pickYard(main, 1)
        rv.scrollBy(0, 10_000)
        arrived(late, 1)
        // After the late answer arrives, rows lays the list out at full height again and finds
        // nandgoan's two crops.
        assertEquals(listOf("कांदा", "सोयाबीन"), rows(rv).map { it[1] })
    }

    @Test
    fun salesDropTheOldYardsNextPageAndEmptyDatesShowNoTotals() {
        // Only the next page, page_no 1, is answered late. Scrolling the one-row list to its end
        // asks for it, and the yard changes before it arrives.
        val late = lateWhere("shetkarisell_new_report") { it["page_no"] == "1" }
        val (main, rv) = novemberSalesOneRowHigh()
        rv.scrollBy(0, 10_000)
        waitUntil("page 1") { asked("shetkarisell_new_report").any { it.second["page_no"] == "1" } }
        pickYard(main, 1)
        waitUntil("nandgoan") { text(main, R.id.tvTotalWeight).endsWith("22.75") }
        arrived(late, 1)
        // The old yard's late page must neither hide the list nor show the error text.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(rv.visibility, main.findViewById<View>(R.id.tvError).visibility))
        pickDate(main, R.id.etToDate, 2026, 11, 5)
        waitUntil("no sales") { main.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        // A range up to 5 November has no sales, so both totals are cleared to empty text.
        assertEquals(listOf("", ""), listOf(text(main, R.id.tvTotalWeight), text(main, R.id.tvTotalNetPrice)))
    }

    @Test
    fun aSearchTypedJustBeforeLeavingSalesIsDropped() {
        // False is expected: the search typed just before the screen is left for the profile must
        // not be sent.
        assertFalse(searchSentAfterLeaving("कांदा", R.id.nav_FarmerProfileFragment) {
            open(AccountTest.FARMER, R.id.nav_ShetkariSellFragment).also {
                waitUntil("today's sales") { asked("shetkarisell_new_report").isNotEmpty() }
            }
        })
    }

    @Test
    fun salesAskForAsciiDatesUnderAMarathiLocale() {
        inMarathi {
            val main = open(AccountTest.FARMER, R.id.nav_ShetkariSellFragment)
            waitUntil("today's sales") { asked("shetkarisell_new_report").isNotEmpty() }
            // Under the Marathi locale, today's date still goes out in ISO form with Latin digits.
            assertEquals(LocalDate.now().toString(), asked("shetkarisell_new_report").last().second["from_date"])
            pickDate(main, R.id.etFromDate, 2026, 11, 1)
            waitUntil("picked date") { asked("shetkarisell_new_report").last().second["from_date"] == "2026-11-01" }
        }
    }

    @Test
    fun subsidyDocumentsAreListedAndARowOpensItsLink() {
        val main = open(AccountTest.FARMER, R.id.nav_AnudanDocsFragment)
        waitUntil("documents") { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null }
        val rv = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("1", "कांदा चाळ अनुदान अर्ज"), rows(rv)[0])
        // Three documents are listed, and the first row shows its number and title.
        assertEquals(3, rv.adapter!!.itemCount)
        // The download control of the second row starts an ACTION_VIEW intent for the PDF under
        // the server's base URL.
        rv.getChildAt(1).findViewById<View>(R.id.rrDownload).performClick()
        val view = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(server.baseUrl + "uploads/anudan/thibak_sinchan.pdf", view.dataString)
    }

    @Test
    fun noSubsidyDocumentsShowsTheErrorText() {
        // Replacing anudan_docs with an empty array makes the answer empty, so the list is hidden
        // and the error text shows.
        server.data.root.add("anudan_docs", JsonArray())
        val main = open(AccountTest.FARMER, R.id.nav_AnudanDocsFragment)
        waitUntil("empty answer") { asked("anudandoclist").isNotEmpty() && main.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        assertEquals(View.GONE, main.findViewById<View>(R.id.recyclerView).visibility)
    }

    @Test
    fun farmerSeesOwnComplaintsAndLogsANewOne() {
        val main = open(AccountTest.FARMER, R.id.nav_ComplaintsFragment)
        waitUntil("complaints") { main.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null }
        assertEquals(mapOf("user_id" to "402"), asked("complaintslist").single().second)
        assertEquals(listOf(listOf("20/11/2026", "कांद्याचे वजन कमी नोंदवले")), rows(main.findViewById(R.id.recyclerView)))

        main.findViewById<View>(R.id.ftbLogComplaint).performClick()
        val log = next(main, LogComplaintActivity::class.java)
        log.findViewById<Button>(R.id.btnSubmit).performClick()
        // An empty submission sets the field's error and sends nothing, which is why addcomplaints
        // is asked only once below.
        assertEquals("तक्रार संदेश प्रविष्ट करा", log.findViewById<EditText>(R.id.etComplaint).error)
        log.findViewById<EditText>(R.id.etComplaint).setText("  काट्यावर पावती मिळाली नाही ")
        log.findViewById<Button>(R.id.btnSubmit).performClick()
        waitUntil("stored") { shadowOf(log).peekNextStartedActivity() != null }
        // The message is sent with its surrounding spaces trimmed, along with the farmer's id.
        assertEquals(mapOf("message" to "काट्यावर पावती मिळाली नाही", "user_id" to "402"), asked("addcomplaints").single().second)
        // A stored complaint finishes the form and starts the complaints list.
        assertTrue(log.isFinishing)

        val list = next(log, ComplaintsActivity::class.java)
        waitUntil("new list") { list.findViewById<RecyclerView>(R.id.recyclerView).adapter != null }
        val rows = rows(list.findViewById(R.id.recyclerView))
        assertEquals(2, rows.size)
        // The new complaint is the first of the two rows, ahead of the one shown before.
        assertEquals("काट्यावर पावती मिळाली नाही", rows[0][1])
    }

    @Test
    fun noComplaintsShowsTheErrorText() {
        server.data.root.add("complaints", JsonArray())
        val main = open(AccountTest.FARMER, R.id.nav_ComplaintsFragment)
        waitUntil("empty answer") { asked("complaintslist").isNotEmpty() && main.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        // The button for logging a complaint stays available when the list is empty.
        assertNotNull(main.findViewById<View>(R.id.ftbLogComplaint))
    }
}
