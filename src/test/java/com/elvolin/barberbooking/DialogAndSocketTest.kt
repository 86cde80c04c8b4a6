/*
 * Tests CustomDialog and ChatSocketService. The dialog test shows the dialog twice with opposite
 * button flags and records the ids of clicked buttons. One socket test checks that nothing is
 * built without a token. The other runs a local Socket.IO server, checks the handshake query,
 * acked emits, message delivery and disconnect on destroy, and always clears the URL property and
 * stops the server in finally.
 */
package com.elvolin.barberbooking

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.elvolin.barberbooking.model.ChatModel
import com.elvolin.barberbooking.socket.ChatSocketService
import com.elvolin.barberbooking.ui.activity.LoginActivity
import com.elvolin.barberbooking.ui.dialogs.CustomDialog
import com.elvolin.barberbooking.utils.OnSocketChatListener
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import io.socket.client.Ack
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class DialogAndSocketTest : AppTest() {
    @Test
    fun customDialogShowsTextsHidesButtonsByFlagAndReportsClick() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val clicked = ArrayList<Int>()
        val cb = object : CustomDialog.CallBack { override fun onButtonClick(it: View) { clicked.add(it.id) } }
        val d = CustomDialog()
        // First pass shows only the positive button and is cancelable; the second shows only the
        // negative one and is not.
        for ((pos, neg) in listOf(true to false, false to true)) {
            if (pos) d.showDialog(a, "Accept?", "Accept this booking", "Yes", "No", true, false, cb)
            else d.showDialog(a, "Accept?", "Accept this booking", "Yes", "No", false, true, false, cb)
            val dlg = ShadowDialog.getLatestDialog()
            val views = listOf(R.id.tvDialgTitle, R.id.tvMessage, R.id.btnOk, R.id.btnCancel).map { dlg.findViewById<TextView>(it)!! }
            assertEquals(listOf("Accept?", "Accept this booking", "Yes", "No"), views.map { it.text.toString() })
            assertEquals(listOf(pos, neg), views.drop(2).map { it.visibility == View.VISIBLE })
            assertEquals(pos, shadowOf(dlg).isCancelable)
            // Clicking the visible button dismisses the dialog and reports that button's id to the
            // callback.
            views[if (pos) 2 else 3].performClick()
            assertFalse(dlg.isShowing)
        }
        assertEquals(listOf(R.id.btnOk, R.id.btnCancel), clicked)
        // Dismissing a dialog that was never shown must not throw.
        CustomDialog().dismissDialog()
    }

    @Test
    fun chatSocketWithoutTokenBuildsNoSocket() {
        val svc = Robolectric.buildService(ChatSocketService::class.java).create().get()
        // With no stored token, initSocket returns false.
        assertFalse(svc.initSocket())
        // Joining without a socket must never call the ack, or fail would throw.
        svc.joinChat(JSONObject().put("chat", "c1"), Ack { fail("ack without socket") })
        assertNull(svc.socket)
        // Creating the service registers it on BarberApp.
        assertSame(svc, BarberApp.chatSocketService)
    }

    @Test
    fun chatSocketConnectsWithTokenEmitsWithAckAndDeliversMessages() {
        // Opens and closes a ServerSocket to get a free port.
        val port = ServerSocket(0).use { it.localPort }
        val io = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; this.port = port })
        val got = LinkedBlockingQueue<String>()
        io.addConnectListener { c -> got.add(listOf("token", "deviceId", "deviceType").joinToString("&") { "$it=" + c.handshakeData.getSingleUrlParam(it) }) }
        for (e in listOf("join_chat", "send_message", "leave_chat"))
            // Each event is recorded with its payload and acked with "ack-" plus the event name.
            io.addEventListener(e, Map::class.java) { _, data, ack -> got.add("$e $data"); ack.sendAckData("ack-$e") }
        io.start()
        // Points the service at the local server; cleared in finally so later tests do not connect
        // here.
        System.setProperty("barber.chat.url", "http://127.0.0.1:$port")
        try {
            // Sets the device id that the handshake must carry.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-1")
            SharedPreferenceUtils.setUserAuthToken(app, "tok")
            val ctl = Robolectric.buildService(ChatSocketService::class.java)
            val svc = ctl.get()
            val heard = LinkedBlockingQueue<ChatModel>()
            val connects = LinkedBlockingQueue<Unit>()
            // The listener is set before create, so the first connect callback is not missed.
            svc.setSocketChatListener(object : OnSocketChatListener {
                override fun onSocketConnect() { connects.add(Unit) }
                override fun onSocketDisconnect() {}
                override fun onReceiveChatMessage(chatModel: ChatModel) { heard.add(chatModel) }
            })
            ctl.create()
            assertEquals("token=tok&deviceId=dev-1&deviceType=android", got.poll(20, TimeUnit.SECONDS))
            assertNotNull(connects.poll(10, TimeUnit.SECONDS))
            // Waits up to about 10 s for the client's own connected flag.
            repeat(200) { if (svc.socket?.connected() != true) Thread.sleep(50) }
            val acks = LinkedBlockingQueue<Any>()
            val emits = mapOf<String, (JSONObject, Ack) -> Unit>("join_chat" to svc::joinChat, "send_message" to svc::sendMessage, "leave_chat" to svc::leaveChat)
            for ((e, emit) in emits) {
                emit(JSONObject().put("chat", "c1"), Ack { acks.add(it[0]) })
                // The server receives the payload as a map, printed as {chat=c1}.
                assertEquals("$e {chat=c1}", got.poll(10, TimeUnit.SECONDS))
                assertEquals("ack-$e", acks.poll(10, TimeUnit.SECONDS))
            }
            // A server push of newmessage is parsed into a ChatModel for the listener.
            io.allClients.first().sendEvent("newmessage", mapOf("_id" to "m1", "chat" to "c1", "message" to "Hi", "sender" to "u2"))
            val m = heard.poll(10, TimeUnit.SECONDS)!!
            assertEquals("m1/c1/Hi/u2", "${m.id}/${m.chat}/${m.message}/${m.sender}")
            // A second connect event would mean the client reconnected.
            assertNull(connects.poll(300, TimeUnit.MILLISECONDS))
            val socket = svc.socket!!
            // Destroying the service must disconnect the socket.
            ctl.destroy()
            repeat(100) { if (socket.connected()) Thread.sleep(20) }
            assertFalse(socket.connected())
        } finally {
            System.clearProperty("barber.chat.url")
            io.stop()
        }
    }
}
