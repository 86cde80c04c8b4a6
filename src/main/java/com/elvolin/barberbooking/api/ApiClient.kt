/*
 * Lazily builds one Retrofit-backed ApiService with Gson and caches it until baseUrl changes.
 */
package com.elvolin.barberbooking.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service. The base URL is a setting: the system property barber.api.url,
 * else the backend replacement on this machine; assigning baseUrl rebuilds the service.
 */
object ApiClient {
    var baseUrl: String = System.getProperty("barber.api.url") ?: "http://127.0.0.1:3000/"
        set(value) {
            field = value
            // Dropping the cached service makes the next read of service build one on the new URL.
            // Retrofit rejects a base URL whose path lacks a trailing slash.
            api = null
        }
    private var api: ApiService? = null

    val service: ApiService
        get() = api ?: Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java).also { api = it }
}
