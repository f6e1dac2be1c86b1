/*
 * Gson model exposing only app, which defaults to an App built from its adUnit and screen.
 */
package com.sysato.ads.bidders.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Ortb2(
    val adUnit: String,
    val screen: String,
    @Expose
    @SerializedName("app")
    val app: App = App(
        adUnit = adUnit,
        screen = screen
    ),
)
