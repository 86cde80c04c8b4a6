/*
 * Builds and shows a modal message dialog with a title, a message and up to two buttons, inflated
 * from a data-binding layout. A caller uses one of the showDialog overloads. It stores the
 * arguments in fields, inflates the layout, creates the Dialog and sizes its window by
 * orientation. init then copies the stored values onto the views and wires both buttons to dismiss
 * and report the clicked view through CallBack. Each showDialog call creates a new Dialog and
 * binding, and dismissDialog only closes the one created last.
 */
package com.elvolin.barberbooking.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.databinding.DialogCustomBinding

class CustomDialog {
    lateinit var binding: DialogCustomBinding
    private var dialog: Dialog? = null
    private var callBack: CallBack? = null
    private var context: Context? = null
    private var title = ""
    private var message = ""
    private var posBtnName = ""
    private var navBtnName = ""
    private var posBtnVisible = true
    private var navBtnVisible = true
    private var isCancelable = true

    /**
     * Every argument except callBack is forced non-null with !!, so a null context or string
     * throws NullPointerException before anything is shown. This overload always makes the dialog
     * cancelable.
     */
    fun showDialog(
        context: Context?,
        title: String?,
        message: String?,
        posBtnName: String?,
        navBtnName: String?,
        posBtnVisible: Boolean,
        navBtnVisible: Boolean, callBack: CallBack?
    ) {
        showDialog(
            context!!,
            title!!,
            message!!,
            posBtnName!!,
            navBtnName!!,
            posBtnVisible,
            navBtnVisible,
            true,
            callBack
        )
    }

    fun showDialog(
        context: Context,
        title: String,
        message: String,
        posBtnName: String,
        navBtnName: String,
        posBtnVisible: Boolean,
        navBtnVisible: Boolean,
        isCancelable: Boolean,
        callBack: CallBack?
    ) {
        this.context = context
        this.title = title
        this.message = message
        this.posBtnName = posBtnName
        this.navBtnName = navBtnName
        this.posBtnVisible = posBtnVisible
        this.isCancelable = isCancelable
        this.navBtnVisible = navBtnVisible
        this.callBack = callBack
        val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With no parent, the root's layout params are not applied, so the width comes only from
        // the setLayout call below.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_custom, null, false)
        // Exposes this object to the layout through its dialog binding variable.
        binding.dialog = this
        dialog = Dialog(context, R.style.RoundedCornersDialog)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With false, neither back press nor a touch outside closes the dialog, so a visible
        // button is the only way out.
        dialog?.setCancelable(isCancelable)
        dialog?.setContentView(binding.root)

        // Dialog takes 80% of the screen width in portrait, 50% in landscape
        val currentConfig: Configuration = dialog!!.context.resources.configuration
        // Any orientation other than portrait, including an undefined one, takes the 50% branch.
        // For example, a 1080-pixel-wide portrait screen gives 864 pixels, and a 2340-pixel-wide
        // landscape screen gives 1170.
        if (currentConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val width = (dialog!!.context.resources.displayMetrics.widthPixels * 0.8).toInt()
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            val width = (dialog!!.context.resources.displayMetrics.widthPixels * 0.5).toInt()
            dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // Must run after binding and the fields are assigned, because it reads both.
        init()
        dialog?.show()

    }

    /**
     * Does nothing if showDialog was never called or the dialog is already closed.
     */
    fun dismissDialog() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    private fun init() {
        binding.tvDialgTitle.text = title
        binding.tvMessage.text = message
        binding.btnOk.text = posBtnName
        binding.btnCancel.text = navBtnName
        // Hidden buttons use GONE, so they take no space. Nothing here makes them visible again,
        // which is harmless because each call inflates a new binding.
        if (!posBtnVisible) {
            binding.btnOk.visibility = View.GONE
        }
        if (!navBtnVisible) {
            binding.btnCancel.visibility = View.GONE
        }
        // Dismisses first, then passes the clicked view, so a shared callback can tell OK from
        // Cancel by the view's id. With no callBack, the button only dismisses.
        binding.btnOk.setOnClickListener {
            dialog!!.dismiss()
            callBack?.onButtonClick(it)
        }
        binding.btnCancel.setOnClickListener {
            dialog!!.dismiss()
            callBack?.onButtonClick(it)
        }
    }

    /**
     * Receives the button that was tapped, after the dialog has already been dismissed.
     */
    interface CallBack {
        fun onButtonClick(it: View)
    }
}
