// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject
import java.util.Random

/**
 * Log-in and account paths, answered from the "users" records (stubs/data/users.json) and the
 * "app_version" record. User types: "1" staff, "2" trader, "3" weighman, "4" farmer. Staff,
 * traders and weighmen log in with username + password (traders and weighmen also by yard);
 * farmers with their registration no. and then a PIN ("pincode" in the record, "" = none yet).
 * Answers use the app's UserData field names; failures are {"status":"Fail","message":...}.
 */
class AccountRoutes(private val data: StubData) : RouteArea {
    private val pendingOtp = HashMap<String, String>() // user id -> OTP sent and not yet checked
    private val sentOtp = HashMap<String, String>()    // user id -> last OTP sent
    private val loggedIn = HashSet<String>()
    private val random = Random()

    override fun routes(): Map<String, Handler> = mapOf(
        API + "applogin" to ::applogin,
        API + "sendotp" to ::sendotp,
        API + "checkotp" to ::checkotp,
        API + "sendotpnew" to ::sendotpnew,
        API + "checkotpnew" to ::checkotpnew,
        API + "setnewpassword" to ::setnewpassword,
        API + "setpincode" to ::setpincode,
        API + "checkpin" to ::checkpin,
        API + "checkoldpin" to ::checkoldpin,
        API + "changepin" to ::changepin,
        API + "logout" to ::logout,
        API + "getAppVersionCode" to ::getAppVersionCode,
    )

    fun lastOtp(userId: String): String? = sentOtp[userId]

    fun isLoggedIn(userId: String): Boolean = userId in loggedIn

    fun setAppVersion(versionCode: Int, forceUpdate: Boolean) {
        val v = data.obj("app_version")
        v.addProperty("versionCode", versionCode.toString())
        v.addProperty("force_app_update", if (forceUpdate) "1" else "0")
    }

    /** usertype, yard, username, password (not for farmers), optional fcm_token. */
    private fun applogin(p: Map<String, String>): Any {
        val type = p["usertype"].orEmpty()
        val username = p["username"].orEmpty().trim()
        val password = p["password"].orEmpty()
        val yard = p["yard"].orEmpty()
        val user = when (type) {
            "1", "2", "3" -> users(type).firstOrNull {
                username.isNotEmpty() && password.isNotEmpty() &&
                    it.str("username") == username && it.str("password") == password &&
                    (type == "1" || it.str("yard") == yard)
            }
            "4" -> users("4").firstOrNull { username.isNotEmpty() && it.str("reg_no").equals(username, ignoreCase = true) }
            else -> return fail("वापरकर्ता प्रकार चुकीचा आहे")
        } ?: return fail(if (type == "4") "रजिस्ट्रेशन नंबर सापडला नाही" else "यूजर नेम किंवा पासवर्ड चुकलेला आहे.")
        p["fcm_token"]?.takeIf { it.isNotEmpty() }?.let { user.addProperty("fcm_token", it) }
        if (type != "4") loggedIn.add(user.str("user_id")) // farmers are in only after their PIN
        return userAnswer(user, "लॉगिन यशस्वी झाले")
    }

    /** First farmer log-in: mobile_number, reg_number -> OTP to that mobile. */
    private fun sendotp(p: Map<String, String>): Any {
        val regNo = p["reg_number"].orEmpty().trim()
        val user = users("4").firstOrNull { regNo.isNotEmpty() && it.str("reg_no").equals(regNo, ignoreCase = true) }
            ?: return fail("रजिस्ट्रेशन नंबर सापडला नाही")
        val mobile = mobileDigits(p["mobile_number"])
        if (mobile.length != 10) return fail("मोबाईल नंबर चुकीचा आहे")
        val onFile = mobileDigits(user.str("mobile"))
        if (onFile.isEmpty()) user.addProperty("mobile", mobile)
        else if (onFile != mobile) return fail("मोबाईल नंबर नोंदणीकृत नंबरशी जुळत नाही")
        return sendOtp(user)
    }

