/*
 * Fragment base that forwards loader state to the host activity and shows errors without closing
 * anything.
 */
package com.elvolin.barberbooking.base

import android.content.Context
import androidx.fragment.app.Fragment
import com.elvolin.barberbooking.api.response.Resource
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel

/**
 * The loader, session storage and logout go through the host BaseActivity.
 */
open class BaseFragment : Fragment() {

    fun observeLoaderAndError(viewModel: MyViewModel) {
        // When the host isn't a BaseActivity or the fragment is detached, the loader change is
        // dropped.
        viewModel.isLoading.observe(this) { (activity as? BaseActivity)?.showLoader(it == true) }
        viewModel.errorMessage.observe(this) { onError(it) }
    }

    fun onError(message: String?) {
        // No alert is shown when the fragment has no context.
        context?.let { Utils.showAlert(it, message) }
    }

    /**
     * The context must be a BaseActivity; any other context throws ClassCastException.
     */
    fun saveUserData(resource: Resource<*>, context: Context) = (context as BaseActivity).saveUserData(resource)

    fun logout(context: Context) = (context as BaseActivity).logout()

    fun log(message: String) = Utils.log(javaClass.simpleName, message)
}
