package com.evnovik.bsoftagri

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.webapi.API
import stubs.webapi.StubApiServer
import stubs.webapi.str
import java.time.Duration
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Starts the web-API stand-in for each test and points the app at it. */
abstract class AppTest {
    lateinit var server: StubApiServer

    @Before
    fun startServer() {
        // The property is set only once the server has started, so it carries the base URL the
        // server actually has.
        server = StubApiServer().start()
        System.setProperty("api.base.url", server.baseUrl)
    }

    @After
    fun stopServer() {
        // Stopping and then clearing the property means no later test is pointed at a stopped
        // server.
        server.stop()
        System.clearProperty("api.base.url")
    }

    /**
     * Runs the main looper until [done] holds, while the app's requests travel to the stand-in; it
     * must still hold once the answers already on their way have arrived.
     */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // The limit is wall-clock time because requests travel on real threads, which looper
        // idling alone cannot finish.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) {
                // A second look after 150 ms catches an answer still in flight that would undo the
                // condition. Without it, a test could pass on a screen that is about to change.
                Thread.sleep(150)
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
            }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // This short real pause gives server threads time to progress between looper runs.
            Thread.sleep(20)
        }
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        // setup() drives the activity through create, start, resume and visible, so the returned
        // activity is already on screen.
        val controller = if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)
        return controller.setup().get()
    }

    /** The next activity the given one started, created and shown. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Fails at once when nothing, or a different screen, was started. The same intent is then
        // reused, so its extras reach the new activity.
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        if (intent.component?.className != cls.name) throw AssertionError("started ${intent.component?.className}")
        return launch(cls, intent)
    }

    fun storeUser(json: String) {
        // commit() rather than apply(), so the user is written before the activity that reads it
        // launches.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putString("LOGGED_IN_USER", json).commit()
    }

    fun storedUser(): String? =
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .getString("LOGGED_IN_USER", null)

    /** Adds a stand-in record under [key], its "TODAY" written as today's date. */
    fun addToday(key: String, json: String) =
        server.data.list(key).add(JsonParser.parseString(json.replace("TODAY", LocalDate.now().toString())))

    /** Rewrites the [field] date of each stand-in record under [key] with [date], so a test dates fixed records from today. */
    fun redate(key: String, field: String, date: (String) -> String) =
        server.data.records(key).forEach { it.addProperty(field, date(it.str(field))) }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Answers [path] (under [API] unless it starts with "/") 1.5 s late where [late] holds; counts the late answers sent. */
    fun lateWhere(path: String, late: (Map<String, String>) -> Boolean): AtomicInteger {
        val sent = AtomicInteger()
        // A leading slash marks a path from the server root, such as an upload; any other path is
        // relative to API.
        val at = if (path.startsWith("/")) path else API + path
        // The reply still comes from server.answer, so a late answer keeps its normal content and
        // only its timing changes.
        server.overrides[at] = { p ->
            if (late(p)) Thread.sleep(1500)
            server.answer(at, p).also { if (late(p)) sent.incrementAndGet() }
        }
        return sent
    }

    /** Waits until [n] late answers are sent and have reached the screen. */
    fun arrived(sent: AtomicInteger, n: Int) {
        waitUntil("late answer $n") { sent.get() >= n }
        // The count rises before the reply reaches the app, so a pause and one more looper run let
        // it land and be drawn.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens a screen with [open], types [query] in its search box and opens drawer item [next] before
     * the search's wait (debounce) ends, then lets it end; true if the search was still sent. The
     * wait runs on a test clock, so the screen surely closes first.
     */
    fun searchSentAfterLeaving(query: String, next: Int, open: () -> Activity): Boolean {
        val clock = TestScheduler()
        // Debounce timers on the computation scheduler now run on the test clock, so the search
        // cannot fire before the drawer item has left the screen.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val main = open()
            main.findViewById<EditText>(R.id.etSearch).setText(query)
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(next, 0)
            // One second of looper time lets the navigation finish while the test clock has not
            // moved.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Two one-second steps of the test clock, each with a real pause, let a debounce of up
            // to two seconds fire and any request it makes reach the server.
            repeat(2) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS)
                Thread.sleep(500)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return server.requests.any { it.second["searchkey"] == query }
        } finally {
            // Reset in finally, so later tests get the normal schedulers even if this one fails.
            RxJavaPlugins.reset()
        }
    }

    /** Runs [block] with the device's language set to Marathi (India), whose digits are Devanagari. */
    fun inMarathi(block: () -> Unit) {
        val old = Locale.getDefault()
        // Restored in finally, so a failing block does not leave later tests in Marathi.
        Locale.setDefault(Locale("mr", "IN"))
        try {
            block()
        } finally {
            Locale.setDefault(old)
        }
    }

    /** Texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden parent hides its whole subtree, so the walk stops there.
        view.visibility != View.VISIBLE -> emptyList()
        // Empty texts are dropped, so rows compare by the values actually shown.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
