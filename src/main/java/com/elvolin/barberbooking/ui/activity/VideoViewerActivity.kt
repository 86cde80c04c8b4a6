/*
 * Plays one video with standard playback controls and a back icon. The address comes from the
 * launching intent, is resolved against the media host when it has no scheme, and playback starts
 * as soon as the screen is created.
 */
package com.elvolin.barberbooking.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityVideoViewerBinding
import com.elvolin.barberbooking.utils.Constants

/**
 * Plays the video under "response": a URL, or a stored path on the media host as the bindings use.
 */
class VideoViewerActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityVideoViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_viewer)
        binding.activity = this
        binding.clickListener = this
        // The controller is anchored to the video view so its control bar is placed over the
        // video.
        binding.videoView.setMediaController(MediaController(this).apply { setAnchorView(binding.videoView) })
        // A missing extra becomes an empty string, which resolves to MEDIA_URL alone.
        val url = intent.getStringExtra("response") ?: ""
        // Any value containing :// is used as given; otherwise it counts as a stored key, so
        // portfolio/a.mp4 becomes MEDIA_URL followed by portfolio/a.mp4.
        binding.videoView.setVideoURI(Uri.parse(if (url.contains("://")) url else Constants.MEDIA_URL + url))
        binding.videoView.start()
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
