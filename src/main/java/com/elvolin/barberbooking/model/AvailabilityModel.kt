package com.elvolin.barberbooking.model

/**
 * One weekday row. startTime / endTime are minutes since midnight, openAt / closeAt their
 * display text.
 */
class AvailabilityModel(
    var day: String? = null,
    var open: Boolean? = null,
    var openAt: String? = null,
    var closeAt: String? = null,
    var startTime: Int? = null,
    var endTime: Int? = null
) : BaseModel()
