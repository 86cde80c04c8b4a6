/*
 * Barber details. The formatted mobile drops a missing part, so a mobile with no country code
 * gives just "5550100".
 */
package com.elvolin.barberbooking.model

class Barber(
    var fullName: String? = null,
    var profilePicture: String? = null,
    var countryCode: String? = null,
    var mobile: String? = null
) : BaseModel() {
    /** Country code and number, e.g. "+1 5550100". */
    fun getFormattedMobile() = listOfNotNull(countryCode, mobile).joinToString(" ")
}
