package com.elvolin.barberbooking.api.response

import com.elvolin.barberbooking.model.BaseModel

/**
 * A booking row, or a device calendar event (isCalendarData true).
 */
data class AppointmentItem(
    var id: String? = null,
    var user: User? = null,
    override var startDate: Long? = null,
    var timeSlot: String? = null,
    override var status: String? = null,
    override var chatId: String? = null,
    var unread: Boolean? = null,
    var fullDay: Boolean? = null,
    var isCalendarData: Boolean? = false,
    var tAdult: Int? = null,
    var tChild: Int? = null,
    var amount: Double? = null
) : BaseModel(), Booking
