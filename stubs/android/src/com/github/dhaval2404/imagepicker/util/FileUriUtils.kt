// Stand-in for com.github.dhaval2404.imagepicker.util.FileUriUtils (not served): file uris give their path,
// other uris are copied into the picker's save dir (else the cache dir) and give the copy's path.
package com.github.dhaval2404.imagepicker.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.File

object FileUriUtils {
    /**
     * Copies every non-file uri; the library first tries to resolve a document or media uri's real
     * path.
     */
    fun getRealPath(context: Context, uri: Uri): String? = copy(context, uri, ImagePicker.saveDir ?: context.cacheDir)

    fun copy(context: Context, uri: Uri, dir: File): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val ext = (MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString())).orEmpty()
        return try {
            dir.mkdirs()
            val file = File.createTempFile("picked", if (ext.isEmpty()) null else ".$ext", dir)
            resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
