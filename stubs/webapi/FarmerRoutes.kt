// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import javax.imageio.ImageIO

/**
 * Farmer paths, from stubs/data/farmers.json: the profile ("farmer_profiles", by user_id; image
 * fields are paths on this server, answered as full links and served as plain placeholder PNGs),
 * sales ("shetkari_sales", by shetkari_id, dates, yard and search key, pages of [PAGE] with totals
 * over all matches) and the subsidy documents ("anudan_docs").
 */
class FarmerRoutes(private val data: StubData) : RouteArea {
    private val images = listOf("shetkari_photo", "shetkari_pancard", "shetkari_adhaarcard", "shetkari_votingcard")

    override fun routes(): Map<String, Handler> = mapOf(
        API + "shetkariprofile" to ::shetkariprofile,
        API + "shetkarisell_new_report" to ::shetkarisell,
        API + "shetkarisell" to ::shetkarisell,
        API + "anudandoclist" to { _ -> data.records("anudan_docs").map { mapOf("name" to it.str("name"), "doc_link" to data.baseUrl + it.str("file")) } },
    ) + data.records("farmer_profiles").flatMap { r -> images.map { r.str(it) } }.filter { it.isNotEmpty() }
        .associate { path -> "/$path" to { _: Map<String, String> -> placeholder(path) } }

    /** user_id -> the profile, image paths made full links; an unknown user gets a Fail. */
    private fun shetkariprofile(p: Map<String, String>): Any {
        val r = data.records("farmer_profiles").firstOrNull { it.str("user_id") == p["user_id"] }
            ?: return mapOf("status" to "Fail", "message" to "शेतकरी सापडला नाही")
        val answer = r.deepCopy().apply { remove("user_id"); addProperty("status", "Success"); addProperty("message", "") }
        for (f in images) if (r.str(f).isNotEmpty()) answer.addProperty(f, data.baseUrl + r.str(f))
        return answer
    }

    /** user_id, from_date, to_date, yard ("" all), searchkey (crop, trader, sauda no.), page_no. */
    private fun shetkarisell(p: Map<String, String>): Any {
        val from = p["from_date"].orEmpty()
        val to = p["to_date"].orEmpty()
        val yard = p["yard"].orEmpty()
        val key = p["searchkey"].orEmpty().trim()
        val rows = data.records("shetkari_sales").filter { r ->
            r.str("shetkari_id") == p["user_id"] && (from.isEmpty() || r.str("date") >= from) &&
                (to.isEmpty() || r.str("date") <= to) && (yard.isEmpty() || r.str("yard") == yard) &&
                (key.isEmpty() || listOf("crop_name", "firmname", "name", "sauda_id").any { r.str(it).contains(key, true) })
        }
        return mapOf(
            "total_net_price" to sum(rows, "net_price"),
            "tot_crop_weight" to sum(rows, "crop_weight"),
            "data" to page(rows, p).map { r -> FIELDS.associateWith { r.str(it) } },
        )
    }

    private fun sum(rows: List<JsonObject>, field: String): String =
        rows.fold(BigDecimal.ZERO) { s, r -> s + BigDecimal(r.str(field)) }.setScale(2).toPlainString()

    /** A small plain PNG whose colour follows the path. */
    private fun placeholder(path: String): ByteArray {
        val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(path.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, 40, 30)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    companion object {
        val FIELDS = listOf("sauda_id", "date", "crop_name", "firmname", "name", "crop_weight", "sauda_price", "net_price")
    }
}
