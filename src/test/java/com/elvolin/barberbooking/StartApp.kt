/*
 * Boots LoginActivity under Robolectric at a fixed screen size, prints each visible text in its
 * view tree, then draws the window into a PNG.
 */
package com.elvolin.barberbooking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elvolin.barberbooking.ui.activity.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): launches the launcher activity as Android
 * would, prints the texts on its screen and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        // setup() runs create through resume and shows the window, so the decor view is laid out
        // with a real size; the qualifier makes the screen 411 × 891 dp, which is 1233 × 2673 px
        // at xxhdpi's factor of 3.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val root = activity.window.decorView
        fun texts(v: View) {
            // Buttons and fields are TextViews too, so they print here; an empty one prints its
            // hint in brackets, or [] when it has no hint.
            if (v is TextView && v.visibility == View.VISIBLE) println("${v.javaClass.simpleName}: ${v.text.ifEmpty { "[" + (v.hint ?: "") + "]" }}")
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i))
        }
        texts(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, so a missing target folder makes
        // outputStream throw; PNG is lossless and ignores the quality of 100.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }
}