    /** otpnumber, userid. */
    private fun checkotp(p: Map<String, String>): Any {
        val user = byId(p["userid"]) ?: return fail("वापरकर्ता सापडला नाही")
        return verifyOtp(user, p["otpnumber"])
    }

    /** Forgotten password / PIN: user_type, mobile_number, yard (2 and 3), reg_number (2, 3, 4). */
    private fun sendotpnew(p: Map<String, String>): Any {
        val type = p["user_type"].orEmpty()
        if (type !in listOf("1", "2", "3", "4")) return fail("वापरकर्ता प्रकार चुकीचा आहे")
        val mobile = mobileDigits(p["mobile_number"])
        val regNo = p["reg_number"].orEmpty().trim()
        val yard = p["yard"].orEmpty()
        val user = users(type).firstOrNull {
            mobile.isNotEmpty() && mobileDigits(it.str("mobile")) == mobile &&
                (type == "1" || (regNo.isNotEmpty() && it.str("reg_no").equals(regNo, ignoreCase = true))) &&
                (type != "2" && type != "3" || it.str("yard") == yard)
        } ?: return fail("दिलेली माहिती नोंदणीकृत माहितीशी जुळत नाही")
        return sendOtp(user)
    }

    /** otpnumber, userid, user_type. */
    private fun checkotpnew(p: Map<String, String>): Any {
        val user = byId(p["userid"], p["user_type"]) ?: return fail("वापरकर्ता सापडला नाही")
        return verifyOtp(user, p["otpnumber"])
    }

    /** newpassword, userid, user_type (not farmers: they have a PIN). */
    private fun setnewpassword(p: Map<String, String>): Any {
        val user = byId(p["userid"], p["user_type"]) ?: return fail("वापरकर्ता सापडला नाही")
        if (user.str("user_type") == "4") return fail("शेतकऱ्यांसाठी पासवर्ड नाही, पिन कोड सेट करा")
        val password = p["newpassword"].orEmpty().trim()
        if (password.isEmpty()) return fail("पासवर्ड टाका")
        user.addProperty("password", password)
        loggedIn.remove(user.str("user_id"))
        return ok("नवीन पासवर्ड सेट झाला आहे", user)
    }

    /** pincode, userid: sets a farmer's PIN and logs the farmer in (the app stores this answer). */
    private fun setpincode(p: Map<String, String>): Any {
        val user = byId(p["userid"], "4") ?: return fail("शेतकरी सापडला नाही")
        val pin = p["pincode"].orEmpty().trim()
        if (!validPin(pin)) return fail(BAD_PIN)
        user.addProperty("pincode", pin)
        loggedIn.add(user.str("user_id"))
        return userAnswer(user, "पिन कोड सेट झाला आहे")
    }

    /** pincode, userid: a farmer's log-in with the PIN (the app stores this answer). */
    private fun checkpin(p: Map<String, String>): Any {
        val user = byId(p["userid"], "4") ?: return fail("शेतकरी सापडला नाही")
        if (user.str("pincode").isEmpty()) return fail("पिन कोड सेट केलेला नाही")
        if (user.str("pincode") != p["pincode"].orEmpty().trim()) return fail(WRONG_PIN)
        loggedIn.add(user.str("user_id"))
        return userAnswer(user, "पिन कोड बरोबर आहे")
    }

    /** pincode, user_id: is this the farmer's current PIN? */
    private fun checkoldpin(p: Map<String, String>): Any {
        val user = byId(p["user_id"], "4") ?: return fail("शेतकरी सापडला नाही")
        if (user.str("pincode").isEmpty() || user.str("pincode") != p["pincode"].orEmpty().trim()) return fail(WRONG_PIN)
        return ok("पिन कोड बरोबर आहे", user)
    }

