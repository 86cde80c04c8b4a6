/*
 * Robolectric tests of the weekly availability screen, driven against routed fake server replies.
 * start builds AvailabilityActivity and waits for its seven day rows. tap clicks a view inside one
 * row, choose fires the shown TimePickerDialog's time listener and closes it, and sent reads the
 * posted body. Routes must be set before start, because the screen loads the shop as it starts.
 */
package com.elvolin.barberbooking

import android.content.Intent
import android.view.View
import com.elvolin.barberbooking.ui.activity.AvailabilityActivity
import com.elvolin.barberbooking.ui.activity.MyAvailabilityActivity
import com.elvolin.barberbooking.utils.Utils
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AvailabilityTest : UiTest() {
    private fun start(intent: Intent = Intent()) =
        Robolectric.buildActivity(AvailabilityActivity::class.java, intent).setup().get().also { a ->
            waitFor { a.binding.recyclerView.adapter!!.itemCount == 7 }
        }

    private fun tap(a: AvailabilityActivity, day: Int, id: Int) {
        rowAt(a.binding.recyclerView, day).findViewById<View>(id)!!.performClick()
        settle()
    }

    /**
     * Null when no picker is showing, which is how the tests prove a tap opened nothing.
     */
    private fun picker(a: AvailabilityActivity) = a.supportFragmentManager.findFragmentByTag("TimePickerDialog") as TimePickerDialog?

    /** Chooses the time in the shown picker, as its OK button does. */
    private fun choose(a: AvailabilityActivity, hour: Int, minute: Int) {
        // Calls the listener directly instead of pressing OK, passing 0 seconds, then dismisses so
        // the next lookup finds only a newer picker.
        picker(a)!!.apply { onTimeSetListener.onTimeSet(this, hour, minute, 0); dismiss() }
        settle()
    }

    /**
     * The body is cloned so reading it does not drain the recorded request, because sent() is
     * called more than once; it is null until a POST is recorded.
     */
    private fun sent() = request("POST /barber/shop/availability")?.body?.clone()?.readUtf8()

    @Test
    fun setAvailabilitySendsOnlyOpenDaysInMinutes() {
        loginAs()
        route("GET /barber/shop", """{"id":"s1","availability":[]}""")
        route("POST /barber/shop/availability", message = "Availability saved")
        val a = start()
        val rv = a.binding.recyclerView
        // With an empty availability list, every day shows its Open and Closed labels and no
        // times.
        assertEquals(Utils.weekdays.map { "$it|Open|Closed" }, (0..6).map { shown(rowAt(rv, it)) })
        tap(a, 0, R.id.tvOpen)
        tap(a, 0, R.id.tvOpenAt)
        choose(a, 9, 30)
        tap(a, 0, R.id.tvCloseAt)
        // The closing picker's lower bound is the chosen opening time: with 09:30 open, 09:29 is
        // out of range and 09:30 is allowed.
        assertTrue(picker(a)!!.isOutOfRange(Timepoint(9, 29)))
        assertFalse(picker(a)!!.isOutOfRange(Timepoint(9, 30)))
        choose(a, 21, 30)
        assertEquals("Monday|Open|Closed|09:30 AM|09:30 PM", shown(rowAt(rv, 0)))
        tap(a, 1, R.id.tvOpen)
        // Tuesday is opened and then closed again, so it must not appear in the payload.
        tap(a, 1, R.id.tvClose)
        a.binding.btnSubmit.performClick()
        waitFor { a.isFinishing }
        // Times are minutes since midnight: 9×60+30 = 570 and 21×60+30 = 1290.
        assertEquals("""{"availability":[{"day":"Monday","startTime":570,"endTime":1290}]}""", sent())
        assertEquals("Availability saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun availabilityNeedsAnOpenDayWithBothTimesPickedInOrder() {
        loginAs()
        route("GET /barber/shop", """{"id":"s1","availability":[]}""")
        val a = start()
        a.binding.btnSubmit.performClick()
        assertEquals("Please select opening and closing hours", alertText())
        tap(a, 2, R.id.tvOpenAt)
        // The opening-time picker stays shut while the day is not marked open.
        assertNull(picker(a))
        tap(a, 2, R.id.tvOpen)
        tap(a, 2, R.id.tvCloseAt)
        // The closing time cannot be picked before an opening time exists.
        assertNull(picker(a))
        tap(a, 2, R.id.tvOpenAt)
        choose(a, 10, 0)
        a.binding.btnSubmit.performClick()
        // An opening time alone still fails validation, and nothing is posted.
        assertEquals("Please select opening and closing hours", alertText())
        assertNull(sent())
    }

    @Test
    fun myAvailabilityShowsWeekAndEditOpensItPrefilled() {
        loginAs()
        // 540 and 1080 minutes are 09:00 and 18:00, which the list shows as 09:00 AM - 06:00 PM.
        route("GET /barber/shop", """{"id":"s1","availability":[{"day":"Monday","startTime":540,"endTime":1080}]}""")
        route("POST /barber/shop/availability")
        val m = Robolectric.buildActivity(MyAvailabilityActivity::class.java).setup().get()
        waitFor { m.binding.recyclerViewAvailability.adapter!!.itemCount == 7 }
        assertEquals("Monday|09:00 AM - 06:00 PM", shown(rowAt(m.binding.recyclerViewAvailability, 0)))
        assertEquals("Tuesday|Closed", shown(rowAt(m.binding.recyclerViewAvailability, 1)))
        m.binding.btnEdit.performClick()
        val edit = shadowOf(m).nextStartedActivity
        assertEquals(AvailabilityActivity::class.java.name, edit.component!!.className)
        // Edit mode is signalled by a boolean extra under the key "response".
        assertTrue(edit.getBooleanExtra("response", false))
        val a = start(edit)
        assertEquals("Edit availability|Update", a.binding.textLogin.text.toString() + "|" + a.binding.btnSubmit.text)
        assertEquals("Monday|Open|Closed|09:00 AM|06:00 PM", shown(rowAt(a.binding.recyclerView, 0)))
        a.binding.btnSubmit.performClick()
        // Submitting an unchanged, prefilled week must send the same minutes that were loaded.
        waitFor { sent() != null }
        assertEquals("""{"availability":[{"day":"Monday","startTime":540,"endTime":1080}]}""", sent())
    }
}
