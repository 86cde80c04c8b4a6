/*
 * Shows one appointment's details, loaded by the id passed in the "response" extra and fetched
 * again on every resume. Taps reach onClick through the binding and either open confirmation
 * dialogs or start other screens. A confirmed choice calls a view model update, and that update's
 * observer then reloads the details or closes the screen. Each successful load goes through
 * renderUI, which picks the visible actions from the status flags and then asks for the same-day
 * to-do appointments, whose observer fills the to-do banner. init creates the view model and
 * registers observers in onCreate, before onResume first uses them.
 */
package com.elvolin.barberbooking.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.response.AppointmentDetailResponse
import com.elvolin.barberbooking.api.response.AppointmentsResponse
import com.elvolin.barberbooking.api.response.JsonObjectResponse
import com.elvolin.barberbooking.api.response.Resource
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityBookingDetailsBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.BaseModel
import com.elvolin.barberbooking.model.ChatModel
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.ui.dialogs.ReportUserDialog
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.DialogSingleSelectionListener
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Response

/**
 * Acts as the click handler for the layout, the item listener for portfolio entries, and a
 * single-selection dialog listener whose first action starts the cancel flow.
 */
class BookingDetailsActivity : BaseActivity(), View.OnClickListener, OnItemClickListener<BaseModel>, DialogSingleSelectionListener {

