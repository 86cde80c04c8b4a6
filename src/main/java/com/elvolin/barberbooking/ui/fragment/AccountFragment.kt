/*
 * Account screen that lists profile, shop, availability, booking, settings and information entries
 * and routes each tap to the matching screen. onCreateView inflates the layout, and init registers
 * this fragment as the click listener for every entry. init also shows or hides the rating bar
 * based on the stored user role. onResume reloads the saved UserModel from shared preferences on
 * every return to the foreground, so changes made in the opened screens appear when the user comes
 * back. onClick dispatches on the view id, and rateApplication opens the store listing for this
 * app's package.
 */
package com.elvolin.barberbooking.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.FragmentAccountBinding
import com.elvolin.barberbooking.ui.activity.ConfirmProfileActivity
import com.elvolin.barberbooking.ui.activity.MyAvailabilityActivity
import com.elvolin.barberbooking.ui.activity.MyBookingsActivity
import com.elvolin.barberbooking.ui.activity.MyProfileActivity
import com.elvolin.barberbooking.ui.activity.SettingsActivity
import com.elvolin.barberbooking.ui.activity.StaticPageActivity
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils

class AccountFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragmentAccountBinding
    /**
     * Reassigned on each onResume. It is null when the fragment has no activity at that moment or
     * when SharedPreferenceUtils returns null.
     */
    var userModel: UserModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false)

        init()
        return binding.root
    }

    private fun init() {
        binding.layoutProfile.setOnClickListener(this)
        binding.llSettings.setOnClickListener(this)
        binding.llFaq.setOnClickListener(this)
        binding.llTerms.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)
        binding.llContactUs.setOnClickListener(this)
        binding.llRateUs.setOnClickListener(this)
        binding.llPaymentHistory.setOnClickListener(this)
        binding.layoutAvailability.setOnClickListener(this)
        binding.layoutShopProfile.setOnClickListener(this)
        binding.llMyBookings.setOnClickListener(this)

        // The comparison ignores case, so "user" or "USER" also hide the rating bar. Any other
        // stored role shows it.
        if (SharedPreferenceUtils.getStringFromPreference(
                requireContext(),
                "user_role"
            ).equals(
                "User",
                true
            )
        ) {
            binding.rbView.visibility = View.GONE
        } else {
            binding.rbView.visibility = View.VISIBLE
        }

    }

    override fun onResume() {
        super.onResume()
        // Read here rather than in onCreateView so that returning from the profile screens shows
        // fresh data.
        userModel = activity?.let { SharedPreferenceUtils.getUserModel(it) }
        // The image address is Constants.MEDIA_URL concatenated with the shop thumbnail path.
        DataBindingAdapter.loadImage(
            binding.logo, Constants.MEDIA_URL + userModel?.shopThumbImg
        )
        binding.tvUsername.text =
            userModel?.shopName
        // The rating is set only when avgRating exists. Otherwise the bar keeps whatever value it
        // already had.
        if (userModel?.avgRating != null) {
            binding.rbView.rating = userModel?.avgRating?.toFloat()!!
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here falls through and does nothing.
        when (view?.id) {
            R.id.layout_profile -> startActivity(Intent(activity, MyProfileActivity::class.java))
            R.id.llSettings -> startActivity(Intent(activity, SettingsActivity::class.java))
            // All four text pages open the same StaticPageActivity. The only difference is the
            // string resource passed under the "response" extra.
            R.id.llFaq -> {
                val faq = getString(R.string.faq)
                startActivity(
                    Intent(
                        context,
                        StaticPageActivity::class.java
                    ).putExtra("response", faq)
                )
            }
            R.id.llTerms -> {
                val tos = getString(R.string.terms_of_service)
                startActivity(
                    Intent(
                        context,
                        StaticPageActivity::class.java
                    ).putExtra("response", tos)
                )
            }
            R.id.llPrivacy -> {
                val pp = getString(R.string.privacy_policy)
                startActivity(
                    Intent(
                        context,
                        StaticPageActivity::class.java
                    ).putExtra("response", pp)
                )
            }
            R.id.llContactUs -> {
                val contact = getString(R.string.contactUs)
                startActivity(
                    Intent(
                        context,
                        StaticPageActivity::class.java
                    ).putExtra("response", contact)
                )
            }
            R.id.llRateUs -> {
                rateApplication()
            }
            R.id.layoutAvailability -> {
                startActivity(
                    Intent(
                        context, MyAvailabilityActivity::class.java
                    )
                )
            }
            // This branch puts a Boolean true under the same "response" key that the static pages
            // use for a String, so the receiving activity must read it as a Boolean.
            R.id.layoutShopProfile -> {
                startActivity(
                    Intent(
                        context, ConfirmProfileActivity::class.java
                    ).putExtra("response", true)
                )
            }
            R.id.llMyBookings -> {
                startActivity(Intent(context, MyBookingsActivity::class.java))
            }
        }
    }

    /**
     * Opens the store's details page through the market scheme. If no installed app handles it,
     * ActivityNotFoundException is swallowed and nothing happens. Any other exception only prints
     * a stack trace.
     */
    private fun rateApplication() {
        try {
            val marketUri =
                Uri.parse("market://details?id=" + requireContext().applicationContext.packageName)
            val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
            try {
                requireContext().startActivity(marketIntent)
            } catch (exception: ActivityNotFoundException) {
                // No app available to open the store link
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
