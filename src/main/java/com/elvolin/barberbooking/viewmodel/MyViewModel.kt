/*
 * Runs every backend request the screens make on one coroutine scope and posts each reply to that
 * request's own LiveData as a Resource. Each public method picks an endpoint and a LiveData and
 * passes both to call, which counts loader calls in flight to drive isLoading, turns thrown
 * exceptions into a code -1 result, and copies failures to errorMessage when nobody observes the
 * target. A screen that observes before it starts a request gets failures on its own observer
 * only. The scope lives until onCleared cancels it.
 */
package com.elvolin.barberbooking.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elvolin.barberbooking.api.ApiClient
import com.elvolin.barberbooking.api.input.AvailabilityInput
import com.elvolin.barberbooking.api.input.CreateShopProfileInput
import com.elvolin.barberbooking.api.input.LoginInput
import com.elvolin.barberbooking.api.input.PortfolioInput
import com.elvolin.barberbooking.api.input.ResetPasswordInput
import com.elvolin.barberbooking.api.response.AppointmentDetailResponse
import com.elvolin.barberbooking.api.response.AppointmentsResponse
import com.elvolin.barberbooking.api.response.BaseResponse
import com.elvolin.barberbooking.api.response.JsonObjectResponse
import com.elvolin.barberbooking.api.response.Resource
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.model.NotificationModel
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.model.ShopProfileModel
import com.elvolin.barberbooking.utils.SharedPreferenceUtils
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Runs the backend calls of the screens. Each call posts a Resource(code, message, response) to
 * its LiveData; calls taking a Context send the saved auth token.
 */
class MyViewModel : ViewModel() {
    /** True while a call that shows the loader is running. */
    val isLoading = MutableLiveData<Boolean>()

    /** Failures of calls whose LiveData has no active observer, so none goes unseen. */
    val errorMessage = MutableLiveData<String>()
    /**
     * Loader calls now in flight. It is changed only on the main thread inside call, so no lock is
     * needed; two overlapping calls take it 1, 2, 1, 0, and isLoading stays true until the last
     * one ends.
     */
    private var running = 0
    /**
     * Main-thread scope owned by this model, which is why call can set LiveData through value
     * instead of postValue; onCleared cancels it.
     */
    private val scope = MainScope()
    /**
     * Read from ApiClient on every use, not stored, so each request uses whatever service
     * ApiClient holds when it runs.
     */
    private val api get() = ApiClient.service

    /**
     * Typed apart from live() with nullable Response and body types, so its observers must
     * null-check both.
     */
    val loginObserver = MutableLiveData<Resource<Response<JsonObjectResponse<UserModel>?>?>>()
    val getShopObserver = live<ShopProfileModel>()
    val resetPasswordObserver = live<Any>()
    val pendingBookingObserver = live<AppointmentsResponse>()
    val awsSignedUrlObserver = live<BaseResponse>()
    /**
     * The upload reply is a raw ResponseBody rather than the JSON wrapper, so its message comes
     * from the error body or the HTTP status text.
     */
    val uploadImageOnAmazonObserver = MutableLiveData<Resource<Response<ResponseBody>>>()
    val portfolioObserver = live<PortfolioItem>()
    val deletePortfolioObserver = live<Any>()
    val availabilityObserver = live<ShopProfileModel>()
    val shopProfileObserver = live<ShopProfileModel>()
    val confirmShopObserver = live<ShopProfileModel>()
    val notificationsObserver = live<List<NotificationModel>>()
    val cancelReasonsObserver = live<List<BaseResponse>>()
    val cancelBookingObserver = live<AppointmentDetailResponse>()
    /**
     * Private, and exposed through the getter functions below, which return the same mutable
     * instances.
     */
    private val profile = live<UserModel>()
    private val findToDo = live<AppointmentsResponse>()
    private val appointmentDetails = live<AppointmentDetailResponse>()
    private val updateRequest = live<AppointmentDetailResponse>()
    private val appointmentUpdateRequest = live<AppointmentDetailResponse>()
    private val report = live<Any>()

    fun getGetProfileObserver() = profile
    fun getFindToDoAppointmentObserver() = findToDo
    fun getAppointmentDetailsObserver() = appointmentDetails
    fun getUpdateRequestObserver() = updateRequest
    fun getAppointmentUpdateRequestObserver() = appointmentUpdateRequest
    fun getReportUserObserver() = report

    fun login(input: LoginInput) = call(loginObserver) { api.login(input) }

    fun resetPassword(input: ResetPasswordInput) = call(resetPasswordObserver) { api.resetPassword(input) }

    /**
     * Sends the token the caller passes; the Context-taking methods further down read the stored
     * token, which is an empty string when none is saved.
     */
    fun getProfile(token: String?) = call(profile) { api.getProfile(token) }

    fun getShop(token: String?) = call(getShopObserver) { api.getShop(token) }

    fun shopProfile(token: String?, input: CreateShopProfileInput) =
        call(shopProfileObserver) { api.shopProfile(token, input) }

    fun confirmShop(token: String?) = call(confirmShopObserver) { api.confirmShop(token) }

    fun availability(token: String?, input: AvailabilityInput) =
        call(availabilityObserver) { api.availability(token, input) }

