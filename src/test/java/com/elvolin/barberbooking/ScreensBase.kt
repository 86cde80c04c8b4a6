/*
 * Supplies shared setup and helpers for the home-screen tests. Before each test, a fake calendar
 * provider is registered under the calendar authority with READ_CALENDAR granted, and its rows are
 * tied to this test's events list. appt() and page() write the booking JSON the screens parse, and
 * home() opens HomeActivity on a given tab. until() and row() settle pending work before reading
 * views.
 */
package com.elvolin.barberbooking

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.barberbooking.ui.activity.HomeActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Screens of the Home tabs and bookings: device calendar, booking JSON and what a view shows. */
abstract class ScreensBase : AppTest() {
    /** The device calendar (CalendarContract) with the rows of events. */
    class FakeCalendar : ContentProvider() {
        /**
         * Both fields are static, shared by every provider instance and every test. calendar()
         * swaps in each test's own list so that rows never carry over between tests.
         */
        companion object { var events = ArrayList<Array<Any?>>(); var lastSelection: String? = null }
        override fun onCreate() = true
        /**
         * Ignores the URI, projection, arguments and sort order, and returns every row in list
         * order. A test can therefore see which range was asked for only through lastSelection,
         * never through filtering. Each row needs six values in the column order given here.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("calendar_displayName", "title", "description", "dtstart", "dtend", "allDay")).apply { lastSelection = s; events.forEach { addRow(it) } }
        /**
         * The remaining provider calls do nothing.
         */
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    val events = ArrayList<Array<Any?>>()

    @Before
    fun calendar() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR)
        Robolectric.buildContentProvider(FakeCalendar::class.java).create(CalendarContract.AUTHORITY)
        FakeCalendar.events = events
    }

    /**
     * start is written as a bare number. extra is pasted raw after status, so it must begin with a
     * comma.
     */
    fun appt(id: String, name: String, start: Long, status: String = "not_started", extra: String = "") =
        """{"id":"$id","user":{"id":"u$id","fullName":"$name"},"startDate":$start,"timeSlot":"slot $id","status":"$status"$extra}"""

    fun page(items: List<String>, more: Boolean = false) = """{"appointment":[${items.joinToString(",")}],"hasMore":$more}"""

    /**
     * A non-home tab is clicked before settle(), so that tab's first load also runs.
     */
    fun home(tab: Int = R.id.tabHome): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also {
            if (tab != R.id.tabHome) it.findViewById<View>(tab)!!.performClick()
            settle()
        }

    inline fun <reified F> HomeActivity.tab() = supportFragmentManager.findFragmentById(R.id.fragment_container_view) as F

    /**
     * Settles before every check, so each poll sees the latest posted work.
     */
    fun until(cond: () -> Boolean) = waitFor { settle(); cond() }

    fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i); settle()
        // Scrolling first lays the row out, so findViewByPosition can find it; the layout manager
        // must be a LinearLayoutManager.
        return (rv.layoutManager as LinearLayoutManager).findViewByPosition(i)!!
    }

    fun Activity.view(id: Int): View = findViewById<View>(id)!!

    /**
     * Takes and removes the next start recorded on the application.
     */
    fun started() = shadowOf(app).nextStartedActivity
}
