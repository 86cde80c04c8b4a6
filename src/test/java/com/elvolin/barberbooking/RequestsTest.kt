/*
 * Tests the requests and notifications tabs of the home screen; appointments get an empty page so
 * the home tab does not block. The requests test walks through paging with a failed page and its
 * retry, and pull-to-refresh while a reply hangs. It then covers opening a booking and reloading
 * on its result, and the empty and offline states. pending() builds a page of pending bookings
 * that always claims more, and asked() counts every request made to the requests endpoint.
 */
package com.elvolin.barberbooking

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.elvolin.barberbooking.ui.activity.BookingDetailsActivity
import com.elvolin.barberbooking.ui.fragment.NotificationFragment
import com.elvolin.barberbooking.ui.fragment.PendingRequestFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class RequestsTest : ScreensBase() {
    /**
     * hasMore is always true, so reaching the end of these rows always asks for another page.
     */
    private fun pending(n: Int, from: Int = 0) = page((from until from + n).map { appt("r$it", "Req$it", 1_800_000_000L + it, "pending") }, true)

    private fun asked() = requests.count { it.path!!.startsWith("/barber/requests") }

    @Test
    fun requestsTabPagesRefreshesAndOpensDetails() {
        loginAs()
        route("GET /barber/appointments", page(emptyList()))
        route("GET /barber/requests", pending(20))
        val a = home(R.id.tabRequest)
        val f = a.tab<PendingRequestFragment>()
        val list = f.binding.recyclerView
        until { "Req0" in texts(list) }
        // The row shows the name, the time slot and a label for the status "pending".
        assertTrue(texts(row(list, 0)).containsAll(listOf("Req0", "slot r0", "Pending")))
        val url = request("GET /barber/requests")!!.requestUrl!!
        assertEquals(listOf("0", "20"), listOf(url.queryParameter("page"), url.queryParameter("limit")))
        // The token is sent as the raw Authorization value.
        assertEquals("tok", request("GET /barber/requests")!!.getHeader("Authorization"))

        route("GET /barber/requests", code = 500, message = "Server down")
        list.scrollBy(0, 100000)
        until { alertText() == "Server down" }
        route("GET /barber/requests", pending(1, 20))
        list.scrollBy(0, -500)
        list.scrollBy(0, 100000)
        until { list.adapter!!.itemCount == 21 }
        // The retry after the failed page still asks for page 1.
        assertEquals("1", request("GET /barber/requests")!!.requestUrl!!.queryParameter("page"))

        // This reply never comes, so the refresh stays in flight. The list is already empty by
        // then, which means a refresh clears its rows before any data arrives.
        routes["GET /barber/requests"] = MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        f.onRefresh()
        settle()
        assertEquals(0, list.childCount)
        route("GET /barber/requests", pending(20))
        f.onRefresh()
        until { list.childCount > 0 }
        route("GET /barber/requests", page(emptyList()))
        list.scrollBy(0, 100000)
        // After a refresh, paging starts over: the next page asked for is 1 again.
        until { request("GET /barber/requests")!!.requestUrl!!.queryParameter("page") == "1" }
        settle()

        row(list, 0).performClick()
        val open = started()
        assertEquals(BookingDetailsActivity::class.java.name, open.component!!.className)
        assertEquals("r0", open.getStringExtra("response"))
        val before = asked()
        route("GET /barber/requests", "null")
        // A result from the booking screen, here code 200 with no data, makes the tab fetch again,
        // as the count check proves. The "null" reply then shows the empty state.
        shadowOf(a).receiveResult(open, 200, null)
        until { asked() > before && f.binding.noData.visibility == View.VISIBLE && list.visibility == View.GONE }

        route("GET /barber/requests", page(emptyList()))
        f.onRefresh()
        until { f.binding.noData.visibility == View.VISIBLE && list.visibility == View.GONE }

        // With no active network and a hanging reply, the newly created fragment shows the empty
        // state and hides its list once work has settled.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        routes["GET /barber/requests"] = MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        // Leaving and re-entering the tab creates a new fragment instance, which is why it is
        // looked up again below.
        a.view(R.id.tabHome).performClick()
        a.view(R.id.tabRequest).performClick()
        settle()
        val offline = a.tab<PendingRequestFragment>()
        assertEquals(View.VISIBLE, offline.binding.noData.visibility)
        assertEquals(View.GONE, offline.binding.recyclerView.visibility)
    }

    @Test
    fun notificationsTabListsNotificationsOrNoData() {
        loginAs()
        route("GET /barber/appointments", page(emptyList()))
        route("GET /barber/notifications", """[{"title":"New booking","message":"Ann booked 10:00","createdAt":1}]""")
        val a = home(R.id.tabNotification)
        // A notification row shows its title and message on two lines.
        until { texts(a.tab<NotificationFragment>().binding.recyclerView) == listOf("New booking\nAnn booked 10:00") }
        assertEquals("tok", request("GET /barber/notifications")!!.getHeader("Authorization"))

        route("GET /barber/notifications", "[]")
        // Switching away and back reloads the tab, now with an empty array.
        a.view(R.id.tabAccounts).performClick()
        a.view(R.id.tabNotification).performClick()
        until { a.tab<NotificationFragment>().binding.tvNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, a.tab<NotificationFragment>().binding.recyclerView.visibility)
    }
}
