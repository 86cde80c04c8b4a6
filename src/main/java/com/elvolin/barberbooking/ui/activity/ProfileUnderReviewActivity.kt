/*
 * Shows the profile-under-review screen from its layout; only the back icon's tap is handled here,
 * as a system back press.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityProfileUnderReviewBinding

class ProfileUnderReviewActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityProfileUnderReviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_under_review)
        // Set before any view is drawn so the layout's click bindings resolve to this listener.
        binding.activity = this
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
