/*
 * Static view helpers, marked @JvmStatic so Java callers see plain static methods. They load
 * images through Glide with a shared placeholder and error drawable, and format minutes, statuses,
 * dates and notification text. The Int placeholder overloads first resolve the value to a
 * drawable, then reuse the Drawable path.
 */
package com.elvolin.barberbooking.binding

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.elvolin.barberbooking.model.NotificationModel
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.Utils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DataBindingAdapter {
    /**
     * Loads with no placeholder, so a failed or null URL leaves the view without an image.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = loadImage(view, url, null as Drawable?)

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        // The same drawable serves as the placeholder while loading and as the error image on
        // failure.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /**
     * placeholder is a drawable or colour resource id, or a colour value.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int) = loadImage(view, url, drawable(view, placeholder))

    /**
     * A value that isn't a resource id makes getDrawable throw, and the value is then read as an
     * ARGB colour: 0xFFFF0000 gives opaque red.
     */
    private fun drawable(view: View, placeholder: Int): Drawable? = try {
        AppCompatResources.getDrawable(view.context, placeholder)
    } catch (e: Resources.NotFoundException) {
        ColorDrawable(placeholder)
    }

    /**
     * The progress bar is hidden once the image is shown or has failed.
     */
    @JvmStatic
    fun loadImageWithProgress(view: ImageView, progressBar: ProgressBar?, url: String?, placeholder: Int) {
        val image = drawable(view, placeholder)
        Glide.with(view).load(url).placeholder(image).error(image).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                progressBar?.visibility = View.GONE
                // Returning false lets Glide still put the error drawable or the loaded drawable
                // into the view.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progressBar?.visibility = View.GONE
                return false
            }
        }).into(view)
    }

    /**
     * Minutes since midnight as a clock time, e.g. 1290 gives "09:30 PM"; null gives "".
     */
    @JvmStatic
    fun timeFromMinutes(minutes: Int?): String {
        minutes ?: return ""
        val calendar = Calendar.getInstance()
        // Calendar is lenient, so minutes past one day wrap: 1500 sets hour 25, which shows as
        // 01:00 AM on the next day.
        calendar.set(Calendar.HOUR_OF_DAY, minutes / 60)
        calendar.set(Calendar.MINUTE, minutes % 60)
        return SimpleDateFormat(Constants.DATE_FORMAT_HHH_MM_A, Locale.getDefault()).format(calendar.time)
    }

    /**
     * The play icon shows for video items only.
     */
    @JvmStatic
    fun portfolioPlayVisibility(view: View, item: PortfolioItem?) {
        // A null item hides the icon as well.
        view.visibility = if (item != null && !Utils.checkPortfolioMedia(item)) View.VISIBLE else View.GONE
    }

    /**
     * Stored names are prefixed with the media base URL, and a null image passes a null URL.
     */
    @JvmStatic
    fun portfolioImage(view: ImageView, item: PortfolioItem?) = loadImage(view, item?.image?.let { Constants.MEDIA_URL + it })

    /**
     * Rounds all corners; radius in dp, 10 when empty.
     */
    @JvmStatic
    fun shapeableImageViewCorner(view: ShapeableImageView, radius: String?) {
        // For example, "8" on a density-2 screen gives 16 px. Text that isn't a number also falls
        // back to 10 dp.
        val px = (radius?.toFloatOrNull() ?: 10f) * view.resources.displayMetrics.density
        view.shapeAppearanceModel = view.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, px).build()
    }

    /**
     * Status as text, e.g. "completed_unverified" gives "Completed unverified".
     */
    @JvmStatic
    fun getRequestStatus(view: TextView, status: String?) {
        // Only underscores are replaced and only the first letter is raised; a null status sets
        // null text.
        view.text = status?.replace('_', ' ')?.replaceFirstChar { it.uppercase() }
    }

    /**
     * A date in seconds is shown as "dd MMM yyyy"; other text as it is.
     */
    @JvmStatic
    fun reviewDate(view: TextView, date: String?) {
        // For example, "review" is shown as it is; a null date sets null text.
        view.text = date?.toLongOrNull()?.let { Utils.getDate(it, "dd MMM yyyy") } ?: date
    }

    /**
     * Title and message of the notification, one per line.
     */
    @JvmStatic
    fun notiText(view: TextView, item: NotificationModel?) {
        // A missing title or message is dropped without leaving an empty line, and a null item
        // gives empty text.
        view.text = listOfNotNull(item?.title, item?.message).joinToString("\n")
    }
}
