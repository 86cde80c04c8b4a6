/*
 * Shared helpers: formatting a time given in seconds, telling portfolio images from videos by file
 * extension, a connectivity check, an alert with only an OK button, and debug logging.
 */
package com.elvolin.barberbooking.utils

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.elvolin.barberbooking.model.PortfolioItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {
    val weekdays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

    /**
     * Compared after lower-casing, so CLIP.MOV counts as a video.
     */
    private val videoExtensions = listOf("mp4", "mov", "3gp", "mkv", "webm", "avi")

    /**
     * Formats a time given in seconds.
     */
    fun getDate(seconds: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(seconds * 1000))

    /**
     * True when the path names an image, false for a video (by its extension).
     */
    fun checkPortfolioMedia(path: String?) =
        path?.substringAfterLast('.')?.lowercase(Locale.ROOT) !in videoExtensions

    /**
     * Checks item.image; a null path is not in the list and so counts as an image, and a name
     * without a dot is compared whole, so a bare mp4 counts as a video.
     */
    fun checkPortfolioMedia(item: PortfolioItem) = checkPortfolioMedia(item.image)

    /**
     * Uses the deprecated activeNetworkInfo; with no active network it yields false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnected == true

    /**
     * The OK button has no listener and only closes the dialog; the dialog is returned already
     * shown.
     */
    fun showAlert(context: Context, message: String?): AlertDialog =
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
