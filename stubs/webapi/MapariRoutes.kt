// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject

/**
 * Weighman (mapari) paths, answered from stubs/data/mapari.json: the weighing-slip register and
 * its search, the weighmen report and one weighman's deals, licence types and licences. Lists are
 * paged [PAGE] at a time by page_no; an empty yard, crop or licence type means all.
 */
class MapariRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "katapatti_list" to ::katapattiList,
        API + "search_katapatti" to ::searchKatapatti,
        API + "maparireport" to ::maparireport,
        API + "maparireport_single" to ::maparireportSingle,
        API + "license_type" to { _ -> data.records("license_types") },
        API + "parvanalist" to ::parvanalist,
    )

    /** user_id (the weighman), date, page_no. */
    private fun katapattiList(p: Map<String, String>): Any {
        val all = saude(p["user_id"], p["date"], p["date"], "", "", "")
        return mapOf("date" to p["date"].orEmpty(), "list" to page(all, p).map(::slip), "total_katapatti" to all.size)
    }

    /** mapari_id, date, yard, searchkey: all matching slips, not paged. */
    private fun searchKatapatti(p: Map<String, String>): Any {
        val all = saude(p["mapari_id"], p["date"], p["date"], p["yard"], "", p["searchkey"])
        return mapOf("date" to p["date"].orEmpty(), "list" to all.map(::slip), "total_katapatti" to all.size)
    }

    /** user_id, from_date, to_date, yard, searchkey (weighman's name), page_no; a weighman sees only himself. */
    private fun maparireport(p: Map<String, String>): Any {
        val self = data.records("users").firstOrNull { it.str("user_id") == p["user_id"] && it.str("user_type") == "3" }
        val rows = data.records("maparis")
            .filter { self == null || it.str("mapari_id") == self.str("user_id") }
            .filter { it.str("name").contains(p["searchkey"].orEmpty().trim()) }
            .map { m -> m to saude(m.str("mapari_id"), p["from_date"], p["to_date"], p["yard"], "", "").size }
            .filter { it.second > 0 }
            .map { (m, n) -> mapOf("mapari_id" to m.str("mapari_id"), "name" to m.str("name"), "suadacount" to n.toString()) }
        return mapOf("all_data" to page(rows, p), "total_count" to rows.sumOf { it["suadacount"]!!.toInt() }.toString())
    }

    /** mapari_id, from_date, to_date, yard, crop_id, searchkey, page_no; totals over all pages. */
    private fun maparireportSingle(p: Map<String, String>): Any {
        val all = saude(p["mapari_id"], p["from_date"], p["to_date"], p["yard"], p["crop_id"], p["searchkey"])
        val rows = page(all, p).map {
            mapOf("sauda_id" to it.str("sauda_id"), "sauda_date" to it.str("date"), "shetkari_name" to it.str("shetkari_name"),
                "firmname" to it.str("vyapari_name"), "crop_name" to data.cropName(it.str("crop_id")), "crop_weight" to nums(it, "weight").map(::fmt),
                "sauda_price" to nums(it, "sauda_price").map(::fmt))
        }
        return mapOf("alldata" to rows, "total_crop_weight" to fmt(all.sumOf { nums(it, "weight").sum() }),
            "total_suada_price" to fmt(all.sumOf(::amount)))
    }

    /** yard, license_type (lid), searchkey (firm, name or licence no.), page_no. */
    private fun parvanalist(p: Map<String, String>): Any {
        val key = p["searchkey"].orEmpty().trim()
        val types = data.records("license_types").associate { it.str("lid") to it.str("type_name") }
        val all = data.records("licenses").filter {
            p["yard"].isNullOrEmpty() || it.str("yard") == p["yard"]
        }.filter {
            p["license_type"].isNullOrEmpty() || it.str("lid") == p["license_type"]
        }.filter {
            listOf("firmname", "license_number", "firstname", "lastname").any { f -> it.str(f).contains(key, ignoreCase = true) }
        }
        return page(all, p).map { l -> JsonObject().apply {
            for ((k, v) in l.entrySet()) add(k, v)
            addProperty("type_name", types[l.str("lid")].orEmpty())
        } }
    }

    /** Deals of one weighman between two yyyy-MM-dd dates, by yard, crop and search key. */
    private fun saude(mapari: String?, from: String?, to: String?, yard: String?, crop: String?, key: String?) =
        data.records("mapari_saude").filter {
            it.str("mapari_id") == mapari && it.str("date") >= from.orEmpty() && it.str("date") <= to.orEmpty() &&
                (yard.isNullOrEmpty() || it.str("yard") == yard) && (crop.isNullOrEmpty() || it.str("crop_id") == crop) &&
                listOf("shetkari_name", "shetkari_reg_no", "vyapari_name", "token_number", "sauda_id")
                    .any { f -> it.str(f).contains(key.orEmpty().trim(), ignoreCase = true) }
        }

    private fun slip(s: JsonObject) = mapOf(
        "sauda_id" to s.str("sauda_id"), "token_number" to s.str("token_number"), "shetkari_name" to s.str("shetkari_name"),
        "shetkari_reg_no" to s.str("shetkari_reg_no"), "gaon_taluka" to s.str("gaon_taluka"), "vyapari_name" to s.str("vyapari_name"),
        "shetmaal" to data.cropName(s.str("crop_id")), "subcrop" to s.str("subcrop"), "weight" to nums(s, "weight").map(::fmt),
        "sauda_price" to nums(s, "sauda_price").map(::fmt), "total_price" to fmt(amount(s)),
    )


    private fun nums(s: JsonObject, key: String) = s.getAsJsonArray(key).map { it.asString.toDouble() }

    /** Weight (kg) times rate (per quintal), over the slip's parts. */
    private fun amount(s: JsonObject) = nums(s, "weight").zip(nums(s, "sauda_price")).sumOf { (w, r) -> w * r / 100 }

    private fun fmt(d: Double) = if (d % 1.0 == 0.0) d.toLong().toString() else "%.2f".format(d)

}
