package com.elvolin.barberbooking.api.response

/**
 * The body of every backend reply. `object` can also be read through getObject().
 */
class JsonObjectResponse<T>(
    val message: String? = null,
    @get:JvmName("obj") val `object`: T? = null
) {
    fun getObject() = `object`
}
