// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

/**
 * The staff side of the farmers' complaints ("complaints" records, stubs/data/complaints.json):
 * every complaint, newest first, and the committee's reply, stored in the record's "reply".
 */
class StaffComplaintRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "AllComplaintsList" to { _ -> data.records("complaints").sortedByDescending { it.str("date") } },
        API + "ComplaintReply" to ::complaintReply,
    )

    /** tapshil (the reply), complaint_id, shetkari_id (the complaint's farmer), user_id (staff). */
    private fun complaintReply(p: Map<String, String>): Any {
        val staff = data.records("users").any { it.str("user_id") == p["user_id"] && it.str("user_type") == "1" }
        val complaint = data.records("complaints").firstOrNull {
            it.str("id") == p["complaint_id"] && it.str("shetkari_id") == p["shetkari_id"]
        }
        val reply = p["tapshil"].orEmpty().trim()
        return when {
            !staff -> fail("फक्त संस्थेचे कर्मचारी उत्तर देऊ शकतात")
            complaint == null -> fail("तक्रार सापडली नाही")
            reply.isEmpty() -> fail("तपशील प्रविष्ट करा")
            else -> {
                complaint.addProperty("reply", reply)
                mapOf("status" to "Success", "message" to "उत्तर पाठवले")
            }
        }
    }
}
