// Stand-in for com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel (not served).
package com.anilokcun.uwmediapicker.model

data class UwMediaPickerMediaModel(val mediaPath: String)
