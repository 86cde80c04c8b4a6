/*
 * Checks the account tab for a barber: the shop name and rating are shown, and each row opens the
 * expected screen with the expected extras. It stores a signed-in user, gives the appointments
 * endpoint an empty page, then clicks rows one at a time and reads the intent each click started.
 * Finally it changes the stored role, shows the tab again and expects the rating bar hidden.
 */
package com.elvolin.barberbooking

import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.ui.activity.ConfirmProfileActivity
import com.elvolin.barberbooking.ui.activity.MyAvailabilityActivity
import com.elvolin.barberbooking.ui.activity.MyBookingsActivity
import com.elvolin.barberbooking.ui.activity.MyProfileActivity
import com.elvolin.barberbooking.ui.activity.SettingsActivity
import com.elvolin.barberbooking.ui.activity.StaticPageActivity
import com.elvolin.barberbooking.ui.fragment.AccountFragment
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AccountTest : ScreensBase() {
    @Test
    fun accountShowsTheShopAndOpensItsPages() {
        loginAs(UserModel(id = "b1", token = "tok", shopName = "Fade Shop", shopThumbImg = "s.jpg", avgRating = 4.0, role = "Barber"))
        // loginAs stores no role, so the role the tab reads is written here.
        SharedPreferenceUtils.setStringPreference(app, SharedPreferenceUtils.USER_ROLE, "Barber")
        route("GET /barber/appointments", page(emptyList()))
        val a = home(R.id.tabAccounts)
        val b = a.tab<AccountFragment>().binding
        assertEquals("Fade Shop", b.tvUsername.text.toString())
        assertEquals(View.VISIBLE, b.rbView.visibility)
        // The stored avgRating of 4.0 appears as the rating bar's value.
        assertEquals(4f, b.rbView.rating)

        // Clicks a row and returns the intent that click started, so each assertion checks only
        // that row's intent.
        fun open(id: Int): Intent { a.view(id).performClick(); return started() }
        mapOf(R.id.layout_profile to MyProfileActivity::class.java, R.id.llSettings to SettingsActivity::class.java,
            R.id.layoutAvailability to MyAvailabilityActivity::class.java, R.id.llMyBookings to MyBookingsActivity::class.java)
            .forEach { (id, screen) -> assertEquals(screen.name, open(id).component!!.className) }
        // Each static page row passes the text of a string resource under the response key.
        mapOf(R.id.llFaq to R.string.faq, R.id.llTerms to R.string.terms_of_service, R.id.llPrivacy to R.string.privacy_policy,
            R.id.llContactUs to R.string.contactUs).forEach { (id, text) ->
            val page = open(id)
            assertEquals(StaticPageActivity::class.java.name, page.component!!.className)
            assertEquals(app.getString(text), page.getStringExtra("response"))
        }
        val shop = open(R.id.layoutShopProfile)
        assertEquals(ConfirmProfileActivity::class.java.name, shop.component!!.className)
        // The shop row reuses the response key, here for a boolean rather than text.
        assertEquals(true, shop.getBooleanExtra("response", false))
        assertEquals(Uri.parse("market://details?id=com.elvolin.barberbooking"), open(R.id.llRateUs).data)
        // From here, starting an intent that no activity resolves throws, so the next Rate Us
        // click checks that the screen survives a store link nothing can open.
        shadowOf(app).checkActivities(true)
        a.view(R.id.llRateUs).performClick()

        SharedPreferenceUtils.setStringPreference(app, SharedPreferenceUtils.USER_ROLE, "user")
        // Leaving the tab and coming back makes it show again under the new role; settle runs the
        // pending main-thread work before the check.
        a.view(R.id.tabHome).performClick()
        a.view(R.id.tabAccounts).performClick()
        settle()
        assertEquals(View.GONE, a.tab<AccountFragment>().binding.rbView.visibility)
    }
}
