/*
 * Collects a barber shop's profile on one screen and submits it, handling a photo upload and a map
 * location along the way. A picked photo is kept in file, the view model is asked for a signed
 * URL, the file is then put to that URL, and the returned path in imageUrl is shown as a preview
 * and later sent as the thumbnail. A location picked in MapLocationPickerActivity fills latitude,
 * longitude and the location text. On submit the fields are checked in a fixed order, the first
 * gap shows an error, and otherwise a CreateShopProfileInput goes to the view model; a 200 reply
 * opens CompleteShopProfileActivity and closes this screen.
 */
package com.elvolin.barberbooking.ui.activity

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.widget.Autocomplete
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.input.CreateShopProfileInput
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityCreateShopProfileBinding
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.StringUtility
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Acts as the layout's click listener through binding.clickListener, so every tappable view is
 * routed through onClick by its id.
 */
class CreateShopProfileActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityCreateShopProfileBinding
    /**
     * Photo chosen in the picker; set only when its real path resolves, and read by
     * uploadFileOnAmazon once the signed URL arrives.
     */
    var file: File? = null
    /**
     * Stays at 0.0 until a picker result supplies coordinates; validation checks only the location
     * text, so a submit can carry 0.0 for both.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    lateinit var myViewModel: MyViewModel
    /**
     * Relative path from the signed-URL reply; prefixed with Constants.MEDIA_URL only for the
     * preview, sent as is in thumbImg, and reset to empty when the upload fails, so a profile
     * without a photo submits an empty string.
     */
    var imageUrl = ""
    val LOCATION_REQUEST = 9009 // create a location picker request

    /**
     * Registered as a field so the launcher exists before the activity starts, as
     * registerForActivityResult requires; a denial shows the storage-permission alert and a grant
     * does nothing further here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                Utils.showAlert(this, getString(R.string.storage_permission))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@CreateShopProfileActivity, R.layout.activity_create_shop_profile)
        binding.clickListener = this
        init()
    }

    fun init() {
        // The view model must exist before observer() runs, since every observer reads this
        // lateinit field.
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
        showExperienceDropDown()
    }

    private fun askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.READ_MEDIA_IMAGES)) {
                openImagePicker()
            } else {
                requestPermissionLauncher.launch(
                    permission.READ_MEDIA_IMAGES
                )
            }
        }
    }

    private fun showExperienceDropDown() {
        val days = mutableListOf<String>()
        // Offers 0 through 20, that is 21 entries, as plain numbers.
        for (i in 0..20)
            days.add(i.toString())
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, days)
        binding.edtExperience.setAdapter(adapter)
        // Hiding the cursor makes the field behave as a picker rather than a text box.
        binding.edtExperience.isCursorVisible = false
        binding.edtExperience.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val item = parent.getItemAtPosition(position)
                // Picking "1" shows "1 " plus the year string and "5" shows "5 " plus the years
                // string; callAPI later keeps only the text before the first space.
                if (item.toString() == "0" || item.toString() == "1") {
                    binding.edtExperience.setText(item.toString() + " " + getString(R.string.year))
                } else {
                    binding.edtExperience.setText(item.toString() + " " + getString(R.string.years))
                }
            }
    }

    fun observer() {
        // Step two of the photo flow: a 200 reply starts the upload to signedRequest and keeps
        // dbUrl as the path to submit; any other code shows the message.
        myViewModel.awsSignedUrlObserver.observe(this) {
            if (it.code == 200) {
                val obj = it.response.body()
                val objBase = obj?.`object`
                val url = objBase?.signedRequest
                uploadFileOnAmazon(url)
                imageUrl = objBase?.dbUrl.toString()
            } else {
                onError(it.message)
            }
        }

        // Step three: after a successful upload the placeholder and label hide and the progress
        // view shows while loadImageWithProgress fetches the photo from MEDIA_URL plus imageUrl; a
        // failure clears imageUrl so the next submit sends no thumbnail path.
        myViewModel.uploadImageOnAmazonObserver.observe(this) {
            if (it.code == 200) {
                binding.image.visibility = View.GONE
                binding.tvUploadShopImage.visibility = View.GONE
                binding.pbView.visibility =  View.VISIBLE
                run {
                    DataBindingAdapter.loadImageWithProgress(
                        binding.shopImage, binding.pbView, Constants.MEDIA_URL + imageUrl,
                        R.drawable.drawable_otp_box
                    )
                }

            } else {
                imageUrl = ""
                onError(it.message)
            }
        }

        // A 200 reply moves on to CompleteShopProfileActivity; finish removes this screen so back
        // does not return to the form.
        myViewModel.shopProfileObserver.observe(this) {
            if (it.code == 200) {
                startActivity(Intent(this, CompleteShopProfileActivity::class.java))
                finish()
            } else {
                onError(it.message)
            }
        }
    }

    private fun uploadFileOnAmazon(url: String?) {
        url?.let {
            myViewModel.uploadImageOnAmazonApi(
                it,
                file!!.asRequestBody(Constants.CONTENT_IMAGE.toMediaTypeOrNull()),
                true
            )
        }
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; ids not listed here, and a null view, are ignored.
        when (v?.id) {
            R.id.shopProfilePic -> {
                openImagePicker()
            }

            R.id.btnSubmit -> {
                validate()
            }

            R.id.back -> {
                onBackPressed()
            }

            // Rebuilds the adapter before opening the list so the drop-down holds the 0 to 20
            // entries each time.
            R.id.edt_experience -> {
                showExperienceDropDown()
                binding.edtExperience.showDropDown()
            }

            R.id.edtLocation -> {
                startPlacePicker()
            }
        }
    }

    private fun openImagePicker() {
        // Saves picked photos in a folder named after the app inside the app's external Pictures
        // directory; the result comes back through onActivityResult with ImagePicker.REQUEST_CODE.
        ImagePicker.with(this)
            .saveDir(
                File(
                    getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!,
                    getString(R.string.app_name)
                )
            )    //Saving Directory
            .start()
    }

    private fun startPlacePicker() {
        // The chosen place returns to onActivityResult under LOCATION_REQUEST.
        startActivityForResult(
            Intent(this, MapLocationPickerActivity::class.java),
            LOCATION_REQUEST
        )
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one message shows at a time;
     * the photo is not required. The location field is checked through its text with
     * validateString rather than with validateEditText.
     */
    private fun validate() {
        if (!StringUtility.validateEditText(binding.edtshopname)) {
            val msg = getString(R.string.please_enter_shop_name)
            onError(msg)
            return
        }
        if (!StringUtility.validateEditText(binding.edtExperience)) {
            val msg = getString(R.string.please_select_experience)
            onError(msg)
            return
        }
        if (!StringUtility.validateEditText(binding.edtDesc)) {
            val msg = getString(R.string.please_enter_description)
            onError(msg)
            return
        }
        if (!StringUtility.validateString(binding.edtLocation.text.toString())) {
            val msg = getString(R.string.please_enter_shop_location)
            onError(msg)
            return
        }
        if (!StringUtility.validateEditText(binding.edtAddress)) {
            val msg = getString(R.string.please_enter_shop_address)
            onError(msg)
            return
        }
        if (!StringUtility.validateEditText(binding.edtZipcode)) {
            val msg = getString(R.string.please_enter_zipcode)
            onError(msg)
            return
        }
        callAPI()
    }

    private fun callAPI() {
        val input = CreateShopProfileInput()
        input.thumbImg = imageUrl
        input.name = binding.edtshopname.text.toString()
        // Keeps only the number from the displayed text: "5 years" becomes "5", and text with no
        // space is sent whole.
        input.experience = binding.edtExperience.text.toString().split(" ")[0]
        input.description = binding.edtDesc.text.toString()
        input.googleAddress = binding.edtLocation.text.toString()
        input.lat = latitude
        input.lng = longitude
        input.address = binding.edtAddress.text.toString()
        input.zipcode = binding.edtZipcode.text.toString()
        // The stored auth token goes with the request; the reply arrives through
        // shopProfileObserver.
        myViewModel.shopProfile(SharedPreferenceUtils.getUserAuthToken(this), input)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Successful results are handled, and the image picker's error is shown; a cancelled
        // picker leaves every field unchanged.
        if (resultCode == RESULT_OK) {
            // Step one of the photo flow: a picked image whose path resolves is kept in file and a
            // signed URL is requested for the shop bucket as a JPG; a blank path ends the flow
            // with no message.
            if (requestCode == ImagePicker.REQUEST_CODE) {
                val uri = intent?.data!!
                val path  =FileUriUtils.getRealPath(this, uri);
                if (!path.isNullOrBlank()) {
                    file = File(FileUriUtils.getRealPath(this, uri))
                    myViewModel.getAWSSignedUrl(
                        "Barber",
                        Constants.FILE_TYPE_JPG,
                        Constants.BUCKET_SHOP
                    )
                }
            } else if (requestCode == 200) {
                if (intent != null) {
                    // Results under request code 200 are read as Places Autocomplete results,
                    // taking the coordinates and address from the place.
                    val place = Autocomplete.getPlaceFromIntent(intent)
                    latitude = place.latLng!!.latitude
                    longitude = place.latLng!!.longitude
                    binding.edtLocation.setText(place.address!!)
                    Log.e("Google Place", "Place: " + place.name + ", " + place.address)
                }
            } else if (requestCode == 2) {
                if (intent != null) {
                    val status: Status = Autocomplete.getStatusFromIntent(intent)
                    Log.i("Google Place", status.statusMessage!!)
                }
            } else if (requestCode == RESULT_CANCELED) {
                // request code 0 is ignored

            } else if (requestCode == LOCATION_REQUEST) {

                // MapLocationPickerActivity returns coordinates as a list under data_two, latitude
                // at index 0 and longitude at index 1, and the display text under response; each
                // extra is applied only if present, so text and coordinates update independently.
                if (intent != null && intent.hasExtra("data_two")) {
                    val data =
                        intent.getSerializableExtra("data_two") as MutableList<Double>
                    this.latitude = data[0]
                    this.longitude = data[1]
                }

                if (intent != null && intent.hasExtra("response")) {
                    val place = intent.getStringExtra("response")
                    binding.edtLocation.setText(place)
                    Log.e("Google Place", "Place: " + place)
                }

            }

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // Only the picker's error code leads here; other non-OK results are ignored.
            Toast.makeText(this, ImagePicker.getError(intent), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Constants.PERMISSIONS_REQUEST_GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                val msg = getString(R.string.storage_permission)
                onError(msg)
            }
        }
    }
}
