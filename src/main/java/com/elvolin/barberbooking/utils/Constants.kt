/*
 * Holds app-wide constant values: a phone prefix, the media host, SimpleDateFormat patterns,
 * upload file types, buckets and content types, the gallery permission request, and chat socket
 * keys. MEDIA_URL is read once when the object is first used, so setting the system property later
 * changes nothing.
 */
package com.elvolin.barberbooking.utils

import android.Manifest
import android.os.Build

object Constants {
    const val COUNTRY_CODE = "+1"

    // Media host: stored keys (bucket/name) are appended to it; system property barber.media.url
    @JvmField
    val MEDIA_URL: String = System.getProperty("barber.media.url") ?: "http://127.0.0.1:3000/media/"

    // Date patterns
    const val DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
    /**
     * No space after the comma, so a weekday and day of month print as Mon,05.
     */
    const val DATE_FORMAT_EEE_DD = "EEE,dd"
    const val DATE_FORMAT_EEE_MMM_DD = "EEE, MMM dd"
    const val DATE_FORMAT_HH_MM_A = "hh:mm a"
    const val DATE_FORMAT_HHH_MM_A = "hh:mm a"
    const val DATE_FORMAT_MMM_YYYY = "MMM yyyy"
    /**
     * Lowercase yyyy and uppercase MM mean calendar year and month; YYYY would mean week-based
     * year and mm minutes.
     */
    const val DATE_FORMAT_yyyy_mm_dd = "yyyy-MM-dd"

    // Uploads: signed URL file types, buckets and content types
    const val FILE_TYPE_JPG = "jpg"
    const val FILE_TYPE_MP4 = "mp4"
    const val BUCKET_SHOP = "shop"
    const val BUCKET_PORTFOLIO = "portfolio"
    const val CONTENT_IMAGE = "image/jpeg"
    const val CONTENT_VIDEO = "video/mp4"

    /**
     * Request code sent together with PERMISSIONS_STORAGE so the permission result can be matched
     * back to this request.
     */
    const val PERMISSIONS_REQUEST_GALLERY = 101
    // From Android 13 on, the storage permissions are never granted; media reads need these.
    val PERMISSIONS_STORAGE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    ) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    // Chat socket: query keys, broadcast of the service start, server error event
    const val TOKEN = "token="
    /**
     * Like TOKEN, each key carries its own = sign, so the value is appended right after it, as in
     * deviceId= followed by the id.
     */
    const val DEVICE_ID = "deviceId="
    const val DEVICE_TYPE = "deviceType="
    /**
     * Action name for the broadcast; KEY_SERVICE_COMM_RESULT_DATA is the extra key that carries
     * its payload.
     */
    const val KEY_SERVICE_COMM = "com.elvolin.barberbooking.SERVICE_COMM"
    const val KEY_SERVICE_COMM_RESULT_DATA = "result_data"
    const val SOCKET_ERROR_LISTENER = "error_listener"
}
