/*
 * Shows a shop's saved availability and portfolio so the owner can check them before moving on to
 * confirmation. The shop is requested through the view model on every resume, and the observer
 * stores the result and rebuilds both lists in place. Because the adapters hold those same list
 * instances, changes made in the availability and portfolio screens appear when the user returns
 * here. Submit moves on only once the fetched shop has at least one availability entry.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityCompleteShopProfileBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.AvailabilityModel
import com.elvolin.barberbooking.model.BaseModel
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.model.ShopProfileModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel

class CompleteShopProfileActivity : BaseActivity(), View.OnClickListener, OnItemClickListener<BaseModel> {
    lateinit var binding: ActivityCompleteShopProfileBinding
    lateinit var myViewModel: MyViewModel
    lateinit var adapter: RecyclerViewAdapter<BaseModel>
    lateinit var adapterPortfolio: RecyclerViewAdapter<BaseModel>
    lateinit var availabilityList: ArrayList<AvailabilityModel>
    lateinit var portfolioList: ArrayList<PortfolioItem>
    lateinit var shopProfileModel: ShopProfileModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_shop_profile)

        // The observer can be registered before the lists exist, because the first fetch starts in
        // onResume, which runs after setUpRecyclerView has created them.
        init()
        setUpRecyclerView()
    }

    fun init() {
        myViewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        observeLoaderAndError(myViewModel)
        observer()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so returning from the manage screens reloads the
        // shop with the stored auth token.
        myViewModel.getShop(SharedPreferenceUtils.getUserAuthToken(this))
    }

    private fun setUpRecyclerView() {
        availabilityList = ArrayList<AvailabilityModel>()
        portfolioList = ArrayList<PortfolioItem>()

        // Each adapter keeps a reference to its list, so later updates must clear and refill these
        // same lists rather than replace them.
        adapter = RecyclerViewAdapter<BaseModel>(availabilityList, this, R.layout.item_availability)
        binding.recyclerViewAvailability.adapter = adapter

        adapterPortfolio = RecyclerViewAdapter<BaseModel>(portfolioList, this, R.layout.item_portfolio_small)
        binding.recyclerViewPortfolio.adapter = adapterPortfolio
    }

    private fun observer() {
        myViewModel.getShopObserver.observe(this, Observer {
            if (it.code == 200) {
                // A 200 response with a missing body or object throws here instead of showing an
                // error.
                shopProfileModel = it.response.body()?.`object`!!
                renderUI()
            } else {
                onError(it.message)
            }
        })
    }
    private fun renderUI() {
        // Both lists are emptied first so that repeated fetches on each resume do not add rows
        // twice.
        availabilityList.clear()
        portfolioList.clear()
        // Availability
        if (shopProfileModel.availability != null && !shopProfileModel.availability!!.isEmpty()) {
            binding.recyclerViewAvailability.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE

            // Every weekday gets a closed row first, so the list always shows the whole week and
            // not just the saved days. If only Monday is saved, Monday becomes open with its times
            // and every other day stays closed.
            for (day in Utils.weekdays) {
                availabilityList.add(AvailabilityModel().apply {
                    this.day = day
                    open = false
                    openAt = ""
                    closeAt = ""
                })
            }
            if (shopProfileModel.availability != null && shopProfileModel.availability!!.isNotEmpty()) {
                for (availabilityModel in availabilityList) {
                    for (availability in shopProfileModel.availability!!) {
                        // Day names match ignoring case, so a saved "monday" fills the "Monday"
                        // row; if two saved entries share a day, the later one's times win.
                        if (availabilityModel.day.equals(availability?.day, true)) {
                            availabilityModel.apply {
                                open = true
                                openAt = DataBindingAdapter.timeFromMinutes(availability?.startTime)
                                closeAt = DataBindingAdapter.timeFromMinutes(availability?.endTime)
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            // INVISIBLE keeps the list's space in the layout, while the empty portfolio below uses
            // GONE and gives up its space.
            binding.recyclerViewAvailability.visibility = View.INVISIBLE
            binding.tvNoData.visibility = View.VISIBLE
        }
        // Portfolio
        if (shopProfileModel.portfolio != null && !shopProfileModel.portfolio!!.isEmpty()) {
            binding.recyclerViewPortfolio.visibility = View.VISIBLE
            binding.ivNothingAdded.visibility = View.GONE
            binding.tvNothingAdded.visibility = View.GONE
            for (it in shopProfileModel.portfolio!!) {
                // Null portfolio entries are skipped, so the adapter only gets real items.
                it?.let { portfolioList.add(it) }
            }
            adapterPortfolio.notifyDataSetChanged()
        } else {
            binding.recyclerViewPortfolio.visibility = View.GONE
            binding.ivNothingAdded.visibility = View.VISIBLE
            binding.tvNothingAdded.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here does nothing.
        when (v?.id) {
            R.id.back -> {
                onBackPressed()
            }
            R.id.tvManagePortfolio -> {
                startActivity(Intent(this, ManagePortfolioActivity::class.java))
            }
            R.id.tvManageAvailability -> {
                startActivity(Intent(this, AvailabilityActivity::class.java))
            }
            R.id.btnSubmit -> {
                validate()
            }
        }
    }

    private fun validate() {
        when {
            // Only availability blocks submission; an empty portfolio is accepted. Until the shop
            // is fetched there is no availability to submit.
            !::shopProfileModel.isInitialized || shopProfileModel.availability == null || shopProfileModel.availability!!.isEmpty() -> {
                onError(getString(R.string.please_set_availability))
            }
            else -> {
                redirectToNextScreen()
            }
        }
    }

    private fun redirectToNextScreen() {
        startActivity(Intent(this, ConfirmProfileActivity::class.java))
        // Finishing removes this screen from the back stack, so going back from confirmation does
        // not return here.
        finish()
    }

    /**
     * Both adapters get this activity as their second argument, but taps on their items are
     * ignored.
     */
    override fun onItemClick(view: View, `object`: BaseModel) {}

}
