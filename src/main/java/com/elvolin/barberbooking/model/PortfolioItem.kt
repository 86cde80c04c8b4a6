/*
 * One portfolio entry, passed whole to the tile binding and to the click listener.
 */
package com.elvolin.barberbooking.model

class PortfolioItem(
    var id: String? = null,
    var image: String? = null,
    var name: String? = null
) : BaseModel()
