/*
 * Top-level Gson model of the review loading-screen JSON, holding a version number, a review count
 * kept as a string, and the reviews.
 */
package com.sysato.androidclient.review.loadingscreen

import com.google.gson.annotations.SerializedName

class ReviewLoadingScreen {
    @SerializedName("version")
    var version: Int = 0
        private set

    @SerializedName("review_count")
    val reviewCount: String = ""

    @SerializedName("reviews")
    val reviews = emptyList<Review>()
}
