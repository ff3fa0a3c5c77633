/*
 * Robolectric tests that drive the account screens end to end: login for each role, first farmer
 * login with OTP and PIN, PIN entry and change, password reset, logout, the update dialog, the
 * drawer items and the header. Each test launches an activity, fills its fields, clicks, and then
 * waits for the next started activity, a toast or a recorded request. It then checks the intent,
 * the stored user JSON or the request body kept by server. The helper flows chain screens with
 * next() on the intent each screen starts, so their steps must run in the order shown.
 */
package com.evnovik.bsoftagri

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.navigation.NavigationView
import com.evnovik.bsoftagri.view.activities.ConfirmPinCodeActivity
import com.evnovik.bsoftagri.view.activities.EnterPinCodeActivity
import com.evnovik.bsoftagri.view.activities.ForgotPasswordActivity
import com.evnovik.bsoftagri.view.activities.MobileNoActivity
import com.evnovik.bsoftagri.view.activities.SetNewPasswordActivity
import com.evnovik.bsoftagri.view.activities.SetPinCodeActivity
import com.evnovik.bsoftagri.view.activities.VerifyNewOTPActivity
import com.evnovik.bsoftagri.view.activities.VerifyOTPActivity
import com.evnovik.bsoftagri.view.activities.farmer.ChangePinActivity
import com.evnovik.bsoftagri.view.activities.farmer.LogComplaintActivity
import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.goodiebag.pinview.Pinview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import stubs.webapi.API

/**
 * launch, next, waitUntil, server, storeUser, storedUser, lastToast and texts are used here as
 * members inherited from AppTest.
 */
@RunWith(AndroidJUnit4::class)
class AccountTest : AppTest() {

    /**
     * role is the id of the radio button to check. The click is fired without waiting, so callers
     * must wait for a started activity, a toast or an error.
     */
    private fun login(role: Int, yard: String = "", user: String = "", password: String = "", regNo: String = ""): LoginActivity {
        val a = launch(LoginActivity::class.java)
        // Clears anything the launch itself started, such as the forward to the main screen for a
        // stored user, so started(a) only sees what the login click starts.
        shadowOf(a).clearNextStartedActivities()
        a.findViewById<RadioButton>(role).isChecked = true
        a.findViewById<EditText>(R.id.etYard).setText(yard)
        a.findViewById<EditText>(R.id.etUserName).setText(user)
        a.findViewById<EditText>(R.id.etPassword).setText(password)
        a.findViewById<EditText>(R.id.etRegNo).setText(regNo)
        a.findViewById<Button>(R.id.btnLogin).performClick()
        return a
    }

    /**
     * peek leaves the intent in place, so repeated calls see the same one; the result stays null
     * until an activity is started.
     */
    private fun started(a: android.app.Activity): Intent? = shadowOf(a).peekNextStartedActivity()

    private fun waitStarted(a: android.app.Activity) = waitUntil("next screen") { started(a) != null }

