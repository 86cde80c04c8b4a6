/*
 * Body of the shop-profile call. lat and lng are primitives, so unset coordinates go out as 0.0.
 */
package com.elvolin.barberbooking.api.input

class CreateShopProfileInput {
    var thumbImg: String? = null
    var name: String? = null
    var experience: String? = null
    var description: String? = null
    var googleAddress: String? = null
    var lat = 0.0
    var lng = 0.0
    var address: String? = null
    var zipcode: String? = null
}
