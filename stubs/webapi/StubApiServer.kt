// Stand-in of the market committee's web API, for tests and the start command; not the real server.
package stubs.webapi

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** Every path of the committee's API starts with this. */
const val API = "/xadmin/Apmcwebapi/"

/** Answers one request: gets the request's parameters, returns what is sent back as JSON. */
typealias Handler = (Map<String, String>) -> Any?

/** One area of the API (accounts, arrivals, ...): its full request paths and their handlers. */
interface RouteArea {
    fun routes(): Map<String, Handler>
}

/**
 * An HTTP server on 127.0.0.1 that answers the app's requests from the *.json files in [dataDir].
 * Each instance has its own copy of the data, so what one test changes (PIN, password, ...) does
 * not reach another. Handlers run one at a time (under a lock on [data]).
 */
class StubApiServer(dataDir: File = File("stubs/data")) {
    val data: StubData = StubData.load(dataDir)

    private val account = AccountRoutes(data)

    /** Every area of the API; a new area is added to this list. */
    private val areas: List<RouteArea> = listOf(
        account,
        CropRoutes(data),
        FarmerRoutes(data),
        FarmerComplaintRoutes(data),
        MapariRoutes(data),
        StaffReportRoutes(data),
        StaffRecordRoutes(data),
        StaffComplaintRoutes(data),
        TraderRoutes(data),
        DashboardRoutes(data),
    )

    private val routes: Map<String, Handler> = HashMap<String, Handler>().apply {
        for (area in areas) for ((path, handler) in area.routes()) {
            check(put(path, handler) == null) { "path $path is registered twice" }
        }
    }

    /**
     * A test's own answer for a path, run in place of the area's handler and outside the lock, so
     * that it can wait (a late answer) while other requests are answered; [answer] gives the usual one.
     */
    val overrides: MutableMap<String, Handler> = ConcurrentHashMap()

    /** The area's usual answer for [path]. */
    fun answer(path: String, params: Map<String, String>): Any? = synchronized(data) { routes.getValue(path)(params) }

    /** Path and parameters of every request received, in order. */
    val requests: MutableList<Pair<String, Map<String, String>>> = CopyOnWriteArrayList()

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private val pool = Executors.newCachedThreadPool()

    val port: Int get() = server?.address?.port ?: error("StubApiServer is not started")
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Starts listening on [port] (0: any free port) and returns this server. */
    fun start(port: Int = 0): StubApiServer {
        check(server == null) { "StubApiServer is already started" }
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        httpServer.createContext("/") { exchange -> handle(exchange) }
        httpServer.executor = pool
        httpServer.start()
        server = httpServer
        data.baseUrl = baseUrl
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
        pool.shutdownNow()
    }

    /** The last OTP "sent by SMS" to this user, as the user would read it; null if none. */
    fun lastOtp(userId: String): String? = synchronized(data) { account.lastOtp(userId) }

    /** Changes the version that getAppVersionCode answers (for this server instance only). */
    fun setAppVersion(versionCode: Int, forceUpdate: Boolean) =
        synchronized(data) { account.setAppVersion(versionCode, forceUpdate) }

    /** Whether this user has logged in (farmers: after their PIN) and not logged out since. */
    fun isLoggedIn(userId: String): Boolean = synchronized(data) { account.isLoggedIn(userId) }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            val params = LinkedHashMap<String, String>()
            parseForm(exchange.requestURI.rawQuery, params)
            val body = exchange.requestBody.readBytes().toString(UTF_8)
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            if (body.isNotBlank() && (type.isEmpty() || type.contains("x-www-form-urlencoded"))) {
                parseForm(body, params)
            }
            requests.add(path to params.toMap())

            val handler = routes[path]
            val override = overrides[path]
            var code = 200
            val result: Any? = if (override != null) {
                override(params)
            } else if (handler == null) {
                code = 404
                mapOf("status" to "Fail", "message" to "no such path: $path")
            } else {
                try {
                    synchronized(data) { handler(params) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    code = 500
                    mapOf("status" to "Fail", "message" to "stub error: $e")
                }
            }
            // A ByteArray answer is an image, sent as it is.
            val bytes = if (result is ByteArray) result else gson.toJson(result).toByteArray(UTF_8)
            exchange.responseHeaders.set("Content-Type", if (result is ByteArray) "image/png" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /** Adds the pairs of a URL-encoded "a=1&b=2" text (UTF-8) to [into]; a later key wins. */
    private fun parseForm(text: String?, into: MutableMap<String, String>) {
        if (text.isNullOrEmpty()) return
        for (pair in text.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val key = if (eq < 0) pair else pair.substring(0, eq)
            val value = if (eq < 0) "" else pair.substring(eq + 1)
            into[URLDecoder.decode(key, UTF_8)] = URLDecoder.decode(value, UTF_8)
        }
    }
}

/** Start command: `StubApiServerKt [port, default 8080] [data dir, default stubs/data]`; blocks. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val dir = File(args.getOrNull(1) ?: "stubs/data")
    val server = StubApiServer(dir).start(port)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("Stand-in web API listening on ${server.baseUrl} (data: ${dir.absolutePath})")
    Thread.currentThread().join()
}