    lateinit var viewModel: MyViewModel
    lateinit var binding: ActivityBookingDetailsBinding
    /**
     * Holds the most recent successful load. It stays null until then, so the handlers use safe
     * calls and do little before the first response arrives.
     */
    private var appointmentDetailResponse: AppointmentDetailResponse? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Null when the intent lacks the extra, in which case no detail or reload request is ever
     * sent.
     */
    var appointmentId: String? = null
    /**
     * Set by showYesNODialog before the dialog appears and read by the update observer: true
     * closes the screen after success, false reloads it.
     */
    var isDecline = false

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. A child result of 200 is passed on to this screen's caller and
     * the screen closes; any other result, including a cancel, leaves it open.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == 200) {
            setResult(200)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_details)
        binding.clickListener = this
        init()
    }

    private fun init() {
        // Without this extra, appointmentId stays null and the screen never requests details.
        if (intent.hasExtra("response")) {
            appointmentId = intent.getStringExtra("response")
        }

        // The view model is scoped to this activity, and the observers below use it as lifecycle
        // owner, so they stop delivering once it is destroyed.
        viewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        observeLoaderAndError(viewModel)

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start too, which makes this the only place the initial load happens, and
        // it refreshes the status after returning from chat or cancel screens.
        appointmentId?.let { viewModel.getAppointmentDetails(this, it) }
    }

    override fun onReceiveChatMessage(chatModel: ChatModel) {
        super.onReceiveChatMessage(chatModel)
        // Posting to the main looper keeps the field change and invalidateAll on the UI thread,
        // where view updates must run.
        Handler(Looper.getMainLooper()).post {
            // Only turns unread from false to true, and only for the matching chat; invalidateAll
            // re-evaluates every binding expression so the indicator redraws.
            if (appointmentDetailResponse != null && appointmentDetailResponse!!.unread == false) {
                if (appointmentDetailResponse?.chatId == chatModel.chat) {
                    appointmentDetailResponse?.unread = true
                    binding.invalidateAll()
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each observer follows the same pattern: code 200 is success, 401 logs out, and anything
        // else shows the message.
        viewModel.getAppointmentDetailsObserver().observe(this) {
            if (it.code == 200) {
                renderUI(it)
            } else if (it.code == 401) {
                logout()
            } else {
                onError(it.message, true)
            }
        }

        viewModel.getUpdateRequestObserver().observe(this) {
            if (it.code == 200) {
                // After a decline the appointment is finished with, so the screen closes; after an
                // accept the details are reloaded to show the new status.
                if (isDecline)
                    onBackPressed()
                else
                    appointmentId?.let { id -> viewModel.getAppointmentDetails(this, id) }
            } else if (it.code == 401) {
                logout()
            } else {
                onError(it.message)
            }
        }

        // Results of the btnComplete transitions; a reload lets renderUI pick the next button
        // label.
        viewModel.getAppointmentUpdateRequestObserver().observe(this) {
            if (it.code == 200) {
                appointmentId?.let { id -> viewModel.getAppointmentDetails(this, id) }
            } else if (it.code == 401) {
                logout()
            } else {
                onError(it.message)
            }
        }

        viewModel.getReportUserObserver().observe(this) {
            if (it.code == 200) {
                // On success the server's message is shown through onError, which here serves as
                // the message display.
                val response = it.response.body()
                response?.message?.let { message -> onError(message) }
            } else if (it.code == 401) {
                logout()
            } else {
                onError(it.message)
            }
        }

        viewModel.getFindToDoAppointmentObserver().observe(this) {
            if (it.code == 200) {
                val response = it.response.body()
                val obj: AppointmentsResponse? = response?.`object`
                // The banner shows only when the list is non-empty and isFailed is exactly false,
                // so a null flag hides it. For example, three appointments format the string with
                // 3.
                if (!obj?.appointment.isNullOrEmpty() && appointmentDetailResponse?.isFailed == false) {
                    binding.tvTodo.visibility = View.VISIBLE
                    binding.tvTodo.text = String.format(getString(R.string.tasks_are_in_todo_at_same_time),
                        obj!!.appointment.size)

                    appointmentDetailResponse ?: return@observe
                    appointmentDetailResponse?.appointment = obj!!.appointment
                } else
                    binding.tvTodo.visibility = View.GONE
            } else if (it.code == 401) {
                logout()
            } else {
                onError(it.message)
            }
        }
    }

    private fun renderUI(resource: Resource<Response<JsonObjectResponse<AppointmentDetailResponse>>>) {
        // Stored so that the dialogs and click handlers act on the latest state; binding.item
        // gives the layout the same object.
        appointmentDetailResponse = resource.response.body()!!.`object`
        binding.item = appointmentDetailResponse
        // Reset first, so that only the pending and not-started branches make the cancel text
        // visible.
        binding.txtCancelRequest.visibility = View.GONE
        // The first true flag wins. Pending shows accept and decline, not started shows cancel
        // booking, arrived and ongoing relabel btnComplete, and completed without a rating shows
        // review pending, which onClick ignores.
        if (appointmentDetailResponse?.isPending == true) {
            binding.btnComplete.visibility = View.GONE
            binding.txtStart.visibility = View.VISIBLE
            binding.txtCancelRequest.visibility = View.VISIBLE
        } else if (appointmentDetailResponse?.isNotStart == true) {
            binding.btnComplete.visibility = View.GONE
            binding.txtStart.visibility = View.GONE
            binding.txtCancelRequest.visibility = View.VISIBLE
            binding.txtCancelRequest.text = getString(R.string.cancel_booking)
        } else if (appointmentDetailResponse?.isArrived == true) {
            binding.btnComplete.visibility = View.VISIBLE
            binding.btnComplete.text = getString(R.string.arrived_txt)
        } else if (appointmentDetailResponse?.isOngoing == true) {
            binding.btnComplete.visibility = View.VISIBLE
            binding.btnComplete.text = getString(R.string.completed_txt)
        } else if (appointmentDetailResponse?.isCompleted == true) {
            if (appointmentDetailResponse?.isRate == false) {
                binding.btnComplete.visibility = View.VISIBLE
                binding.btnComplete.text = getString(R.string.review_pending)
            } else
                binding.btnComplete.visibility = View.GONE
        } else {
            binding.btnComplete.visibility = View.GONE
        }

        val dateFormatter = SimpleDateFormat(Constants.DATE_FORMAT_yyyy_mm_dd, Locale.getDefault())
        viewModel.findToDoAppointment(this, 0, 20, dateFormatter.format(appointmentDetailResponse?.startDate?.times(1000)), "toDo", appointmentId, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imvBack -> {
                onBackPressed()
            }
            R.id.txtCancelRequest -> {
                // A not-started booking goes to CancelRequestActivity with data_two true, and any
                // other state gets the decline confirmation. The result arrives through
                // resultLauncher.
                if (appointmentDetailResponse?.isNotStart == true) {
                    resultLauncher.launch(Intent(this, CancelRequestActivity::class.java).putExtra("response", appointmentId).putExtra("data_two", true))
                } else
                    showYesNODialog(false)
            }
            R.id.txtStart -> {
                showYesNODialog(true)
            }
            R.id.ivChat -> {
                // Chat opens only when the appointment carries a chat id, passing the user for the
                // chat screen.
                if (!appointmentDetailResponse?.chatId.isNullOrEmpty())
                    startActivity(Intent(this, ChatActivity::class.java).putExtra("response", appointmentDetailResponse?.chatId).putExtra("data_three", appointmentDetailResponse?.user))
            }
            R.id.btnComplete -> {
                // Acts only before completion, so the review pending label does nothing when
                // tapped.
                if (appointmentDetailResponse?.isCompleted == false)
                    showNextStatusDialog()
            }
            R.id.settings -> {
                val dialog = ReportUserDialog(this)
                dialog.show(this.supportFragmentManager, "")
            }
            R.id.tvViewAll -> startActivity(Intent(this, ManagePortfolioActivity::class.java).putExtra("response", appointmentDetailResponse?.shop?.id))
            R.id.tvTodo -> {
                startActivity(Intent(this, TodoActivity::class.java).putExtra("response", appointmentDetailResponse))
            }
        }
    }

    private fun showYesNODialog(isAccept: Boolean) {
        // Recorded before the dialog shows, so a cancelled dialog still leaves the value from this
        // tap.
        isDecline = !isAccept
        val dialogListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    //Yes button clicked
                    val hashMap = HashMap<String, String>()

                    if (isAccept)
                        hashMap["status"] = "accept"
                    else
                        hashMap["status"] = "decline"

                    // The response arrives at the update request observer, which reads isDecline.
                    viewModel.updateStatus(this, appointmentDetailResponse?.id, hashMap)
                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(if (isAccept) getString(R.string.accept_request) else getString(R.string.decline_request))
            .setPositiveButton(getString(R.string.submit), dialogListener)
        builder.setTitle(resources.getString(R.string.app_name)).setNegativeButton(getString(R.string.cancel), dialogListener)
        val dialog = builder.create()
        dialog.setTitle("")
        dialog.show()
    }

    /**
     * Advances arrived to "ongoing" and ongoing to "completed_unverified"; in any other state the
     * map stays empty when sent.
     */
    private fun showNextStatusDialog() {
        val dialogListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    //Yes button clicked
                    val hashMap = HashMap<String, String>()

                    if (appointmentDetailResponse?.isArrived == true)
                        hashMap["status"] = "ongoing"
                    else if (appointmentDetailResponse?.isOngoing == true)
                        hashMap["status"] = "completed_unverified"

                    // Goes through appointmentUpdateStatus, whose observer reloads the details on
                    // success.
                    viewModel.appointmentUpdateStatus(this, appointmentDetailResponse?.id, hashMap)

                    dialog.dismiss()
                }
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
        val title: String?
        val message: String?
        if (appointmentDetailResponse?.isArrived == true) {
            title = getString(R.string.arrived)
            message = getString(R.string.did_the_customer_arrived)
        } else if (appointmentDetailResponse?.isOngoing == true) {
            title = getString(R.string.completed)
            message = getString(R.string.have_the_service_completed)
        } else {
            title = ""
            message = ""
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message).setPositiveButton(getString(R.string.submit), dialogListener)
        builder.setTitle(resources.getString(R.string.app_name)).setNegativeButton(getString(R.string.cancel), dialogListener)
        val dialog = builder.create()
        // Set on the created dialog, so this title replaces the app name passed to the builder.
        dialog.setTitle(title)
        dialog.show()
    }

    /**
     * Both buttons only dismiss; no request is sent from this dialog.
     */
    private fun showCompletedDialog() {
        val dialogListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE ->
                    //Yes button clicked
                    dialog.dismiss()
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.have_the_service_completed)).setPositiveButton(getString(R.string.submit), dialogListener)
        builder.setTitle(resources.getString(R.string.app_name)).setNegativeButton(getString(R.string.cancel), dialogListener)
        val dialog = builder.create()
        dialog.setTitle(getString(R.string.completed))
        dialog.show()
    }

    override fun onItemClick(view: View, `object`: BaseModel) {
        // Only portfolio items react, and only taps on their image view.
        if (`object` is PortfolioItem) {
            when (view.id) {
                R.id.ivPortfolio -> {
                    // Utils.checkPortfolioMedia picks the image viewer or the video viewer; both
                    // receive the item's image value.
                    if (Utils.checkPortfolioMedia(`object`))
                        startActivity(Intent(this, ImageViewerActivity::class.java).putExtra("response", `object`.image))
                    else
                        startActivity(Intent(this, VideoViewerActivity::class.java).putExtra("response", `object`.image))
                }
            }
        }
    }

    /**
     * Starts the cancel flow with data_two false, plus the user id and the "Appointment" label. A
     * 200 result closes this screen through resultLauncher.
     */
    override fun onFirstActionSelect() {
        resultLauncher.launch(Intent(this, CancelRequestActivity::class.java).putExtra("response", appointmentId).putExtra("data_two", false)
            .putExtra("data_three", appointmentDetailResponse?.user?.id).putExtra("data_four", "Appointment"))
    }

    /**
     * Cancelling the selection changes nothing on this screen.
     */
    override fun onDialogCancel() {

    }
}
