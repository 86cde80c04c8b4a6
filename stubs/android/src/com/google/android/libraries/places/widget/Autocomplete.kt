// Stand-in for com.google.android.libraries.places.widget.Autocomplete (not in the served Places 6.x): reads the
// place a picker put in the intent ("response" address, "name", "data_two" [lat, lng]) and its status.
package com.google.android.libraries.places.widget

import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place

object Autocomplete {
    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val address = intent.getStringExtra("response")
        val latLng = (intent.getSerializableExtra("data_two") as? List<*>)?.let { LatLng(it[0] as Double, it[1] as Double) }
        // A missing name becomes the address here; the library returns the stored Place as it is.
        return Place(intent.getStringExtra("name") ?: address, address, latLng)
    }

    @JvmStatic
    fun getStatusFromIntent(intent: Intent): Status {
        val code = intent.getIntExtra("status", CommonStatusCodes.CANCELED)
        return Status(code, intent.getStringExtra("message") ?: CommonStatusCodes.getStatusCodeString(code))
    }
}