    private fun type(a: android.app.Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun submit(a: android.app.Activity) = a.findViewById<Button>(R.id.btnSubmit).performClick()

    /** A first farmer login from the mobile number through the OTP to the confirmed PIN 4321; gives the confirm screen once it has moved on. */
    private fun firstLoginToConfirmedPin(): ConfirmPinCodeActivity {
        // user_id 401 must match the id passed to server.lastOtp below, or the OTP lookup gives
        // null and the !! fails.
        val mobile = launch(MobileNoActivity::class.java,
            Intent().putExtra("regNo", "45001").putExtra("user_id", "401"))
        type(mobile, R.id.etMobileNo, "9876500005")
        submit(mobile)
        waitStarted(mobile)
        val verify = next(mobile, VerifyOTPActivity::class.java)
        type(verify, R.id.etPinCode, server.lastOtp("401")!!)
        submit(verify)
        waitStarted(verify)
        val setPin = next(verify, SetPinCodeActivity::class.java)
        type(setPin, R.id.etPinCode, "4321")
        // No wait before next: the set-PIN screen hands the PIN on to the confirm screen as the
        // oldPin extra straight away, as digitsEnteredInThePinBoxesAreSubmitted checks.
        submit(setPin)
        val confirm = next(setPin, ConfirmPinCodeActivity::class.java)
        type(confirm, R.id.etPinCode, "4321")
        submit(confirm)
        // The wait covers the setpincode reply, after which the confirm screen starts the main
        // screen.
        waitStarted(confirm)
        return confirm
    }

    /** The stored farmer checks the PIN 1234 from the drawer and sends 5678 as the new one; gives the change screen. */
    private fun changePinFromTheDrawer(): ChangePinActivity {
        // FARMER is user 402, whose current PIN 1234 is also the one pinEntryLetsOnlyTheRightPinIn
        // accepts.
        storeUser(FARMER)
        val main = launch(MainActivity::class.java)
        // The old-PIN check opens as a fragment inside MainActivity, so the test waits for its
        // etPinCode and types into main itself.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_CheckOldPinFragment, 0)
        waitUntil("old pin screen") { main.findViewById<View>(R.id.etPinCode) != null }
        type(main, R.id.etPinCode, "1234")
        submit(main)
        waitStarted(main)
        val change = next(main, ChangePinActivity::class.java)
        type(change, R.id.etPinCode, "5678")
        submit(change)
        // Returns right after the submit; callers wait for the changepin request or for the screen
        // to finish.
        return change
    }

    /** Enters [otp] on [verify] and the new password navin@456 on the screen it opens; gives that screen once it has moved on. */
    private fun newPasswordAfter(verify: VerifyNewOTPActivity, otp: String): SetNewPasswordActivity {
        type(verify, R.id.etPinCode, otp)
        submit(verify)
        waitStarted(verify)
        val setPassword = next(verify, SetNewPasswordActivity::class.java)
        type(setPassword, R.id.etPassword, "navin@456")
        submit(setPassword)
        // After the new password is accepted this screen starts the next one, which callers check
        // to be LoginActivity.
        waitStarted(setPassword)
        return setPassword
    }

    @Test
    fun staffLoginStoresTheUserAndOpensTheMainScreen() {
        val a = login(R.id.rbSansthachalak, user = "sachiv", password = "sachiv@123")
        waitStarted(a)
        assertEquals(MainActivity::class.java.name, started(a)!!.component!!.className)
        assertTrue(storedUser()!!.contains("\"user_type\":\"1\""))
        // Staff are sent as usertype 1 with an empty yard, and all four keys appear even when
        // empty.
        assertEquals(mapOf("usertype" to "1", "yard" to "", "username" to "sachiv", "password" to "sachiv@123"),
            server.requests.last().second)
    }

    @Test
    fun traderLoginSendsTheYardKeyOfTheChosenLabel() {
        // The Marathi yard label is sent as its key, "nandgoan", as asserted below.
        val a = login(R.id.rbVyapari, yard = "नांदगाव", user = "shinde", password = "vyapari@123")
        waitStarted(a)
        assertEquals("nandgoan", server.requests.last().second["yard"])
        assertTrue(storedUser()!!.contains("शिंदे ट्रेडर्स"))
    }

    @Test
    fun farmerLoginGoesToMobileNumberOrPinEntry() {
        // Registration 45001 has no PIN yet, so it goes to mobile number entry and nothing is
        // stored. 45002, FARMER's reg_no, goes to PIN entry instead.
        val first = login(R.id.rbShetkari, regNo = "45001")
        waitStarted(first)
        val intent = started(first)!!
        assertEquals(MobileNoActivity::class.java.name, intent.component!!.className)
        assertEquals("45001", intent.getStringExtra("regNo"))
        assertNull(storedUser())

        val returning = login(R.id.rbShetkari, regNo = "45002")
        waitStarted(returning)
        assertEquals(EnterPinCodeActivity::class.java.name, started(returning)!!.component!!.className)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val a = login(R.id.rbSansthachalak, user = "sachiv", password = "wrong")
        // The refusal comes back asynchronously, so the test waits for the toast before checking
        // that no screen was started.
        waitUntil("toast") { lastToast() != null }
        assertEquals("यूजर नेम किंवा पासवर्ड चुकलेला आहे.", lastToast())
        assertNull(started(a))
    }

    @Test
    fun formChecksStopTheLoginBeforeAnyRequest() {
        // A click with no role chosen shows a dialog instead of an error on a field.
        val a = launch(LoginActivity::class.java)
        a.findViewById<Button>(R.id.btnLogin).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Each call leaves exactly one required field empty for its role and checks that field's
        // error text.
        val noYard = login(R.id.rbMapari, user = "kadam", password = "mapari@123")
        assertEquals("यार्ड निवडा", noYard.findViewById<EditText>(R.id.etYard).error)
        val noName = login(R.id.rbSansthachalak, password = "x")
        assertEquals("युसर नेम टाका", noName.findViewById<EditText>(R.id.etUserName).error)
        val noPassword = login(R.id.rbVyapari, yard = "बोलठाण", user = "kadam")
        assertEquals("पासवर्ड टाका", noPassword.findViewById<EditText>(R.id.etPassword).error)
        val noRegNo = login(R.id.rbShetkari)
        assertEquals("रेजिस्ट्रेशन नंबर टाका", noRegNo.findViewById<EditText>(R.id.etRegNo).error)
        // The field checks must run before any applogin request is made.
        assertTrue(server.requests.none { it.first.endsWith("applogin") })
    }

    @Test
    fun storedUserGoesStraightToTheMainScreen() {
        // With a stored user, LoginActivity forwards during launch, so started is read without
        // waiting and the activity is already finishing.
        storeUser(STAFF)
        val a = launch(LoginActivity::class.java)
        assertEquals(MainActivity::class.java.name, started(a)!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun forgottenPasswordIsReplacedThroughAnOtp() {
        val forgot = launch(ForgotPasswordActivity::class.java)
        // Registration 1024 and the OTP for user 201 both belong to TRADER, so the reset applies
        // to that trader account.
        forgot.findViewById<RadioButton>(R.id.rbVyapari).isChecked = true
        type(forgot, R.id.etYard, "नांदगाव")
        type(forgot, R.id.etMobileNo, "9876500003")
        type(forgot, R.id.etRegNo, "1024")
        submit(forgot)
        waitStarted(forgot)
        val setPassword = newPasswordAfter(next(forgot, VerifyNewOTPActivity::class.java), server.lastOtp("201")!!)
        assertEquals(LoginActivity::class.java.name, started(setPassword)!!.component!!.className)

        // The trader can now log in with the new password navin@456, which replaces vyapari@123.
        val a = login(R.id.rbVyapari, yard = "नांदगाव", user = "shinde", password = "navin@456")
        waitStarted(a)
        assertEquals(MainActivity::class.java.name, started(a)!!.component!!.className)
    }

    @Test
    fun firstFarmerLoginSetsAPinAndStoresTheUser() {
        val confirm = firstLoginToConfirmedPin()
        assertEquals(MainActivity::class.java.name, started(confirm)!!.component!!.className)
        assertTrue(storedUser()!!.contains("\"user_id\":\"401\""))
        // The last setpincode request must carry the confirmed PIN, not just any PIN.
        assertEquals("4321", server.requests.last { it.first.endsWith("setpincode") }.second["pincode"])
    }

    @Test
    fun pinEntryLetsOnlyTheRightPinIn() {
        val wrong = launch(EnterPinCodeActivity::class.java, Intent().putExtra("user_id", "402"))
        type(wrong, R.id.etPinCode, "9999")
        submit(wrong)
        waitUntil("toast") { lastToast() != null }
        assertNull(started(wrong))

        // A fresh activity is launched instead of retyping, so the right PIN is not tested on a
        // screen that a failed attempt has left changed.
        val right = launch(EnterPinCodeActivity::class.java, Intent().putExtra("user_id", "402"))
        type(right, R.id.etPinCode, "1234")
        submit(right)
        waitStarted(right)
        assertEquals(MainActivity::class.java.name, started(right)!!.component!!.className)
        assertTrue(storedUser()!!.contains("\"user_id\":\"402\""))
    }

    @Test
    fun farmerChangesThePinFromTheDrawer() {
        changePinFromTheDrawer()
        // Both the changepin request and its toast must be seen before the new PIN 5678 is tried
        // for user 402.
        waitUntil("changepin") { server.requests.any { it.first.endsWith("changepin") } && lastToast() != null }
        val check = launch(EnterPinCodeActivity::class.java, Intent().putExtra("user_id", "402"))
        type(check, R.id.etPinCode, "5678")
        submit(check)
        waitStarted(check)
    }

    @Test
    fun logoutClearsTheUserAndReturnsToLogin() {
        storeUser(STAFF)
        val main = launch(MainActivity::class.java)
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_logout, 0)
        waitStarted(main)
        assertEquals(LoginActivity::class.java.name, started(main)!!.component!!.className)
        // Logout leaves an empty string stored, not null.
        assertEquals("", storedUser())
        // The logout request carries only usertype and userid, here STAFF's 1 and 101.
        assertEquals(mapOf("usertype" to "1", "userid" to "101"), server.requests.last().second)
    }

    @Test
    fun newerServerVersionShowsTheUpdateDialog() {
        storeUser(STAFF)
        launch(MainActivity::class.java)
        waitUntil("version answer") { server.requests.any { it.first.endsWith("getAppVersionCode") } }
        // With the default version no dialog may be showing, whether none was ever made or a
        // previous one was closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing)

        server.setAppVersion(2, false)
        launch(MainActivity::class.java)
        waitUntil("update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(
            ShadowDialog.getLatestDialog().context.getString(R.string.invalid_app_version_title)))

        // A forced update is not closed by back nor by the update button; an optional one is closed by back.
        val optional = ShadowDialog.getLatestDialog()
        server.setAppVersion(2, true)
        launch(MainActivity::class.java)
        // The !== check makes sure a new dialog has appeared, rather than the optional one still
        // on screen.
        waitUntil("forced update dialog") { ShadowDialog.getLatestDialog() !== optional && ShadowDialog.getLatestDialog().isShowing }
        val forced = ShadowDialog.getLatestDialog() as MaterialDialog
        forced.onBackPressed()
        forced.getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(forced.isShowing)
        optional.onBackPressed()
        assertTrue(!optional.isShowing)
    }

    @Test
    fun successfulRepliesWithANullMessageStillGoOn() {
        for (path in listOf("applogin", "sendotp", "checkotp", "setnewpassword", "setpincode", "checkpin", "checkoldpin", "changepin", "addcomplaints"))
            // Each reply keeps its normal fields from server.answer, with only message replaced by
            // a JSON null.
            server.overrides[API + path] = { p -> (server.answer(API + path, p) as Map<*, *>) + ("message" to SentNull) }
        val a = login(R.id.rbSansthachalak, user = "sachiv", password = "sachiv@123")
        waitStarted(a)
        assertEquals(MainActivity::class.java.name, started(a)!!.component!!.className)

        val confirm = firstLoginToConfirmedPin()
        assertEquals(MainActivity::class.java.name, started(confirm)!!.component!!.className)
        val pin = launch(EnterPinCodeActivity::class.java, Intent().putExtra("user_id", "402"))
        type(pin, R.id.etPinCode, "1234")
        submit(pin)
        waitStarted(pin)
        val change = changePinFromTheDrawer()
        // This waits for the change screen to finish instead of for a toast, because the message
        // is null.
        waitUntil("new pin set") { change.isFinishing }
        val log = launch(LogComplaintActivity::class.java)
        type(log, R.id.etComplaint, "काट्यावर पावती मिळाली नाही")
        submit(log)
        waitStarted(log)

        // The fixed reply accepts any OTP for user 201, so "1111" gets through.
        server.overrides[API + "checkotpnew"] = { mapOf("status" to "Success", "message" to SentNull, "user_id" to "201") }
        val verifyNew = launch(VerifyNewOTPActivity::class.java, Intent().putExtra("user_id", "201").putExtra("user_type", "2"))
        val setPassword = newPasswordAfter(verifyNew, "1111")
        assertEquals(LoginActivity::class.java.name, started(setPassword)!!.component!!.className)
    }

    @Test
    fun replyWithANullStatusIsShownAsAFailure() {
        // A null status is treated as a failure, even though a message is sent with it.
        server.overrides[API + "sendotp"] = { mapOf("status" to SentNull, "message" to "सेवा उपलब्ध नाही") }
        val mobile = launch(MobileNoActivity::class.java, Intent().putExtra("regNo", "45001"))
        type(mobile, R.id.etMobileNo, "9876500005")
        submit(mobile)
        waitUntil("toast") { lastToast() != null }
        assertEquals("सेवा उपलब्ध नाही", lastToast())
        assertNull(started(mobile))
    }

    @Test
    fun digitsEnteredInThePinBoxesAreSubmitted() {
        // Sets one digit in each child EditText of the Pinview; no submit click follows, so
        // filling the boxes alone must trigger the request.
        fun enter(a: android.app.Activity, digits: String) = a.findViewById<Pinview>(R.id.otp_view).let { v ->
            digits.forEachIndexed { i, d -> (v.getChildAt(i) as EditText).setText(d.toString()) }
        }
        val setPin = launch(SetPinCodeActivity::class.java, Intent().putExtra("user_id", "401"))
        enter(setPin, "4321")
        assertEquals("4321", started(setPin)?.getStringExtra("oldPin"))

        enter(launch(VerifyOTPActivity::class.java, Intent().putExtra("user_id", "401")), "1234")
        enter(launch(VerifyNewOTPActivity::class.java, Intent().putExtra("user_id", "201").putExtra("user_type", "2")), "5678")
        enter(launch(ConfirmPinCodeActivity::class.java, Intent().putExtra("user_id", "401").putExtra("oldPin", "4321")), "4321")
        enter(launch(EnterPinCodeActivity::class.java, Intent().putExtra("user_id", "402")), "1234")
        // The leading slash limits the match to the whole last path segment.
        fun sent(path: String, key: String) = server.requests.lastOrNull { it.first.endsWith("/$path") }?.second?.get(key)
        // The order follows the screens above: VerifyOTP sends 1234, VerifyNewOTP sends 5678,
        // ConfirmPin sends setpincode with 4321, and EnterPin sends checkpin with 1234.
        val keys = listOf("checkotp" to "otpnumber", "checkotpnew" to "otpnumber", "setpincode" to "pincode", "checkpin" to "pincode")
        // The four requests arrive asynchronously, so the test waits until each has a value before
        // comparing them.
        waitUntil("otp and pin checks") { keys.all { (path, key) -> sent(path, key) != null } }
        assertEquals(listOf("1234", "5678", "4321", "1234"), keys.map { (path, key) -> sent(path, key) })
    }

    @Test
    fun drawerShowsTheItemsOfTheRoleAndTheStaffAccessCodes() {
        // Stores the given user JSON, opens the main screen and returns the ids of the visible
        // drawer items.
        fun visible(json: String): Set<Int> {
            storeUser(json)
            val main = launch(MainActivity::class.java)
            val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
            return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }.toSet()
        }
        // The search string must match STAFF's user_access literal exactly; if it does not,
        // replace changes nothing and all thirteen codes stay.
        fun staff(codes: String) = visible(STAFF.replace("\"1,2,3,4,5,6,7,8,9,10,11,12,13\"", "\"$codes\""))
        // Access code n lines up with item n of coded: 2, 3 and 5 give AwakJawak, MarketFee and
        // HamaliTolai, while 4 (GalaBhade) and 12 (TokenDetails) stay hidden.
        val clerk = staff("2,3,5")
        assertTrue(clerk.containsAll(listOf(R.id.nav_AwakJawakFragment, R.id.nav_MarketFeeReportFragment, R.id.nav_HamaliTolaiFragment)))
        assertTrue(R.id.nav_GalaBhadeFragment !in clerk && R.id.nav_TokenDetailsFragment !in clerk)
        // These two items are not tied to the numbered codes and show for staff even with only 2,
        // 3 and 5.
        assertTrue(R.id.nav_ComplaintReplyFragment in clerk && R.id.nav_VyapariListFragment in clerk)
        // Whole codes only: 13 is not 3, and 1 is not 10, 11 or 12.
        val coded = listOf(R.id.nav_MainBoardFragment, R.id.nav_AwakJawakFragment, R.id.nav_MarketFeeReportFragment,
            R.id.nav_GalaBhadeFragment, R.id.nav_HamaliTolaiFragment, R.id.nav_LilavSuchnaFragment, R.id.nav_MapariReportFragment,
            R.id.nav_AwakAhvalFragment, R.id.nav_VasuliReportFragment, R.id.nav_MasikHamaliReportFragment,
            R.id.nav_MasikTolaiReportFragment, R.id.nav_TokenDetailsFragment, R.id.nav_ShetkariPaymentFragment)
        // Codes 1, 4, 9 and 13 pick items 1, 4, 9 and 13 of coded and nothing else, so 3, 10, 11
        // and 12 stay hidden.
        assertEquals(listOf(R.id.nav_MainBoardFragment, R.id.nav_GalaBhadeFragment, R.id.nav_VasuliReportFragment,
            R.id.nav_ShetkariPaymentFragment), coded.filter { it in staff("1,4,9,13") })

        val farmer = visible(FARMER)
        assertTrue(farmer.containsAll(listOf(R.id.nav_FarmerProfileFragment, R.id.nav_CheckOldPinFragment, R.id.nav_ComplaintsFragment)))
        assertTrue(R.id.nav_FalakFragment !in farmer && R.id.nav_KataPattiFragment !in farmer)

        val trader = visible(TRADER)
        assertTrue(trader.containsAll(listOf(R.id.nav_KataPattiFragment, R.id.nav_ArthikUtaraFragment, R.id.nav_FalakFragment)))
        assertTrue(R.id.nav_FarmerProfileFragment !in trader && R.id.nav_VyapariListFragment !in trader)
        // Notifications show for every role.
        assertTrue(listOf(clerk, farmer, trader).all { R.id.nav_NotificationsFragment in it })
    }

