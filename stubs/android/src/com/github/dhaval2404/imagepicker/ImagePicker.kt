// Stand-in for com.github.dhaval2404.imagepicker.ImagePicker (not served): opens the system image picker; the
// result (uri in data) comes back to the caller's onActivityResult under REQUEST_CODE.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import java.io.File

class ImagePicker {
    class Builder(private val activity: Activity) {
        private var dir: File? = null

        fun saveDir(file: File) = apply { dir = file }

        /**
         * Opens the system picker directly; the library opens its own activity, which may offer
         * the camera.
         */
        fun start() {
            ImagePicker.saveDir = dir
            activity.startActivityForResult(
                Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), REQUEST_CODE
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 2404
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"
        internal var saveDir: File? = null

        fun with(activity: Activity) = Builder(activity)

        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"
    }
}
