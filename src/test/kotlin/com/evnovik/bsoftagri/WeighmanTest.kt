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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class WeighmanTest : AppTest() {

    /** Opens the drawer item as the stored user; gives MainActivity and the screen's view. */
    private fun open(user: String, item: Int): Pair<MainActivity, View> {
        storeUser(user)
        val main = launch(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        return main to host.childFragmentManager.fragments.first().requireView()
    }

    private fun fm(main: FragmentActivity): FragmentManager =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager

    private fun pickDate(fm: FragmentManager, field: View, year: Int, month: Int, day: Int) {
        field.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = fm.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        picker.onDateSetListener!!.onDateSet(picker, year, month, day)
        picker.dismiss()
    }

    private fun choose(field: View, label: String) {
        field.performClick()
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        val item = rows(list).indexOfFirst { label in it }
        list.getChildAt(item).performClick()
    }

    private fun rows(rv: RecyclerView): List<List<String>> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }
    }

    private fun list(root: View) = root.findViewById<RecyclerView>(R.id.recyclerView)

    private fun shown(root: View, id: Int) = root.findViewById<View>(id).visibility == View.VISIBLE

    private fun asked(path: String) = server.requests.filter { it.first.endsWith("/$path") }.map { it.second }

    private fun waitRows(root: View, n: Int) =
        waitUntil("$n rows") { list(root).visibility == View.VISIBLE && list(root).adapter?.itemCount == n }

    @Test
    fun weighingSlipRegisterShowsTheDaysSlipsAndSearchesThem() {
        val (main, root) = open(WEIGHMAN, R.id.nav_KataPattiListFragment)
        // No slips today: the register shows tvError.
        waitUntil("empty register") { shown(root, R.id.tvError) }
        assertEquals("301", asked("katapatti_list").last()["user_id"])

        pickDate(fm(main), root.findViewById(R.id.tv_date), 2024, 2, 5)
        waitRows(root, 2)
        assertEquals("2024-03-05", asked("katapatti_list").last()["date"])
        assertEquals("दिनांक: 05/03/2024", root.findViewById<TextView>(R.id.tv_date).text.toString())
        val slips = rows(list(root))
        assertEquals(listOf("5001", "बाळू पवार", "बोलठाण, नांदगाव", "शिंदे ट्रेडर्स", "कांदा लाल", "1200", "1500"), slips[0])
        assertEquals(listOf("800", "2100", "150", "1800"), slips[1].takeLast(4))

        root.findViewById<EditText>(R.id.etSearch).setText("सखाराम")
        waitUntil("search") { asked("search_katapatti").isNotEmpty() && list(root).adapter?.itemCount == 1 }
        val search = asked("search_katapatti").last()
        assertEquals(listOf("301", "2024-03-05", "सखाराम"), listOf(search["mapari_id"], search["date"], search["searchkey"]))
        assertEquals("5002", rows(list(root))[0][0])
    }

    @Test
    fun weighmanReportCountsDealsByYardAndOpensOneWeighmansDeals() {
        val (main, root) = open(AccountTest.STAFF, R.id.nav_MapariReportFragment)
        waitUntil("empty report") { shown(root, R.id.tvError) && !shown(root, R.id.llTotal) }
        pickDate(fm(main), root.findViewById(R.id.etFromDate), 2024, 2, 1)
        pickDate(fm(main), root.findViewById(R.id.etToDate), 2024, 2, 31)
        waitRows(root, 3)
        assertEquals(listOf(listOf("गणेश कदम", "3"), listOf("दत्तू मोरे", "1"), listOf("विठ्ठल शेळके", "1")), rows(list(root)))
        assertEquals("5", root.findViewById<TextView>(R.id.tvTotal).text.toString())

        choose(root.findViewById(R.id.etYard), "नांदगाव")
        waitRows(root, 1)
        assertEquals("nandgoan", asked("maparireport").last()["yard"])
        assertEquals(listOf("दत्तू मोरे", "1"), rows(list(root))[0])

        list(root).getChildAt(0).performClick()
        val details = next(main, MapariReportDetailsActivity::class.java)
        waitUntil("deals of today") { shown(details.window.decorView, R.id.tvError) }
        assertEquals("302", asked("maparireport_single").last()["mapari_id"])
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
        val fm = (details as FragmentActivity).supportFragmentManager
        pickDate(fm, view.findViewById(R.id.etFromDate), 2024, 2, 1)
        pickDate(fm, view.findViewById(R.id.etToDate), 2024, 2, 31)
        waitRows(view, 3)
        assertEquals("2650", view.findViewById<TextView>(R.id.tvTotalWeight).text.toString())
        assertEquals(listOf("2024-03-05", "सखाराम गायकवाड", "पाटील अँड सन्स", "मका", "800, 150", "2100, 1800"), rows(list(view))[1])

        waitUntil("crop list") { asked("croplist").isNotEmpty() }
        choose(view.findViewById(R.id.etShetmal), "कांदा")
        waitRows(view, 1)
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("शिंदे ट्रेडर्स", "V-1024", "व्यापारी", "nandgoan"), rows(list(root))[0])

        choose(root.findViewById(R.id.etLicenseType), "व्यापारी")
        waitRows(root, 2)
        choose(root.findViewById(R.id.etYard), "बोलठाण")
        waitRows(root, 1)
        val req = asked("parvanalist").last()
        assertEquals(listOf("1", "bolthan"), listOf(req["license_type"], req["yard"]))
        assertEquals("पाटील अँड सन्स", rows(list(root))[0][0])

        choose(root.findViewById(R.id.etYard), "वेहेळगांव")
        waitUntil("no licence") { shown(root, R.id.tvError) }

        choose(root.findViewById(R.id.etYard), "सर्व यार्ड")
        waitRows(root, 2)
        root.findViewById<EditText>(R.id.etSearch).setText("1031")
        waitUntil("search") { asked("parvanalist").last()["searchkey"] == "1031" && list(root).adapter?.itemCount == 1 }
        assertTrue(rows(list(root))[0].contains("V-1031"))
    }

    companion object {
        const val WEIGHMAN = """{"status":"Success","user_id":"301","user_type":"3","user_designation":"","user_access":"","name":"गणेश कदम","firmname":"","reg_no":"707"}"""
    }
}