    @Test
    fun headerAndHomeGreetTheUserByRole() {
        storeUser(TRADER)
        val main = launch(MainActivity::class.java)
        val header = main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        // The firm and registration number are shown with the prefixes "फर्म: " and "रजि नं: ".
        assertEquals(listOf("रमेश शिंदे", "व्यापारी", "फर्म: शिंदे ट्रेडर्स", "रजि नं: 1024"),
            listOf(R.id.tvName, R.id.tvUserType, R.id.tvFirmName, R.id.tvRegNo).map { header.findViewById<TextView>(it).text.toString() })
        // The main screen starts on nav_home, which shows the user's name in adatdar.
        assertEquals(R.id.nav_home, main.findNavController(R.id.nav_host_fragment_content_main).currentDestination!!.id)
        assertEquals("रमेश शिंदे", main.findViewById<TextView>(R.id.adatdar).text.toString())
        assertTrue(main.findViewById<TextView>(R.id.text_home).text.contains("धन्यवाद"))

        main.findNavController(R.id.nav_host_fragment_content_main).navigate(R.id.nav_gallery)
        waitUntil("gallery") { main.findViewById<TextView>(R.id.text_gallery) != null }
        assertEquals("This is gallery Fragment", main.findViewById<TextView>(R.id.text_gallery).text.toString())
    }

