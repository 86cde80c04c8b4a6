// Stand-in for com.anilokcun.uwmediapicker (not served): picks media through the system document picker, hands back local copies.
package com.anilokcun.uwmediapicker

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.github.dhaval2404.imagepicker.util.FileUriUtils

class UwMediaPicker private constructor(private val activity: ComponentActivity) {
    /**
     * Only the combined mode exists here; the library also has ImageGallery and VideoGallery.
     */
    enum class GalleryMode(val types: Array<String>) { ImageAndVideoGallery(arrayOf("image/*", "video/*")) }

    private var mode = GalleryMode.ImageAndVideoGallery
    private var max = 1

    fun setGalleryMode(mode: GalleryMode) = apply { this.mode = mode }
    // The system picker draws its own grid and status bar.
    fun setGridColumnCount(count: Int) = this
    fun setLightStatusBar(light: Boolean) = this
    fun setMaxSelectableMediaCount(count: Int) = apply { max = count }

    /**
     * Opens the system document picker, whereas the library shows its own gallery screen.
     */
    fun launch(onMediaSelected: (List<UwMediaPickerMediaModel>?) -> Unit) {
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register("uwmediapicker", ActivityResultContracts.StartActivityForResult()) { r ->
            launcher?.unregister()
            val data = r.data
            if (r.resultCode != Activity.RESULT_OK || data == null) return@register onMediaSelected(null)
            val clip = data.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            onMediaSelected(uris.take(max).mapNotNull { u ->
                FileUriUtils.copy(activity, u, activity.cacheDir)?.let { UwMediaPickerMediaModel(it) }
            })
        }
        launcher.launch(
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mode.types).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1)
        )
    }

    companion object {
        fun with(activity: ComponentActivity) = UwMediaPicker(activity)
    }
}
