/*
 * Login body: country code, mobile number, password and the device's push token.
 */
package com.elvolin.barberbooking.api.input

class LoginInput(
    val strCountryCode: String?,
    val strMobile: String?,
    val strPass: String?,
    val strDeviceToken: String?
)
