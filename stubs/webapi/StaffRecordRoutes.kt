// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject

/**
 * Staff (user type 1) reports, from stubs/data/staffrecords.json: letters in/out, arrivals by gate
 * pass, market fee per firm, shop rents, collections by head. Dates are yyyy-MM-dd, yard "" = all,
 * pages (page_no from 0) of [PAGE] rows. A user that is not staff gets an empty answer.
 */
class StaffRecordRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "awaklist" to { p -> letters("awak", p) },
        API + "javaklist" to { p -> letters("javak", p) },
        API + "awakaahval" to ::awakaahval,
        API + "marketfeereport" to ::marketfeereport,
        API + "galabhade" to { _ -> galabhade() },
        API + "vasulireport" to ::vasulireport,
    )

    private fun staff(p: Map<String, String>) =
        data.records("users").any { it.str("user_id") == p["user_id"] && it.str("user_type") == "1" }

    private fun inDates(r: JsonObject, p: Map<String, String>) =
        r.str("date") >= p["from_date"].orEmpty() && r.str("date") <= p["to_date"].orEmpty()

    private fun inYard(r: JsonObject, p: Map<String, String>) = p["yard"].isNullOrEmpty() || r.str("yard") == p["yard"]

    private fun matches(r: JsonObject, p: Map<String, String>, vararg keys: String): Boolean {
        val q = p["searchkey"].orEmpty().trim()
        return q.isEmpty() || keys.any { r.str(it).contains(q, ignoreCase = true) }
    }

    /** from_date, to_date, searchkey (sender or addressee, owner, subject), page_no; newest first. */
    private fun letters(kind: String, p: Map<String, String>): Any {
        if (!staff(p)) return emptyList<Any>()
        val all = data.records("letters").filter {
            it.str("kind") == kind && inDates(it, p) &&
                matches(it, p, "from_whom", "for_whom", "letter_owner_name", "subject")
        }.sortedByDescending { it.str("date") }
        return page(all, p).map { r -> JsonObject().also { o -> r.entrySet().filter { it.key != "kind" }.forEach { o.add(it.key, it.value) } } }
    }

    /** The gate passes of one day (from_date), yard, crop (shetmal = crid), searchkey; total_count of all pages. */
    private fun awakaahval(p: Map<String, String>): Any {
        if (!staff(p)) return mapOf("all_data" to emptyList<Any>(), "total_count" to "")
        val all = data.records("arrivals").filter {
            it.str("sauda_date") == p["from_date"] && inYard(it, p) &&
                (p["shetmal"].isNullOrEmpty() || it.str("crid") == p["shetmal"]) &&
                matches(it, p, "shetkari_name", "PRN", "token_number", "vehicle_no", "village_name")
        }
        return mapOf("all_data" to page(all, p), "total_count" to if (all.isEmpty()) "" else all.size.toString())
    }

    /** Fees charged and paid per firm between the dates in the yard; searchkey on the firm name. */
    private fun marketfeereport(p: Map<String, String>): Any {
        val rows = if (!staff(p)) emptyList() else data.records("market_fees")
            .filter { inDates(it, p) && inYard(it, p) && matches(it, p, "firmname") }
            .groupBy { it.str("id") }.map { (id, rs) ->
                val fees = rs.sumOf { it.str("fees").toLong() }
                val jma = rs.sumOf { it.str("jma").toLong() }
                listOf(id, rs[0].str("firmname"), fees, jma, fees - jma)
            }
        fun sum(i: Int) = rows.sumOf { it[i] as Long }.toString()
        return mapOf(
            "all_data" to page(rows, p).map {
                mapOf("id" to it[0], "firmname" to it[1], "total_fees" to it[2].toString(),
                    "total_jma" to it[3].toString(), "total_baki" to it[4].toString())
            },
            "final_total_fees" to sum(2), "final_total_jma" to sum(3), "final_total_baki" to sum(4),
        )
    }

    /** Every shop: rent due (rent x months), what remains unpaid, and the total due. */
    private fun galabhade(): Any {
        val shops = data.records("shops").map {
            val due = it.str("rent").toLong() * it.str("totalmonths").toLong()
            mapOf("galanumber" to it.str("galanumber"), "name" to it.str("name"), "totalmonths" to it.str("totalmonths"),
                "total_bhade" to due.toString(), "remain_fees" to (due - it.str("paid").toLong()).toString())
        }
        return mapOf("total_bhade" to shops.sumOf { it["total_bhade"]!!.toLong() }.toString(), "galabhade" to shops)
    }

    /** The sum collected under each head between the dates in the yard ("" for a head with none). */
    private fun vasulireport(p: Map<String, String>): Any {
        val rs = if (staff(p)) data.records("collections").filter { inDates(it, p) && inYard(it, p) } else emptyList()
        val sums = HEADS.associateWith { h -> rs.filter { it.str("head") == h }.map { it.str("amount").toLong() } }
        return sums.mapValues { (_, v) -> if (v.isEmpty()) "" else v.sum().toString() } +
            ("total_fee" to if (rs.isEmpty()) "" else rs.sumOf { it.str("amount").toLong() }.toString())
    }

    companion object {
        val HEADS = listOf("marketfee", "galabhade", "parwana", "bookvikri", "gurevikri", "other",
            "yenemarketfee", "yenegalabhade", "bhajipala", "bhuikata")
    }
}
