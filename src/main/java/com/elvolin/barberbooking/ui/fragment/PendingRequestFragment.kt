/*
 * Shows the user's pending bookings in a paged list, requested through MyViewModel's
 * pendingBooking call and delivered back through pendingBookingObserver. A full reload resets
 * paging and asks for page 0. It runs on resume, on pull to refresh, or when the details screen
 * returns code 200. Scrolling near the end asks for the next page of 20. The shared fields
 * pageIndex and isLoading decide whether an arriving page replaces or extends appointmentList,
 * which the adapter renders directly. Tapping a row opens the details screen with that booking's
 * id.
 */
package com.elvolin.barberbooking.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.api.response.AppointmentItem
import com.elvolin.barberbooking.base.BaseFragment
import com.elvolin.barberbooking.databinding.FragmentPendingRequestBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.BaseModel
import com.elvolin.barberbooking.ui.activity.BookingDetailsActivity
import com.elvolin.barberbooking.utils.EndlessRecyclerOnScrollListener
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel

class PendingRequestFragment : BaseFragment(), OnItemClickListener<BaseModel>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in setUpRecyclerView and then handed to the endless-scroll listener, so it must be
     * set before that listener is built.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    lateinit var binding : FragmentPendingRequestBinding
    lateinit var viewModel :MyViewModel
    lateinit var adapter : RecyclerViewAdapter<BaseModel>
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    lateinit var appointmentList : ArrayList<AppointmentItem>
    /**
     * Index of the next page to request. It is 0 before the first page arrives, 1 after it, and
     * rises by one with each appended page.
     */
    var pageIndex = 0
    var isLoading = false


    // Result code 200 from the opened screen means the list has to be reloaded
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 200) {
            callAPI()
        }
    }

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the fragment reaches the started state.
     */
    private var requestLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {  result ->
            if (result.resultCode == 200) {
                callAPI()
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pending_request, container, false
        )

        // Runs every time the view is recreated, so the list, view model observers and scroll
        // listener are rebuilt for the new binding.
        init()


        return binding.root

    }

    private fun init() {

        appointmentList = ArrayList()
        viewModel = ViewModelProvider(this)[MyViewModel::class.java]

        observeLoaderAndError(viewModel)
        observeViewModel()

        setUpRecyclerView()
        // The layout manager used here is the one just assigned in setUpRecyclerView, which is why
        // the non-null assertion holds.
        binding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerOnScrollListener(linearLayoutManager!!) {
            override fun onLoadMore() {
                // The flag blocks a second page request while one is pending; it is cleared when a
                // non-empty page arrives or the request fails.
                if (!isLoading) {
                    isLoading = true
                    getAppointments()
                }
            }
        })

        binding.swipeToRefresh.setOnRefreshListener(this)

    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads from page 0. This is also where the first load
        // happens, since init only sets things up.
        callAPI()

        if (activity != null) {
            // The request has already been sent, so this check only swaps the list for the no-data
            // view when there is no connection.
            if (!Utils.isNetworkAvailable(requireActivity())) {
                binding.recyclerView.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                return
            }
        }

    }


    private fun setUpRecyclerView() {

        linearLayoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.layoutManager = linearLayoutManager

        adapter = RecyclerViewAdapter(appointmentList, this, R.layout.item_my_bookings)
        binding.recyclerView.adapter = adapter

    }

    private fun observeViewModel() {
        viewModel.pendingBookingObserver.observe(viewLifecycleOwner) { resource ->

                if (resource.code == 200) {
                    val response =
                        resource.response.body()?.`object`

                    val appointments = response?.appointment

                    if (!appointments.isNullOrEmpty()) {

                        // Appends only for a scroll-triggered load after the first page. For
                        // example, a reload leaves pageIndex 0, so the page replaces the list and
                        // sets pageIndex 1. A later scroll requests page 1, sees isLoading with
                        // pageIndex 1, bumps it to 2 and appends.
                        if (isLoading && pageIndex != 0) {
                            ++pageIndex
                        } else {
                            appointmentList.clear()
                            pageIndex = 1
                        }

                        appointmentList.addAll(appointments)

                        adapter.notifyDataSetChanged()

                        isLoading = false

                        binding.noData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        // An empty next page keeps the rows already shown. Only an empty full load
                        // shows the no-data view.
                        if (!isLoading) {
                            binding.recyclerView.visibility = View.GONE
                            binding.noData.visibility = View.VISIBLE
                        }
                    }

                    // Stops the pull-to-refresh spinner only on a 200 response.
                    if (binding.swipeToRefresh.isRefreshing) binding.swipeToRefresh.isRefreshing =
                        false

                } else if (resource.code == 401) {
                    // A 401 response signs the user out instead of showing the error.
                    logout(requireContext())

                } else {

                    // A failed next page leaves the rows already shown; only a failed first load
                    // hides the list. The flag is cleared so that a later scroll asks again.
                    if (!isLoading) {
                        binding.recyclerView.visibility = View.GONE
                        binding.noData.visibility = View.VISIBLE
                    }
                    isLoading = false
                    onError(resource.message)
                }
        }
    }

    override fun onItemClick(view: View, item: BaseModel) {
        when (item) {

            is AppointmentItem -> {
                when (view.id) {
                    // Both the row container and that text view open the details screen, passing
                    // only the booking id as the "response" extra.
                    R.id.containerMain, R.id.textView8 -> {
                           requestLauncher.launch(
                            Intent(requireContext(), BookingDetailsActivity::class.java)
                                .putExtra("response",  item.id)

                    )
                    }
                }
            }
        }
    }

    /**
     * Every full reload restarts at page 0 with an empty list and no page loading, so the next
     * result replaces rather than appends, and an empty one shows the no-data view.
     */
    private fun callAPI() {
        pageIndex = 0
        isLoading = false
        appointmentList.clear()
        adapter.notifyDataSetChanged()
        getAppointments()
    }

    private fun getAppointments() {
        // Pages hold 20 items. The page asked for is whatever pageIndex is at call time.
        viewModel.pendingBooking(requireContext(), pageIndex, 20)
    }

    override fun onRefresh() {
        callAPI()
    }

}
