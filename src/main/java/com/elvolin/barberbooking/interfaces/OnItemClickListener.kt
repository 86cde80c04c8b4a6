/*
 * A callback that receives the tapped view and the item it shows.
 */
package com.elvolin.barberbooking.interfaces

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View, item: T)
}
