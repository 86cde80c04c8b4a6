/*
 * Lists the shop's portfolio entries and lets the user open screens to add or edit them. onCreate
 * binds the layout, gets the view model, registers the shop observer, and then creates the list
 * and adapter. The fetch itself starts only in onResume, so when the observer calls renderUI,
 * portfolioList and the adapter already exist. Each successful response replaces the stored
 * profile and refills portfolioList in place. Because the adapter shares that list, returning from
 * the add or edit screen reloads the entries.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.adapter.RecyclerViewAdapter
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityManagePortfolioBinding
import com.elvolin.barberbooking.interfaces.OnItemClickListener
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.model.ShopProfileModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.viewmodel.MyViewModel

class ManagePortfolioActivity : BaseActivity(),View.OnClickListener,OnItemClickListener<PortfolioItem> {

    lateinit var binding: ActivityManagePortfolioBinding
    lateinit var myViewModel: MyViewModel
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced, and the adapter keeps seeing the changes.
     */
    lateinit var portfolioList : ArrayList<PortfolioItem>
    lateinit var adapterPortfolio : RecyclerViewAdapter<PortfolioItem>
    lateinit var shopProfileModel: ShopProfileModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_portfolio)
        init()
        setUpRecyclerView()
    }

    fun init() {
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
    }

    override fun onResume() {
        super.onResume()
        myViewModel.getShop(SharedPreferenceUtils.getUserAuthToken(this))
    }

    private fun setUpRecyclerView() {
        portfolioList = arrayListOf()
        adapterPortfolio = RecyclerViewAdapter(portfolioList, this, R.layout.item_portfolio)
        binding.recyclerView.adapter = adapterPortfolio
    }

    private fun observer(){
        myViewModel.getShopObserver.observe(this) { it ->   //shop profile response
            when (it.code) {
                200 -> {
                    // The !! throws if a 200 response carries no body or a body with no object.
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
        portfolioList.clear()
        // A null portfolio and an empty one both show the nothing-added panel instead of the list.
        if (shopProfileModel.portfolio.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.rlNothingAdded.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.rlNothingAdded.visibility = View.GONE
            for (i in  shopProfileModel.portfolio!!){
                // Null entries inside the portfolio are skipped, so the list can be shorter than
                // the server's array.
                i?.let { portfolioList.add(it) }
            }
            adapterPortfolio.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> {
                onBackPressed()
            }
            R.id.add -> {
                startActivity(Intent(this,AddPortfolioActivity::class.java))
            }
        }
    }

    override fun onItemClick(view: View, item: PortfolioItem) {
        // The tapped item is passed under the key "response" for the edit screen to read.
        startActivity(Intent(this,EditPortfolioActivity::class.java).putExtra("response",item))
    }

}
