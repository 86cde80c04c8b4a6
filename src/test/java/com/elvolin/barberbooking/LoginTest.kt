/*
 * Drives the login screen with a typed mobile and password, using canned replies for the login and
 * shop endpoints. It checks where the app goes next, what it sends and what it stores. Each test
 * builds the activity through login(), fills both fields and clicks sign-in through signIn(), then
 * uses next() to wait for the started intent and take it. Validation cases assert the alert text
 * with no request sent, while server replies pick the next screen from the user fields they carry.
 */
package com.elvolin.barberbooking

import android.content.Intent
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.ui.activity.*
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /**
     * settle() runs after setup so that work queued during creation has finished before any field
     * is typed.
     */
    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get().also { settle() }

    private fun LoginActivity.signIn(mobile: String, pass: String) {
        binding.edtMobile.setText(mobile)
        binding.edtPassword.setText(pass)
        findViewById<android.view.View>(R.id.btnSignIn)!!.performClick()
    }

    /**
     * Polls with peek, which leaves the intent queued, then takes it with nextStartedActivity,
     * which removes it. Each call therefore returns a new start, so several sign-ins on one
     * activity can be checked in turn.
     */
    private fun LoginActivity.next(): Intent? {
        waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun logInWithGoodInputOpensHomeAndSavesUser() {
        route("POST /barber/login", """{"id":"b1","token":"tk1","otpVerify":true,"shopStatus":true,"role":"Barber"}""", message = "Welcome")
        val a = login()
        // The spaces around the mobile are kept: the body assertion below expects " 55501001 "
        // exactly as typed, sent with "+1" as the country code.
        a.signIn(" 55501001 ", "Barber123")
        val i = a.next()!!
        assertEquals(HomeActivity::class.java.name, i.component!!.className)
        // Only the two task flags are masked out, so any other flags the app adds do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, i.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast())
        val body = JSONObject(request("POST /barber/login")!!.body.readUtf8())
        assertEquals("+1/ 55501001 /Barber123", "${body["strCountryCode"]}/${body["strMobile"]}/${body["strPass"]}")
        assertEquals("tk1", SharedPreferenceUtils.getUserAuthToken(app))
    }

    @Test
    fun loginValidatesInOrderAndShowsServerError() {
        val a = login()
        // Order matters here. A blank mobile counts as empty, and "1234567 " is rejected as
        // invalid even though it has eight characters. A blank password counts as missing. So the
        // checks work on trimmed text and stop at the first failure.
        for ((m, p, msg) in listOf(
            Triple("", "", R.string.please_enter_mobile), Triple("   ", "x", R.string.please_enter_mobile),
            Triple("1234567 ", "x", R.string.please_enter_valid_mobile), Triple("12345678", " ", R.string.please_enter_password)
        )) {
            a.signIn(m, p)
            assertEquals(app.getString(msg), alertText())
        }
        // No request reached the server while any check failed.
        assertEquals(0, requests.size)
        // The message in a 401 body is shown in the alert and nothing is started, as the null next
        // activity shows.
        routes["POST /barber/login"] = okhttp3.mockwebserver.MockResponse().setResponseCode(401).setBody("""{"message":"Wrong password"}""")
        a.signIn("12345678", "bad")
        waitFor { alertText() == "Wrong password" }
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun loginRoutesByReturnedUser() {
        val a = login()
        // Each case appends its own fields after the defaults, so a repeated key such as otpVerify
        // or shopStatus relies on the later value winning. The user fragment also serves as the
        // failure message.
        fun case(user: String, shop: String?, screen: Class<*>, extra: String? = null) {
            route("POST /barber/login", """{"token":"tk","otpVerify":true,"shopStatus":false,"shopProfileComp":false,"isCompProfile":false,$user}""")
            if (shop != null) route("GET /barber/shop", shop)
            a.signIn("55501001", "Barber123")
            val i = a.next()!!
            assertEquals(user, screen.name, i.component!!.className)
            assertEquals(extra, i.getStringExtra("response"))
        }
        // An unverified login opens OtpActivity with the returned token as the "response" extra,
        // and no user model is saved.
        case(""""otpVerify":false,"token":"otp-tok"""", null, OtpActivity::class.java, "otp-tok")
        assertNull(SharedPreferenceUtils.getUserModel(app))
        case(""""shopStatus":true,"shopProfileComp":true""", null, HomeActivity::class.java)
        // With shopStatus false, a completed profile goes to review before the shop is looked at.
        // Otherwise a user with no shop goes to creation. A user with a shop is routed by what GET
        // /barber/shop returns: null leads to creation, empty availability to completion, and any
        // availability to confirmation.
        case(""""shopProfileComp":true""", null, ProfileUnderReviewActivity::class.java)
        case(""""shop":null""", null, CreateShopProfileActivity::class.java)
        case(""""shop":"s1"""", "null", CreateShopProfileActivity::class.java)
        // The shop fetch sends the login token as the raw Authorization value, with no scheme
        // prefix.
        assertEquals("tk", request("GET /barber/shop")!!.getHeader("Authorization"))
        case(""""shop":"s1"""", """{"name":"Fade","availability":[]}""", CompleteShopProfileActivity::class.java)
        case(""""shop":"s1"""", """{"name":"Fade","availability":[{"day":"Monday","startTime":540,"endTime":1020}]}""", ConfirmProfileActivity::class.java)
    }

    @Test
    fun signUpAndForgotPasswordLinksOpenTheirScreens() {
        val a = login()
        a.findViewById<android.view.View>(R.id.btnSignUp)!!.performClick()
        assertEquals(SignUpActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        a.findViewById<android.view.View>(R.id.forgot_password)!!.performClick()
        assertEquals(ForgotPasswordActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun resetPasswordValidatesThenSendsTempToken() {
        route("POST /barber/reset-password", message = "Password updated")
        val intent = Intent(app, ResetPasswodActivity::class.java).putExtra("response", UserModel(tempToken = "reset-b2"))
        val a = Robolectric.buildActivity(ResetPasswodActivity::class.java, intent).setup().get()
        settle()
        // Each case fixes one earlier field. A blank password is missing, "abcdefgh" fails the
        // password rule and an empty confirmation is asked for. A confirmation with a trailing
        // space does not match, so the confirmation is compared untrimmed.
        for ((p, c, msg) in listOf(
            Triple(" ", "", R.string.please_enter_password), Triple("abcdefgh", "", R.string.password_validation),
            Triple("1234567a", "", R.string.please_reenter_password), Triple("1234567a", "1234567a ", R.string.passwords_do_not_match)
        )) {
            a.binding.edtPassword.setText(p)
            a.binding.edtConfirmPassword.setText(c)
            a.binding.btnSubmit.performClick()
            assertEquals(app.getString(msg), alertText())
        }
        // With both fields equal to "1234567a" the submit goes through, and the body must pair
        // that password with the tempToken from the UserModel extra.
        a.binding.edtConfirmPassword.setText("1234567a")
        a.binding.btnSubmit.performClick()
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(PasswordChangedActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertEquals("Password updated", ShadowToast.getTextOfLatestToast())
        val body = JSONObject(request("POST /barber/reset-password")!!.body.readUtf8())
        assertEquals("1234567a/reset-b2", "${body["password"]}/${body["tempToken"]}")
    }
}
