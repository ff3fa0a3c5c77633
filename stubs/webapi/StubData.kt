// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * All *.json files of a data folder merged into one JSON object, one top-level key per collection
 * ("users", "app_version", ...). Files are read in name order; an array key found in several files
 * is concatenated, an object key is merged (its inner keys must not repeat), any other repeat is an
 * error. Top-level keys starting with "_" (e.g. "_comment") are skipped. Each server instance
 * loads its own copy, which its handlers may change in memory.
 */
class StubData(val root: JsonObject) {

    /** The address this server instance answers on (set by StubApiServer.start), for answers carrying links. */
    var baseUrl: String = ""

    /** The array under [key] (created empty if absent). */
    fun list(key: String): JsonArray =
        root.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { root.add(key, it) }

    /** The object under [key] (created empty if absent). */
    fun obj(key: String): JsonObject =
        root.get(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { root.add(key, it) }

    /** The objects of the array under [key]. */
    fun records(key: String): List<JsonObject> = list(key).filter { it.isJsonObject }.map { it.asJsonObject }

    companion object {
        fun load(dir: File): StubData {
            val files = dir.listFiles { f -> f.isFile && f.name.endsWith(".json") }?.sortedBy { it.name }
                ?: error("stub data folder not found: ${dir.absolutePath}")
            val root = JsonObject()
            for (file in files) {
                val json = file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }
                check(json.isJsonObject) { "${file.name}: top level must be a JSON object" }
                for ((key, value) in json.asJsonObject.entrySet()) {
                    if (key.startsWith("_")) continue
                    val old = root.get(key)
                    when {
                        old == null -> root.add(key, value)
                        old.isJsonArray && value.isJsonArray -> old.asJsonArray.addAll(value.asJsonArray)
                        old.isJsonObject && value.isJsonObject -> for ((k, v) in value.asJsonObject.entrySet()) {
                            check(!old.asJsonObject.has(k)) { "${file.name}: $key.$k is defined twice" }
                            old.asJsonObject.add(k, v)
                        }
                        else -> error("${file.name}: $key is defined twice")
                    }
                }
            }
            return StubData(root)
        }
    }
}

/** The field as text: a string or number as written, "" when absent or null. */
fun JsonObject.str(key: String): String {
    val v = get(key)
    return if (v == null || v.isJsonNull) "" else if (v.isJsonPrimitive) v.asString else v.toString()
}

/** Rows per page of the paged lists. */
const val PAGE = 10

/** The page of [rows] that the request's page_no (from 0) asks for. */
fun <T> page(rows: List<T>, p: Map<String, String>): List<T> =
    rows.drop((p["page_no"]?.toIntOrNull() ?: 0) * PAGE).take(PAGE)

/** A refusal, as the API answers one. */
fun fail(message: String): Map<String, Any?> = linkedMapOf("status" to "Fail", "message" to message)

/** The name of the crop with this crid ("crops" in stubs/data/crops.json). */
fun StubData.cropName(crid: String): String =
    records("crops").firstOrNull { it.str("crid") == crid }?.str("crop_name").orEmpty()
