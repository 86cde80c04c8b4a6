/*
 * Exercises the work tab of the home screen under a fixed default time zone. It seeds device
 * calendar events through FakeCalendar, routes appointment pages, and checks the merged day list,
 * the month header, the date strip, paging and the add-task intent. The @Before and @After pair
 * pins UTC and then restores the zone saved when the test object was built, so times from today()
 * and fmt() agree with what the app formats. date() and page() read the query of the latest
 * appointments request to show which day and page the screen asked for.
 */
package com.elvolin.barberbooking

import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.ui.activity.BookingDetailsActivity
import com.elvolin.barberbooking.ui.fragment.MyWorkFragment
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class MyWorkTest : ScreensBase() {
    /**
     * Captured at construction, before utc() changes the default, so restoreZone() puts back the
     * zone the run started with.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun utc() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Gives today at hour h, minute 0, with the current seconds and milliseconds dropped by the
     * divide and multiply. At 14:23:45.678, for example, today(9) is 09:00:00.000 that day.
     */
    private fun today(h: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, 0) }.timeInMillis / 60000 * 60000

    private fun fmt(f: String, c: Calendar = Calendar.getInstance()) = SimpleDateFormat(f, Locale.getDefault()).format(c.time)

    private fun text(v: View) = (v as TextView).text.toString()

    /**
     * A strip row counts as selected when its date text is drawn in bottle_green.
     */
    private fun selected(strip: RecyclerView, i: Int) =
        row(strip, i).findViewById<TextView>(R.id.tvDate)!!.currentTextColor == app.getColor(R.color.bottle_green)

    private fun date() = request("GET /barber/appointments")?.requestUrl?.queryParameter("date")

    private fun page() = request("GET /barber/appointments")?.requestUrl?.queryParameter("page")

    @Test
    fun myWorkShowsTheDayWithDeviceEventsAndBookingsSorted() {
        loginAs()
        // Rows follow FakeCalendar's column order: calendar name, title, description, start, end,
        // all-day. This event runs from 09:00 to 09:30, because 1800000 ms is 30 minutes.
        events.add(arrayOf("Personal", "Dentist", null, today(9), today(9) + 1800000, "0"))
        // This event has no title and no end, so its row shows only the start time, "11:00 AM".
        events.add(arrayOf("Personal", null, null, today(11), null, "0"))
        // Appointment start dates are given in seconds, hence the division by 1000.
        route("GET /barber/appointments", page(listOf(appt("a1", "Ann", today(10) / 1000))))
        val a = home()
        val list = a.view(R.id.recyclerView) as RecyclerView
        until { "Ann" in texts(list) }
        val shown = texts(list)
        // The device event at 9 must come before the booking at 10, so events and bookings are
        // merged and sorted by start time.
        assertTrue(shown.toString(), "09:00 AM - 09:30 AM" in shown && shown.indexOf("Dentist") < shown.indexOf("Ann") && "11:00 AM" in shown)
        val url = request("GET /barber/appointments")!!.requestUrl!!
        // The first load asks for page 0 of 20 items, for today's local date, with type calendar.
        assertEquals(listOf("0", "20", fmt("yyyy-MM-dd"), "calendar"), listOf("page", "limit", "date", "type").map { url.queryParameter(it) })
        assertEquals(fmt("MMM yyyy"), text(a.view(R.id.tvMonth)))
        assertEquals(fmt("dd/MM/yyyy"), text(a.tab<MyWorkFragment>().binding.tvDate))
        val strip = a.view(R.id.recyclerViewCal) as RecyclerView
        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // Strip positions start at day 1, so today's row sits at day - 1.
        assertTrue(selected(strip, day - 1))

        (0 until list.childCount).map { list.getChildAt(it) }.first { "Ann" in texts(it) }.performClick()
        val next = started()
        assertEquals(BookingDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("a1", next.getStringExtra("response"))

        a.view(R.id.flPreviousMonth).performClick()
        // Day 5 is the date that strip row 4 selects after the month changes; the month shown is
        // the one before the current month.
        val prev = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 5); add(Calendar.MONTH, -1) }
        assertEquals(fmt("MMM yyyy", prev), text(a.view(R.id.tvMonth)))
        // The strip holds exactly one row per day of the shown month.
        assertEquals(prev.getActualMaximum(Calendar.DAY_OF_MONTH), strip.adapter!!.itemCount)
        row(strip, 4).performClick()
        assertEquals(fmt("dd/MM/yyyy", prev), text(a.tab<MyWorkFragment>().binding.tvDate))
        assertTrue(selected(strip, 4))
        // Picking a day in another month loads that date's appointments.
        until { date() == fmt("yyyy-MM-dd", prev) }
        a.view(R.id.flNextMonth).performClick()
        a.view(R.id.flNextMonth).performClick()
        // Two forward steps from the previous month land on the month after the current one.
        assertEquals(fmt("MMM yyyy", prev.apply { add(Calendar.MONTH, 2) }), text(a.view(R.id.tvMonth)))
    }

    @Test
    fun calendarPagingReplacesAppendsAndKeepsRows() {
        loginAs()
        val t = today(8) / 1000
        // A full page of 20 with hasMore true lets a scroll to the end ask for more.
        route("GET /barber/appointments", page((0 until 20).map { appt("c$it", "C$it", t + it * 60) }, true))
        val a = home()
        val list = a.view(R.id.recyclerView) as RecyclerView
        until { "C0" in texts(list) }
        // The failing page shows the server message. The retry below still asks for page 1, so a
        // failed load does not advance the page number.
        route("GET /barber/appointments", code = 500, message = "Server down")
        list.scrollBy(0, 100000)
        until { alertText() == "Server down" }
        route("GET /barber/appointments", page((0 until 5).map { appt("d$it", "D$it", t + 3600 + it * 60) }, true))
        list.scrollBy(0, -500)
        list.scrollBy(0, 100000)
        // 20 rows kept plus 5 appended.
        until { list.adapter!!.itemCount == 25 }
        assertEquals("1", request("GET /barber/appointments")!!.requestUrl!!.queryParameter("page"))
        route("GET /barber/appointments", page(emptyList(), false))
        list.scrollBy(0, 100000)
        // The empty last page is requested as page 2. The wait below gives late work time to run
        // before the test checks that the 25 rows stay.
        until { request("GET /barber/appointments")!!.requestUrl!!.queryParameter("page") == "2" }
        repeat(30) { Thread.sleep(10); settle() }
        assertEquals(25, list.adapter!!.itemCount)
        assertTrue("D4" in texts(list))

        route("GET /barber/appointments", page(listOf(appt("e1", "E1", t)), false))
        // Picking a day reloads from scratch, replacing the 25 rows with that day's single row.
        row(a.view(R.id.recyclerViewCal) as RecyclerView, 0).performClick()
        until { "E1" in texts(list) }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aDayWestOfUtcAndItsReloadAskForThatLocalDayFromTheFirstPage() {
        // At GMT-12 the local date is a day behind the UTC date whenever UTC time is before noon,
        // so a date taken in UTC could differ from the one asserted.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-12:00"))
        loginAs()
        route("GET /barber/appointments", page((0 until 20).map { appt("c$it", "C$it", today(8) / 1000 + it * 60) }, true))
        val a = home()
        val list = a.view(R.id.recyclerView) as RecyclerView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row(a.view(R.id.recyclerViewCal) as RecyclerView, 4).performClick()
        val day = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 5) }
        // The expected calendar selection starts with local midnight of day 5 in milliseconds, in
        // the text form FakeCalendar records.
        val from = "(( dtstart >= " + (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis + " )"
        assertEquals(fmt("dd/MM/yyyy", day), text(a.tab<MyWorkFragment>().binding.tvDate))
        until { date() == fmt("yyyy-MM-dd", day) && "C0" in texts(list) }
        assertTrue(ScreensBase.FakeCalendar.lastSelection!!.startsWith(from))
        route("GET /barber/appointments", page((0 until 5).map { appt("d$it", "D$it", today(9) / 1000 + it * 60) }, true))
        list.scrollBy(0, 100000)
        until { list.adapter!!.itemCount == 25 }
        // Cleared so that the check below can only pass on a new device calendar query.
        ScreensBase.FakeCalendar.lastSelection = null
        // The calendar icon reloads the same day from page 0, replacing the 25 rows with the 5 now
        // routed, and queries the device calendar again from the same midnight.
        a.view(R.id.ivCalendar).performClick()
        until { page() == "0" && list.adapter!!.itemCount == 5 }
        assertEquals(fmt("yyyy-MM-dd", day), date())
        assertTrue(ScreensBase.FakeCalendar.lastSelection!!.startsWith(from))
    }

    @Test
    fun addTaskAndProfileOfAUserWithoutShopName() {
        // This user has no shopName, so home fetches the profile and stores the returned shopName
        // in the saved user model.
        loginAs(UserModel(id = "b1", token = "tok", role = "Barber"))
        route("GET /barber/profile", """{"id":"b1","shopName":"Fade Shop"}""")
        // A "null" body gives no appointments, which must show tvNoData and hide the list.
        route("GET /barber/appointments", "null")
        val a = home()
        until { SharedPreferenceUtils.getUserModel(app)?.shopName == "Fade Shop" && date() != null }
        repeat(30) { Thread.sleep(10); settle() }
        until { a.view(R.id.tvNoData).visibility == View.VISIBLE && a.view(R.id.recyclerView).visibility == View.GONE }
        a.view(R.id.tvAddTask).performClick()
        val insert = started()
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        // From here Robolectric refuses to start an intent that no activity resolves. Nothing
        // handles the insert intent, so the second click shows calendar_not_found and the screen
        // stays open.
        shadowOf(app).checkActivities(true)
        a.view(R.id.tvAddTask).performClick()
        assertEquals(app.getString(R.string.calendar_not_found), alertText())
        assertFalse(a.isFinishing)
    }
}
