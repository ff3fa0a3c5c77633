// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Trader paths, from stubs/data/trader.json: "trader_deals" (one weighing slip each), "traders",
 * "vahans", "trader_payments" and the fee rate "trader_fee". Dates are yyyy-MM-dd (months
 * "<month>_<year>"); an empty filter field means all; pages hold [PAGE] rows from page_no 0.
 */
class TraderRoutes(private val data: StubData) : RouteArea {
    override fun routes(): Map<String, Handler> = mapOf(
        API + "vahanlist" to { _ -> data.records("vahans") },
        API + "vyaparikatapatti" to ::vyaparikatapatti,
        API + "viewkatapatti" to ::viewkatapatti,
        API + "vyapari_marketdekhrekh" to ::marketdekhrekh,
        API + "vyapari_hamalitolai" to ::hamalitolai,
        API + "dainikras" to ::dainikras,
        API + "GetVyapariList" to ::vyapariList,
        API + "getFromAndToMonth" to ::fromAndToMonth,
        API + "arthikUtaraNew" to ::arthikUtara,
    )

    private val months = listOf("जानेवारी", "फेब्रुवारी", "मार्च", "एप्रिल", "मे", "जून", "जुलै", "ऑगस्ट",
        "सप्टेंबर", "ऑक्टोबर", "नोव्हेंबर", "डिसेंबर")

