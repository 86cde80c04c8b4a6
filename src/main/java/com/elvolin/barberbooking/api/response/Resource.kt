package com.elvolin.barberbooking.api.response

/**
 * The outcome of one call: code is the HTTP code (-1 when the server could not be reached),
 * message a readable text, response the retrofit2.Response (null when there is none).
 */
class Resource<out T>(val code: Int, val message: String, val response: T)
