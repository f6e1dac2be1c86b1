/*
 * Gson model of radar onboarding options, serialized under the onboarding key of ConfigData,
 * holding only the timeline scroll flag.
 */
package com.sysato.androidclient.content.webradar.data

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName

@SuppressWarnings("ConstructorParameterNaming")
data class OnboardingData(
    @SuppressLint("NoHungarianNotation")
    @SerializedName("timelineScroll")
    val timelineScroll: Boolean
)
