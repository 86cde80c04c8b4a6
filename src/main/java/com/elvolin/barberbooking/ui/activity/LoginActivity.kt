/*
 * Runs sign-in: clicks are validated locally, and a valid form is sent through MyViewModel.login.
 * The observed login result is then routed by manageRedirection to OTP entry, the home screen or a
 * shop-setup screen. When a verified user still has an incomplete profile, a second request,
 * getShop, is made, and its result picks which shop-profile screen to open. Both observers are
 * attached in init, before any click can start a request.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.input.LoginInput
import com.elvolin.barberbooking.api.response.JsonObjectResponse
import com.elvolin.barberbooking.api.response.Resource
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityLoginBinding
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.StringUtility
import com.elvolin.barberbooking.viewmodel.MyViewModel
import retrofit2.Response

class LoginActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityLoginBinding
    lateinit var myViewModel: MyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.activity = this
        binding.clickListener = this
        init()
    }

    /**
     * This method is used for
     *  initialize control
     */
    private fun init() {
        uploadFcmToken()
        // ViewModelProvider scopes the view model to this activity, so it outlives configuration
        // changes such as rotation.
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
    }

    /**
     * THis method is used for
     * manage api response
     */
    private fun observer() {
        myViewModel.loginObserver.observe(this) {
            // Only code 200 counts as success. Any other code passes the resource's message to
            // onError.
            if (it.code == 200) {
                val response = it.response?.body()
                toast(response?.message.toString())
                manageRedirection(it)
            } else onError(it.message)
        }

        myViewModel.getShopObserver.observe(this) {
            if (it.code == 200) {
                val response =
                    it.response.body()
                val shopProfileModel = response?.`object`
                // The checks run in order: a shop with no name goes to shop creation, a named shop
                // without availability goes to profile completion, and a shop with both goes to
                // confirmation. These screens are started without clearing the task, so this
                // activity stays underneath.
                if (shopProfileModel?.name.isNullOrEmpty()) {
                    startActivity(Intent(this, CreateShopProfileActivity::class.java))
                } else if (shopProfileModel?.availability.isNullOrEmpty()) {
                    startActivity(Intent(this, CompleteShopProfileActivity::class.java))
                } else {
                    startActivity(Intent(this, ConfirmProfileActivity::class.java))
                }
            } else {
                onError(it.message)
            }
        }
    }

    private fun manageRedirection(it: Resource<Response<JsonObjectResponse<UserModel>?>?>) {
        // An unverified OTP goes to OtpActivity before any shop flag is read. After that,
        // shopStatus, shopProfileComp, an empty shop and an incomplete profile are tested in turn.
        // Each verified branch saves the user data before leaving, and the screens it opens
        // replace the whole task. A verified user with isCompProfile true who matches no earlier
        // check is not redirected.
        if (it.response?.body()?.`object`!!.otpVerify!!) {
            if (it.response.body()?.`object`!!.shopStatus == true) {
                saveUserData(it)
                startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            } else if (it.response.body()?.`object`!!.shopProfileComp == true) {
                saveUserData(it)
                startActivity(Intent(this, ProfileUnderReviewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            } else if (it.response.body()?.`object`!!.shop.isNullOrEmpty()) {
                saveUserData(it)
                startActivity(Intent(this, CreateShopProfileActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            } else if (!it.response.body()?.`object`!!.isCompProfile!!) {
                saveUserData(it)
                // Navigation for this branch waits for getShopObserver, which picks the screen
                // once the shop has been fetched with this token.
                myViewModel.getShop(it.response.body()?.`object`?.token)
            }
        } else {
            // The OTP screen receives the mobile_extra flag and the login token. User data is not
            // saved on this path, and the task is not cleared.
            startActivity(
                Intent(
                    this,
                    OtpActivity::class.java
                ).putExtra("mobile_extra", true)
                    .putExtra(
                        "response", it.response.body()?.`object`?.token
                    )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSignIn -> validateData()
            R.id.btnSignUp -> startActivity(Intent(this, SignUpActivity::class.java))
            R.id.forgot_password -> startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
    }

    /**
     * THis method is used for validate
     * mobile number and password
     */
    private fun validateData() {
        // Only the first failing check is reported. For example, a mobile of " 1234567 " trims to
        // 7 characters and fails the minimum of 8 before the password is checked.
        if (!StringUtility.validateEditText(binding.edtMobile))
            onError(getString(R.string.please_enter_mobile))
        else if (binding.edtMobile.text.toString().trim().length < 8)
            onError(getString(R.string.please_enter_valid_mobile))
        else if (!StringUtility.validateEditText(binding.edtPassword))
            onError(getString(R.string.please_enter_password))
        else
            callAPI()
    }

    /**
     * THis method is used for calling api
     */
    private fun callAPI() {
        // The country code is a fixed constant, and the device token is the FCM token read through
        // SharedPreferenceUtils.
        myViewModel.login(
            LoginInput(
                strCountryCode = Constants.COUNTRY_CODE,
                strMobile = binding.edtMobile.text.toString(),
                strPass = binding.edtPassword.text.toString(),
                strDeviceToken = SharedPreferenceUtils.getFCMToken(this)
            )
        )
    }


}