    fun addPortfolio(token: String?, input: PortfolioInput) = call(portfolioObserver) { api.addPortfolio(token, input) }

    fun deletePortfolio(token: String?, id: String?) = call(deletePortfolioObserver) { api.deletePortfolio(token, id) }

    fun getAWSSignedUrl(userType: String?, fileType: String?, bucket: String?) =
        call(awsSignedUrlObserver) { api.getSignedUrl(userType, fileType, bucket) }

    /** PUTs the file to the signed URL; a null body fails without reaching the network. */
    fun uploadImageOnAmazonApi(url: String, body: RequestBody?, showLoader: Boolean) =
        call(uploadImageOnAmazonObserver, showLoader) { api.upload(url, body) }

    /** The bookings on date (type "calendar" or "toDo", leaving out appointmentId), one page. */
    fun findToDoAppointment(
        context: Context, page: Int, limit: Int, date: String?, type: String?, appointmentId: String?, showLoader: Boolean
    ) = call(findToDo, showLoader) { api.appointments(token(context), page, limit, date, type, appointmentId) }

    fun pendingBooking(context: Context, page: Int, limit: Int) =
        call(pendingBookingObserver) { api.pendingBooking(token(context), page, limit) }

    fun getAppointmentDetails(context: Context, id: String) =
        call(appointmentDetails) { api.appointmentDetails(token(context), id) }

    /** Accepts or declines a request: body {"status": "accept" | "decline"}. */
    fun updateStatus(context: Context, id: String?, body: HashMap<String, String>) =
        call(updateRequest) { api.updateStatus(token(context), id, body) }

    /** Moves a booking on: body {"status": "ongoing" | "completed_unverified"}. */
    fun appointmentUpdateStatus(context: Context, id: String?, body: HashMap<String, String>) =
        call(appointmentUpdateRequest) { api.updateStatus(token(context), id, body) }

    /**
     * Same status endpoint as updateStatus and appointmentUpdateStatus, but each has its own
     * LiveData, so a screen observing one never sees replies meant for another.
     */
    fun cancelBooking(context: Context, id: String?, reason: String?) = call(cancelBookingObserver) {
        api.updateStatus(token(context), id, mapOf("status" to "cancelled", "reason" to reason))
    }

    fun reportUser(context: Context, userId: String?, type: String?, reason: String?, appointmentId: String?) =
        call(report) {
            api.reportUser(
                token(context),
                mapOf("userId" to userId, "type" to type, "reason" to reason, "appointmentId" to appointmentId)
            )
        }

    fun getCancelReasons(context: Context) = call(cancelReasonsObserver) { api.cancelReasons(token(context)) }

    fun getNotifications(context: Context) = call(notificationsObserver) { api.notifications(token(context)) }

    /**
     * Cancels requests still running; their coroutines stop at the rethrow in call, so nothing is
     * posted after clearing.
     */
    override fun onCleared() = scope.cancel()

    private fun token(context: Context) = SharedPreferenceUtils.getUserAuthToken(context)

    /**
     * Builds the LiveData type for endpoints whose body is the JSON wrapper around a typed object.
     */
    private fun <T> live() = MutableLiveData<Resource<Response<JsonObjectResponse<T>>>>()

    /**
     * Runs block on the main scope and posts exactly one Resource to live. An HTTP reply of any
     * status becomes Resource(status, message, response); a thrown exception becomes code -1 with
     * a Network error message and a null response, so observers must check code before reading
     * response. With loader false, neither running nor isLoading changes.
     */
    private fun <R : Response<*>?> call(live: MutableLiveData<Resource<R>>, loader: Boolean = true, block: suspend () -> R) {
        scope.launch {
            if (loader) isLoading.value = ++running > 0
            val resource = try {
                // A null response throws here and is reported through the catch as a -1 result.
                val response = block()!!
                Resource(response.code(), message(response), response)
            } catch (e: Exception) {
                // Cancellation must propagate so the coroutine really stops; swallowing it would
                // post a fake network error after onCleared.
                if (e is CancellationException) throw e
                @Suppress("UNCHECKED_CAST")
                Resource(-1, "Network error: " + (e.message ?: e.javaClass.simpleName), null as R)
            }
            // Lowered before live is set, so an observer reacting to the result already sees the
            // loader state that follows this call.
            if (loader) isLoading.value = --running > 0
            // A failure whose LiveData has no active observer also goes to errorMessage; with an
            // observer, only that observer receives it.
            if (resource.code != 200 && !live.hasActiveObservers()) errorMessage.value = resource.message
            live.value = resource
        }
    }

    /** The body's message, else the error body's "message", else the HTTP status text. */
    private fun message(response: Response<*>): String =
        (response.body() as? JsonObjectResponse<*>)?.message
            ?: response.errorBody()?.string()?.let {
                // Reading the error body consumes it; runCatching turns a non-JSON body into null
                // so the status text is used. Example: a 500 whose body is {"message":"Slot
                // taken"} gives Slot taken, and a 502 with an HTML body and an empty reason phrase
                // gives HTTP 502.
                runCatching { Gson().fromJson(it, JsonObjectResponse::class.java)?.message }.getOrNull()
            }
            ?: response.message().ifEmpty { "HTTP " + response.code() }
}
