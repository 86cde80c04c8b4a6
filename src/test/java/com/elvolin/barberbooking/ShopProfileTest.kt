/*
 * Tests creating, completing and confirming a shop profile. Creation uploads a picked image
 * through the signed-url route and takes an address and coordinates back from the map picker. It
 * then checks each required field in form order and posts the shop. Completion and confirmation
 * both load the shop with GET /barber/shop and show its week of availability and portfolio before
 * moving on. shop() builds that reply with swappable experience and availability, and
 * pickExperience() selects a dropdown entry and returns the text shown.
 */
package com.elvolin.barberbooking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.elvolin.barberbooking.ui.activity.*
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class ShopProfileTest : UiTest() {
    /**
     * Availability times are minutes after midnight, so 540 to 1080 is shown as 09:00 AM - 06:00
     * PM. location holds longitude first, which is why the map below centres on 40.7,-74.0.
     */
    private fun shop(experience: String = "1", availability: String = """[{"day":"Monday","startTime":540,"endTime":1080}]""") =
        """{"id":"s1","name":"Fade Shop","description":"Sharp cuts","experience":"$experience","thumbImg":"shop/t.jpg",
        "googleAddress":"1 Main St","location":[-74.0,40.7],"availability":$availability,
        "portfolio":[{"id":"p1","image":"p/a.jpg","name":"Cut"}],"barber":{"fullName":"Sam","countryCode":"+1","mobile":"5550100"}}"""

    private fun create() = Robolectric.buildActivity(CreateShopProfileActivity::class.java).setup().get()

    /**
     * Opening the dropdown and settling creates the list. listSelection and performCompletion then
     * choose the entry at pos the way a tap would.
     */
    private fun pickExperience(a: CreateShopProfileActivity, pos: Int): String {
        a.binding.edtExperience.performClick()
        settle()
        a.binding.edtExperience.listSelection = pos
        a.binding.edtExperience.performCompletion()
        return a.binding.edtExperience.text.toString()
    }

    @Test
    fun createShopProfileUploadsImageTakesLocationAndSubmits() {
        loginAs()
        route("GET /signed-url", """{"signedRequest":"${server.url("/put/shop.jpg")}","dbUrl":"shop/shop.jpg"}""")
        routes["PUT /put/shop.jpg"] = MockResponse()
        route("POST /barber/shop", shop())
        val a = create()
        val sa = shadowOf(a)
        // Tapping the picture opens a content picker for a result.
        a.binding.shopProfilePic.performClick()
        val pick = sa.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Exactly three bytes are written so that the upload size can be checked.
        val f = File(a.cacheDir, "s.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        sa.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
        waitFor { a.binding.tvUploadShopImage.visibility == View.GONE }
        // The signed-url query names the user type, the file type taken from the .jpg name, and
        // the shop bucket.
        assertTrue(request("GET /signed-url")!!.path!!.endsWith("userType=Barber&fileType=jpg&bucket=shop"))
        assertEquals("image/jpeg", request("PUT /put/shop.jpg")!!.getHeader("Content-Type"))
        assertEquals(3L, request("PUT /put/shop.jpg")!!.bodySize)
        assertEquals(View.GONE, a.binding.image.visibility)
        // The preview shows the stored dbUrl under the media base, not the local file.
        assertTrue(glideRequest(a.binding.shopImage).contains("model=http://127.0.0.1:3000/media/shop/shop.jpg,"))

        a.binding.edtLocation.performClick()
        val loc = sa.nextStartedActivityForResult
        // The picker is built from the intent the form sent, so it receives the same extras.
        val picker = Robolectric.buildActivity(MapLocationPickerActivity::class.java, loc.intent).setup().get()
        picker.binding.edtAddress.setText("1 Main St")
        picker.binding.btnConfirm.performClick()
        assertTrue(picker.isFinishing)
        // the device geocoder found the address
        val result = shadowOf(picker).resultIntent.putExtra("data_two", arrayListOf(40.7, -74.0))
        sa.receiveResult(loc.intent, shadowOf(picker).resultCode, result)
        // The form shows the address typed in the picker.
        assertEquals("1 Main St", a.binding.edtLocation.text.toString())

        a.binding.edtshopname.setText("Fade Shop")
        // Position 5 shows "5 years", but the body carries only "5".
        assertEquals("5 years", pickExperience(a, 5))
        a.binding.edtDesc.setText("Sharp cuts")
        a.binding.edtAddress.setText("Unit 2")
        a.binding.edtZipcode.setText("10001")
        a.binding.btnSubmit.performClick()
        waitFor { a.isFinishing }
        val body = JSONObject(request("POST /barber/shop")!!.body.readUtf8())
        assertEquals("tok", request("POST /barber/shop")!!.getHeader("Authorization"))
        // The Authorization value is the raw token.
        assertEquals(
            listOf("shop/shop.jpg", "Fade Shop", "5", "Sharp cuts", "1 Main St", 40.7, -74.0, "Unit 2", "10001"),
            listOf("thumbImg", "name", "experience", "description", "googleAddress", "lat", "lng", "address", "zipcode").map { body.get(it) }
        )
        // Posting the shop opens the completion screen after the form finishes.
        assertEquals(CompleteShopProfileActivity::class.java.name, lastStarted(a))
    }

    @Test
    fun createShopProfileStopsAtFirstEmptyFieldInFormOrder() {
        loginAs()
        val a = create()
        val steps = listOf<Pair<() -> Unit, String>>(
            { a.binding.edtshopname.setText("Fade Shop") } to "Please enter shop name",
            { pickExperience(a, 3); Unit } to "Please select experience",
            { a.binding.edtDesc.setText("Sharp cuts") } to "Please enter description",
            { a.binding.edtLocation.text = "1 Main St" } to "Please enter shop location",
            { a.binding.edtAddress.setText("Unit 2") } to "Please enter shop address",
            { a.binding.edtZipcode.setText("10001") } to "Please enter zip code"
        )
        // Each click fails on the first field that is still empty, and then that field is filled,
        // so the messages must appear in this order. After the last fill there is no click, so
        // nothing is posted.
        for ((fill, message) in steps) {
            a.binding.btnSubmit.performClick()
            assertEquals(message, alertText())
            fill()
        }
        assertNull(request("POST /barber/shop"))
    }

    @Test
    fun experienceIsYearForZeroAndOneElseYears() {
        loginAs()
        val a = create()
        // The 21 entries cover 0 to 20 years.
        assertEquals(21, a.binding.edtExperience.adapter.count)
        // 0 and 1 take "year"; higher counts take "years".
        assertEquals(listOf("0 year", "1 year", "2 years", "20 years"), listOf(0, 1, 2, 20).map { pickExperience(a, it) })
        route("GET /barber/shop", shop(experience = "12"))
        val c = Robolectric.buildActivity(ConfirmProfileActivity::class.java).setup().get()
        waitFor { c.binding.tvExperience.text.isNotEmpty() }
        // The confirm screen appends "of experience" and uses the same plural rule.
        assertEquals("12 years of experience", c.binding.tvExperience.text.toString())
    }

    @Test
    fun completeShopProfileShowsWeekAndPortfolioAndNeedsAvailability() {
        loginAs()
        // A failed shop fetch leaves no availability, so submit asks for it.
        route("GET /barber/shop", code = 500)
        val unfetched = Robolectric.buildActivity(CompleteShopProfileActivity::class.java).setup().get()
        click(unfetched, R.id.btnSubmit)
        assertEquals("Please set your availability", alertText())
        route("GET /barber/shop", shop(availability = "[]"))
        val ctl = Robolectric.buildActivity(CompleteShopProfileActivity::class.java).setup()
        val a = ctl.get()
        // Empty availability shows the no-data view.
        waitFor { a.binding.tvNoData.visibility == View.VISIBLE }
        click(a, R.id.btnSubmit)
        assertEquals("Please set your availability", alertText())
        click(a, R.id.tvManageAvailability)
        assertEquals(AvailabilityActivity::class.java.name, lastStarted(a))
        click(a, R.id.tvManagePortfolio)
        assertEquals(ManagePortfolioActivity::class.java.name, lastStarted(a))
        route("GET /barber/shop", shop())
        // Returning to the foreground fetches the shop again.
        ctl.pause().stop().restart().start().resume()
        // The week always has seven rows. Monday comes from the reply, and Sunday, which the reply
        // does not include, shows Closed.
        waitFor { a.binding.recyclerViewAvailability.adapter!!.itemCount == 7 }
        val rv = a.binding.recyclerViewAvailability
        assertEquals("Monday|09:00 AM - 06:00 PM", shown(rowAt(rv, 0)))
        assertEquals("Sunday|Closed", shown(rowAt(rv, 6)))
        assertEquals(1, a.binding.recyclerViewPortfolio.adapter!!.itemCount)
        assertEquals(View.GONE, a.binding.tvNothingAdded.visibility)
        // Once availability is set, submit opens confirmation and finishes this screen.
        click(a, R.id.btnSubmit)
        assertEquals(ConfirmProfileActivity::class.java.name, lastStarted(a))
        assertTrue(a.isFinishing)
    }

    @Test
    fun confirmProfileShowsShopAndSubmitsThroughDialog() {
        loginAs()
        route("GET /barber/shop", code = 500)
        val unfetched = Robolectric.buildActivity(ConfirmProfileActivity::class.java).setup().get()
        // With no shop loaded, tapping the image starts nothing.
        unfetched.binding.ivShopImage.performClick()
        assertNull(shadowOf(unfetched).nextStartedActivity)
        route("GET /barber/shop", shop())
        route("POST /barber/shop/confirm", shop(), message = "Profile submitted")
        val a = Robolectric.buildActivity(ConfirmProfileActivity::class.java).setup().get()
        waitFor { a.binding.tvPhone.text.isNotEmpty() }
        // The phone is shown as the country code, a space and the mobile number.
        assertEquals(listOf("Fade Shop", "Sam", "+1 5550100", "1 year of experience"),
            listOf(a.binding.shopName, a.binding.nameTxt, a.binding.tvPhone, a.binding.tvExperience).map { it.text.toString() })
        assertTrue(glideRequest(a.binding.ivMap).contains("staticmap?center=40.7,-74.0&"))
        assertEquals("Monday|09:00 AM - 06:00 PM", shown(rowAt(a.binding.recyclerViewAvailability, 0)))
        a.binding.btnSubmit.performClick()
        // Submit first asks in a dialog; the confirm call is only sent after confirmDialog().
        assertNull(request("POST /barber/shop/confirm"))
        confirmDialog()
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertNotNull(request("POST /barber/shop/confirm"))
        assertEquals(ProfileUnderReviewActivity::class.java.name, lastStarted(a))

        // A true "response" extra opens the screen read-only, with a different header and no
        // submit button.
        val readOnly = Robolectric.buildActivity(ConfirmProfileActivity::class.java, Intent().putExtra("response", true)).setup().get()
        assertEquals("Shop profile", readOnly.binding.tvHeader.text.toString())
        assertEquals(View.GONE, readOnly.binding.btnSubmit.visibility)
    }
}
