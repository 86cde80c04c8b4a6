package com.elvolin.barberbooking.api.response

/**
 * One page of bookings; hasMore tells whether a next page exists.
 */
class AppointmentsResponse(
    @get:JvmName("appointments") var appointment: ArrayList<AppointmentItem> = arrayListOf(),
    var hasMore: Boolean? = null
) {
    fun getAppointment() = appointment
}
