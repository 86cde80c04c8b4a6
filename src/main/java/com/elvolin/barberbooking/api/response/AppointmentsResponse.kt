package com.elvolin.barberbooking.api.response

/**
 * One page of bookings; hasMore tells whether a next page exists.
 */
class AppointmentsResponse(
    var appointment: ArrayList<AppointmentItem> = arrayListOf(),
    var hasMore: Boolean? = null
)
