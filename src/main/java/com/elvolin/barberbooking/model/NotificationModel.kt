package com.elvolin.barberbooking.model

/**
 * createdAt is in epoch seconds.
 */
class NotificationModel(
    var title: String? = null,
    var message: String? = null,
    var createdAt: Long? = null
) : BaseModel()
