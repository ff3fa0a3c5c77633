// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject
import java.time.LocalDate

/**
 * A farmer's own complaints, on the shared "complaints" records (stubs/data/complaints.json):
 * complaintslist lists the user's complaints, newest first; addcomplaints appends one.
 */
class FarmerComplaintRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "complaintslist" to { p -> data.records("complaints").filter { it.str("shetkari_id") == p["user_id"] }.reversed() },
        API + "addcomplaints" to ::addcomplaints,
    )

    /** user_id, message. */
    private fun addcomplaints(p: Map<String, String>): Any {
        val message = p["message"].orEmpty().trim()
        if (message.isEmpty()) return fail("तक्रार संदेश प्रविष्ट करा")
        val user = data.records("users").firstOrNull { it.str("user_type") == "4" && it.str("user_id") == p["user_id"] }
            ?: return fail("शेतकरी सापडला नाही")
        val id = (data.records("complaints").maxOfOrNull { it.str("id").toIntOrNull() ?: 0 } ?: 0) + 1
        data.list("complaints").add(JsonObject().apply {
            addProperty("id", id.toString())
            addProperty("date", LocalDate.now().toString())
            addProperty("shetkari_id", user.str("user_id"))
            addProperty("shetkari_name", user.str("name"))
            addProperty("mobile_no", user.str("mobile"))
            addProperty("reg_no", user.str("reg_no"))
            addProperty("message", message)
            addProperty("reply", "")
        })
        return mapOf("status" to "Success", "message" to "तक्रार दाखल झाली")
    }
}
