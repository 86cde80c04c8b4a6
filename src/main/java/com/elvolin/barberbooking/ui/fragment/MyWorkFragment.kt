/*
 * Shows a barber's schedule for one chosen day: a horizontal strip with the days of a month, and a
 * vertical list that merges events from the device calendar with server appointments loaded from
 * MyViewModel page by page. init builds the strip and asks for calendar permission. The permission
 * result, or a tap on a day, runs getDataFromCalendarTable, which fills appointmentList from the
 * calendar provider and then calls getAppointments. The view model observer then adds each server
 * page, sorts by startDate and switches the empty view. These steps share selectedDate, pageIndex,
 * isLoading, hasMore and hasCalendarData, which tell the observer whether to keep the list or
 * replace it.
 */
package com.elvolin.barberbooking.ui.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.api.response.AppointmentItem
import com.elvolin.barberbooking.api.response.User
import com.elvolin.barberbooking.base.BaseFragment
import com.elvolin.barberbooking.databinding.FragmentMyWorkBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.BaseModel
import com.elvolin.barberbooking.model.CalendarModel
import com.elvolin.barberbooking.ui.activity.BookingDetailsActivity
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.EndlessRecyclerOnScrollListener
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone


/**
 * Serves as the click listener for both adapters and for the header views; onItemClick tells day
 * cells and appointment rows apart by their model type.
 */
class MyWorkFragment : BaseFragment(), OnItemClickListener<BaseModel>, View.OnClickListener {

