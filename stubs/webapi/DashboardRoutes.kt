// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject

/**
 * Dashboard, charts and arrivals, computed from stubs/data/dashboard.json: "lilav" (auction deals:
 * date, yard, crop_id, gatepavti, trader_id, farmer_reg, weight in quintal, rate per quintal; the
 * market fee is 1% of weight x rate), "vahan" (vehicle arrivals by crop and vehicle type; crop_id
 * "bhusar" counts pote/goni bags instead of vehicles) and "notifications". The home screen and the
 * charts show the latest market day on record; the other lists take from_date..to_date
 * (yyyy-MM-dd) and a yard code ("" = all yards).
 */
class DashboardRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "homedata" to ::homedata,
        API + "dashboarddata" to ::dashboarddata,
        API + "getfalakchart" to ::getfalakchart,
        API + "summarychart" to ::summarychart,
        API + "awakallcrop" to ::awakallcrop,
        API + "magilbazarbhav" to ::magilbazarbhav,
        API + "getvahandata" to ::getvahandata,
        API + "vahandetails" to ::vahandetails,
        API + "showNotifications" to ::showNotifications,
    )

    private val yardNames = linkedMapOf(
        "nandgoan" to "नांदगाव", "nyaydongari" to "न्यायडोंगरी", "vehelgaon" to "वेहेळगांव", "bolthan" to "बोलठाण")

    private fun deals() = data.records("lilav")
    private fun lastDay() = deals().maxOfOrNull { it.str("date") }.orEmpty()
    private fun cropName(r: JsonObject) =
        data.records("crops").firstOrNull { it.str("id") == r.str("crop_id") }?.str("crop_name") ?: r.str("crop_name")
    private fun num(r: JsonObject, key: String) = r.str(key).toDoubleOrNull() ?: 0.0
    private fun fee(r: JsonObject) = num(r, "weight") * num(r, "rate") / 100
    private fun fmt(v: Double) = if (v == Math.floor(v)) v.toLong().toString() else String.format("%.2f", v)

    private fun inDatesAndYard(r: JsonObject, p: Map<String, String>): Boolean {
        val yard = p["yard"].orEmpty()
        return r.str("date") >= p["from_date"].orEmpty() && r.str("date") <= p["to_date"].orEmpty() &&
            (yard.isEmpty() || r.str("yard") == yard)
    }

    /** One arrival line per crop: weight, gate passes, deals. */
    private fun awak(list: List<JsonObject>) = list.groupBy { it.str("crop_id") }.map { (_, rs) ->
        mapOf("crop_name" to cropName(rs[0]), "crop_weight" to fmt(rs.sumOf { num(it, "weight") }),
            "gatepavti" to rs.map { it.str("gatepavti") }.distinct().size.toString(), "suade" to rs.size.toString())
    }

    /** One rate line per crop: highest, lowest and weighted average rate, weight. */
    private fun bhav(list: List<JsonObject>) = list.groupBy { it.str("crop_id") }.map { (_, rs) ->
        val wt = rs.sumOf { num(it, "weight") }
        mapOf("crop_name" to cropName(rs[0]), "max" to fmt(rs.maxOf { num(it, "rate") }),
            "min" to fmt(rs.minOf { num(it, "rate") }),
            "val" to fmt(Math.round(rs.sumOf { num(it, "weight") * num(it, "rate") } / wt).toDouble()), "crop_wt" to fmt(wt))
    }

    /** Vehicle arrivals by crop name: vehicle count, or pote/goni bags for bhusar; id = crop id. */
    private fun vahanByCrop(list: List<JsonObject>) = list.groupBy { it.str("crop_id") }.entries.associate { (id, rs) ->
        cropName(rs[0]) to if (id == "bhusar") mapOf("id" to id,
            "pote" to fmt(rs.sumOf { num(it, "pote_count") }), "goni" to fmt(rs.sumOf { num(it, "goni_count") }))
        else mapOf("id" to id, "count" to fmt(rs.sumOf { num(it, "count") }))
    }

    /** usertype, userid: the latest day's arrivals, vehicles and rates per yard (traders and weighmen: their yard). */
    private fun homedata(p: Map<String, String>): Any {
        val user = data.records("users").firstOrNull { it.str("user_id") == p["userid"] }
        val ownYard = if (p["usertype"] == "2" || p["usertype"] == "3") user?.str("yard").orEmpty() else ""
        val day = lastDay()
        val today = deals().filter { it.str("date") == day && (ownYard.isEmpty() || it.str("yard") == ownYard) }
        val byYard = yardNames.keys.filter { y -> today.any { it.str("yard") == y } }
        return mapOf(
            "awak_data" to byYard.associate { y -> yardNames[y] to awak(today.filter { it.str("yard") == y }) },
            "bazar_bhav" to byYard.associate { y -> yardNames[y] to bhav(today.filter { it.str("yard") == y }) },
            "vahan_awak" to vahanByCrop(data.records("vahan").filter {
                it.str("date") == day && (ownYard.isEmpty() || it.str("yard") == ownYard) }),
            "total_sauda" to today.size,
        )
    }

    /** Top five farmers by sale amount and top five crops by weight, over all deals. */
    private fun dashboarddata(p: Map<String, String>): Any = mapOf(
        "top_shetkari" to deals().groupBy { it.str("farmer_reg") }.map { (reg, rs) ->
            mapOf("reg_no" to reg, "amount" to fmt(rs.sumOf { num(it, "weight") * num(it, "rate") }))
        }.sortedByDescending { it["amount"]!!.toDouble() }.take(5),
        "top_shetmal" to awak(deals()).sortedByDescending { it["crop_weight"]!!.toDouble() }.take(5),
    )

    /** yard: the latest day's deal count and market fee per crop, with totals. */
    private fun getfalakchart(p: Map<String, String>): Any {
        val yard = p["yard"].orEmpty()
        val day = lastDay()
        val list = deals().filter { it.str("date") == day && (yard.isEmpty() || it.str("yard") == yard) }
        val byCrop = list.groupBy { it.str("crop_id") }.values
        return mapOf(
            "allsauda" to byCrop.map { mapOf("crop_name" to cropName(it[0]), "totalcount" to it.size.toString()) },
            "marketfee" to byCrop.map { rs -> mapOf("crop_name" to cropName(rs[0]), "totalcount" to fmt(rs.sumOf(::fee))) },
            "total_allsauda" to list.size.toString(),
            "total_marketfee" to fmt(list.sumOf(::fee)),
        )
    }

    /** user_id (a trader): the latest day's deals, this trader's and the rest. */
    private fun summarychart(p: Map<String, String>): Any {
        val dayDeals = deals().filter { it.str("date") == lastDay() }
        val own = dayDeals.count { it.str("trader_id") == p["user_id"] }
        return mapOf("total_suada" to dayDeals.size.toString(), "total_suada_users" to own.toString(),
            "remaining_suade" to (dayDeals.size - own).toString())
    }

    private fun awakallcrop(p: Map<String, String>): Any = awak(deals().filter { inDatesAndYard(it, p) })

    private fun magilbazarbhav(p: Map<String, String>): Any = bhav(deals().filter { inDatesAndYard(it, p) })

    private fun getvahandata(p: Map<String, String>): Any = vahanByCrop(data.records("vahan").filter { inDatesAndYard(it, p) })

    /** crop_id, dates, yard: that crop's arrivals per vehicle type. */
    private fun vahandetails(p: Map<String, String>): Any =
        data.records("vahan").filter { it.str("crop_id") == p["crop_id"] && inDatesAndYard(it, p) }
            .groupBy { it.str("type") }.map { (type, rs) ->
                mapOf("id" to rs[0].str("crop_id"), "crop_name" to cropName(rs[0]), "type" to type,
                    "count" to fmt(rs.sumOf { num(it, "count") }), "pote_count" to fmt(rs.sumOf { num(it, "pote_count") }),
                    "goni_count" to fmt(rs.sumOf { num(it, "goni_count") }))
            }

    /** user_id, user_type: the notices for that type, general ones and this user's own. */
    private fun showNotifications(p: Map<String, String>): Any = data.records("notifications").filter {
        it.str("user_type") == p["user_type"] && (it.str("user_id").isEmpty() || it.str("user_id") == p["user_id"])
    }
}
