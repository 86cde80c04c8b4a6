/*
 * Shows the forgot password layout with this activity and its click listener bound. The only
 * handled click is ivBack, which navigates back.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityForgotPasswordBinding

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)
        binding.activity = this
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        // Any other id, or a null view, has no effect.
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
