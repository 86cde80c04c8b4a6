package com.elvolin.barberbooking.api.response

import java.io.Serializable

/**
 * The logged-in barber as login and profile return it.
 */
class UserModel(
    var id: String? = null,
    var token: String? = null,
    var tempToken: String? = null,
    var otpVerify: Boolean? = null,
    var shopStatus: Boolean? = null,
    var shopProfileComp: Boolean? = null,
    var isCompProfile: Boolean? = null,
    var shop: String? = null,
    var shopName: String? = null,
    var shopThumbImg: String? = null,
    var avgRating: Double? = null,
    var role: String? = null
) : Serializable
