/*
 * Loads one image into the viewer and closes on back. The extra's text decides whether it is used
 * as it is or joined to the media host.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityImageViewerBinding
import com.elvolin.barberbooking.utils.Constants

/**
 * Shows the image under "response": a URL, or a stored path on the media host as the bindings use.
 */
class ImageViewerActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_viewer)
        binding.activity = this
        binding.clickListener = this
        // Text that contains "://" is taken as a full URL. Anything else gets MEDIA_URL put in
        // front, so "a/b.jpg" becomes MEDIA_URL + "a/b.jpg". A missing extra passes null to
        // loadImage.
        DataBindingAdapter.loadImage(binding.ivImage, intent.getStringExtra("response")?.let { if (it.contains("://")) it else Constants.MEDIA_URL + it })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
