/*
 * Tests BookingDetailsActivity for appointment a1 against routed replies. booking() routes the
 * detail reply with a status. details() routes the same-day to-do list and the status PUT, then
 * starts the screen. buttons lists the visible action labels in screen order. Re-routing booking()
 * before a click changes what the screen reloads after a status change, which is how transitions
 * are followed.
 */
package com.elvolin.barberbooking

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.elvolin.barberbooking.api.response.AppointmentDetailResponse
import com.elvolin.barberbooking.api.response.User
import com.elvolin.barberbooking.model.ChatModel
import com.elvolin.barberbooking.ui.activity.BookingDetailsActivity
import com.elvolin.barberbooking.ui.activity.CancelRequestActivity
import com.elvolin.barberbooking.ui.activity.ChatActivity
import com.elvolin.barberbooking.ui.activity.LoginActivity
import com.elvolin.barberbooking.ui.activity.TodoActivity
import com.elvolin.barberbooking.ui.dialogs.ReportUserDialog
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.text.SimpleDateFormat
import java.util.Locale

class BookingDetailsTest : ScreensBase() {
    /**
     * Epoch seconds; the date check multiplies by 1000, and the to-do items sit 3600 and 7200
     * seconds later on the same day.
     */
    private val t = 1_800_000_000L
    /**
     * Every status change, whether decline, accept, ongoing or completed_unverified, goes to this
     * single endpoint.
     */
    private val statusPut = "PUT /barber/appointments/a1/status"

    private fun booking(status: String, extra: String = "") = route("GET /barber/appointments/a1", appt("a1", "Ann", t, status, extra))

    /**
     * The default to-do page is empty, so the banner stays hidden unless a test passes items.
     */
    private fun details(todo: String = page(emptyList())): BookingDetailsActivity {
        route("GET /barber/appointments", todo)
        route(statusPut)
        return Robolectric.buildActivity(BookingDetailsActivity::class.java, Intent(app, BookingDetailsActivity::class.java).putExtra("response", "a1")).setup().get()
    }

