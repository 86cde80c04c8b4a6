/*
 * Shows the screen that confirms a password change, bound to its layout; the only tap handled here
 * is the back icon, which behaves as back.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityPasswordChangedBinding

class PasswordChangedActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityPasswordChangedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_changed)
        // The binding gets this activity and listener so the layout's click bindings land in
        // onClick.
        binding.activity = this
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
