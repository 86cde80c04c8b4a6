/*
 * Shows the barber's notifications in a RecyclerView backed by a list the fragment owns. On view
 * creation it builds the adapter over that list, subscribes to the view model's notifications
 * reply and only then requests it, so the reply finds an active observer and is not also sent to
 * errorMessage. A 200 reply replaces the list, 401 logs the user out, and any other code shows the
 * empty state and the error message.
 */
package com.elvolin.barberbooking.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.base.BaseFragment
import com.elvolin.barberbooking.databinding.FragmentNotificationBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.NotificationModel
import com.elvolin.barberbooking.viewmodel.MyViewModel

/**
 * Lists the barber's notifications, with the no-data view when there are none.
 */
class NotificationFragment : BaseFragment(), OnItemClickListener<NotificationModel> {

    lateinit var binding: FragmentNotificationBinding
    lateinit var viewModel: MyViewModel
    lateinit var adapter: RecyclerViewAdapter<NotificationModel>
    /**
     * Owned by the fragment and read directly by the adapter; every change must be followed by a
     * notify call or the rows shown go stale.
     */
    val notificationList = ArrayList<NotificationModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        adapter = RecyclerViewAdapter(notificationList, this, R.layout.item_notifications)
        binding.recyclerView.adapter = adapter
        // Scoped to this fragment, so the model and its last reply outlive a view rebuilt from the
        // back stack.
        viewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(viewModel)
        // Tied to the view's lifecycle, so a destroyed view's binding is never touched; a rebuilt
        // view receives the stored reply at once and then the fresh one from the request below.
        viewModel.notificationsObserver.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // Cleared first so a repeated reply replaces the rows instead of appending
                // duplicates.
                notificationList.clear()
                // A missing body or a null object leaves the list empty, which then shows the
                // no-data text.
                it.response.body()?.`object`?.let { list -> notificationList.addAll(list) }
                adapter.notifyDataSetChanged()
                // The two visibilities are always set as a pair, so exactly one of the list and
                // the no-data text is shown.
                binding.recyclerView.visibility = if (notificationList.isEmpty()) View.GONE else View.VISIBLE
                binding.tvNoData.visibility = if (notificationList.isEmpty()) View.VISIBLE else View.GONE
            } else if (it.code == 401) {
                logout(requireContext())
            } else {
                // This branch also takes a code -1 network failure, whose response is null, and it
                // never reads the response.
                binding.recyclerView.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                onError(it.message)
            }
        }
        viewModel.getNotifications(requireContext())
        return binding.root
    }

    override fun onItemClick(view: View, item: NotificationModel) {}
}
