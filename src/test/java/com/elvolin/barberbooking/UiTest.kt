/*
 * Robolectric helpers for UI tests built on AppTest: some read a screen (its rows, shown texts, an
 * image's Glide request), others drive it and report which screen it started. lastStarted drains
 * the queue of started intents, so a second call with no new start in between returns null.
 */
package com.elvolin.barberbooking

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Shop, availability, portfolio and chat screens: what a screen shows and what it started. */
abstract class UiTest : AppTest() {
    /** Lays the list out tall enough for every row and returns the row at pos. */
    fun rowAt(rv: RecyclerView, pos: Int): View {
        // An exact 1000 × 9000 px layout makes the list bind view holders for every row within
        // those 9000 px; a row further down gets none, and the !! then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1000, 9000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The shown texts under v, joined by "|". */
    fun shown(v: View): String = texts(v).filter { it.isNotEmpty() }.joinToString("|")

    /** The request Glide was given for iv (its text names the model, the URL). */
    fun glideRequest(iv: ImageView) = DrawableImageViewTarget(iv).request.toString()

    /** The newest screen the app started (the list is newest first; older ones are dropped). */
    fun lastStarted(a: Activity): String? = generateSequence { shadowOf(a).nextStartedActivity }.toList().firstOrNull()?.component?.className


    /**
     * A missing id throws on the !!; the result is true only when a click listener ran.
     */
    fun click(a: Activity, id: Int) = a.findViewById<View>(id)!!.performClick()

    /** Picks a file of that name in the media picker the view opens. */
    fun pickMedia(a: Activity, viewId: Int, name: String) {
        click(a, viewId)
        val f = File(a.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the request that the click just started; if the click started nothing for a
        // result, reading its intent throws.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
    }

    /** Presses the positive button of the newest dialog. */
    fun confirmDialog() = (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}
