// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.Locale

/**
 * Staff reports, from stubs/data/staffreports.json: porterage/weighing per purchase ("sauda_register"),
 * monthly porterage and weighing totals, farmer payments per buyer and a buyer's purchases, auction
 * notices ("suchna") and tokens per yard and staff member ("tokens"). Dates are yyyy-MM-dd, yard ""
 * means all yards, pages hold [PAGE] rows from page_no 0.
 */
class StaffReportRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "hamalitolai" to ::hamalitolai,
        API + "masikhamalireport" to { p -> mapOf("hamali" to monthTotal(p, "hamali")) },
        API + "masiktolaireport" to { p -> mapOf("tolai" to monthTotal(p, "tolai")) },
        API + "show_suchana" to { _ -> data.records("suchna").filter { it.str("status") == "1" }.sortedByDescending { it.str("added_date") } },
        API + "JKAvyapariList" to { _ -> data.records("sauda_register").distinctBy { it.str("adta_id") }.sortedBy { it.str("adta_id") }
            .map { mapOf("id" to it.str("adta_id"), "firmname" to it.str("firmname")) } },
        API + "RtgsShetkariPayment" to ::rtgsShetkariPayment,
        API + "ViewKharediDetails" to ::viewKharediDetails,
        "/xadmin/Webapidata/getTokenInformation" to ::getTokenInformation,
    )

    /** Purchases in from_date..to_date at the yard, of the buyer "vyapari" and (a trader's) user_id when sent. */
    private fun saude(p: Map<String, String>): List<JsonObject> = data.records("sauda_register").filter {
        it.str("sauda_date") in p["from_date"].orEmpty()..p["to_date"].orEmpty() &&
            (p["yard"].isNullOrEmpty() || it.str("yard") == p["yard"]) &&
            (p["vyapari"].isNullOrEmpty() || it.str("adta_id") == p["vyapari"]) &&
            (p["user_id"] == null || it.str("adta_id") == p["user_id"])
    }.sortedBy { it.str("sauda_date") + it.str("sauda_time") }

    /** page_no, from_date, to_date, yard, searchkey (buyer firm or purchase no.): rows and totals of all matches. */
    private fun hamalitolai(p: Map<String, String>): Any {
        val key = p["searchkey"].orEmpty().trim()
        val rows = saude(p).filter { key.isEmpty() || it.str("firmname").contains(key, true) || it.str("sauda_id") == key }
        val hatova = { r: JsonObject -> sum(listOf(r), "hamali") + sum(listOf(r), "tolai") + sum(listOf(r), "varai") }
        val total = rows.fold(BigDecimal.ZERO) { s, r -> s + hatova(r) }
        return mapOf(
            "hamalitolai" to page(rows, p).map { r ->
                listOf("sauda_id", "sauda_date", "firmname", "crop_weight", "weight", "hamali", "tolai", "varai")
                    .associateWith { r.str(it) } + ("total_hatova" to twoPlaces(hatova(r)))
            },
            "total_crop_weight" to twoPlaces(sum(rows, "crop_weight")), "total_weight" to twoPlaces(sum(rows, "weight")),
            "total_hamali" to twoPlaces(sum(rows, "hamali")), "total_tolai" to twoPlaces(sum(rows, "tolai")),
            "total_varai" to twoPlaces(sum(rows, "varai")), "total_total_hatova" to twoPlaces(total), "total_hatova" to twoPlaces(total),
        )
    }

    /** month "M-yyyy", yard: the month's total of [field]; the per-head share is the app's. */
    private fun monthTotal(p: Map<String, String>, field: String): String {
        val (m, y) = p["month"].orEmpty().split("-").let { (it.getOrNull(0)?.toIntOrNull() ?: 0) to it.getOrNull(1).orEmpty() }
        val month = String.format(Locale.US, "%s-%02d", y, m)
        return twoPlaces(sum(data.records("sauda_register").filter {
            it.str("sauda_date").startsWith(month) && (p["yard"].isNullOrEmpty() || it.str("yard") == p["yard"])
        }, field))
    }

    /** Each buyer's total paid to farmers for the purchases of [saude]. */
    private fun rtgsShetkariPayment(p: Map<String, String>): Any =
        page(saude(p).groupBy { it.str("adta_id") }.toSortedMap().values.toList(), p).map { rows ->
            mapOf("adta_id" to rows[0].str("adta_id"), "firmname" to rows[0].str("firmname"), "totalPrice" to twoPlaces(sum(rows, "net_price")))
        }

    /** A buyer's purchases (vyapari), searched by farmer name, village or mobile; total of all matches. */
    private fun viewKharediDetails(p: Map<String, String>): Any {
        val key = p["searchkey"].orEmpty().trim()
        val rows = saude(p).filter { r ->
            key.isEmpty() || listOf("firstname", "middlename", "lastname", "vvillage_name", "mobile_number").any { r.str(it).contains(key, true) }
        }
        return mapOf(
            "allData" to page(rows, p).map { r ->
                listOf("firstname", "middlename", "lastname", "vvillage_name", "mobile_number", "net_price").associateWith { r.str(it) } +
                    ("sauda_time" to r.str("sauda_date") + " " + r.str("sauda_time"))
            },
            "total_net_price" to twoPlaces(sum(rows, "net_price")),
        )
    }

    /** user_id (staff only), date, yard, page_no: tokens given out per yard and staff member. */
    private fun getTokenInformation(p: Map<String, String>): Any {
        val staff = data.records("users").any { it.str("user_id") == p["user_id"] && it.str("user_type") == "1" }
        val rows = data.records("tokens").filter {
            staff && it.str("date") == p["date"] && (p["yard"].isNullOrEmpty() || it.str("yard") == p["yard"])
        }.groupBy { it.str("yard") to it.str("user_id") }.values.toList()
        return mapOf("list" to page(rows, p).map { t ->
            mapOf("yard" to t[0].str("yard"), "user_id" to t[0].str("user_id"), "user_name" to t[0].str("user_name"),
                "totaltoken" to t.size.toString(), "tokens" to t.joinToString(",") { it.str("token_no") })
        })
    }

    private fun sum(rows: List<JsonObject>, field: String): BigDecimal =
        rows.fold(BigDecimal.ZERO) { s, r -> s + (r.str(field).toBigDecimalOrNull() ?: BigDecimal.ZERO) }

    private fun twoPlaces(v: BigDecimal): String = v.setScale(2).toPlainString()
}