    /** pincode (current), newpincode, user_id. */
    private fun changepin(p: Map<String, String>): Any {
        val user = byId(p["user_id"], "4") ?: return fail("शेतकरी सापडला नाही")
        if (user.str("pincode").isEmpty() || user.str("pincode") != p["pincode"].orEmpty().trim()) return fail("चालू पिन कोड चुकीचा आहे")
        val newPin = p["newpincode"].orEmpty().trim()
        if (!validPin(newPin)) return fail(BAD_PIN)
        user.addProperty("pincode", newPin)
        return ok("पिन कोड बदलला आहे", user)
    }

    /** usertype, userid. */
    private fun logout(p: Map<String, String>): Any {
        val user = byId(p["userid"]) ?: return fail("वापरकर्ता सापडला नाही")
        val type = p["usertype"].orEmpty()
        if (type.isNotEmpty() && type != user.str("user_type")) return fail("वापरकर्ता प्रकार जुळत नाही")
        loggedIn.remove(user.str("user_id"))
        user.remove("fcm_token")
        return ok("तुम्ही लॉगआउट झाला आहात", user)
    }

    /** The "app_version" record: versionCode and force_app_update ("1"/"0"), both as text. */
    private fun getAppVersionCode(p: Map<String, String>): Any {
        val v = data.obj("app_version")
        return linkedMapOf(
            "versionCode" to v.str("versionCode").ifEmpty { "0" },
            "force_app_update" to if (v.str("force_app_update") == "1") "1" else "0",
        )
    }

    private fun users(type: String): List<JsonObject> = data.records("users").filter { it.str("user_type") == type }

    private fun byId(id: String?, type: String? = null): JsonObject? = data.records("users").firstOrNull {
        !id.isNullOrEmpty() && it.str("user_id") == id && (type == null || it.str("user_type") == type)
    }

    private fun sendOtp(user: JsonObject): Any {
        val otp = (1000 + random.nextInt(9000)).toString()
        val id = user.str("user_id")
        pendingOtp[id] = otp
        sentOtp[id] = otp
        return ok("OTP ${maskMobile(user.str("mobile"))} या मोबाईल नंबरवर पाठवला आहे", user)
    }

    private fun verifyOtp(user: JsonObject, otp: String?): Any {
        val id = user.str("user_id")
        val pending = pendingOtp[id] ?: return fail("आधी OTP मागवा")
        if (pending != otp.orEmpty().trim()) return fail("चुकीचा OTP")
        pendingOtp.remove(id)
        return ok("OTP बरोबर आहे", user)
    }

    /** The user record as the app's UserData; is_pincode only for farmers. */
    private fun userAnswer(user: JsonObject, message: String): Map<String, Any?> = linkedMapOf(
        "status" to "Success",
        "message" to message,
        "is_pincode" to if (user.str("user_type") == "4") (if (user.str("pincode").isEmpty()) "0" else "1") else null,
        "user_id" to user.str("user_id"),
        "user_type" to user.str("user_type"),
        "user_designation" to user.str("user_designation"),
        "user_access" to user.str("user_access"),
        "name" to user.str("name"),
        "firmname" to user.str("firmname"),
        "reg_no" to user.str("reg_no"),
    )

    private fun ok(message: String, user: JsonObject): Map<String, Any?> =
        linkedMapOf("status" to "Success", "message" to message, "user_id" to user.str("user_id"))

    private fun validPin(pin: String) = pin.length in 4..6 && pin.all { it in '0'..'9' }

    /** The last 10 digits, so "+91 98765 00005" and "9876500005" are the same number. */
    private fun mobileDigits(mobile: String?) = mobile.orEmpty().filter { it in '0'..'9' }.takeLast(10)

    private fun maskMobile(mobile: String) = mobileDigits(mobile).let { if (it.length > 4) "XXXXXX" + it.takeLast(4) else it }

    private companion object {
        const val WRONG_PIN = "चुकीचा पिन कोड"
        const val BAD_PIN = "पिन कोड 4 ते 6 अंकी असावा"
    }
}
