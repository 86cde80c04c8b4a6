package com.elvolin.barberbooking.api.response

/**
 * The body of every backend reply.
 */
class JsonObjectResponse<T>(
    val message: String? = null,
    val `object`: T? = null
)
