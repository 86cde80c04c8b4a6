/*
 * Loads cancel reasons into a list, lets the user check one, and on submit sends either a
 * cancellation or a user report with that reason. The reason list is shared state: the reasons
 * observer refills it, item clicks rewrite its checked flags, and submit reads the first checked
 * entry. Both action results go through onResult, which finishes the screen only on success.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.api.response.BaseResponse
import com.elvolin.barberbooking.api.response.JsonObjectResponse
import com.elvolin.barberbooking.api.response.Resource
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityCancelRequestBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.viewmodel.MyViewModel
import retrofit2.Response

/**
 * Cancels the booking "response" ("data_two" true) or reports the user "data_three" with type
 * "data_four" ("data_two" false), giving the reason picked from the list. Success returns 200.
 */
class CancelRequestActivity : BaseActivity(), View.OnClickListener, OnItemClickListener<BaseResponse> {

    lateinit var binding: ActivityCancelRequestBinding
    lateinit var viewModel: MyViewModel
    lateinit var adapter: RecyclerViewAdapter<BaseResponse>
    /**
     * The adapter is built on this list, and every change to it is followed by
     * notifyDataSetChanged.
     */
    val reasonList = ArrayList<BaseResponse>()
    var appointmentId: String? = null
    var isCancel = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_request)
        binding.activity = this
        binding.clickListener = this
        appointmentId = intent.getStringExtra("response")
        // Defaults to cancel when the extra is absent.
        isCancel = intent.getBooleanExtra("data_two", true)
        binding.tvTitle.text = getString(if (isCancel) R.string.cancel_booking else R.string.report_user)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = RecyclerViewAdapter(reasonList, this, R.layout.item_cancel_reason)
        binding.recyclerView.adapter = adapter
        viewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(viewModel)
        viewModel.cancelReasonsObserver.observe(this) {
            // A reasons answer other than 200 is handled like a failed action: 401 logs out, any
            // other code shows the error, and the screen stays open.
            if (it.code == 200) {
                reasonList.clear()
                // A missing body or a null list leaves the list empty after the clear.
                it.response.body()?.`object`?.let { list -> reasonList.addAll(list) }
                adapter.notifyDataSetChanged()
            } else onResult(it)
        }
        viewModel.cancelBookingObserver.observe(this) { onResult(it) }
        viewModel.getReportUserObserver().observe(this) { onResult(it) }
        viewModel.getCancelReasons(this)
    }

    private fun onResult(it: Resource<Response<out JsonObjectResponse<*>>>) {
        when (it.code) {
            200 -> {
                toast(it.response.body()?.message.toString())
                setResult(200)
                finish()
            }
            401 -> logout()
            else -> onError(it.message)
        }
    }

    /**
     * Compares by identity, so two reasons with equal contents are still separate rows. Tapping
     * the row that is already checked keeps it checked.
     */
    override fun onItemClick(view: View, item: BaseResponse) {
        // One reason is checked at a time.
        reasonList.forEach { it.isChecked = it === item }
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> onBackPressed()
            R.id.btnSubmit -> {
                // Uses the first checked row's text. A checked row whose reason is null counts as
                // no selection and shows the prompt.
                val reason = reasonList.firstOrNull { it.isChecked == true }?.reason
                if (reason == null) onError(getString(R.string.please_select_reason))
                else if (isCancel) viewModel.cancelBooking(this, appointmentId, reason)
                else viewModel.reportUser(this, intent.getStringExtra("data_three"), intent.getStringExtra("data_four"), reason, appointmentId)
            }
        }
    }
}
