/*
 * Displays one page of text chosen by the caller that starts the screen, with a back icon that
 * acts as the system back press.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityStaticPageBinding

/**
 * Shows the page text passed under "response" (FAQ, terms, privacy, contact).
 */
class StaticPageActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityStaticPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_page)
        binding.activity = this
        binding.clickListener = this
        // Without the extra, getStringExtra gives null and the text view is left empty.
        binding.tvContent.text = intent.getStringExtra("response")
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack) onBackPressed()
    }
}
