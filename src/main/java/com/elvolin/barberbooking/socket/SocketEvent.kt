package com.elvolin.barberbooking.socket

import io.socket.client.Ack
import org.json.JSONObject

/**
 * One emit of ChatSocketService: event name, its JSON payload and the caller's ack.
 */
class SocketEvent(val eventName: String, val inputParams: JSONObject, val ack: Ack?)
