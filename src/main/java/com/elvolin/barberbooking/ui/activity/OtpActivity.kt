/*
 * Shows the code entry screen: it reads two extras from the launching intent into fields and
 * handles only the back icon itself.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityOtpBinding

class OtpActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityOtpBinding

    var token: String? = null
    var isMobile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        binding.activity = this
        binding.clickListener = this
        // Null when the launching intent carries no response extra.
        token = intent.getStringExtra("response")
        // False when the extra is absent, since that is the default passed here.
        isMobile = intent.getBooleanExtra("mobile_extra", false)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
