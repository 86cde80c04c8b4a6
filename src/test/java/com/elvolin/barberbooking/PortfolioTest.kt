/*
 * Covers the portfolio screens: listing a shop's items, adding an item with uploaded media, and
 * editing or deleting one behind a confirm dialog. Uploads follow the route set in uploadsVideo().
 * The signed-url reply points at a PUT path on the mock server, the file is sent there, and the
 * returned dbUrl is what the app then loads and posts. sent() reads a recorded body so the exact
 * JSON the app built can be compared.
 */
package com.elvolin.barberbooking

import android.Manifest
import android.content.Intent
import android.view.View
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.ui.activity.AddPortfolioActivity
import com.elvolin.barberbooking.ui.activity.EditPortfolioActivity
import com.elvolin.barberbooking.ui.activity.ManagePortfolioActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PortfolioTest : UiTest() {
    private fun uploadsVideo() {
        // signedRequest is a full URL on the mock server, so the upload lands on the PUT route
        // below; dbUrl is the stored path the app must echo back.
        route("GET /signed-url", """{"signedRequest":"${server.url("/put/v.mp4")}","dbUrl":"portfolio/v.mp4"}""")
        // An empty MockResponse answers the upload with 200 and no body.
        routes["PUT /put/v.mp4"] = MockResponse()
        route("POST /barber/portfolio", """{"id":"p9"}""", message = "Saved")
    }

    /**
     * The body is read from a clone, so the recorded buffer stays unread and can be read again.
     */
    private fun sent(key: String) = request(key)?.body?.clone()?.readUtf8()

    @Test
    fun managePortfolioListsItemsAddsAndOpensEditor() {
        loginAs()
        route("GET /barber/shop", """{"id":"s1","portfolio":[]}""")
        val ctl = Robolectric.buildActivity(ManagePortfolioActivity::class.java).setup()
        val a = ctl.get()
        // An empty portfolio shows the nothing-added view and hides the list.
        waitFor { a.binding.rlNothingAdded.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.binding.recyclerView.visibility)
        click(a, R.id.add)
        assertEquals(AddPortfolioActivity::class.java.name, lastStarted(a))
        route("GET /barber/shop", """{"id":"s1","portfolio":[{"id":"p1","image":"p/a.jpg","name":"Cut"},{"id":"p2","image":"p/b.mp4","name":"Fade"}]}""")
        // Cycling back to resume makes the screen fetch the shop again, which picks up the
        // two-item portfolio routed just before.
        ctl.pause().stop().restart().start().resume()
        waitFor { a.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, a.binding.rlNothingAdded.visibility)
        val row = rowAt(a.binding.recyclerView, 1)
        assertEquals("Fade", shown(row))
        // The second item's image ends in .mp4, so its row shows the play icon.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.ivPlay)!!.visibility)
        row.performClick()
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(EditPortfolioActivity::class.java.name, edit.component!!.className)
        // The editor receives the tapped item as a serializable "response" extra.
        assertEquals("p2", (edit.getSerializableExtra("response") as PortfolioItem).id)
    }

    @Test
    fun addPortfolioUploadsPickedVideoAndSubmits() {
        loginAs()
        uploadsVideo()
        val a = Robolectric.buildActivity(AddPortfolioActivity::class.java).setup().get()
        // Creating the screen asks for both media read permissions.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
            shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        click(a, R.id.btnSignIn)
        // Submitting with no media is rejected before the name is checked.
        assertEquals("Please upload a portfolio image or video", alertText())
        pickMedia(a, R.id.rlImage, "v.mp4")
        waitFor { a.binding.tvUploadShopImage.visibility == View.GONE }
        // The signed-url query carries the picked file's extension and the portfolio bucket.
        assertTrue(request("GET /signed-url")!!.path!!.endsWith("fileType=mp4&bucket=portfolio"))
        assertEquals("video/mp4", request("PUT /put/v.mp4")!!.getHeader("Content-Type"))
        assertEquals(View.VISIBLE, a.binding.ivPlay.visibility)
        // The preview loads the dbUrl from the signed-url reply, not the local file.
        assertTrue(glideRequest(a.binding.portFolioImage).contains("portfolio/v.mp4"))
        click(a, R.id.btnSignIn)
        assertEquals("Please enter portfolio name", alertText())
        a.binding.edtPortFolioName.setText("Fade")
        click(a, R.id.btnSignIn)
        waitFor { a.isFinishing }
        // The key order and isEdit false are asserted exactly as sent.
        assertEquals("""{"image":"portfolio/v.mp4","name":"Fade","isEdit":false}""", sent("POST /barber/portfolio"))
    }

    @Test
    fun editPortfolioIsPrefilledUploadsNewMediaAndUpdatesOrDeletesAfterConfirming() {
        loginAs()
        uploadsVideo()
        route("DELETE /barber/portfolio/p1", message = "Deleted")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val intent = Intent().putExtra("response", PortfolioItem("p1", "portfolio/a.jpg", "Cut"))
        val a = Robolectric.buildActivity(EditPortfolioActivity::class.java, intent).setup().get()
        assertEquals("Cut", a.binding.edtPortfolioName.text.toString())
        // The prefilled image is a jpg, so there is no play icon.
        assertEquals(View.GONE, a.binding.ivPlay.visibility)
        assertTrue(glideRequest(a.binding.portFolioImage).contains("portfolio/a.jpg"))
        pickMedia(a, R.id.rlImage, "v.mp4")
        waitFor { a.binding.ivPlay.visibility == View.VISIBLE }
        assertEquals("video/mp4", request("PUT /put/v.mp4")!!.getHeader("Content-Type"))
        a.binding.edtPortfolioName.setText("Cut 2")
        a.binding.btnUpdate.performClick()
        // Update only opens a dialog; nothing is posted until confirmDialog().
        assertNull(request("POST /barber/portfolio"))
        confirmDialog()
        waitFor { a.isFinishing }
        // An update reuses the add endpoint, with isEdit true and the item's id after the other
        // fields.
        assertEquals("""{"image":"portfolio/v.mp4","name":"Cut 2","isEdit":true,"id":"p1"}""", sent("POST /barber/portfolio"))

        // A fresh editor is built from the same intent, because the first one has finished.
        val d = Robolectric.buildActivity(EditPortfolioActivity::class.java, intent).setup().get()
        d.binding.delete.performClick()
        // Delete follows the same confirm-first rule and calls DELETE with the item id in the
        // path.
        assertNull(request("DELETE /barber/portfolio/p1"))
        confirmDialog()
        waitFor { d.isFinishing }
        assertNotNull(request("DELETE /barber/portfolio/p1"))
    }
}
