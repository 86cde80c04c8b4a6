/*
 * Lets a user set a new password: it checks the two entered fields on the device, then sends the
 * password with a token from the launching intent through the shared view model. Clicks reach the
 * activity through the layout binding. A view-model observer, registered in init, reacts to the
 * reset result. On code 200 it toasts the server message and opens the password-changed screen;
 * otherwise it shows the error.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.input.ResetPasswordInput
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityResetPasswodBinding
import com.elvolin.barberbooking.utils.StringUtility
import com.elvolin.barberbooking.viewmodel.MyViewModel


class ResetPasswodActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityResetPasswodBinding
    lateinit var myViewModel: MyViewModel
    lateinit var userModel: UserModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_passwod)
        binding.clickListener = this

        init()
    }

    private fun init() {
        if (intent.hasExtra("response"))
            // Set only when the intent carries the "response" extra; callAPI later reads its
            // tempToken.
            userModel = intent.getSerializableExtra("response") as UserModel

        myViewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        observeLoaderAndError(myViewModel)
        observer()
    }

    private fun observer() {

        // Registered before any submit, so every resetPassword result reaches this handler.
        myViewModel.resetPasswordObserver.observe(this, Observer {

            if (it.code == 200) {

                val response = it.response.body()
                toast(response?.message.toString())
                startActivity(Intent(this, PasswordChangedActivity::class.java))
            } else onError(it.message)
        })
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btnSubmit -> validateData()
            R.id.ivBack -> onBackPressed()
        }
    }

    private fun validateData() {

        // Checks run in order and stop at the first failure. For example, an empty password
        // reports please_enter_password even if the confirmation is also empty. Only the first
        // field is checked against the password rule; the confirmation only has to match it
        // exactly.
        if (!StringUtility.validateEditText(binding.edtPassword)) onError(getString(R.string.please_enter_password))
        else if (!StringUtility.validatePassword(binding.edtPassword.text.toString())) onError(getString(R.string.password_validation))
        else if (!StringUtility.validateEditText(binding.edtConfirmPassword)) onError(getString(R.string.please_reenter_password))
        else if (binding.edtPassword.text.toString() != binding.edtConfirmPassword.text.toString()) onError(getString(R.string.passwords_do_not_match))
        else callAPI()
    }

    private fun callAPI() {

        // The request carries the raw password text plus the token from the launching intent.
        myViewModel.resetPassword(
            ResetPasswordInput(
                binding.edtPassword.text.toString(),
                userModel.tempToken
            )
        )
    }
}
