/*
 * Reads reviews.json from the app assets once, when the singleton is built, and parses it with
 * Gson into a ReviewLoadingScreen kept for the life of the instance. The getters read that result
 * and fall back to version 0, an empty count string and an empty list when parsing gave null.
 */
package com.sysato.androidclient.review.loadingscreen

import android.content.Context

import com.google.gson.Gson
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReviewLoadingScreenParser @Inject constructor(context: Context) {

    private val reader: String
    private val fromJson: ReviewLoadingScreen?

    init {
        reader = context.assets.open("reviews.json").bufferedReader().use { it.readText() }

        fromJson = try {
            Gson().fromJson(reader, ReviewLoadingScreen::class.java)
        } catch (e: IOException) {
            WeatherExceptionHandler.trackException(e)
            null
        }
    }

    fun getVersion(): Int {
        return fromJson?.version ?: 0
    }

    fun getReviewCount(): String {
        return fromJson?.reviewCount ?: ""
    }

    fun getReviews(): List<Review> {
        return fromJson?.reviews ?: emptyList()
    }
}
