package com.elvolin.barberbooking.api.response

import com.elvolin.barberbooking.model.BaseModel

/**
 * The customer of a booking.
 */
class User(
    var id: String? = null,
    var fullName: String? = null,
    var profilePicture: String? = null
) : BaseModel()
