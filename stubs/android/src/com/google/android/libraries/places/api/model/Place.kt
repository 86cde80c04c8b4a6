// Stand-in for com.google.android.libraries.places.api.model.Place (the served Places 6.x breaks aapt): the members read.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

/**
 * A plain constructor here; the library's Place is abstract and made through Place.builder().
 */
class Place(val name: String?, val address: String?, val latLng: LatLng?)
