/*
 * Derives display flags from the status string alone, so AppointmentItem and
 * AppointmentDetailResponse share one set of checks.
 */
package com.elvolin.barberbooking.api.response

import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.Utils

/**
 * State checks shared by AppointmentItem and AppointmentDetailResponse, read from the status the
 * backend stores. startDate is in epoch seconds.
 */
interface Booking {
    val status: String?
    val chatId: String?
    val startDate: Long?

    val isPending get() = status == "pending"
    val isNotStart get() = status == "not_started"
    val isArrived get() = status == "arrived"
    val isOngoing get() = status == "ongoing"
    val isCompletedUnverified get() = status == "completed_unverified"
    /**
     * True for both completed states, so test isCompletedUnverified first wherever the two must be
     * told apart.
     */
    val isCompleted get() = status == "completed" || isCompletedUnverified
    val isCancelled get() = status == "cancelled"
    val isExpired get() = status == "expired"
    val isFailed get() = status == "failed"

    /**
     * A missing startDate is formatted as 0 rather than failing.
     */
    fun showDate(): String = Utils.getDate(startDate ?: 0L, Constants.DATE_FORMAT_EEE_MMM_DD)

    /**
     * A null chatId and an empty chatId both hide the icon.
     */
    fun hideChatIcon() = chatId.isNullOrEmpty()
}