    lateinit var binding: FragmentMyWorkBinding
    lateinit var myViewModel: MyViewModel
    lateinit var adapter: RecyclerViewAdapter<BaseModel>
    lateinit var dateAdapter: RecyclerViewAdapter<BaseModel>
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var linearLayoutManagerCal: LinearLayoutManager
    /**
     * True while a next-page request started by scrolling is pending; the observer uses it to tell
     * a follow-up page from a first page.
     */
    var isLoading = false
    /**
     * True when device calendar events for the day are already in appointmentList, so the first
     * server page is added to them instead of replacing them.
     */
    var hasCalendarData = false
    /**
     * Page number sent to the server: 0 for a fresh day, 1 after the first reply, then one more
     * for each further page.
     */
    var pageIndex = 0
    lateinit var appointmentList: ArrayList<AppointmentItem>
    lateinit var calList: ArrayList<CalendarModel>
    /**
     * Epoch milliseconds of the chosen day; getDate and getMidNightTimeCal unwrap it with !!, so
     * it must be set before any load.
     */
    var selectedDate: Long? = null
    /**
     * Holds the month shown in the strip; the month buttons step it, and it starts at the current
     * date and time.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Lets addCalendarDates preselect today only on the first build; later rebuilds, even of the
     * current month, mark no day.
     */
    var firstTime: Boolean = true
    /**
     * The server's flag for further pages; null or false stops the scroll listener from asking for
     * more.
     */
    var hasMore: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is started,
     * which registerForActivityResult requires. Each result reloads the selected day from the first
     * page. If permission is granted, the device calendar events for that day are read first. If
     * it is denied, only server appointments are loaded.
     */
    private val requestPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        pageIndex = 0
        if (isGranted) {
            getDataFromCalendarTable(
                getMidNightTimeCal().get(Calendar.MONTH),
                getMidNightTimeCal().get(Calendar.YEAR),
                getMidNightTimeCal().get(Calendar.DAY_OF_MONTH)
            )
        } else
            getAppointments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_work, container, false)
        // Must run before init, because init's scroll listener takes linearLayoutManager and
        // addCalendarDates fills calList and notifies dateAdapter.
        setUpRecyclerView()
        init()
        return binding.root
    }

    private fun init() {
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
        // The profile is fetched only when the stored user has no shop name; the profile observer
        // saves the reply.
        if (SharedPreferenceUtils.getUserModel(requireContext())?.shopName.isNullOrEmpty())
            myViewModel.getProfile(SharedPreferenceUtils.getUserAuthToken(requireContext()))
        binding.apply {
            flPreviousMonth.setOnClickListener(this@MyWorkFragment)
            flNextMonth.setOnClickListener(this@MyWorkFragment)
            tvAddTask.setOnClickListener(this@MyWorkFragment)
            ivCalendar.setOnClickListener(this@MyWorkFragment)
            // onLoadMore asks for the next page only when no load is pending and the last page
            // said more exist; the observer clears isLoading again.
            recyclerView.addOnScrollListener(object :
                EndlessRecyclerOnScrollListener(linearLayoutManager) {
                override fun onLoadMore() {
                    if (!isLoading && hasMore == true) {
                        isLoading = true
                        getAppointments()
                    }
                }
            })
        }
        addCalendarDates(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
        showSelectedDate(calendar)
        // Set before the permission request, since the permission callback reads it through
        // getMidNightTimeCal.
        selectedDate = calendar.getTimeInMillis()
        // Both the granted and the denied branch of the callback load the day, so this launch
        // triggers the first list load.
        requestCalendarPermission()
    }

    private fun setUpRecyclerView() {
        calList = ArrayList()
        linearLayoutManagerCal = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewCal.layoutManager = linearLayoutManagerCal
        linearLayoutManagerCal.isAutoMeasureEnabled = true
        binding.recyclerViewCal.setHasFixedSize(true)
        // Both adapters wrap lists that this fragment changes in place; changes show only after a
        // notifyDataSetChanged call.
        dateAdapter = RecyclerViewAdapter(calList, this, R.layout.item_calendar)
        dateAdapter.setHasStableIds(true)
        binding.recyclerViewCal.adapter = dateAdapter

        appointmentList = ArrayList()
        linearLayoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = RecyclerViewAdapter(appointmentList, this, R.layout.item_appointment_calendar)
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
    }

    private fun observer() {
        myViewModel.getGetProfileObserver().observe(viewLifecycleOwner) {
            when (it.code) {
                // 200 stores the profile, 401 logs out, and any other code shows the message.
                200 -> {
                    saveUserData(it, requireContext())
                }
                401 -> {
                    logout(requireContext())
                }
                else -> {
                    onError(it.message)
                }
            }
        }

        myViewModel.getFindToDoAppointmentObserver().observe(viewLifecycleOwner) {
            when (it.code) {
                200 -> {
                    val mList = it.response.body()?.`object`
                    mList?.appointment.also { appoint ->
                        if (!appoint.isNullOrEmpty()) {
                            // A reply counts as a first page unless a scroll load is pending with
                            // pageIndex above 0. Example: tap a day → page 0 requested → reply
                            // sets pageIndex to 1; scroll → page 1 requested → reply sets it to 2.
                            if (!isLoading || pageIndex == 0) {
                                if (!hasCalendarData)
                                    appointmentList.clear()
                                pageIndex = 1
                            } else {
                                pageIndex += 1
                            }

                            val currentSize: Int = appointmentList.size
                            isLoading = false
                            // temp starts as a copy of the current rows, so calendar events and
                            // earlier pages stay; new rows are added only when appointmentList
                            // does not already contain them by AppointmentItem equality.
                            var temp = ArrayList<AppointmentItem>()
                            temp.addAll(appointmentList)
                            mList!!.let {
                                for (appointmentItem in it.appointment) {
                                    // Seconds to milliseconds, so they sort against DTSTART.
                                    appointmentItem.startDate = appointmentItem.startDate?.times(1000)
                                    if (!appointmentList.contains(appointmentItem))
                                        temp.add(appointmentItem)
                                }
                            }
                            appointmentList.clear()
                            appointmentList.addAll(temp)
                            // Taken from this page only, so the last reply decides whether
                            // scrolling loads again.
                            hasMore = mList?.hasMore

                        }
                    }
                    // Runs for every 200 reply, even with no appointments, so calendar-only rows
                    // are still sorted and shown.
                    sortList()
                    manageListVisibility()
                }
                401 -> {
                    logout(requireContext())
                }
                else -> {
                    // The list is hidden only when this was not a next-page load, so rows already
                    // on screen stay when a later page fails.
                    if (!isLoading) {
                        binding.recyclerView.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // Cleared so that the next scroll to the end asks for the page again.
                    isLoading = false
                    onError(it.message)
                }
            }
        }
    }

    private fun sortList() {
        if (appointmentList.isNotEmpty()) {
            // Sorts in ascending order by startDate in milliseconds; calendar rows and server rows
            // use the same unit here. Every item must have a non-null startDate, or the !! throws.
            appointmentList.sortWith(Comparator { o1, o2 ->
                    (o1?.startDate!!).compareTo(o2?.startDate!!)
                })
            adapter.notifyDataSetChanged()
        }
    }

    private fun manageListVisibility() {
        if (appointmentList.isNotEmpty()) {
            binding.tvNoData.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the strip with one CalendarModel per day of the given month. Each timeStamp is that
     * day at the current clock time, because mCal starts from now.
     */
    private fun addCalendarDates(month: Int, year: Int) {
        var selectedDatePosition = -1
        calList.clear()
        // Day 1 is set before month and year, so a day such as 31 cannot overflow into the next
        // month when a shorter month is set.
        val mCal = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        mCal[Calendar.MONTH] = month
        mCal[Calendar.YEAR] = year
        // Utils.getDate takes seconds, hence the division by 1000.
        binding.tvMonth.text =
            Utils.getDate(mCal.timeInMillis / 1000, Constants.DATE_FORMAT_MMM_YYYY)
        mCal[Calendar.DAY_OF_MONTH] = 1

        // Number of days in the month, e.g. 28 for February 2023, which sets how many cells are
        // built.
        val maxDayInMonth = mCal.getActualMaximum(Calendar.DAY_OF_MONTH)

        val formatter = SimpleDateFormat(Constants.DATE_FORMAT_EEE_DD, Locale.getDefault())
        for (i in 0 until maxDayInMonth) {
            val mCalendar = CalendarModel()
            mCalendar.timeStamp = mCal.timeInMillis
            // The formatted text is split at the comma into weekday and day number; if it has no
            // comma, both fields stay unset.
            if (formatter.format(mCal.time).contains(",")) {
                mCalendar.weekDay =
                    formatter.format(mCal.time).split(",")[0] // Thu
                mCalendar.date = formatter.format(mCal.time).split(",")[1] // 01
            }
            // Today is marked as selected only on the first build.
            if (mCal[Calendar.DAY_OF_MONTH] == Calendar.getInstance()[Calendar.DAY_OF_MONTH] && mCal[Calendar.MONTH] == Calendar.getInstance()[Calendar.MONTH] && mCal[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR] && firstTime) {
                firstTime = false
                selectedDatePosition = i
                mCalendar.isSelected = true
            }

            // Moves to the next day after the current one is stamped.
            mCal.add(Calendar.DAY_OF_MONTH, 1) // add date
            calList.add(mCalendar)
        }
        dateAdapter.notifyDataSetChanged()
        // The scroll waits for layout and another 200 ms. With no selected day the strip goes to
        // the start. Otherwise it aims four cells past the selection, e.g. today the 10th (index
        // 9) targets index 13.
        if (selectedDatePosition == -1)
            binding.recyclerViewCal.post {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.recyclerViewCal.smoothScrollToPosition(
                            0
                        )
                    }, 200
                )
            }
        else
            binding.recyclerViewCal.post {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.recyclerViewCal.smoothScrollToPosition(
                            (selectedDatePosition + 4)
                        )
                    }, 200
                )
            }
    }

    /**
     * Uses the same seconds conversion as the month label.
     */
    private fun showSelectedDate(mCalendar: Calendar) {
        binding.tvDate.text =
            Utils.getDate(mCalendar.timeInMillis / 1000, Constants.DATE_FORMAT_DD_MM_YYYY)
    }

    /**
     * The month buttons only rebuild the strip; selectedDate and the list stay unchanged until a
     * day is tapped.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flPreviousMonth -> {
                calendar.add(Calendar.MONTH, -1)
                addCalendarDates(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
            }
            R.id.flNextMonth -> {
                calendar.add(Calendar.MONTH, 1)
                addCalendarDates(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
            }
            R.id.tvAddTask -> {
                addEvent()
            }
            // When permission is already granted, the launch returns granted without a dialog, so
            // the tap reloads the selected day; otherwise a message is shown.
            R.id.ivCalendar -> {
                if (calendarPermissionAllowed())
                    requestCalendarPermission()
                else {
                    onError(getString(R.string.calendar_permission))
                }
            }
        }
    }

    /**
     * A day tap clears the first selected cell it finds, marks the new one, resets paging and
     * hasCalendarData, and reloads that day. isSelected must be non-null on every cell checked.
     */
    override fun onItemClick(view: View, baseModel: BaseModel) {
        if (baseModel is CalendarModel) {
            for (i in 0 until calList.size) {
                if (calList[i].isSelected!!) {
                    calList[i].isSelected = false
                    break
                }
            }
            baseModel.isSelected = true
            dateAdapter.notifyDataSetChanged()
            selectedDate = baseModel.timeStamp
            pageIndex=0
            hasCalendarData=false
            // Month, year and day are the local calendar date of selectedDate.
            getDataFromCalendarTable(
                getMidNightTimeCal().get(Calendar.MONTH),
                getMidNightTimeCal().get(Calendar.YEAR),
                getMidNightTimeCal().get(Calendar.DAY_OF_MONTH)
            )
            showSelectedDate(getMidNightTimeCal())
        } else if (baseModel is AppointmentItem) {
            // Only rows with an id open the details screen; the id goes under "response", and rows
            // without an id do nothing.
            baseModel.id?.also {
                startActivity(
                    Intent(
                        requireContext(),
                        BookingDetailsActivity::class.java
                    ).putExtra("response", it)
                )
            }
        }
    }

    /**
     * Requests page pageIndex with 20 items for the local date of selectedDate; the reply arrives
     * through the find-to-do observer.
     */
    fun getAppointments() {
        myViewModel.findToDoAppointment(
            requireContext(),
            pageIndex,
            20,
            getDate(),
            "calendar",
            null,
            true
        )
    }

    /**
     * Opens the system insert-event screen; the list is not reloaded when the user comes back.
     */
    fun addEvent() {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.data = CalendarContract.Events.CONTENT_URI
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onError(getString(R.string.calendar_not_found))
        }
    }

    /**
     * Reads calendar events whose DTSTART lies within the given local day, turns each into an
     * AppointmentItem, shows them, then requests the server page. Without permission only the
     * server load runs.
     */
    private fun getDataFromCalendarTable(month: Int, year: Int, day: Int) {
        // Reset before reading, so a day without events starts empty and the observer does not
        // keep rows from the previous day.
        hasCalendarData = false
        appointmentList.clear()
        if (calendarPermissionAllowed()) {
            val contentResolver: ContentResolver = requireContext().contentResolver
            val projection = arrayOf(
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.ALL_DAY
            )

            // columns are read by name below, so the projection order does not matter

            val cursor = contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                projection,
                "(( " + CalendarContract.Events.DTSTART + " >= " + getCalendar(
                    month,
                    year,
                    day
                ).timeInMillis + " ) AND ( " + CalendarContract.Events.DTSTART + " <= " + getCalendar(
                    month,
                    year,
                    day
                ).apply {
                    // Upper bound is the next midnight, e.g. day 5 gives the range from the 5th at
                    // 00:00 to the 6th at 00:00, both ends included.
                    this.add(Calendar.DAY_OF_MONTH, 1)
                }.timeInMillis + " ))", null, null
            )

            // A null cursor skips the loop; the list stays empty and the server load still runs.
            while (cursor != null && cursor.moveToNext()) {
                val title: String? =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                val startDate: String =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART))
                // Recurring events have no end time; only their start is shown.
                val endDate: String? =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND))
                // Read as text and compared with "1" below.
                val isAllDay: String =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.ALL_DAY))
                val description: String? =
                    if (!cursor.isNull(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))) {
                        cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))
                    } else {
                        null
                    }
                val calendarName: String =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))
                var appointmentItem = AppointmentItem().apply {
                    // A row is the shop's own booking when the calendar's display name contains
                    // the stored user id; all other rows are marked as calendar data.
                    this.isCalendarData =
                        !calendarName.contains(SharedPreferenceUtils.getUserModel(requireContext())?.id.toString())
                    this.user = User().apply { this.fullName = title }
                    this.startDate = startDate.toLong()
                    // Own bookings keep "slot|id" in the description: text before the first |
                    // becomes timeSlot, and the trimmed text after it becomes id, e.g. "10:00 |
                    // 42" gives "10:00 " and "42". Without a | the index fails, the error is
                    // logged and both stay unset.
                    if (this.isCalendarData == false && !description.isNullOrEmpty()) {
                        try {
                            this.timeSlot =
                                description.split("|")[0]
                            this.id = description.split("|")[1].trim()
                        } catch (e: Exception) {
                            log(e.message.toString())
                        }
                    } else {
                        // ALL_DAY "1" gives the full-day label and sets fullDay; otherwise the
                        // start time is shown, followed by " - " and the end time when DTEND is
                        // present.
                        this.timeSlot = if (isAllDay == "1") {
                            fullDay = true
                            getString(R.string.full_day)
                        } else Utils.getDate(
                            startDate.toLong() / 1000,
                            Constants.DATE_FORMAT_HH_MM_A
                        ) + (endDate?.let { " - " + Utils.getDate(
                            it.toLong() / 1000,
                            Constants.DATE_FORMAT_HH_MM_A
                        ) } ?: "")
                        // A foreign event can still carry an id if its description contains " | "
                        // with text after the bar.
                        if (!description.isNullOrEmpty() && description.contains(" | "))
                            if (description.split("|")[1].isNotEmpty())
                                this.id = description.split("|")[1].trim()
                    }
                }
                appointmentList.add(appointmentItem)
            }
            cursor?.close()
            // Calendar rows are shown right away, before the server replies.
            adapter.notifyDataSetChanged()
            manageListVisibility()
            // Set after the rows are filled, so the first server page is added to them only when
            // events were found.
            hasCalendarData = appointmentList.isNotEmpty()
            // Sent after the read, with pageIndex as the caller left it: 0 from a day tap or the
            // permission callback.
            getAppointments()
        } else {
            getAppointments()
        }
    }

    /**
     * Returns local midnight of the given day, used as the lower bound of the event query.
     */
    private fun getCalendar(month: Int, year: Int, day: Int): Calendar {
        return Calendar.getInstance().apply {
            this[Calendar.MONTH] = month
            this[Calendar.YEAR] = year
            this[Calendar.DAY_OF_MONTH] = day
            // Setting both HOUR and HOUR_OF_DAY to 0 gives midnight.
            this[Calendar.HOUR] = 0
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }
    }

    /**
     * Checks READ_CALENDAR on each call, so a permission changed in settings is seen on the next
     * load.
     */
    private fun calendarPermissionAllowed(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CALENDAR
        ) == PermissionChecker.PERMISSION_GRANTED
    }

    private fun requestCalendarPermission() {
        requestPermission.launch(Manifest.permission.READ_CALENDAR)
    }


    private fun getMidNightTime(): Long {
        return Calendar.getInstance().apply {
            this.timeInMillis = selectedDate!!
            this.timeZone = TimeZone.getTimeZone("GMT")
            this.set(Calendar.HOUR, 0)
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
        }.timeInMillis / 1000
    }

    private fun getDate(): String {
        // The calendar and the formatter both use the device time zone, so this is the local date
        // of selectedDate.
        return SimpleDateFormat(
            Constants.DATE_FORMAT_yyyy_mm_dd,
            Locale.getDefault()
        ).format(Calendar.getInstance().apply {
            this.timeInMillis = selectedDate!!
            this.timeZone = TimeZone.getDefault()
            this.set(Calendar.HOUR, 0)
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
        }.time)
    }

    /**
     * Local midnight of selectedDate's day, with milliseconds kept, e.g. a value ending in .123
     * gives 00:00:00.123; callers read only month, year and day.
     */
    private fun getMidNightTimeCal(): Calendar {
        return Calendar.getInstance().apply {
            this.timeInMillis = selectedDate!!
            this.timeZone = TimeZone.getDefault()
            this.set(Calendar.HOUR, 0)
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
        }
    }

}
