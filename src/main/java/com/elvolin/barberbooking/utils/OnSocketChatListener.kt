/*
 * Callback for chat socket events: connection up, connection down and each incoming message.
 */
package com.elvolin.barberbooking.utils

import com.elvolin.barberbooking.model.ChatModel

interface OnSocketChatListener {
    fun onSocketConnect()
    fun onSocketDisconnect()
    fun onReceiveChatMessage(chatModel: ChatModel)
}
