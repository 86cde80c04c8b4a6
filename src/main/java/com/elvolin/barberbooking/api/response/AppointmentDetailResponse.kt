package com.elvolin.barberbooking.api.response

import com.elvolin.barberbooking.model.BaseModel
import com.elvolin.barberbooking.model.ShopProfileModel

/**
 * One booking in full. appointment holds the same-day bookings once the to-do list is loaded.
 */
class AppointmentDetailResponse(
    var id: String? = null,
    var user: User? = null,
    override var status: String? = null,
    override var startDate: Long? = null,
    var timeSlot: String? = null,
    override var chatId: String? = null,
    var unread: Boolean? = null,
    var isRate: Boolean? = null,
    var rating: Int? = null,
    var review: String? = null,
    var ratingDate: String? = null,
    var shop: ShopProfileModel? = null,
    var appointment: ArrayList<AppointmentItem>? = null
) : BaseModel(), Booking