    private fun num(s: String) = s.toBigDecimalOrNull() ?: BigDecimal.ZERO
    private fun text(d: BigDecimal): String = d.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    private fun sum(rows: List<JsonObject>, f: (JsonObject) -> BigDecimal) = rows.fold(BigDecimal.ZERO) { a, r -> a + f(r) }
    private fun list(r: JsonObject, key: String) = r.getAsJsonArray(key).map { it.asString }
    private fun weight(r: JsonObject) = list(r, "crop_weight").fold(BigDecimal.ZERO) { a, w -> a + num(w) }
    private fun price(r: JsonObject) = list(r, "crop_weight").zip(list(r, "sauda_price")).fold(BigDecimal.ZERO) { a, (w, p) -> a + num(w) * num(p) }
    private fun fee(r: JsonObject) = (price(r) * num(data.obj("trader_fee").str("percent"))).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP)
    private fun hatova(r: JsonObject) = num(r.str("hamali")) + num(r.str("tolai")) + num(r.str("varai"))

    /** The deals of the request: user_id (trader), from_date..to_date, crop (crop_id or shetmal), yard, vahantype. */
    private fun deals(p: Map<String, String>): List<JsonObject> = data.records("trader_deals").filter { d ->
        fun match(key: String, field: String) = p[key].isNullOrEmpty() || d.str(field) == p[key]
        match("user_id", "vyapari_id") && match("crop_id", "crop_id") && match("shetmal", "crop_id") &&
            match("yard", "yard") && match("vahantype", "vahantype") &&
            (p["from_date"].isNullOrEmpty() || d.str("sauda_date") >= p["from_date"]!!) &&
            (p["to_date"].isNullOrEmpty() || d.str("sauda_date") <= p["to_date"]!!)
    }.sortedWith(compareByDescending<JsonObject> { it.str("sauda_date") }.thenBy { it.str("sauda_id") })

    /** Weighing slips; searchkey matches the slip no. or the farmer's name. */
    private fun vyaparikatapatti(p: Map<String, String>): Any {
        val key = p["searchkey"].orEmpty()
        val rows = deals(p).filter { key.isEmpty() || it.str("katapatti_no").contains(key, true) || it.str("shetkari_name").contains(key) }
        return mapOf(
            "katapatti" to page(rows, p).map { d ->
                mapOf("sauda_id" to d.str("sauda_id"), "crop_name" to data.cropName(d.str("crop_id")), "crop_weight" to list(d, "crop_weight"),
                    "sauda_price" to list(d, "sauda_price"), "quantity" to d.str("quantity"), "total_price" to text(price(d)),
                    "vahantype" to data.records("vahans").firstOrNull { it.str("id") == d.str("vahantype") }?.str("type").orEmpty())
            },
            "total_weight" to text(sum(rows, ::weight)), "total_price" to text(sum(rows, ::price)),
        )
    }

    /** One slip by "suada_id" (the app's spelling). */
    private fun viewkatapatti(p: Map<String, String>): Any? {
        val d = data.records("trader_deals").firstOrNull { it.str("sauda_id") == p["suada_id"] } ?: return null
        val trader = data.records("traders").firstOrNull { it.str("id") == d.str("vyapari_id") }
        val result = linkedMapOf<String, Any?>()
        for (k in listOf("katapatti_no", "sauda_date", "yard", "aadtya_name", "shetkari_name", "shetkari_gav", "shetkari_taluka",
            "shetkari_jilha", "mapari_name", "quantity", "crop_weight_words", "hamali", "tolai", "varai")) result[k] = d.str(k)
        result["vyapari_name"] = trader?.str("firmname")
        result["crop_name"] = data.cropName(d.str("crop_id"))
        result["crop_weight"] = list(d, "crop_weight")
        result["sauda_price"] = list(d, "sauda_price")
        result["total_price"] = text(price(d))
        result["net_price"] = text(price(d) - hatova(d))
        return result
    }

    private fun marketdekhrekh(p: Map<String, String>): Any {
        val rows = deals(p)
        return mapOf(
            "marketdekhrekh" to page(rows, p).map { d ->
                mapOf("sauda_id" to d.str("sauda_id"), "sauda_date" to d.str("sauda_date"), "crop_weight" to text(weight(d)),
                    "total_price" to text(price(d)), "marketdekhrekhfee" to text(fee(d)))
            },
            "crop_weight_total" to text(sum(rows, ::weight)), "total_price_total" to text(sum(rows, ::price)),
            "marketdekhrekhfee_total" to text(sum(rows, ::fee)),
        )
    }

    /** Porterage, weighing and loading charges of each deal; without user_id, of every trader. */
    private fun hamalitolai(p: Map<String, String>): Any {
        val rows = deals(p)
        val firm = { d: JsonObject -> data.records("traders").firstOrNull { it.str("id") == d.str("vyapari_id") }?.str("firmname").orEmpty() }
        return mapOf(
            "hamalitolai" to page(rows, p).map { d ->
                mapOf("sauda_id" to d.str("sauda_id"), "sauda_date" to d.str("sauda_date"), "firmname" to firm(d),
                    "crop_weight" to text(weight(d)), "weight" to d.str("quantity"), "hamali" to d.str("hamali"),
                    "tolai" to d.str("tolai"), "varai" to d.str("varai"), "total_hatova" to text(hatova(d)))
            },
            "total_crop_weight" to text(sum(rows, ::weight)), "total_weight" to text(sum(rows) { num(it.str("quantity")) }),
            "total_hamali" to text(sum(rows) { num(it.str("hamali")) }), "total_tolai" to text(sum(rows) { num(it.str("tolai")) }),
            "total_varai" to text(sum(rows) { num(it.str("varai")) }), "total_total_hatova" to text(sum(rows, ::hatova)),
        )
    }

    /** The day's (or range's) total: price, weight and the number of lots (danikras). */
    private fun dainikras(p: Map<String, String>): Any {
        val rows = deals(p)
        return mapOf("total_price" to text(sum(rows, ::price)), "total_weight" to text(sum(rows, ::weight)), "danikras" to rows.size.toString())
    }

    /** The trader register by yard; searchkey matches the firm or the trader's name. */
    private fun vyapariList(p: Map<String, String>): Any {
        val key = p["searchkey"].orEmpty()
        val rows = data.records("traders").filter { t ->
            (p["yard"].isNullOrEmpty() || t.str("yard") == p["yard"]) &&
                (key.isEmpty() || listOf("firmname", "firstname", "lastname").any { t.str(it).contains(key, true) })
        }
        return mapOf("status" to "Success", "message" to "", "sel_vyapari" to rows)
    }

    /** "yyyy-MM-dd" or "<month>_<year>" as year * 12 + month - 1. */
    private fun monthIndex(date: String): Int =
        if (date.contains("_")) date.substringAfter("_").toInt() * 12 + date.substringBefore("_").toInt() - 1
        else date.substring(0, 4).toInt() * 12 + date.substring(5, 7).toInt() - 1

    private fun monthKey(i: Int) = "${i % 12 + 1}_${i / 12}"
    private fun monthLabel(i: Int) = "${months[i % 12]} ${i / 12}"

    /** Months from the trader's first deal to the last; preselected: April of the last month's financial year .. the last month. */
    private fun fromAndToMonth(p: Map<String, String>): Any {
        val own = data.records("trader_deals").filter { it.str("vyapari_id") == p["vyapariId"] }.map { monthIndex(it.str("sauda_date")) }
        if (own.isEmpty()) return mapOf("getAllMonthYearFromHisFirsSauda" to emptyList<Any>(),
            "FirstDropDownSelctedMonthYear" to "", "SecondDropDownSelctedMonthYear" to "")
        val first = own.min()
        val last = own.max()
        val april = (last - 3) / 12 * 12 + 3
        return mapOf(
            "getAllMonthYearFromHisFirsSauda" to (first..last).map {
                mapOf("nummonth" to (it % 12 + 1).toString(), "month" to months[it % 12], "year" to (it / 12).toString())
            },
            "FirstDropDownSelctedMonthYear" to monthKey(maxOf(first, april)), "SecondDropDownSelctedMonthYear" to monthKey(last),
        )
    }

    /** Month-wise purchases, fees due and fees paid of user_id's deals in yard between from and to ("<month>_<year>"). */
    private fun arthikUtara(p: Map<String, String>): Any {
        val yard = p["yard"].orEmpty()
        val deals = data.records("trader_deals").filter { it.str("vyapari_id") == p["user_id"] && (yard.isEmpty() || it.str("yard") == yard) }
        val paid = data.records("trader_payments").filter { it.str("vyapari_id") == p["user_id"] && (yard.isEmpty() || it.str("yard") == yard) }
        val all = deals.map { monthIndex(it.str("sauda_date")) } + paid.map { monthIndex(it.str("vasulDate")) }
        val from = p["from"]?.takeIf { it.isNotEmpty() }?.let(::monthIndex) ?: all.minOrNull() ?: 0
        val to = p["to"]?.takeIf { it.isNotEmpty() }?.let(::monthIndex) ?: all.maxOrNull() ?: 0
        val fyStart = (from - 3) / 12 * 12 + 3
        fun due(until: Int) = sum(deals.filter { monthIndex(it.str("sauda_date")) < until }, ::fee) -
            sum(paid.filter { monthIndex(it.str("vasulDate")) < until }) { num(it.str("amount")) }
        val records = (from..to).filter { it in all }.map { m ->
            val md = deals.filter { monthIndex(it.str("sauda_date")) == m }
            mapOf("monthYear" to monthLabel(m), "ekunKharediKimaat" to text(sum(md, ::price)), "bazarFeeDekharekhFee" to text(sum(md, ::fee)),
                "paidDetails" to paid.filter { monthIndex(it.str("vasulDate")) == m }.map {
                    mapOf("vasulDate" to it.str("vasulDate"), "bharnaType" to it.str("bharnaType"), "vasulBazarFeeAndDekharekhFee" to it.str("amount"))
                })
        }
        val inRange = deals.filter { monthIndex(it.str("sauda_date")) in from..to }
        return mapOf(
            "allRecords" to records,
            "total" to mapOf("ekunKharediKimat" to text(sum(inRange, ::price)), "ekunBazarDekharekhfee" to text(sum(inRange, ::fee)),
                "ekunVasul" to text(sum(paid.filter { monthIndex(it.str("vasulDate")) in from..to }) { num(it.str("amount")) })),
            "vyapari" to p["user_id"].orEmpty(), "currmonth" to monthLabel(to),
            "lastFinancialYear" to "${fyStart / 12 - 1}-${(fyStart / 12) % 100}",
            "lastYearyeneBazarAndDekhrekhFee" to text(due(fyStart)), "tillThisMonthPendingBajarFeeAndDekharekFee" to text(due(to + 1)),
        )
    }
}
