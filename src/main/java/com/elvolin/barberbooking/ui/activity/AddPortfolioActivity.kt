/*
 * Lets the user pick one image or video, upload it to storage through a signed URL, and save it as
 * a named portfolio entry. A picker selection stores the chosen file and asks the view model for a
 * signed URL. The signed-URL observer then records the returned database path in imageUrl and
 * uploads the file. The upload observer previews the media, and submitting sends imageUrl and the
 * typed name to addPortfolio. The portfolio observer closes the screen once that call succeeds.
 */
package com.elvolin.barberbooking.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.input.PortfolioInput
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityAddPortfolioBinding
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.StringUtility
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

class AddPortfolioActivity : BaseActivity(), View.OnClickListener {

    /**
     * Database path returned with the signed URL. It stays empty until a signed URL arrives and is
     * cleared again when the upload fails, and validateData refuses to submit while it is empty.
     */
    var imageUrl: String = ""
    lateinit var myViewModel: MyViewModel
    lateinit var binding: ActivityAddPortfolioBinding
    /**
     * Selected media file, set before the signed URL is requested so that uploadFileOnAmazon can
     * read it when the response arrives.
     */
    var file: File? = null
    val MEDIA_REQUEST_CODE = 500

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_portfolio)
        binding.activity = this
        binding.clickListener = this
        init()
    }

    fun init() {
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        observer()
        // Runs on every creation. Below Android 13 (TIRAMISU) nothing is requested at all.
        askPermission()
    }


    private fun askPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // When the system reports that a rationale should be shown, the picker opens directly
            // instead of a new permission request being made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                openMediaPicker()
            } else {
                requestPermissionLauncher.launch(
                    arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                )
            }
        }
    }

    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { granted: Map<String, Boolean> ->
        if (false in granted.values) {
            Utils.showAlert(this, resources.getString(R.string.storage_permission))
        }
    }


    private fun observer() {

        myViewModel.awsSignedUrlObserver.observe(this) {
            if (it.code == 200) {
                val responseBody = it.response.body()
                // The upload starts only if the response carries a signed request, and the file is
                // sent to that URL.
                responseBody?.`object`?.signedRequest?.let { signedUrl -> uploadFileOnAmazon(signedUrl) }
                // Calling toString on a missing dbUrl yields the text "null" rather than an empty
                // string.
                imageUrl = responseBody?.`object`?.dbUrl.toString()
            } else {
                onError(it.message)
            }
        }
        myViewModel.uploadImageOnAmazonObserver.observe(this) {
            if (it.code == 200) {
                binding.image.visibility =View.GONE
                binding.tvUploadShopImage.visibility =View.GONE
                binding.pbView.visibility = View.VISIBLE
                // The preview URL is the media base prefix followed by the stored database path.
                DataBindingAdapter.loadImageWithProgress(
                    binding.portFolioImage,
                    binding.pbView,
                    Constants.MEDIA_URL+imageUrl,
                    R.drawable.drawable_otp_box
                )
                // checkPortfolioMedia returning true marks an image (the same test picks the image
                // content type for the upload), so the play overlay is shown only for videos.
                if(Utils.checkPortfolioMedia(imageUrl)){
                    binding.ivPlay.visibility =View.GONE
                }else{
                    binding.ivPlay.visibility =View.VISIBLE
                }
            } else {
                // Clearing the path means a failed upload cannot be submitted.
                imageUrl = ""
                onError(it.message)
            }
        }

        myViewModel.portfolioObserver.observe(this) {
            if (it.code == 200) {
                val responseBody = it.response.body()
                toast(responseBody?.message.toString())
                finish()
            } else {
                onError(it.message)
            }
        }
    }


    // Images and videos are uploaded with their own content types
    private fun uploadFileOnAmazon(signedUrl: String) {
        // If file is null, both branches pass a null body.
        myViewModel.uploadImageOnAmazonApi(
            signedUrl, if(Utils.checkPortfolioMedia(file?.path)){
                file?.asRequestBody((Constants.CONTENT_IMAGE).toMediaTypeOrNull())
            }else{
                file?.asRequestBody((Constants.CONTENT_VIDEO).toMediaTypeOrNull())
            },
            true
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                onBackPressed()
            }

            R.id.rlImage -> {
                openMediaPicker()
            }

            R.id.btnSignIn -> {
                validateData()
            }

    }
    }

    private fun openMediaPicker() {
        UwMediaPicker
            .with(this)                                     // AppCompatActivity or Activity (Required)
            .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)     // GalleryMode (Required)
            .setGridColumnCount(3)                          // Grid column count (Optional)
            .setMaxSelectableMediaCount(1)                 // Maximum selectable count (Optional)
            .setLightStatusBar(true)                        // Statusbar icon color (Optional)
            .launch {
                onMediaSelected(it)
            }
    }

    fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {

        if (selectedMediaList != null) {
            // Only the first path is used, since the picker allows a single selection.
            val list = selectedMediaList.map {
                it.mediaPath
            }
            // An empty selection does nothing and shows no message.
            if (selectedMediaList.isNotEmpty()) {
                file = File(list[0])
                // The file type sent with the signed-URL request follows the same image-or-video
                // test that later picks the upload content type.
                if(Utils.checkPortfolioMedia(list[0])){
                    myViewModel.getAWSSignedUrl(
                        "Barber",
                        Constants.FILE_TYPE_JPG,
                        Constants.BUCKET_PORTFOLIO
                    )
                }else{
                    myViewModel.getAWSSignedUrl(
                        "Barber",
                        Constants.FILE_TYPE_MP4,
                        Constants.BUCKET_PORTFOLIO
                    )
                }

            }
        } else {
            // Only a null list reaches this message.
            Toast.makeText(this, "Unexpected Error", Toast.LENGTH_SHORT).show()
        }
    }


    private fun validateData() {
        when {
            // The uploaded media is checked before the name, so only the first missing item is
            // reported.
            !StringUtility.validateString(imageUrl) -> {
                onError(getString(R.string.upload_portfolio_image_video))
            }

            !StringUtility.validateEditText(binding.edtPortFolioName) -> {
                onError(getString(R.string.please_enter_portfolio_name))
            }

            else -> callAPI()
        }
    }

    private fun callAPI() {
        // The saved path, not the full preview URL, is sent together with the stored auth token.
        myViewModel.addPortfolio(
            SharedPreferenceUtils.getUserAuthToken(this),
            PortfolioInput(
                imageUrl,
                binding.edtPortFolioName.text.toString(),
            )
        )
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Constants.PERMISSIONS_REQUEST_GALLERY -> {
                // Handles the older request-code flow for PERMISSIONS_REQUEST_GALLERY and expects
                // both media permissions to have been granted before it opens the picker.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openMediaPicker()

                } else {
                    onError(getString(R.string.storage_permission))
                }
                return
            }
        }
    }




}
