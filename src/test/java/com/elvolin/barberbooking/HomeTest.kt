/*
 * Checks that opening the home screen after a login leaves the "is_login" flag set in
 * "barber_booking_prefs" and gives the bottom bar a rounded top corner. It also checks that the
 * screen starts on the work tab, swaps the fragment in the container for each tab, and keeps the
 * chosen tab when the activity is recreated. Every endpoint the tabs load is answered with an
 * empty result, so no fragment waits on the network.
 */
package com.elvolin.barberbooking

import android.graphics.RectF
import android.os.Looper
import android.view.View
import com.elvolin.barberbooking.ui.activity.HomeActivity
import com.elvolin.barberbooking.ui.fragment.AccountFragment
import com.elvolin.barberbooking.ui.fragment.MyWorkFragment
import com.elvolin.barberbooking.ui.fragment.NotificationFragment
import com.elvolin.barberbooking.ui.fragment.PendingRequestFragment
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeTest : AppTest() {
    @Test
    fun homeMarksLoginAndBottomBarSwitchesTabs() {
        loginAs()
        val empty = """{"appointment":[],"hasMore":false}"""
        route("GET /barber/appointments", empty)
        route("GET /barber/requests", empty)
        route("GET /barber/notifications", "[]")
        val ctl = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val a = ctl.get()
        assertTrue(app.getSharedPreferences("barber_booking_prefs", 0).getBoolean("is_login", false))
        val bg = a.binding.bottomNav.background as MaterialShapeDrawable
        // getCornerSize takes bounds, so the size is read against a 500 by 500 box; the assertion
        // expects it to equal the dimension.
        assertEquals(a.resources.getDimension(R.dimen.dimen_9_5dp), bg.shapeAppearanceModel.topRightCornerSize.getCornerSize(RectF(0f, 0f, 500f, 500f)))
        fun shown() = a.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.javaClass
        // The clock is advanced 100 ms so that posted and delayed main-looper work, such as
        // placing the first fragment, has run before the container is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MyWorkFragment::class.java, shown())
        // The list ends on tabHome, so every tab, including the starting one, is clicked once and
        // the bar ends back on home.
        for ((tab, fragment) in listOf(
            R.id.tabRequest to PendingRequestFragment::class.java, R.id.tabNotification to NotificationFragment::class.java,
            R.id.tabAccounts to AccountFragment::class.java, R.id.tabHome to MyWorkFragment::class.java
        )) {
            a.binding.bottomNav.findViewById<View>(tab)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, shown())
            assertEquals(tab, a.binding.bottomNav.selectedItemId)
        }
        // Request is chosen last so the recreate below has a non-default tab to restore; a restore
        // that fell back to home would fail both assertions.
        a.binding.bottomNav.findViewById<View>(R.id.tabRequest)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ctl.recreate().get()
        assertEquals(R.id.tabRequest, again.binding.bottomNav.selectedItemId)
        assertEquals(PendingRequestFragment::class.java, again.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.javaClass)
    }
}