    /**
     * Labels come in fixed slot order: cancel or decline, start or accept, then complete.
     */
    private fun buttons(a: BookingDetailsActivity) = a.binding.run { listOf(txtCancelRequest, txtStart, btnComplete) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    /**
     * Checks that the alert shows the given string resource, then presses its positive button.
     */
    private fun confirm(message: Int) {
        assertEquals(app.getString(message), alertText())
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /**
     * Fails with a null error if no status PUT was recorded.
     */
    private fun sent() = request(statusPut)!!.body.readUtf8()

    @Test
    fun pendingRequestIsDeclinedOrAcceptedAndShowsItsTodoBanner() {
        loginAs()
        booking("pending")
        var a = details()
        // A pending request reuses the cancel slot as Decline and the start slot as Accept.
        until { buttons(a) == listOf("Decline", "Accept") }
        assertEquals(listOf(app.getColor(R.color._ae0b19), app.getColor(R.color.bottle_green)),
            a.binding.run { listOf(txtCancelRequest, txtStart) }.map { it.currentTextColor })
        assertTrue(texts(a.binding.root).containsAll(listOf("Ann", "slot a1")))
        a.binding.txtCancelRequest.performClick()
        confirm(R.string.decline_request)
        until { a.isFinishing }
        assertEquals("""{"status":"decline"}""", sent())

        // A second screen for the same booking, this time with two to-do items on that day.
        a = details(page(listOf(appt("t1", "Tom", t + 3600), appt("t2", "Tia", t + 7200))))
        until { a.binding.tvTodo.visibility == View.VISIBLE }
        assertEquals("2 tasks are in your to-do list on the same day", a.binding.tvTodo.text.toString())
        val url = request("GET /barber/appointments")!!.requestUrl!!
        assertEquals(listOf(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(t * 1000), "toDo", "a1", "0", "20"),
            listOf("date", "type", "exclude", "page", "limit").map { url.queryParameter(it) })
        a.binding.tvTodo.performClick()
        val todo = started()
        assertEquals(TodoActivity::class.java.name, todo.component!!.className)
        // The to-do items are passed on as one serializable AppointmentDetailResponse.
        assertEquals(listOf("t1", "t2"), (todo.getSerializableExtra("response") as AppointmentDetailResponse).appointment!!.map { it.id })

        // Routed before Accept, so the reload after the PUT shows not_started and only Cancel
        // booking.
        booking("not_started")
        a.binding.txtStart.performClick()
        confirm(R.string.accept_request)
        until { buttons(a) == listOf("Cancel booking") }
        assertEquals("""{"status":"accept"}""", sent())
    }

    @Test
    fun arrivedBookingMovesToOngoingThenCompleted() {
        loginAs()
        booking("arrived")
        // A literal "null" body for the to-do list must leave the banner hidden.
        val a = details("null")
        until { buttons(a) == listOf("Customer arrived") && request("GET /barber/appointments") != null }
        // Gives a late to-do reply about 300 ms to show the banner before asserting that it stays
        // gone.
        repeat(30) { Thread.sleep(10); settle() }
        assertEquals(View.GONE, a.binding.tvTodo.visibility)
        booking("ongoing")
        a.binding.btnComplete.performClick()
        // From arrived, the confirm uses the arrival question and sends ongoing.
        confirm(R.string.did_the_customer_arrived)
        until { buttons(a) == listOf("Mark as completed") }
        assertEquals("""{"status":"ongoing"}""", sent())
        booking("completed_unverified")
        a.binding.btnComplete.performClick()
        confirm(R.string.have_the_service_completed)
        until { a.binding.item?.status == "completed_unverified" }
        assertEquals("""{"status":"completed_unverified"}""", sent())
    }

    @Test
    fun buttonsFollowTheBookingStatus() {
        loginAs()
        // Maps status and extra fields to the expected buttons: completed shows Review pending
        // only when isRate is false.
        listOf(
            Triple("not_started", "", listOf("Cancel booking")), Triple("ongoing", "", listOf("Mark as completed")),
            Triple("completed", ",\"isRate\":false", listOf("Review pending")), Triple("completed", ",\"isRate\":true", listOf()),
            Triple("cancelled", "", listOf())
        ).forEach { (status, extra, shown) ->
            booking(status, extra)
            val a = details()
            until { a.binding.item != null }
            // Status plus extra is the failure message, naming the case that broke.
            assertEquals(status + extra, shown, buttons(a))
        }
    }

    @Test
    fun bookingOpensChatReportAndCancelAndShowsUnreadChat() {
        loginAs()
        booking("not_started", ",\"chatId\":\"c1\",\"unread\":false")
        val a = details()
        until { buttons(a) == listOf("Cancel booking") }
        a.binding.ivChat.performClick()
        val chat = started()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("c1", chat.getStringExtra("response"))
        // The customer user travels under data_three.
        assertEquals("Ann", (chat.getSerializableExtra("data_three") as User).fullName)

        fun chatIcon() = shadowOf(a.binding.ivChat.drawable).createdFromResId
        // A message for another chat keeps the plain icon; a message for this booking's chat
        // switches to the dotted one.
        a.onReceiveChatMessage(ChatModel(chat = "c2"))
        settle()
        assertEquals(R.drawable.ic_chat, chatIcon())
        a.onReceiveChatMessage(ChatModel(chat = "c1"))
        settle()
        assertEquals(R.drawable.ic_chat_dot, chatIcon())

        a.binding.settings.performClick()
        settle()
        a.supportFragmentManager.fragments.filterIsInstance<ReportUserDialog>().single().binding.btnReport.performClick()
        val report = started()
        assertEquals(CancelRequestActivity::class.java.name, report.component!!.className)
        // Report extras: the appointment id, data_two false for report mode, the user id, and the
        // report type.
        assertEquals(listOf("a1", false, "ua1", "Appointment"),
            listOf(report.getStringExtra("response"), report.getBooleanExtra("data_two", true), report.getStringExtra("data_three"), report.getStringExtra("data_four")))

        a.binding.txtCancelRequest.performClick()
        val cancel = started()
        assertEquals(CancelRequestActivity::class.java.name, cancel.component!!.className)
        // Cancel mode is the same screen with data_two true.
        assertEquals("a1" to true, cancel.getStringExtra("response") to cancel.getBooleanExtra("data_two", false))
        // A 200 result from the cancel screen makes details finish with that same code.
        shadowOf(a).receiveResult(cancel, 200, null)
        assertTrue(a.isFinishing)
        assertEquals(200, shadowOf(a).resultCode)
    }

    @Test
    fun unauthorisedRepliesLogOut() {
        // Three ways to meet a 401: the home appointments list, the requests tab, and the details
        // screen.
        listOf(
            { route("GET /barber/appointments", code = 401); home() },
            { route("GET /barber/appointments", page(emptyList())); route("GET /barber/requests", code = 401); home(R.id.tabRequest) },
            { route("GET /barber/appointments/a1", code = 401); details() }
        ).forEach { open ->
            loginAs()
            open()
            // A 401 reply clears the stored token.
            until { SharedPreferenceUtils.getUserAuthToken(app).isEmpty() }
            // Drains every started intent until none remain and looks for the login screen among
            // them.
            assertTrue(generateSequence { started() }.any { it.component?.className == LoginActivity::class.java.name })
        }
    }
}
