/*
 * Shows a barber's shop profile for review before it is submitted, or read-only when opened with
 * the "response" extra. onCreate registers LiveData observers and builds two empty-list adapters,
 * and onResume asks the view model for the shop with the stored auth token. When that result
 * arrives, the observer stores it in shopProfileModel and renderUI refills the shared availability
 * and portfolio lists in place before notifying the adapters. The submit button opens a
 * confirmation dialog whose positive button calls confirmShop, and success on that call clears the
 * task and opens ProfileUnderReviewActivity.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityConfirmProfileBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.AvailabilityModel
import com.elvolin.barberbooking.model.BaseModel
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.model.ShopProfileModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel

class ConfirmProfileActivity : BaseActivity(), View.OnClickListener,
    OnItemClickListener<BaseModel> {
    lateinit var binding: ActivityConfirmProfileBinding
    /**
     * Set from the "response" extra in init; the header and submit-button changes depend only on
     * the extra being present, not on this value.
     */
    var fromSetting = false
    lateinit var myViewModel: MyViewModel
    lateinit var adapter: RecyclerViewAdapter<BaseModel>
    lateinit var adapterPortfolio: RecyclerViewAdapter<BaseModel>
    /**
     * Backing list owned by adapter; renderUI mutates it in place so the adapter's reference stays
     * valid.
     */
    lateinit var availabilityList: ArrayList<AvailabilityModel>
    lateinit var portfolioList: ArrayList<PortfolioItem>
    /**
     * Assigned only by the getShop observer, so anything that reads it before the first successful
     * fetch must check isInitialized first.
     */
    lateinit var shopProfileModel: ShopProfileModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_profile)
        // init runs first so the observers are registered before onResume starts the first fetch;
        // the lists and adapters from setUpRecyclerView also exist before any result can reach
        // renderUI.
        init()
        setUpRecyclerView()
    }

    fun init() {
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
        if (intent.hasExtra("response")) {
            // The default of true is used only if the extra holds no boolean; the UI changes below
            // run whenever the key exists, whatever its value.
            fromSetting = intent.getBooleanExtra("response", true)
            binding.tvHeader.text = getString(R.string.shop_profile)
            binding.btnSubmit.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // This re-fetches on every resume, so changes made in ManagePortfolioActivity appear on
        // return, and renderUI must tolerate running many times.
        myViewModel.getShop(SharedPreferenceUtils.getUserAuthToken(this))
    }

    private fun setUpRecyclerView() {
        availabilityList = ArrayList()
        portfolioList = ArrayList()
        adapter = RecyclerViewAdapter(
            availabilityList,
            this,
            R.layout.item_availability,
        )
        binding.recyclerViewAvailability.adapter = adapter

        adapterPortfolio = RecyclerViewAdapter(
            portfolioList,
            this,
            R.layout.item_portfolio_small,
        )
        binding.recyclerViewPortfolio.adapter = adapterPortfolio
    }

    private fun observer() {
        // Only code 200 is treated as success; any other code goes to onError with the resource's
        // message.
        myViewModel.getShopObserver.observe(this@ConfirmProfileActivity) { resource ->
            if (resource.code == 200) {
                val response = resource.response
                // The body's object is cast straight to ShopProfileModel; binding.item is set
                // before renderUI so the data-bound views and the manually set views update
                // together.
                shopProfileModel =
                    response.body()?.`object` as ShopProfileModel
                binding.item = shopProfileModel
                renderUI()
            } else {
                onError(resource.message)
            }
        }
        myViewModel.confirmShopObserver.observe(this@ConfirmProfileActivity) { resource ->
            if (resource.code == 200) {
                val response = resource.response
                toast(response.body()?.message.toString())
                val intent = Intent(this, ProfileUnderReviewActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes this screen and everything under it, so back
                // from the review screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                onError(resource.message)
            }
        }
    }

    private fun renderUI() {
        // Both lists are cleared first because every resume calls renderUI again, and otherwise
        // rows would repeat.
        availabilityList.clear()
        portfolioList.clear()
        binding.tvPhone.text = shopProfileModel.barber?.getFormattedMobile()
        // A value of 0 or 1 picks the singular string, and any other value, including null, picks
        // the plural string with the raw experience value; for example, 3 gives the plural text
        // with "3".
        binding.tvExperience.text = when (shopProfileModel.experience?.toInt()) {
            0 -> String.format(getString(R.string.have_year_of_experience), "0")
            1 -> String.format(getString(R.string.have_year_of_experience), "1")
            else -> String.format(getString(R.string.have_years_of_experience), shopProfileModel.experience)
        }
        if (shopProfileModel.availability != null
            && shopProfileModel.availability!!.isNotEmpty()
        ) {
            binding.recyclerViewAvailability.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            // Adds one closed row with empty times for every entry in Utils.weekdays, so days that
            // are missing from the server data still show as closed.
            Utils.weekdays.forEach {
                val availabilityModel = AvailabilityModel()
                availabilityModel.day = it
                availabilityModel.open = false
                availabilityModel.openAt = ""
                availabilityModel.closeAt = ""
                availabilityList.add(availabilityModel)
            }
            if (shopProfileModel.availability != null && shopProfileModel.availability!!
                    .isNotEmpty()
            ) {
                for (it in availabilityList) {
                    for (availability in shopProfileModel.availability!!) {
                        // Days are matched case-insensitively, so "monday" marks "Monday" open; if
                        // two server entries name the same day, the later one sets the times.
                        if (it.day.equals(availability?.day, ignoreCase = true)) {
                            it.open = true
                            // Start and end times arrive as minute counts and are turned into
                            // display strings by timeFromMinutes.
                            it.openAt = DataBindingAdapter.timeFromMinutes(availability?.startTime)
                            it.closeAt = DataBindingAdapter.timeFromMinutes(availability?.endTime)
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            binding.recyclerViewAvailability.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
        }

        if (shopProfileModel.portfolio != null && shopProfileModel.portfolio!!.isNotEmpty()) {
            binding.recyclerViewPortfolio.visibility = View.VISIBLE
            binding.ivNothingAdded.visibility = View.GONE
            binding.tvNothingAdded.visibility = View.GONE
            // Null entries in the server list are skipped, so the adapter only ever receives
            // non-null PortfolioItem objects.
            for (it in shopProfileModel.portfolio!!) {
                if (it != null) {
                    portfolioList.add(it)
                }
            }
            adapterPortfolio.notifyDataSetChanged()
        } else {
            binding.recyclerViewPortfolio.visibility = View.GONE
            binding.ivNothingAdded.visibility = View.VISIBLE
            binding.tvNothingAdded.visibility = View.VISIBLE
        }


        // Index 1 is written first and index 0 second, giving the latitude,longitude order that
        // the Static Maps center and markers parameters take; a missing location yields "0,0".
        val coordinates =
            "${shopProfileModel.location?.get(1) ?: 0}," +
                    "${shopProfileModel.location?.get(0) ?: 0}"

        val url = "https://maps.googleapis.com/maps/api/staticmap?center=$coordinates" +
                "&zoom=19" +
                "&size=800x400&&markers=color:red%7Clabel:%7C$coordinates" +
                "&key=".plus(getString(R.string.google_maps_key))

        // The map image is fetched from the built Static Maps URL, and lightest_grey is passed as
        // the color resource for the image view.
        DataBindingAdapter.loadImage(binding.ivMap, url, R.color.lightest_grey)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                onBackPressed()
            }
            R.id.tvViewAll, R.id.tvManagePortfolio -> {
                val intent = Intent(this, ManagePortfolioActivity::class.java)
                startActivity(intent)
            }
            R.id.btnSubmit -> {
                callAPI()
            }
            // The guard keeps a tap that comes before the first successful fetch from reading the
            // uninitialized lateinit property.
            R.id.ivShopImage -> if (::shopProfileModel.isInitialized) {
                val intent = Intent(this, ImageViewerActivity::class.java)
                intent.putExtra("response", shopProfileModel.thumbImg)
                startActivity(intent)
            }
        }
    }

    private fun callAPI() {
        // The builder may be null, and then the safe calls leave nothing to show, so the tap does
        // nothing.
        val builder =
            getAlertDialogBuilder(
                getString(R.string.confirm_submission),
                getString(R.string.confirm_submission_text), true
            )?.setPositiveButton(
                getString(R.string.submit)
            ) { dialog: DialogInterface, _: Int ->
                myViewModel.confirmShop(SharedPreferenceUtils.getUserAuthToken(this))
                dialog.dismiss()
            }
                ?.setNegativeButton(
                    getString(R.string.Cancel)
                ) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
        builder?.show()
    }

    override fun onItemClick(view: View, obj: BaseModel) {
        if (obj is PortfolioItem) {
            when (view.id) {
                R.id.ivPortfolio -> {
                    // When checkPortfolioMedia returns true the item opens in the image viewer,
                    // otherwise in the video viewer; both pass obj.image under the same "response"
                    // key.
                    if (Utils.checkPortfolioMedia(obj))
                        startActivity(
                            Intent(
                                this,
                                ImageViewerActivity::class.java
                            )
                                .putExtra("response", obj.image)
                        )
                    else startActivity(
                        Intent(
                            this,
                            VideoViewerActivity::class.java
                        )
                            .putExtra("response", obj.image)
                    )
                }
            }
        }
    }
}
