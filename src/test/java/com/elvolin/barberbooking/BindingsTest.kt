/*
 * Checks the generated data-binding code. Every layout whose BindingImpl class exists must inflate
 * into exactly that class and bind without error. The mapper must return null for layouts it does
 * not know and throw on views with a missing or wrong tag.
 */
package com.elvolin.barberbooking

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.*
import org.junit.Test

class BindingsTest : AppTest() {
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val names = R.layout::class.java.fields.map { it.name }.filter { n ->
            val cls = n.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // Layouts without a generated class fail Class.forName and are filtered out, so only
            // bound layouts are counted.
            runCatching { Class.forName("com.elvolin.barberbooking.databinding.$cls") }.onSuccess {
                val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout::class.java.getField(n).getInt(null), null, false)
                assertEquals(n, it, b?.javaClass)
                b!!.executePendingBindings()
            }.isSuccess
        }
        // Pinned count of layouts that have bindings; adding or removing such a layout changes it.
        assertEquals(68, names.size)
        // A platform layout has no binding, so inflate yields null rather than throwing.
        assertNull(DataBindingUtil.inflate<ViewDataBinding>(inflater, android.R.layout.simple_list_item_1, null, false))
        // BR ids are assigned alphabetically, with _all at 0, up to id 8.
        assertEquals(listOf("_all", "activity", "clickListener", "dialog", "isEdit", "item", "itemClickListener", "position", "size"),
            (0..8).map { DataBindingUtil.convertBrIdToString(it) })
    }

    @Test
    fun mapperRejectsViewsWithoutTheLayoutsTag() {
        val m = DataBinderMapperImpl()
        // An id the mapper does not know gives null, even when the tag looks valid.
        assertNull(m.getDataBinder(null, View(app).apply { tag = "layout/activity_login_0" }, android.R.layout.simple_list_item_1))
        for (tag in listOf("layout/activity_home_0", null)) {
            val e = runCatching { m.getDataBinder(null, View(app).apply { this.tag = tag }, R.layout.activity_login) }.exceptionOrNull()
            assertEquals(if (tag == null) "view must have a tag" else "The tag for activity_login is invalid. Received: $tag", e?.message)
        }
        // Id 9 is past the last BR field.
        assertNull(m.convertBrIdToString(9))
    }
}
