/*
 * Holds one calendar day entry, with date, weekday, selection flag and timestamp, all nullable.
 */
package com.elvolin.barberbooking.model

data class CalendarModel(
    var date: String? = null,
    var weekDay: String? = null,
    var isSelected: Boolean? = false,
    var timeStamp: Long? = null
) : BaseModel()
