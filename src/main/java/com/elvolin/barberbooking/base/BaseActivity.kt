/*
 * Base screen that gathers a progress overlay, alerts, session storage and the chat socket binding
 * in one place. onStart starts and binds ChatSocketService when a token is stored, and onStop
 * unbinds it. On connection the service is put in the shared companion reference and this screen
 * becomes its listener.
 */
package com.elvolin.barberbooking.base

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.elvolin.barberbooking.BarberApp
import com.elvolin.barberbooking.api.response.JsonObjectResponse
import com.elvolin.barberbooking.api.response.Resource
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.model.ChatModel
import com.elvolin.barberbooking.socket.ChatSocketService
import com.elvolin.barberbooking.ui.activity.LoginActivity
import com.elvolin.barberbooking.utils.OnSocketChatListener
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import com.google.firebase.messaging.FirebaseMessaging
import retrofit2.Response

/**
 * Loader, messages and the stored session for every screen. While a user is logged in (an auth
 * token is stored) the visible screen starts and binds ChatSocketService and is its listener.
 */
open class BaseActivity : AppCompatActivity(), OnSocketChatListener {

    companion object {
        /**
         * Shared by every screen. It holds whichever service the latest connection delivered and
         * is cleared when the service disconnects.
         */
        var chatSocketService: ChatSocketService? = null
    }

    /**
     * Records whether bindService succeeded, so onStop unbinds only a live binding; unbinding a
     * connection that isn't bound throws IllegalArgumentException.
     */
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder that isn't a LocalBinder falls back to the instance the service stored on
            // BarberApp.
            chatSocketService = (binder as? ChatSocketService.LocalBinder)?.service ?: BarberApp.chatSocketService
            // Replaces any earlier listener, so the screen that connected last gets the socket
            // callbacks.
            chatSocketService?.setSocketChatListener(this@BaseActivity)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            chatSocketService = null
        }
    }

    // Full-screen overlay over the content; it takes the touches while shown.
    private val loader by lazy {
        FrameLayout(this).apply {
            isClickable = true
            visibility = View.GONE
            addView(ProgressBar(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            // Added last to the content frame so it draws over the views already there. If
            // android.R.id.content is missing, the overlay is never attached.
            this@BaseActivity.findViewById<ViewGroup>(android.R.id.content)?.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        if (SharedPreferenceUtils.getUserAuthToken(this).isNotEmpty()) {
            val intent = Intent(this, ChatSocketService::class.java)
            // Starting the service before binding keeps it running after onStop unbinds, until it
            // is stopped.
            startService(intent)
            bound = bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        if (bound) unbindService(connection)
        bound = false
        super.onStop()
    }

    override fun onDestroy() {
        // Clears the listener only if it is still this screen, so a newer screen's registration
        // survives.
        if (chatSocketService?.onSocketChatListener === this) chatSocketService?.onSocketChatListener = null
        super.onDestroy()
    }

    fun showLoader(show: Boolean) {
        loader.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun observeLoaderAndError(viewModel: MyViewModel) {
        // A null value counts as not loading.
        viewModel.isLoading.observe(this) { showLoader(it == true) }
        viewModel.errorMessage.observe(this) { onError(it) }
    }

    fun onError(message: String?) = onError(message, false)

    /**
     * Shows the message; with finish true the screen closes once it is dismissed.
     */
    fun onError(message: String?, finish: Boolean) {
        Utils.showAlert(this, message).setOnDismissListener { if (finish) finish() }
    }

    fun toast(message: String?) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    fun log(message: String) = Utils.log(javaClass.simpleName, message)

    fun getAlertDialogBuilder(title: String?, message: String?, cancelable: Boolean): AlertDialog.Builder =
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setCancelable(cancelable)

    /**
     * Stores the user of a login or profile reply and its auth token (a reply without one keeps
     * the stored token).
     */
    fun saveUserData(resource: Resource<*>) {
        // Any missing layer returns without saving anything: no Response, no body, or an object
        // that isn't a UserModel.
        val user = ((resource.response as? Response<*>)?.body() as? JsonObjectResponse<*>)?.`object` as? UserModel ?: return
        SharedPreferenceUtils.setUserModel(this, user)
        SharedPreferenceUtils.setStringPreference(this, SharedPreferenceUtils.USER_ROLE, user.role)
        if (!user.token.isNullOrEmpty()) SharedPreferenceUtils.setUserAuthToken(this, user.token)
    }

    fun logout() {
        // Uses the BarberApp reference, not the companion one, to release the service's resources
        // before the session is wiped.
        BarberApp.chatSocketService?.destroyAllResources()
        SharedPreferenceUtils.clearUser(this)
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to a
        // logged-in screen.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    /**
     * Keeps the device's push token; login sends it to the backend.
     */
    fun uploadFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // A failed token fetch leaves the stored token unchanged.
            if (it.isSuccessful) SharedPreferenceUtils.setFCMToken(this, it.result)
        }
    }

    /**
     * Socket callbacks do nothing by default; screens override the ones they need.
     */
    override fun onSocketConnect() {}

    override fun onSocketDisconnect() {}

    open override fun onReceiveChatMessage(chatModel: ChatModel) {}
}
