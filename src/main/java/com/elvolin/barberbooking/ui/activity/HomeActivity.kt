/*
 * Hosts the signed-in home screen, where bottom-bar tab selections swap fragments in one
 * container. Every selection goes through onNavigationItemSelected to loadFragment, including
 * selections set in code at startup and when a launched screen returns code 200. On creation it
 * also marks the user as logged in, rounds the bar's corners and, on Android 13 and later, asks
 * for notification permission.
 */
package com.elvolin.barberbooking.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.shape.MaterialShapeDrawable
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.databinding.ActivityHomeBinding
import com.elvolin.barberbooking.ui.fragment.AccountFragment
import com.elvolin.barberbooking.ui.fragment.MyWorkFragment
import com.elvolin.barberbooking.ui.fragment.NotificationFragment
import com.elvolin.barberbooking.ui.fragment.PendingRequestFragment
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.Utils

class HomeActivity : BaseActivity(), NavigationBarView.OnItemSelectedListener {

    lateinit var binding: ActivityHomeBinding

    /**
     * A denied request only shows the enable-notification alert, and the permission is not
     * requested again here.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            Utils.showAlert(this, resources.getString(R.string.enable_notification))

        }
    }

    /**
     * When a screen started through this launcher returns result code 200, the home tab is
     * selected. If another tab was showing, the selection listener then loads MyWorkFragment.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 200) {
                binding.bottomNav.selectedItemId = R.id.tabHome
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        init()
    }

    private fun init() {
        // The login flag is set each time this activity is created, so reaching this screen is
        // enough to count as logged in.
        SharedPreferenceUtils.setLogin(this, true)
        val navBg = resources.getDimension(R.dimen.dimen_9_5dp)
        // The bar's background is cast to a MaterialShapeDrawable, and its shape model is rebuilt
        // with all four corners rounded to the dimen_9_5dp size.
        val shapeDrawable = binding.bottomNav.background as MaterialShapeDrawable
        shapeDrawable.shapeAppearanceModel =
            shapeDrawable.shapeAppearanceModel.toBuilder().setAllCorners(0, navBg).build()
        // The listener is attached before the tab is selected so that the initial selection loads
        // MyWorkFragment. A recreated activity keeps its restored tab and fragment.
        binding.bottomNav.setOnItemSelectedListener(this)
        if (supportFragmentManager.findFragmentById(R.id.fragment_container_view) == null)
            binding.bottomNav.selectedItemId = R.id.tabHome
        // An empty reselection listener makes tapping the current tab a no-op, so its fragment is
        // not replaced with a fresh instance.
        binding.bottomNav.setOnNavigationItemReselectedListener { }
        askNotificationPermission()
    }

    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A true rationale result means the user has refused before, so only the alert is
            // shown and no request is made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                Utils.showAlert(this, resources.getString(R.string.enable_notification))
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * This method is used for switching the fragment on bottom tab selection.
     *
     * @param item : [MenuItem]
     * @return : This method return [Boolean]
     */
    @SuppressLint("NonConstantResourceId")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns true for any id, so the tapped item is always shown as selected. An id outside
        // the four tabs leaves the current fragment in place.
        when (item.itemId) {
            R.id.tabHome -> loadFragment(MyWorkFragment())
            R.id.tabAccounts -> loadFragment(AccountFragment())
            R.id.tabRequest -> loadFragment(PendingRequestFragment())
            R.id.tabNotification -> loadFragment(NotificationFragment())
        }
        return true
    }

    /**
     * This method is used for load other fragment in main container.
     *
     * @param fragment : This object is reference of fragment.
     */
    private fun loadFragment(fragment: Fragment) {
        // The fragment is replaced without using the back stack, so Back leaves the activity
        // instead of stepping through earlier tabs. The commit is asynchronous.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container_view, fragment)
        transaction.disallowAddToBackStack()
        transaction.commit()
    }
}
