package com.elvolin.barberbooking.api.input

/**
 * One open day; times are minutes since midnight.
 */
class AvailabilityItem(var day: String? = null, var startTime: Int? = null, var endTime: Int? = null)
