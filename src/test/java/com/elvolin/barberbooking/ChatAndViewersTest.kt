/*
 * Tests the chat screen over a fake socket, and the three viewer screens. FakeSocket stands in for
 * the server: it records each emit, answers join_chat with its chat field, and pushes messages
 * through receive. The chat test puts it into a ChatSocketService that it registers on BarberApp;
 * noService clears the static references afterwards.
 */
package com.elvolin.barberbooking

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvolin.barberbooking.api.response.User
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.socket.ChatSocketService
import com.elvolin.barberbooking.ui.activity.ChatActivity
import com.elvolin.barberbooking.ui.activity.ImageViewerActivity
import com.elvolin.barberbooking.ui.activity.StaticPageActivity
import com.elvolin.barberbooking.ui.activity.VideoViewerActivity
import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView
import java.util.concurrent.CopyOnWriteArrayList

class ChatAndViewersTest : UiTest() {
    /** The chat server's side of the socket: records what the app emits, answers join_chat, hands it messages. */
    class FakeSocket : Socket(Manager(), "/", null) {
        var up = false
        var chat = "[]"
        val sent = CopyOnWriteArrayList<String>()
        /**
         * connect never opens a network connection; the connected state is whatever up holds.
         */
        override fun connected() = up
        override fun connect(): Socket = this
        override fun emit(event: String, vararg args: Any?): Emitter = apply {
            // Only the first argument is recorded, as "event payload".
            sent.add("$event ${args[0]}")
            // Acks a join immediately with status 200 and the current history in chat.
            if (event == "join_chat") (args[1] as Ack).call(JSONObject("""{"status":200,"messages":$chat}"""))
        }
        /**
         * Calls the app's newmessage listeners directly, as a server push would.
         */
        fun receive(json: String) = listeners("newmessage").forEach { it.call(JSONObject(json)) }
    }

    @After
    fun noService() {
        BarberApp.chatSocketService = null
        BaseActivity.chatSocketService = null
    }

    @Test
    fun chatJoinsShowsBothSidesSendsAndLeaves() {
        loginAs()
        val socket = FakeSocket()
        // The fake is set before initSocket so the service registers its listeners on it.
        BarberApp.chatSocketService = Robolectric.buildService(ChatSocketService::class.java).get().apply { this.socket = socket; initSocket() }
        socket.up = true
        socket.chat = """[{"_id":"m0","chat":"c1","message":"Are you open?","sender":"u1"},{"_id":"m9","chat":"c1","message":"Yes","sender":"b1"}]"""
        val intent = Intent().putExtra("response", "c1").putExtra("data_three", User(id = "u1", fullName = "Ann"))
        val ctl = Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        val a = ctl.get()
        settle()
        assertEquals("Ann", a.binding.tvTitle.text.toString())
        // Opening the screen emits only the join for chat c1.
        assertEquals(listOf("""join_chat {"chat":"c1"}"""), socket.sent)
        socket.receive("""{"_id":"m1","chat":"c1","message":"Hello","sender":"u1"}""")
        socket.receive("""{"_id":"m2","chat":"c2","message":"Elsewhere","sender":"u2"}""")
        settle()
        a.binding.edtMessage.setText("Hi Ann")
        a.binding.ivSend.performClick()
        settle()
        assertEquals("""send_message {"chat":"c1","message":"Hi Ann"}""", socket.sent[1])
        assertEquals("", a.binding.edtMessage.text.toString())
        // History, then the incoming c1 message, then the sent one; the message for c2 is dropped.
        assertEquals("Are you open?|Yes|Hello|Hi Ann", shown(a.binding.llMessages))
        fun rows() = (0 until a.binding.llMessages.childCount).map { DataBindingUtil.getBinding<ViewDataBinding>(a.binding.llMessages.getChildAt(it))!!.javaClass.simpleName }
        // Messages from u1 use the Other layout and those from b1 use the Me layout.
        assertEquals(listOf("Other", "Me", "Other", "Me").map { "ItemChatText${it}BindingImpl" }, rows())
        // A join again on reconnect shows the chat as the server holds it, once.
        socket.chat = socket.chat.dropLast(1) + listOf("Hello" to "u1", "Hi Ann" to "b1").joinToString("") { (m, by) -> """,{"chat":"c1","message":"$m","sender":"$by"}""" } + "]"
        // A reconnect joins again; the list is replaced rather than extended, so it still shows
        // four rows.
        a.onSocketConnect()
        settle()
        assertEquals("Are you open?|Yes|Hello|Hi Ann", shown(a.binding.llMessages))
        assertEquals(listOf("Other", "Me", "Other", "Me").map { "ItemChatText${it}BindingImpl" }, rows())
        ctl.pause().stop().destroy()
        // Destroying the screen emits leave_chat as the last event.
        assertEquals("""leave_chat {"chat":"c1"}""", socket.sent.last())
    }

    @Test
    fun viewersShowWhatIsPassedUnderResponse() {
        val image = Robolectric.buildActivity(ImageViewerActivity::class.java, Intent().putExtra("response", "p/a.jpg")).setup().get()
        // A relative path is loaded under the server's media URL.
        assertTrue(glideRequest(image.binding.ivImage).contains("model=http://127.0.0.1:3000/media/p/a.jpg,"))
        // An absolute URL goes to the VideoView unchanged, and playback starts.
        val video = Robolectric.buildActivity(VideoViewerActivity::class.java, Intent().putExtra("response", "http://cdn.example/v.mp4")).setup().get()
        val player = shadowOf(video.binding.videoView)
        assertEquals("http://cdn.example/v.mp4", player.videoURIString)
        assertEquals(ShadowVideoView.START, player.currentVideoState)
        val page = Robolectric.buildActivity(StaticPageActivity::class.java, Intent().putExtra("response", "Frequently asked")).setup().get()
        assertEquals("Frequently asked", page.binding.tvContent.text.toString())
    }
}
