/*
 * Looks up FirebaseAnalytics only through reflection, first via FirebaseApp and, if any step there
 * throws, via the Kotlin extension; it returns null when both fail.
 */
package com.usercentrics.sdk.mediation.sdk

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

internal fun resolveFirebaseAnalytics(): FirebaseAnalytics? {
    return try {
        try {
            // Java style.
            val firebaseAppClass = Class.forName("com.google.firebase.FirebaseApp")
            val app = firebaseAppClass.getMethod("getInstance").invoke(null)
            val context = firebaseAppClass.getMethod("getApplicationContext").invoke(app) as Context
            // The safe cast yields null rather than throwing, so a wrong result type does not
            // reach the fallback.
            FirebaseAnalytics::class.java.getMethod("getInstance", Context::class.java).invoke(null, context) as? FirebaseAnalytics
        } catch (error: Throwable) {
            // Kotlin style.
            val firebaseClass = Class.forName("com.google.firebase.ktx.Firebase")
            // The object's singleton is the receiver argument that getAnalytics takes.
            val firebaseInstance = firebaseClass.getField("INSTANCE").get(null)
            val analyticsKtxClass = Class.forName("com.google.firebase.analytics.ktx.FirebaseAnalyticsKtxKt")
            analyticsKtxClass.getMethod("getAnalytics", firebaseClass).invoke(null, firebaseInstance) as? FirebaseAnalytics
        }
    } catch (error: Throwable) {
        null
    }
}
