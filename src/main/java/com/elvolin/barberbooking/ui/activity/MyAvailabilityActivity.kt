/*
 * Shows the shop's weekly opening hours as one row per weekday, each open or closed. onResume
 * requests the shop profile with the stored auth token, and a 200 response stores it and makes
 * renderUI rebuild availabilityList, the same instance the adapter was created with. Rows start as
 * closed with blank times for each name in Utils.weekdays. Each availability entry with a matching
 * day is then copied in, with its start and end minutes turned into display text. The edit button
 * opens AvailabilityActivity with a true "response" extra, and the refresh on resume shows
 * whatever was changed there.
 */
package com.elvolin.barberbooking.ui.activity

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityMyAvailabilityBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.ShopProfileModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel

class MyAvailabilityActivity : BaseActivity(), View.OnClickListener,
    OnItemClickListener<com.elvolin.barberbooking.model.AvailabilityModel> {

    lateinit var binding: ActivityMyAvailabilityBinding
    lateinit var myViewModel: MyViewModel
    lateinit var availabilityList: ArrayList<com.elvolin.barberbooking.model.AvailabilityModel>
    lateinit var adapter: RecyclerViewAdapter<com.elvolin.barberbooking.model.AvailabilityModel>
    lateinit var timePickerDialog: TimePickerDialog
    var selectedPosition: Int= 0
    lateinit var shopProfileModel: ShopProfileModel
    private var openAtTime: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_availability)
        // Exposes this activity to the layout both as the activity variable and as the click
        // listener, so the back and edit buttons reach onClick.
        binding.activity = this
        binding.clickListener = this
        init()
        setUpRecyclerView()
    }

    fun init() {
        availabilityList = arrayListOf()
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
    }

    override fun onResume() {
        super.onResume()
        myViewModel.getShop(SharedPreferenceUtils.getUserAuthToken(this))
    }

    private fun setUpRecyclerView() {
        // The adapter holds availabilityList itself, which renderUI clears and refills before
        // notifying it.
        adapter = RecyclerViewAdapter(availabilityList,this,R.layout.item_availability)
        binding.recyclerViewAvailability.adapter = adapter
    }

    private fun observer(){
        myViewModel.getShopObserver.observe(this) { it ->   //shop profile response
            when (it.code) {
                200 -> {
                    // The !! throws if a 200 response has no body or a body with no object.
                    shopProfileModel = it.response.body()?.`object`!!
                    renderUI()
                }
                else -> {
                    onError(it.message)
                }
            }
        }
    }

    private fun renderUI(){
        availabilityList.clear()
        // With no availability, the cleared list is only made invisible, which keeps its space,
        // and no weekday rows are built.
        if(shopProfileModel.availability.isNullOrEmpty()){
            binding.recyclerViewAvailability.visibility = View.INVISIBLE
        } else {
            binding.recyclerViewAvailability.visibility = View.VISIBLE
            // Every weekday gets a row even if the shop never listed it, so days missing from the
            // server read as closed.
            for (i in Utils.weekdays) {
                availabilityList.add(com.elvolin.barberbooking.model.AvailabilityModel().apply {
                    this.day = i
                    this.open = false
                    this.openAt = ""
                    this.closeAt = ""
                })
            }
            if(!shopProfileModel.availability.isNullOrEmpty()){
                for (i in availabilityList){
                    for (j in shopProfileModel.availability!!){
                        // Day names match ignoring case, so a server day of "MONDAY" would fill a
                        // "Monday" row. When several entries share a day, the last one's times are
                        // kept.
                        if(i.day.equals(j?.day, true)){
                            i.open = true
                            i.openAt =DataBindingAdapter.timeFromMinutes(j?.startTime)
                            i.closeAt = DataBindingAdapter.timeFromMinutes(j?.endTime)
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back ->{
                onBackPressed()
            }
            R.id.btnEdit -> {
                startActivity(Intent(this,AvailabilityActivity::class.java).putExtra("response",true))
            }
        }
    }

    override fun onItemClick(
        view: View,
        item: com.elvolin.barberbooking.model.AvailabilityModel,
    ) {

    }
}
