/*
 * Keeps one Socket.IO chat connection inside an Android service that clients reach through
 * LocalBinder. Creation registers the service in BarberApp, broadcasts a start echo, then opens
 * the socket. Opening needs a stored auth token; without one the socket stays null and later emits
 * retry the setup. Connection events and incoming "newmessage" payloads go to the single
 * OnSocketChatListener. The send, join and leave calls all go through callEvent, which emits only
 * on a connected socket, and destroyAllResources or onDestroy tear the socket down.
 */
package com.elvolin.barberbooking.socket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings

import com.google.gson.Gson
import com.elvolin.barberbooking.BarberApp
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.model.ChatModel
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.OnSocketChatListener
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket

import org.json.JSONObject

class ChatSocketService : Service() {

    /**
     * One binder per service instance, and every onBind returns it, so all bound clients share
     * this service.
     */
    private val mBinder = LocalBinder()
    /**
     * Computed on each read from the runtime class, so a subclass logs under its own name.
     */
    private val TAG: String get() = javaClass.simpleName
    /**
     * Null until initSocket builds it and again after teardown; initSocket and callEvent both test
     * it to decide whether a new socket must be built.
     */
    var socket: Socket? = null
    /**
     * Single slot, so a later setSocketChatListener replaces the earlier listener; callbacks check
     * it, and events with no listener are only logged.
     */
    internal var onSocketChatListener: OnSocketChatListener? = null

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    /**
     * With START_NOT_STICKY the system does not recreate the service after killing the process; it
     * runs again only when started or bound anew.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Utils.log(TAG, "starting WebSocket service")
        return START_NOT_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        // Published before the socket exists, so code holding this reference may call the emit
        // methods while socket is still null.
        BarberApp.chatSocketService = this
        // The echo is sent before initSocket runs, so it goes out even when no auth token lets the
        // socket open.
        sendEchoForServiceStart()
        initSocket()
    }

    private fun sendEchoForServiceStart() {
        val intent = Intent(Constants.KEY_SERVICE_COMM)
        intent.putExtra(Constants.KEY_SERVICE_COMM_RESULT_DATA, "")
        sendBroadcast(intent)
    }

    @JvmOverloads
    fun initSocket(ack: Ack? = null): Boolean {
        try {
            if (socket == null) {
                val opts = IO.Options()

                // An empty token ends setup before any socket is built, so socket stays null and
                // the next initSocket or callEvent tries again.
                if (SharedPreferenceUtils.getUserAuthToken(this).isEmpty()) {
                    return false
                } else {
                    val authToken = SharedPreferenceUtils.getUserAuthToken(this)

                    val deviceID = Settings.Secure.getString(
                        contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    // The query joins token, Android ID and device type with '&', each after its
                    // prefix from Constants.
                    opts.query = Constants.TOKEN + authToken + "&" + Constants.DEVICE_ID + deviceID + "&" + Constants.DEVICE_TYPE + "android"
                }
                opts.reconnection = true
                // The server URL comes from the barber.chat.url system property, falling back to
                // the local default when it is unset.
                socket = IO.socket(System.getProperty("barber.chat.url", "http://127.0.0.1:3000"), opts)
            }
            if (socket != null) {
                if (socket?.connected()!!) return true
                // off() clears every listener from an earlier call, so repeated initSocket calls
                // on a disconnected socket do not stack duplicate handlers.
                socket?.off()
                socket?.run {
                    connect()
                    // Each once handler is removed after it first fires, so each lifecycle event
                    // is reported at most once per initSocket call.
                    once(Socket.EVENT_CONNECT) {
                        Utils.log(
                            TAG,
                            "Socket connect successfully"
                        )
                        if (onSocketChatListener != null)
                            onSocketChatListener?.onSocketConnect()
                    }.once(Socket.EVENT_RECONNECT) {
                        Utils.log(
                            TAG,
                            "Socket re-connect successfully"
                        )
                        if (onSocketChatListener != null)
                            onSocketChatListener?.onSocketConnect()
                    }.once(Socket.EVENT_DISCONNECT) {
                        try {
                            // The try covers it[0], which throws when the event arrives with no
                            // arguments.
                            Utils.log(
                                TAG,
                                "Socket disconnect= ${it[0]}"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.once(Socket.EVENT_CONNECT_ERROR) {
                        try {
                            Utils.log(
                                TAG,
                                "Socket connect error= ${it[0]}"
                            )
                            // Spreads the error arguments into the caller's ack, so whoever asked
                            // for the connection learns why it failed.
                            ack?.call(*it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.once(Socket.EVENT_CONNECT_TIMEOUT) {
                        try {
                            Utils.log(
                                TAG,
                                "Socket connect timeout= ${it[0]}"
                            )
                            ack?.call(*it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.once(Socket.EVENT_RECONNECT_ATTEMPT) {
                        try {
                            Utils.log(
                                TAG,
                                "Socket reconnect attempt= ${it[0]}"
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }.once(Socket.EVENT_ERROR) {
                        Utils.log(
                            TAG,
                            "Socket error $it"
                        )
                    }.once(Constants.SOCKET_ERROR_LISTENER) {
                        Utils.log(
                            TAG,
                            "Socket error_listener $it"
                        )
                    }
                    // Registered with on rather than once, so it handles every incoming message
                    // until the next off().
                    on("newmessage") {
                        Utils.log(
                            TAG,
                            "newmessage listener response= ${it[0]}"
                        )
                        if (onSocketChatListener != null) {
                            // The first argument is parsed as JSON into ChatModel only when a
                            // listener exists.
                            val chatMessageResponse =
                                Gson().fromJson(it[0].toString(), ChatModel::class.java)

                            onSocketChatListener?.onReceiveChatMessage(chatMessageResponse)
                        }
                    }
                    // True here means connect was started, not that the socket is already
                    // connected.
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false

    }

    override fun onDestroy() {
        Utils.log(TAG, "Chat socket service onDestroy called")
        // The listener hears of the disconnect before the socket is dropped.
        onSocketChatListener?.onSocketDisconnect()
        // A stop by the system skips destroyAllResources, so the socket is closed here as well.
        socket?.off()
        socket?.disconnect()
        socket = null
        // Both static references are cleared so nothing keeps calling a destroyed service.
        BarberApp.chatSocketService = null
        BaseActivity.chatSocketService = null
        super.onDestroy()
    }

    /**
     * Nulls the socket in finally even if disconnect throws. stopSelf then leads the system to
     * call onDestroy, whose socket calls find socket already null.
     */
    fun destroyAllResources() {
        socket?.run {
            try {
                disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                socket = null
            }
        }
        stopSelf()
    }

