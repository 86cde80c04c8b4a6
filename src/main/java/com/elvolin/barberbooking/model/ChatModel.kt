package com.elvolin.barberbooking.model

import com.google.gson.annotations.SerializedName

/**
 * A chat message as the socket delivers it; chat is the chat id.
 */
class ChatModel(
    @SerializedName("_id") var id: String? = null,
    var chat: String? = null,
    var message: String? = null,
    var sender: String? = null,
    var senderName: String? = null,
    var createdAt: String? = null
) : BaseModel()
