/*
 * Keeps the session in one private preferences file: auth token, push token, login flag, role, and
 * the user as Gson JSON. Writes use apply, so later reads see them at once while the disk write
 * finishes in the background. Reads never return null strings, so callers test for an empty string
 * instead.
 */
package com.elvolin.barberbooking.utils

import android.content.Context
import com.elvolin.barberbooking.api.response.UserModel
import com.google.gson.Gson

object SharedPreferenceUtils {
    private const val USER = "user"
    private const val AUTH_TOKEN = "auth_token"
    private const val LOGIN = "is_login"
    private const val FCM_TOKEN = "fcm_token"
    /**
     * Public so other code reads and writes the role through the generic string methods; nothing
     * here sets it.
     */
    const val USER_ROLE = "user_role"

    private fun prefs(context: Context) =
        context.getSharedPreferences("barber_booking_prefs", Context.MODE_PRIVATE)

    /**
     * A missing key and a stored null both read as an empty string, so callers cannot tell them
     * apart.
     */
    fun getStringFromPreference(context: Context, key: String): String =
        prefs(context).getString(key, null) ?: ""

    /**
     * A null value removes the key, since putString treats null as a remove.
     */
    fun setStringPreference(context: Context, key: String, value: String?) =
        prefs(context).edit().putString(key, value).apply()

    fun getUserAuthToken(context: Context) = getStringFromPreference(context, AUTH_TOKEN)

    fun setUserAuthToken(context: Context, token: String?) = setStringPreference(context, AUTH_TOKEN, token)

    fun getFCMToken(context: Context) = getStringFromPreference(context, FCM_TOKEN)

    fun setFCMToken(context: Context, token: String?) = setStringPreference(context, FCM_TOKEN, token)

    fun setLogin(context: Context, login: Boolean) = prefs(context).edit().putBoolean(LOGIN, login).apply()

    /**
     * Null when no user has been stored; otherwise the JSON written by setUserModel is parsed back
     * into a UserModel.
     */
    fun getUserModel(context: Context): UserModel? =
        prefs(context).getString(USER, null)?.let { Gson().fromJson(it, UserModel::class.java) }

    fun setUserModel(context: Context, user: UserModel) =
        setStringPreference(context, USER, Gson().toJson(user))

    /**
     * Forgets the signed-in user; the device's push token stays.
     */
    fun clearUser(context: Context) =
        prefs(context).edit().remove(USER).remove(AUTH_TOKEN).remove(LOGIN).remove(USER_ROLE).apply()
}
