/*
 * Holds one review that Gson reads from the loading-screen JSON and checks that text, user and a
 * well-formed date are all present.
 */
package com.sysato.androidclient.review.loadingscreen

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.utils.DateValidator

class Review {

    val pattern = "yyyy-MM-dd"

    @SerializedName("text")
    val text: String = ""

    @SerializedName("user")
    val user: String = ""

    @SerializedName("date")
    val date: String = ""

    /**
     * Never returns false; any missing field or rejected date throws IllegalArgumentException
     * instead.
     */
    fun isValid(): Boolean {
        val regex = "\\d{4}-(\\d{2}|\\d)-(\\d{2}|\\d)".toRegex()
        if (text.isNotEmpty() && user.isNotEmpty() && date.isNotEmpty() && DateValidator.isValid(date, pattern, regex)) {
            return true
        } else {
            throw IllegalArgumentException("Review Loading Screen Json File is not valid --> {Condition: text, user and valid date ('yyyy-MM-dd') is required}")
        }
    }
}