    companion object {
        /**
         * user_access holds all thirteen codes as one exact string, which staff() replaces.
         */
        const val STAFF = """{"status":"Success","user_id":"101","user_type":"1","user_designation":"2","user_access":"1,2,3,4,5,6,7,8,9,10,11,12,13","name":"सुरेश पाटील","firmname":"","reg_no":"K-01"}"""
        /**
         * user_id 201 and reg_no 1024 are the values the password-reset and checkotpnew tests rely
         * on.
         */
        const val TRADER = """{"status":"Success","user_id":"201","user_type":"2","user_designation":"","user_access":"","name":"रमेश शिंदे","firmname":"शिंदे ट्रेडर्स","reg_no":"1024"}"""
        /**
         * user_id 402 and reg_no 45002 are the farmer who already has PIN 1234.
         */
        const val FARMER = """{"status":"Success","user_id":"402","user_type":"4","user_designation":"","user_access":"","name":"सखाराम गायकवाड","firmname":"","reg_no":"45002"}"""
    }
}

/** A JSON null that the stand-in sends as it is (its Gson leaves null members out). */
@JsonAdapter(SentNull.Writer::class)
private object SentNull {
    /**
     * write emits a raw null through jsonValue, so the member is kept as "message":null. read
     * skips whatever value is there and returns the object.
     */
    class Writer : TypeAdapter<SentNull>() {
        override fun write(out: JsonWriter, value: SentNull?) { out.jsonValue("null") }
        override fun read(reader: JsonReader): SentNull = SentNull.also { reader.skipValue() }
    }
}
