/*
 * Shows one day's agenda, today's, that merges events read from the device calendar with
 * appointments passed in through the launching intent. Creating the activity shows the date
 * header, builds the list adapter and asks for calendar read permission. Permission granted
 * queries the day's events and turns each into an AppointmentItem; refusal skips straight to the
 * intent data. Both paths end in getAppointments, which appends the intent's appointments to the
 * shared appointmentList and refreshes the adapter, sorting by start time when calendar events
 * were found.
 */
package com.elvolin.barberbooking.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.api.response.AppointmentDetailResponse
import com.elvolin.barberbooking.api.response.AppointmentItem
import com.elvolin.barberbooking.api.response.User
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityTodoBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import java.util.Calendar

class TodoActivity : BaseActivity(), OnItemClickListener<AppointmentItem>, View.OnClickListener {

    lateinit var binding: ActivityTodoBinding
    private var appointmentDetailResponse: AppointmentDetailResponse? = null
    lateinit var adapter: RecyclerViewAdapter<AppointmentItem>
    lateinit var appointmentList: ArrayList<AppointmentItem>
    lateinit var myViewModel: MyViewModel
    /**
     * Captured once at construction; both the header date and the day queried from the calendar
     * provider come from this instant.
     */
    val calendar = Calendar.getInstance()
    lateinit var linearLayoutManager: LinearLayoutManager
    var isLoading = false
    var pageIndex: Int = 0
    /**
     * True only when the calendar query produced at least one item; getAppointments uses it to
     * decide whether the merged list needs sorting.
     */
    var hasCalendarData = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_todo)
        // init launches the permission request, but its result arrives after onCreate returns, so
        // setUpRecyclerView has already set the adapter that the callback's path uses.
        init()
        setUpRecyclerView()
    }

    private fun init() {
        appointmentList = arrayListOf()
        // Calendar time is in milliseconds while Utils.getDate is given seconds here, hence the
        // division by 1000.
        binding.tvDate.text = Utils.getDate(
            calendar.timeInMillis.div(1000),
            Constants.DATE_FORMAT_EEE_MMM_DD
        )
        requestCalendarPermission()
    }

    private fun setUpRecyclerView() {
        linearLayoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.layoutManager = linearLayoutManager
        // The adapter holds appointmentList itself, so later in-place clear/add/sort calls
        // followed by notifyDataSetChanged are what update the screen.
        adapter = RecyclerViewAdapter(appointmentList, this, R.layout.item_appointment_calendar)
        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override fun onItemClick(view: View, appointment: AppointmentItem) {
        // Only items from a calendar whose display name contains the user's id open the details
        // screen, passing the item's id under the "response" key.
        if (appointment.isCalendarData == false) {
            startActivity(
                Intent(
                    this,
                    BookingDetailsActivity::class.java
                ).putExtra("response", appointment.id)
            )
        }
    }

    @SuppressLint("Range")
    private fun getDataFromCalendarTable(month: Int, year: Int, dayOfMonth: Int) {
        // Cleared first so each call rebuilds the day's list from scratch before intent
        // appointments are merged in.
        appointmentList.clear()
        hasCalendarData = false
        if (calendarPermissionAllowed()) {
            val projection = arrayOf(
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.DESCRIPTION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.DTEND,
                CalendarContract.Events.ALL_DAY
            )
            val uri = CalendarContract.Events.CONTENT_URI
            // The window runs from midnight of the given day up to and including midnight of the
            // next day.
            val selection =
                "(( ${CalendarContract.Events.DTSTART} >= ${getCalendar(month, year, dayOfMonth).timeInMillis} ) AND ( ${CalendarContract.Events.DTSTART} <= ${getCalendar(month, year, dayOfMonth).apply {
                    add(
                        Calendar.DAY_OF_MONTH,
                        1
                    )
                }.timeInMillis} ))"

            // The result may be null, so the loop checks for null before each moveToNext.
            val cursor: Cursor? = contentResolver.query(uri, projection, selection, null, null)
            while (cursor != null && cursor.moveToNext()) {
                val title: String? =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                val dtStart: String =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTSTART))
                // Recurring events have no end time; only their start is shown.
                val dtEnd: String? =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DTEND))
                val allDay: String =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.ALL_DAY))
                val description = if (!cursor.isNull(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))) {
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Events.DESCRIPTION))
                } else {
                    null
                }
                val calendarName: String =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME))

                val appointmentItem = AppointmentItem()
                // Events whose calendar display name contains the stored user's id are treated as
                // this app's own bookings (isCalendarData false); every other event is treated as
                // a plain calendar entry.
                appointmentItem.isCalendarData = !calendarName.contains(SharedPreferenceUtils.getUserModel(this)?.id.toString())
                val user = User()
                user.fullName = title
                appointmentItem.user = user
                // DTSTART is epoch milliseconds, so startDate for calendar items is in
                // milliseconds, matching the scaled intent appointments that sortList compares
                // against.
                appointmentItem.startDate = dtStart.toLong()

                if (appointmentItem.isCalendarData == false && !description.isNullOrEmpty()) {
                    // Description layout: "timeSlot|adults,children|...$amount|id"
                    try {
                        // Worked example: "10:00 AM|2 adults,1 child|Total $45.50|abc1" gives
                        // timeSlot "10:00 AM", tAdult 2 (take(2) of "2 adults" is "2 ", trimmed),
                        // tChild 1, amount 45.5 and id "abc1"; take(2) caps the counts at two
                        // digits.
                        appointmentItem.timeSlot = description.split("|")[0]
                        val person = description.split("|")[1]
                        val adult = person.split(",")[0]
                        val child = person.split(",")[1]
                        val price = description.split("|")[2]
                        val id = description.split("|")[3]
                        appointmentItem.tAdult = adult.take(2).trim().toInt()
                        appointmentItem.tChild =child.take(2).trim().toInt()
                        appointmentItem.amount = price.split("$")[1].toDouble()
                        appointmentItem.id = id.trim()
                    } catch (e: Exception) {
                        log(e.message.toString())
                    }
                } else {
                    // For example, start 09:00 and end 10:30 become "09:00 AM - 10:30 AM" (given
                    // that format), while an event with no end shows only its start.
                    appointmentItem.timeSlot = if (allDay == "1") {
                        appointmentItem.fullDay = true
                        getString(R.string.full_day)
                    } else {
                        Utils.getDate(
                            dtStart.toLong().div(1000),
                            Constants.DATE_FORMAT_HH_MM_A
                        ) + (dtEnd?.let { " - " + Utils.getDate(
                            it.toLong().div(1000),
                            Constants.DATE_FORMAT_HH_MM_A
                        ) } ?: "")
                    }
                }
                appointmentList.add(appointmentItem)
            }
            cursor?.close()
            // Called whether or not rows were found, so the intent appointments are always merged
            // after the calendar step.
            hasCalendarData = appointmentList.isNotEmpty()
            getAppointments()
        } else {
            getAppointments()
        }
    }

    private fun calendarPermissionAllowed() = (ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_CALENDAR
    ) == PackageManager.PERMISSION_GRANTED)

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it)
                getDataFromCalendarTable(calendar[Calendar.MONTH], calendar[Calendar.YEAR], calendar[Calendar.DAY_OF_MONTH])
            else {
                getAppointments()
            }
        }

    private fun requestCalendarPermission() = requestPermission.launch(Manifest.permission.READ_CALENDAR)

    private fun getAppointments() {
        if (intent.hasExtra("response")) {
            // Does nothing unless the intent carries "response"; the extra is expected to be a
            // serialized AppointmentDetailResponse whose appointment list is non-null.
            appointmentDetailResponse = intent.getSerializableExtra("response") as AppointmentDetailResponse?
            val appointmentListTemp = arrayListOf<AppointmentItem>()
            // Calendar items go first in the temporary copy, then intent appointments not already
            // present are appended.
            appointmentListTemp.addAll(appointmentList)
            appointmentDetailResponse?.appointment!!.forEach {
                if (!appointmentList.contains(it)) {
                    // Intent appointments carry start times in seconds; multiplying by 1000 puts
                    // them in the same milliseconds as calendar items, e.g. 1700000000 becomes
                    // 1700000000000.
                    it.startDate = it.startDate?.times(1000)
                    appointmentListTemp.add(it)
                }
            }
            appointmentList.clear()
            appointmentList.addAll(appointmentListTemp)
            // Without calendar items the intent appointments keep their incoming order and are
            // just redrawn.
            if (hasCalendarData) {
                sortList()
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun sortList() {
        if (appointmentList.isNotEmpty()) {
            // Orders by startDate ascending; a pair where either start is missing is reported as
            // "first before second".
            appointmentList.sortWith { o1: AppointmentItem, o2: AppointmentItem ->
                if (o1.startDate != null && o2.startDate != null) {
                    (o1.startDate!!).compareTo(o2.startDate!!)
                } else -1
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * month is zero-based like Calendar.MONTH; the fields below reset the time to midnight, so the
     * result is the start of that day in the device's default time zone.
     */
    private fun getCalendar(month: Int, year: Int, dayOfMonth: Int): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.MONTH, month)
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
