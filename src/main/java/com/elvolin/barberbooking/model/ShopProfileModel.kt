package com.elvolin.barberbooking.model

/**
 * The barber's shop. location is [longitude, latitude].
 */
class ShopProfileModel(
    var id: String? = null,
    var name: String? = null,
    var description: String? = null,
    var experience: String? = null,
    var thumbImg: String? = null,
    var googleAddress: String? = null,
    var location: ArrayList<Double>? = null,
    var availability: ArrayList<AvailabilityModel?>? = null,
    var portfolio: ArrayList<PortfolioItem?>? = null,
    var barber: Barber? = null
) : BaseModel()
