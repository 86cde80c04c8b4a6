/*
 * Base class for Robolectric tests that run the app against a local MockWebServer. Tests register
 * canned JSON replies in routes under a METHOD path key, and the dispatcher records every request
 * so a test can later inspect what the app sent. A second pair of hooks turns any uncaught
 * exception, on any thread, into a failure once the test body ends. The remaining helpers drive
 * the main looper and read what is on screen.
 */
package com.elvolin.barberbooking

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvolin.barberbooking.api.ApiClient
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Shared set-up of the tests: the backend is a MockWebServer answering by "METHOD path" (path
 * without query), and the app's base URL points at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = MockWebServer()
    val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Filled by route on the test thread and read by the dispatcher on the server's thread.
     */
    val routes = HashMap<String, MockResponse>()
    /**
     * Copy-on-write because the dispatcher appends from the server's thread while the test thread
     * reads.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Example: GET /barber/appointments?page=1 looks up the key GET
                // /barber/appointments; a key with no route gets a 404 with an empty body.
                return routes["${request.method} ${request.path!!.substringBefore('?')}"] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The base URL comes from the running server, so start must come before this line.
        ApiClient.baseUrl = server.url("/").toString()
    }

    @After
    fun stopServer() = server.shutdown()

    /** An exception that reaches a thread's top (a crash on a device) fails the test. */
    private val crashes = CopyOnWriteArrayList<Throwable>()

    @Before
    fun catchCrashes() = Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }

    @After
    fun noCrash() {
        // Clears the handler so one test's capture does not carry into the next.
        Thread.setDefaultUncaughtExceptionHandler(null)
        // Only the first crash is rethrown, as the cause of the assertion error.
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** Answers METHOD path with the JSON body {"message": .., "object": obj} and the given code. */
    fun route(key: String, obj: String = "null", code: Int = 200, message: String = "ok") {
        // Example: route("GET /x", "[1]") answers {"message":"ok","object":[1]}; with the default
        // obj, the object is null.
        routes[key] = MockResponse().setResponseCode(code).setBody("""{"message":"$message","object":$obj}""")
    }

    fun loginAs(user: UserModel = UserModel(id = "b1", token = "tok", shopName = "Fade Shop", role = "Barber")) {
        // Only the token and the user are stored; the role is not, so tests that need one set
        // USER_ROLE themselves.
        SharedPreferenceUtils.setUserAuthToken(app, user.token)
        SharedPreferenceUtils.setUserModel(app, user)
    }

    /** Runs the main looper until cond holds (network replies arrive on other threads). */
    fun waitFor(cond: () -> Boolean) {
        // At most 300 rounds with a 10 ms sleep each, about three seconds plus idle time, before
        // the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /** Runs the main looper a little past what is due now. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Texts of the visible text views under v, in layout order. */
    fun texts(v: View): List<String> = when {
        // Hidden and gone subtrees are skipped whole; buttons and edit texts are TextViews, so
        // their text counts too.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The most recent matching request, keyed with the query stripped as in the dispatcher; null
     * if none was made.
     */
    fun request(key: String): RecordedRequest? =
        requests.lastOrNull { "${it.method} ${it.path!!.substringBefore('?')}" == key }

    /**
     * Reads only framework AlertDialogs, the kind Utils.showAlert builds; null when no such dialog
     * has been shown or it has no message.
     */
    fun alertText(): String? =
        (ShadowAlertDialog.getLatestDialog() as? android.app.AlertDialog)?.let { shadowOf(it).message?.toString() }
}
