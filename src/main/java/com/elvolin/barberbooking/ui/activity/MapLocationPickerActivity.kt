/*
 * Checks the typed address, tries to geocode it to one match, and always returns RESULT_OK with
 * the address, adding coordinates only when a match is found. On API 33 and up the geocoder
 * answers through a listener, and the result is posted to the UI thread before finishing. Older
 * versions call the lookup inline and treat any exception as no match.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityMapLocationPickerBinding
import com.elvolin.barberbooking.utils.StringUtility

/**
 * Plain stand-in for the map picker: the typed address goes back under "response" and, when the
 * device geocoder finds it, [lat, lng] under "data_two".
 */
class MapLocationPickerActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityMapLocationPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_location_picker)
        binding.activity = this
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.btnConfirm -> {
                val address = binding.edtAddress.text.toString().trim()
                if (!StringUtility.validateString(address)) {
                    onError(getString(R.string.please_enter_shop_location))
                    return
                }
                // With no geocoder on the device, finishes at once without coordinates.
                if (!Geocoder.isPresent()) return finishWith(address, null)
                val geocoder = Geocoder(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geocoder.getFromLocationName(address, 1, object : Geocoder.GeocodeListener {
                        // Both listener paths finish, so the screen closes whether or not a match
                        // is found.
                        override fun onGeocode(list: MutableList<Address>) = runOnUiThread { finishWith(address, list.firstOrNull()) }
                        override fun onError(message: String?) = runOnUiThread { finishWith(address, null) }
                    })
                } else {
                    @Suppress("DEPRECATION")
                    finishWith(address, try { geocoder.getFromLocationName(address, 1)?.firstOrNull() } catch (e: Exception) { null })
                }
            }
        }
    }

    private fun finishWith(address: String, found: Address?) {
        val data = Intent().putExtra("response", address)
        // Latitude comes first, then longitude: an address found at 40.7, -74.0 returns [40.7,
        // -74.0].
        found?.let { data.putExtra("data_two", arrayListOf(it.latitude, it.longitude)) }
        // RESULT_OK is set on every path that reaches here, including when no match was found.
        setResult(RESULT_OK, data)
        finish()
    }
}
