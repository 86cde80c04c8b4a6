/*
 * Lets the user edit one portfolio entry passed in through the intent: rename it, replace its
 * image or video, or delete it. Replacing media is a chain of steps. The picker hands a path to
 * onMediaSelected, which asks the view model for a jpg or mp4 signed URL. The signed-url observer
 * then stores the returned dbUrl and uploads the file, and the upload observer shows the new
 * media. The fields imageUrl and file carry state across these steps: file must be set before the
 * signed URL arrives, and imageUrl must hold an uploaded path before an update is sent. Update and
 * delete each need a confirmation dialog and leave the screen on a 200 response.
 */
package com.elvolin.barberbooking.ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.anilokcun.uwmediapicker.UwMediaPicker
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.api.input.PortfolioInput
import com.elvolin.barberbooking.base.BaseActivity
import com.elvolin.barberbooking.binding.DataBindingAdapter
import com.elvolin.barberbooking.databinding.ActivityEditPortfolioBinding
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.utils.Constants
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.elvolin.barberbooking.utils.StringUtility
import com.elvolin.barberbooking.utils.Utils
import com.elvolin.barberbooking.viewmodel.MyViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class EditPortfolioActivity : BaseActivity(), View.OnClickListener {
    lateinit var binding: ActivityEditPortfolioBinding
    lateinit var myViewModel: MyViewModel
    /**
     * Server path of the current media. It starts from the intent item, is replaced by each
     * signed-URL response's dbUrl, and is emptied when an upload fails.
     */
    var imageUrl = ""
    /**
     * Local file chosen in the picker. onMediaSelected sets it before the signed URL is requested,
     * and uploadFileOnAmazon reads it later.
     */
    var file: File? = null
    /**
     * Entry being edited, read from the "response" extra in init. Its id targets both the update
     * and the delete calls.
     */
    lateinit var portfolioItem: PortfolioItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_portfolio)
        binding.activity = this
        binding.clickListener = this
        init()
    }

    fun init() {
        myViewModel = ViewModelProvider(this)[MyViewModel::class.java]
        observeLoaderAndError(myViewModel)
        // Observers are attached before any request can be made, so each view model response
        // reaches this screen.
        observer()
        if (intent.hasExtra("response")) {
            portfolioItem = intent.getSerializableExtra("response") as PortfolioItem
            imageUrl = portfolioItem.image.toString()
        }
        // These lines read portfolioItem, so the screen expects the "response" extra to be
        // present.
        binding.edtPortfolioName.setText(portfolioItem.name)
        DataBindingAdapter.portfolioPlayVisibility(binding.ivPlay, portfolioItem)
        DataBindingAdapter.portfolioImage(binding.portFolioImage, portfolioItem)
    }

    private fun observer() {
        // A 200 deletion shows the server message and goes back; any other code is passed to
        // onError.
        myViewModel.deletePortfolioObserver.observe(this, {
            if (it.code == 200) {
                toast(it.response.body()?.message.toString())
                onBackPressed()
            } else {
                onError(it.message)
            }
        })
        // A 200 update shows the server message and finishes the activity.
        myViewModel.portfolioObserver.observe(this, {
            if (it.code == 200) {
                toast(it.response.body()?.message.toString())
                finish()
            } else {
                onError(it.message)
            }
        })
        myViewModel.awsSignedUrlObserver.observe(this, {
            if (it.code == 200) {
                // The stored url decides the upload content type, so take the new one first
                imageUrl = "${it.response.body()?.`object`?.dbUrl}"
                uploadFileOnAmazon(it.response.body()?.`object`?.signedRequest)
            } else {
                onError(it.message)
            }
        })
        myViewModel.uploadImageOnAmazonObserver.observe(this, {
            if (it.code == 200) {
                // The progress bar is made visible and handed to loadImageWithProgress along with
                // the full address, MEDIA_URL joined with the new dbUrl.
                binding.pbView.visibility = View.VISIBLE
                DataBindingAdapter.loadImageWithProgress(
                    binding.portFolioImage,
                    binding.pbView,
                    "${Constants.MEDIA_URL}${imageUrl}",
                    R.drawable.drawable_otp_box
                )
                // A path accepted by checkPortfolioMedia is treated as an image, as in
                // onMediaSelected where it selects jpg, so the play icon is hidden; otherwise it
                // is shown for a video.
                if (Utils.checkPortfolioMedia(imageUrl)) {
                    binding.ivPlay.visibility = View.GONE
                } else {
                    binding.ivPlay.visibility = View.VISIBLE
                }
            } else {
                // Emptying the url after a failed upload makes validateData refuse the update, so
                // a path whose file never arrived is not saved.
                imageUrl = ""
                onError(it.message)

            }
        })
    }

    /**
     * Runs only with a non-null signed URL. The content type follows imageUrl, which already holds
     * the new dbUrl: image for paths checkPortfolioMedia accepts, video otherwise. If file is
     * null, body stays null and is still passed to the upload call.
     */
    private fun uploadFileOnAmazon(signedUrl: String?) {
        signedUrl?.let {
            var body: RequestBody? = null
            if (Utils.checkPortfolioMedia(imageUrl)) {
                file?.let {
                    body = it.asRequestBody(Constants.CONTENT_IMAGE.toMediaTypeOrNull())
                }
            } else {
                file?.let {
                    body = it.asRequestBody(Constants.CONTENT_VIDEO.toMediaTypeOrNull())
                }
            }
            myViewModel.uploadImageOnAmazonApi(it, body, true)
        }
    }

    /**
     * Dispatches on view id; clicks on any other id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                onBackPressed()
            }
            
            R.id.btnUpdate -> {
                validateData()
            }
            
            R.id.rlImage -> {
                // The picker opens only when both storage (or, from Android 13, media) permissions
                // are already granted. Otherwise it waits for onRequestPermissionsResult.
                if (Constants.PERMISSIONS_STORAGE.all {
                        ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
                    }
                ) {
                    openMediaPicker()
                } else {
                    requestPermissions(
                        Constants.PERMISSIONS_STORAGE,
                        Constants.PERMISSIONS_REQUEST_GALLERY
                    )
                }
            }
            
            R.id.delete -> {
                // Deletion happens only after the user confirms. If the builder is null, the safe
                // calls skip the dialog and nothing is sent.
                getAlertDialogBuilder(
                    getString(R.string.delete_portfolio),
                    getString(R.string.delete_portfolio_alert),
                    true
                )?.setPositiveButton(
                    getString(R.string.submit)
                ) { dialog, which ->
                    myViewModel.deletePortfolio(
                        SharedPreferenceUtils.getUserAuthToken(this),
                        portfolioItem.id
                    )
                    dialog.dismiss()
                }?.setNegativeButton(getString(R.string.Cancel)) { dialog, which ->
                    dialog.dismiss()
                }?.show()
            }
        }
    }

    /**
     * Opens a single-pick gallery of images and videos in three columns and passes the selection
     * to onMediaSelected.
     */
    private fun openMediaPicker() {
        UwMediaPicker
            .with(this)
            .setGalleryMode(UwMediaPicker.GalleryMode.ImageAndVideoGallery)
            .setGridColumnCount(3)
            .setMaxSelectableMediaCount(1)
            .setLightStatusBar(true)
            .launch { selectedMedia ->

                onMediaSelected(selectedMedia)
            }
    }

    /**
     * Only the first path is used, since the picker allows one item. A null list shows a toast,
     * and an empty list does nothing. The file is stored before the request because the later
     * upload step reads it.
     */
    internal fun onMediaSelected(selectedMediaList: List<UwMediaPickerMediaModel>?) {
        if (selectedMediaList != null) {
            val selectedMediaPathList = selectedMediaList.map { it.mediaPath }
            if (selectedMediaPathList.isNotEmpty()) {
                file = File(selectedMediaPathList[0]!!)
                // The local path decides the requested file type: jpg when checkPortfolioMedia
                // accepts it, mp4 otherwise.
                if (Utils.checkPortfolioMedia(selectedMediaPathList[0]!!)) {
                    myViewModel.getAWSSignedUrl(
                        "Barber",
                        Constants.FILE_TYPE_JPG,
                        Constants.BUCKET_PORTFOLIO
                    )
                } else {
                    myViewModel.getAWSSignedUrl(
                        "Barber",
                        Constants.FILE_TYPE_MP4,
                        Constants.BUCKET_PORTFOLIO
                    )
                }

            }
        } else {
            Toast.makeText(this, "Unexpected Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the media url first, then the name. The first failure is reported and stops the
     * check, so only data passing both reaches the confirmation dialog.
     */
    private fun validateData() {
        if (!StringUtility.validateString(imageUrl)) {
            onError(getString(R.string.upload_portfolio_image_video))
        } else if (!StringUtility.validateEditText(binding.edtPortfolioName)) {
            onError(getString(R.string.please_enter_portfolio_name))
        } else {
            showAlert()
        }
    }

    private fun showAlert() {
        getAlertDialogBuilder(
            getString(R.string.update),
            getString(R.string.update_portfolio_alert),
            true
        )?.setPositiveButton(
            getString(R.string.submit)
        ) { dialog, which ->
            myViewModel.addPortfolio(
                SharedPreferenceUtils.getUserAuthToken(this),
                PortfolioInput(
                    imageUrl,
                    binding.edtPortfolioName.text.toString(),
                    true,
                    portfolioItem.id
                )
            )
            dialog.dismiss()
        }?.setNegativeButton(getString(R.string.Cancel)) { dialog, which ->
            dialog.dismiss()
        }?.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the gallery request code is handled. The first two results must both be granted for
        // the picker to open; otherwise a storage permission error is shown.
        if (requestCode == Constants.PERMISSIONS_REQUEST_GALLERY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                openMediaPicker()
            } else {
                onError(getString(R.string.storage_permission))
            }
        }
    }
}
