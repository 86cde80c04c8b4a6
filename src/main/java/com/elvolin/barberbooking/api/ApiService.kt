/*
 * Declares the backend's endpoints as suspend Retrofit calls that return Response. An HTTP error
 * code therefore comes back inside the Response, while a network failure is thrown. Most calls
 * take the token as a header parameter, and Retrofit drops a header or query value that is null,
 * so a null token sends no Authorization header. File uploads take two steps: getSignedUrl hands
 * back signedRequest and dbUrl, then upload PUTs the bytes to signedRequest.
 */
package com.elvolin.barberbooking.api

import com.elvolin.barberbooking.api.input.AvailabilityInput
import com.elvolin.barberbooking.api.input.CreateShopProfileInput
import com.elvolin.barberbooking.api.input.LoginInput
import com.elvolin.barberbooking.api.input.PortfolioInput
import com.elvolin.barberbooking.api.input.ResetPasswordInput
import com.elvolin.barberbooking.api.response.AppointmentDetailResponse
import com.elvolin.barberbooking.api.response.AppointmentsResponse
import com.elvolin.barberbooking.api.response.BaseResponse
import com.elvolin.barberbooking.api.response.JsonObjectResponse
import com.elvolin.barberbooking.api.response.UserModel
import com.elvolin.barberbooking.model.NotificationModel
import com.elvolin.barberbooking.model.PortfolioItem
import com.elvolin.barberbooking.model.ShopProfileModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Header name for the auth token; every call that takes a token puts it here.
 */
private const val AUTH = "Authorization"

/**
 * The backend's REST calls. Every reply is {"message", "object"}; calls that need a logged-in
 * barber send the auth token in the Authorization header.
 */
interface ApiService {
    @POST("barber/login")
    suspend fun login(@Body input: LoginInput): Response<JsonObjectResponse<UserModel>?>

    @POST("barber/reset-password")
    suspend fun resetPassword(@Body input: ResetPasswordInput): Response<JsonObjectResponse<Any>>

    @GET("barber/profile")
    suspend fun getProfile(@Header(AUTH) token: String?): Response<JsonObjectResponse<UserModel>>

    @GET("barber/shop")
    suspend fun getShop(@Header(AUTH) token: String?): Response<JsonObjectResponse<ShopProfileModel>>

    @POST("barber/shop")
    suspend fun shopProfile(@Header(AUTH) token: String?, @Body input: CreateShopProfileInput): Response<JsonObjectResponse<ShopProfileModel>>

    @POST("barber/shop/confirm")
    suspend fun confirmShop(@Header(AUTH) token: String?): Response<JsonObjectResponse<ShopProfileModel>>

    @POST("barber/shop/availability")
    suspend fun availability(@Header(AUTH) token: String?, @Body input: AvailabilityInput): Response<JsonObjectResponse<ShopProfileModel>>

    @POST("barber/portfolio")
    suspend fun addPortfolio(@Header(AUTH) token: String?, @Body input: PortfolioInput): Response<JsonObjectResponse<PortfolioItem>>

    @DELETE("barber/portfolio/{id}")
    suspend fun deletePortfolio(@Header(AUTH) token: String?, @Path("id") id: String?): Response<JsonObjectResponse<Any>>

    /**
     * Needs no auth token; the reply's object carries signedRequest and dbUrl for the upload that
     * follows.
     */
    @GET("signed-url")
    suspend fun getSignedUrl(@Query("userType") userType: String?, @Query("fileType") fileType: String?, @Query("bucket") bucket: String?): Response<JsonObjectResponse<BaseResponse>>

    /** PUTs the file to the signed URL handed out by getSignedUrl. */
    @PUT
    suspend fun upload(@Url url: String, @Body body: RequestBody?): Response<ResponseBody>

    /**
     * Paged by page and limit, and AppointmentsResponse.hasMore says whether to ask for page + 1.
     * A null date, type or exclude is left out of the query.
     */
    @GET("barber/appointments")
    suspend fun appointments(
        @Header(AUTH) token: String?, @Query("page") page: Int, @Query("limit") limit: Int,
        @Query("date") date: String?, @Query("type") type: String?, @Query("exclude") exclude: String?
    ): Response<JsonObjectResponse<AppointmentsResponse>>

    /**
     * The pending requests, paged the same way as appointments.
     */
    @GET("barber/requests")
    suspend fun pendingBooking(@Header(AUTH) token: String?, @Query("page") page: Int, @Query("limit") limit: Int): Response<JsonObjectResponse<AppointmentsResponse>>

    @GET("barber/appointments/{id}")
    suspend fun appointmentDetails(@Header(AUTH) token: String?, @Path("id") id: String?): Response<JsonObjectResponse<AppointmentDetailResponse>>

    /**
     * The map is sent as the JSON object body, and the reply is the booking after the change.
     */
    @PUT("barber/appointments/{id}/status")
    suspend fun updateStatus(@Header(AUTH) token: String?, @Path("id") id: String?, @Body body: Map<String, String?>): Response<JsonObjectResponse<AppointmentDetailResponse>>

    /**
     * Returns the reasons a booking can be cancelled, each read from BaseResponse.reason.
     */
    @GET("cancel-reasons")
    suspend fun cancelReasons(@Header(AUTH) token: String?): Response<JsonObjectResponse<List<BaseResponse>>>

    /**
     * The body is a free-form map sent as a JSON object.
     */
    @POST("report")
    suspend fun reportUser(@Header(AUTH) token: String?, @Body body: Map<String, String?>): Response<JsonObjectResponse<Any>>

    @GET("barber/notifications")
    suspend fun notifications(@Header(AUTH) token: String?): Response<JsonObjectResponse<List<NotificationModel>>>
}
