/*
 * Tests the reason-picking screen in its cancel and report modes, and the to-do screen. reasons()
 * logs in, routes two reasons, starts CancelRequestActivity for a1 with mode extras and waits for
 * both rows. done() checks that a successful submit finishes with result 200 and toasts the
 * server's message. The to-do test mixes device calendar events with bookings and checks their
 * order by time.
 */
package com.elvolin.barberbooking

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvolin.barberbooking.api.response.AppointmentDetailResponse
import com.elvolin.barberbooking.ui.activity.BookingDetailsActivity
import com.elvolin.barberbooking.ui.activity.CancelRequestActivity
import com.elvolin.barberbooking.ui.activity.TodoActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CancelAndTodoTest : ScreensBase() {
    /**
     * data_two true selects cancel mode and false selects report mode, as the titles asserted
     * below show.
     */
    private fun reasons(extras: Intent.() -> Unit): CancelRequestActivity {
        loginAs()
        route("GET /cancel-reasons", """[{"id":"1","reason":"Shop closed"},{"id":"2","reason":"Customer late"}]""")
        val a = Robolectric.buildActivity(CancelRequestActivity::class.java, Intent(app, CancelRequestActivity::class.java).putExtra("response", "a1").apply(extras)).setup().get()
        // Rows are labelled with a zero-based index and the reason text.
        until { texts(a.binding.recyclerView) == listOf("Reason 0, Shop closed", "Reason 1, Customer late") }
        return a
    }

    private fun done(a: CancelRequestActivity, message: String) {
        until { a.isFinishing }
        assertEquals(200, shadowOf(a).resultCode)
        assertEquals(message, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cancelBookingNeedsAReasonAndReturns200() {
        val a = reasons { putExtra("data_two", true) }
        assertEquals("Cancel booking", a.binding.tvTitle.text.toString())
        a.binding.btnSubmit.performClick()
        assertEquals("Please select a reason", alertText())
        row(a.binding.recyclerView, 1).performClick()
        // A 400 reply shows the server message in an alert and keeps the screen open, so the user
        // can submit again.
        route("PUT /barber/appointments/a1/status", code = 400, message = "Too late to cancel")
        a.binding.btnSubmit.performClick()
        until { alertText() == "Too late to cancel" }
        assertFalse(a.isFinishing)
        route("PUT /barber/appointments/a1/status", message = "Booking cancelled")
        a.binding.btnSubmit.performClick()
        done(a, "Booking cancelled")
        // The reason is sent as its text, not its id.
        assertEquals("""{"status":"cancelled","reason":"Customer late"}""", request("PUT /barber/appointments/a1/status")!!.body.readUtf8())
    }

    @Test
    fun reportUserSendsTheReason() {
        val a = reasons { putExtra("data_two", false).putExtra("data_three", "u1").putExtra("data_four", "Appointment") }
        assertEquals("Report user", a.binding.tvTitle.text.toString())
        row(a.binding.recyclerView, 0).performClick()
        route("POST /report", message = "Report sent")
        a.binding.btnSubmit.performClick()
        done(a, "Report sent")
        // The appointment id from the response extra is included in the report.
        assertEquals("""{"userId":"u1","type":"Appointment","reason":"Shop closed","appointmentId":"a1"}""", request("POST /report")!!.body.readUtf8())
        // The token is sent as the raw header value, with no scheme.
        assertEquals("tok", request("POST /report")!!.getHeader("Authorization"))
    }

    @Test
    fun todoMergesDeviceEventsWithTheDaysBookings() {
        loginAs()
        // Today at h:00 local time, in milliseconds.
        fun at(h: Int) = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, 0) }.timeInMillis
        // A titled Gym event from 10:00 to 11:00, and an untitled one at 13:00 with no end.
        events.add(arrayOf("Personal", "Gym", null, at(10), at(10) + 3600000, "0"))
        events.add(arrayOf("Personal", null, null, at(13), null, "0"))
        // Booking times are in seconds, hence the division by 1000.
        val booking = Gson().fromJson("""{"id":"a1","appointment":[${appt("b2", "Bob", at(11) / 1000)},${appt("b3", "Cid", at(9) / 1000)}]}""", AppointmentDetailResponse::class.java)
        val a = Robolectric.buildActivity(TodoActivity::class.java, Intent(app, TodoActivity::class.java).putExtra("response", booking)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Items are merged and ordered by start: Cid at 9, Gym at 10, Bob at 11, with the untitled
        // 13:00 event fourth.
        until { texts(list).filter { it in setOf("Bob", "Cid", "Gym") } == listOf("Cid", "Gym", "Bob") }
        assertTrue("01:00 PM" in texts(row(list, 3)))
        // The header shows today's date.
        assertEquals(SimpleDateFormat("EEE, MMM dd", Locale.getDefault()).format(at(12)), texts(a.binding.root)[1])
        // A device event row opens nothing, while a booking row opens its details by id.
        row(list, 1).performClick()
        assertNull(started())
        row(list, 2).performClick()
        val open = started()
        assertEquals(BookingDetailsActivity::class.java.name to "b2", open.component!!.className to open.getStringExtra("response"))
        assertEquals(View.VISIBLE, list.visibility)
    }
}