    /**
     * Builds the socket if it is missing, then emits only while connected. Otherwise the event is
     * dropped and its ack never called. A socket built by this very call has only started
     * connecting, so the event goes out only if connected() already reports true.
     */
    private fun callEvent(event: SocketEvent) {
        if (socket == null) {
            initSocket()
        }
        // Socket stays null when there is no auth token yet
        if (socket?.connected() == true) {
            Utils.log(
                TAG,
                "emit for ${event.eventName} : ${event.inputParams}"
            )
            socket?.emit(event.eventName, event.inputParams, Ack {
                Utils.log(
                    TAG,
                    "Acknowledge for ${event.eventName} : ${it.getOrNull(0)}"
                ).apply {
                    try {
                        // Only the first ack argument (null when the server sent none) is
                        // forwarded; failures in the caller's ack are caught here.
                        event.ack?.call(it.getOrNull(0))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })?.once(Socket.EVENT_ERROR) {
                Handler(Looper.getMainLooper()).post {
                }
            }
        }
    }

    fun setSocketChatListener(onSocketChatListener: OnSocketChatListener) {
        this.onSocketChatListener = onSocketChatListener
    }


    /**
     * Emits send_message; the ack gets the server's first acknowledgement argument, or is never
     * called when the socket is not connected.
     */
    fun sendMessage(param: JSONObject, ack: Ack?) {
        callEvent(SocketEvent("send_message", param, ack))
    }

    /**
     * Same path as sendMessage, under the join_chat event name.
     */
    fun joinChat(param: JSONObject, ack: Ack?) {
        callEvent(SocketEvent("join_chat", param, ack))
    }

    /**
     * Same path as sendMessage, under the leave_chat event name.
     */
    fun leaveChat(param: JSONObject, ack: Ack?) {
        callEvent(SocketEvent("leave_chat", param, ack))
    }

    /**
     * Hands bound clients the running service instance itself, so they call its methods directly
     * within the same process.
     */
    inner class LocalBinder : Binder() {
        val service: ChatSocketService
            get() = this@ChatSocketService
    }
}
