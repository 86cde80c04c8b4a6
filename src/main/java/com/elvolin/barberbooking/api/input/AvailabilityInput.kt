/*
 * Body of the availability call: the open days, each with start and end minutes.
 */
package com.elvolin.barberbooking.api.input

class AvailabilityInput(var availability: ArrayList<AvailabilityItem>? = null)
