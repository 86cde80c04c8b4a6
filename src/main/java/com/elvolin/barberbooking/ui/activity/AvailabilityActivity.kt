/*
 * Lets a shop owner choose which weekdays the shop is open and set opening and closing hours for
 * each day, then sends the open days to the server. On creation it asks the view model for the
 * shop profile. When the profile arrives, one row is built per weekday, and rows that match the
 * saved availability are marked open with their hours. Tapping a row picks the day and can open a
 * time picker, whose callback writes the chosen time back to the row stored in selectedPosition,
 * using openAtTime to choose the field. Submitting validates the rows, sends each open day's hours
 * as minutes from midnight, and closes the screen on success.
 */
package com.elvolin.barberbooking.ui.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.api.input.AvailabilityInput
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityAvailabilityBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.AvailabilityModel
import com.elvolin.barberbooking.model.ShopProfileModel
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Serves as the layout's click listener, the rows' item listener and the time picker's callback,
 * so all three kinds of events meet here and share this class's fields.
 */
class AvailabilityActivity : BaseActivity(), View.OnClickListener, OnItemClickListener<AvailabilityModel>,
    TimePickerDialog.OnTimeSetListener {

    //region Variables
    var selectedPosition = 0
    /**
     * Set just before a picker opens: true means the next onTimeSet fills the opening time, false
     * the closing time; null until a picker has been requested.
     */
    private var openAtTime: Boolean? = null
    /**
     * Becomes the value of the "response" extra only when that extra exists; otherwise it stays
     * false.
     */
    var isEdit: Boolean = false
    lateinit var binding: ActivityAvailabilityBinding
    lateinit var myViewModel: MyViewModel
    lateinit var adapter: RecyclerViewAdapter<AvailabilityModel>
    /**
     * Holds one row per weekday once renderUI runs; the adapter is built from this list, so rows
     * are added and changed in place rather than the list being replaced.
     */
    lateinit var availabilityList: ArrayList<AvailabilityModel>
    lateinit var timePickerDialog: TimePickerDialog
    lateinit var shopProfileModel: ShopProfileModel
    //endregion

    //region Activity CallBacks
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_availability)
        binding.activity = this
        binding.clickListener = this
        // init must run before setUpRecyclerView because it creates availabilityList, which the
        // adapter is built from. LiveData delivers the getShop reply only once the activity is
        // started, after onCreate returns, so the adapter exists by the time renderUI notifies it.
        init()
        setUpRecyclerView()
    }
    //endregion

    //region Custom Methods
    /**
     * To initialize views and variables.
     */
    fun init() {
        availabilityList = arrayListOf()
        //If it is coming for Update availability.
        if (intent.hasExtra("response")) {
            isEdit = intent.getBooleanExtra("response", true)
            // Only the title and button text change for editing; the row data comes from the shop
            // profile in both cases.
            binding.textLogin.text = getString(R.string.edit_availability)
            binding.btnSubmit.text = getString(R.string.update)
        }
        myViewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        observeLoaderAndError(myViewModel)
        observer()
        //Api call.
        myViewModel.getShop(SharedPreferenceUtils.getUserAuthToken(this))
    }

    /**
     * To set recyclerView for Days Availability.
     */
    private fun setUpRecyclerView() {
        adapter = RecyclerViewAdapter(availabilityList, this, R.layout.item_add_availability)
        binding.recyclerView.adapter = adapter
    }

    /**
     * To observe livedata response.
     */
    private fun observer() {
        // Shop profile
        myViewModel.getShopObserver.observe(this, {
            if (it.code == HttpURLConnection.HTTP_OK) {
                val response = it.response.body()
                shopProfileModel = response?.`object` as ShopProfileModel
                renderUI()
            } else {
                onError(it.message)
            }
        })

        //On Availability
        myViewModel.availabilityObserver.observe(this, {
            if (it.code == HttpURLConnection.HTTP_OK) {
                val response = it.response.body()
                toast(response?.message.toString())
                // After a successful save the screen closes and returns to the previous one.
                onBackPressed()
            } else {
                onError(it.message)
            }
        })
    }

    /**
     * To render Ui for Edit case and new availability.
     */
    private fun renderUI() {
        //Set days availability list.
        Utils.weekdays.forEach { day ->
            val model = AvailabilityModel()
            // Every weekday starts closed with empty hours, so days missing from the saved
            // availability appear closed.
            model.let {
                it.day = day
                it.open = false
                it.openAt = ""
                it.closeAt = ""
                availabilityList.add(it)
            }
        }

        //Render UI if availability is not Empty.
        if (!shopProfileModel.availability.isNullOrEmpty()) {
            // Each row is checked against every saved entry, matching days while ignoring case,
            // and hours are kept both as display text and as minutes from midnight. If two saved
            // entries name the same day, the later one wins.
            availabilityList.forEach { item ->
                shopProfileModel.availability!!.forEach {
                    if (item.day.equals(it?.day, true)) {
                        item.open = true
                        item.openAt = DataBindingAdapter.timeFromMinutes(it?.startTime)
                        item.closeAt = DataBindingAdapter.timeFromMinutes(it?.endTime)
                        item.startTime = it?.startTime
                        item.endTime = it?.endTime
                    }
                }
            }
        }
        // The whole list is refreshed because any row may have changed.
        adapter.notifyDataSetChanged()
    }
    //endregion

    //region Listener Methods
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> onBackPressed()
            R.id.btnSubmit -> validate()
        }
    }

    /**
     * At least one day must be open, and every open day needs both hours.
     */
    private fun validate() {
        // Example: Monday open with openAt filled but closeAt empty makes isInvalid true and shows
        // the error, and having no open days at all is also invalid.
        val openDays = availabilityList.filter { it.open == true }
        val isInvalid = openDays.isEmpty() ||
            openDays.any { it.openAt.isNullOrEmpty() || it.closeAt.isNullOrEmpty() }
        when {
            isInvalid -> {
                onError(getString(R.string.please_select_open_close_hours))
            }
            else -> callAPI()
        }
    }

    private fun callAPI() {
        val input = AvailabilityInput()
        val availability: ArrayList<com.elvolin.barberbooking.api.input.AvailabilityItem> = arrayListOf()
        availabilityList.forEach {
            // Closed days are left out, so the request lists only open days; their startTime and
            // endTime are minute counts from onTimeSet or copied from the profile.
            if (it.open == true) {
                val model = com.elvolin.barberbooking.api.input.AvailabilityItem()
                model.let { av ->
                    av.day = it.day
                    av.startTime = it.startTime
                    av.endTime = it.endTime
                }
                availability.add(model)
            }
        }
        input.availability = availability
        myViewModel.availability(SharedPreferenceUtils.getUserAuthToken(this), input)
    }

    override fun onItemClick(view: View, availabilityModel: AvailabilityModel) {
        // The position comes from indexOf, so it relies on the model's equality, and it is stored
        // so that onTimeSet later updates this same row.
        selectedPosition = availabilityList.indexOf(availabilityModel)
        when (view.id) {
            R.id.tvOpen -> {
                availabilityList[selectedPosition].open = true
                adapter.notifyItemChanged(selectedPosition)
            }
            R.id.tvClose -> {
                availabilityList[selectedPosition].open = false
                // Closing a day clears its displayed hours, so after reopening it both times must
                // be picked again before validate passes.
                availabilityList[selectedPosition].openAt = ""
                availabilityList[selectedPosition].closeAt = ""
                adapter.notifyItemChanged(selectedPosition)
            }
            R.id.tvOpenAt -> {
                // An opening hour can be picked only for a day marked open.
                if (availabilityList[selectedPosition].open == true){
                    openAtTime = true
                    openDialogPicker(availabilityList[selectedPosition])
                }
            }
            R.id.tvCloseAt -> {
                // A closing hour also needs an opening hour, because openDialogPicker parses
                // openAt to set the picker's minimum.
                if (availabilityList[selectedPosition].open == true && !availabilityList[selectedPosition].openAt.isNullOrEmpty()) {
                    openAtTime = false
                    openDialogPicker(availabilityList[selectedPosition])
                }
            }
        }
    }

    private fun openDialogPicker(item: AvailabilityModel) {
        // The picker starts at the current time of day in both branches.
        val now = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)
        if (openAtTime == true) {
            timePickerDialog = TimePickerDialog.newInstance(this, hour, minute, false)
            timePickerDialog.show(supportFragmentManager, "TimePickerDialog")
        } else {
            //SetMin Time for closed at
            val format = SimpleDateFormat(Constants.DATE_FORMAT_HHH_MM_A, Locale.getDefault())
            val selectedTime = Calendar.getInstance()
            // openAt must be in the format that onTimeSet writes and that timeFromMinutes produces
            // for loaded days, or this parse fails.
            selectedTime.time = format.parse(item.openAt)!!
            timePickerDialog = TimePickerDialog.newInstance(this, hour, minute, false)
            //Selected endTime should be greater than selected startTime.
            timePickerDialog.setMinTime(selectedTime.get(Calendar.HOUR_OF_DAY), selectedTime.get(Calendar.MINUTE), 0)
            val maxSelectTime = Calendar.getInstance()
            // The maximum is 23:59, so a closing time can never roll past midnight into the next
            // day.
            maxSelectTime.set(Calendar.HOUR_OF_DAY, 23)
            maxSelectTime.set(Calendar.MINUTE, 59)

            //Selected endTime should not be later than 11:59PM
            timePickerDialog.setMaxTime(maxSelectTime.get(Calendar.HOUR_OF_DAY), maxSelectTime.get(Calendar.MINUTE), 0)
            timePickerDialog.show(supportFragmentManager, "TimePickerDialog")
        }
    }

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        val calendar = Calendar.getInstance()
        // The calendar keeps today's date, and only the hour and minute are set, because only they
        // matter for the formatted text.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        val format = SimpleDateFormat(Constants.DATE_FORMAT_HHH_MM_A, Locale.getDefault())
        val time: String = format.format(calendar.timeInMillis)
        if (openAtTime == true) {
            availabilityList[selectedPosition].openAt = time
            // Minutes since midnight: 14:45 gives 14 * 60 + 45 = 885, and 23:59 gives 1439.
            availabilityList[selectedPosition].startTime = hourOfDay * 60 + minute
        } else {
            availabilityList[selectedPosition].closeAt = time
            availabilityList[selectedPosition].endTime = hourOfDay * 60 + minute
        }
        // Only the edited row is redrawn.
        adapter.notifyItemChanged(selectedPosition)
    }
    //endregion
}
