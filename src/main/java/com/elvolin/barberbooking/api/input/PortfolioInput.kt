package com.elvolin.barberbooking.api.input

/**
 * isEdit true updates the item with this id; otherwise a new item is added.
 */
class PortfolioInput(
    val image: String?,
    val name: String?,
    val isEdit: Boolean = false,
    val id: String? = null
)
