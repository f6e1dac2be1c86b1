/*
 * Saves one Premium value as JSON in its own private preferences file and reads it back on each
 * access.
 */
package com.sysato.billing.preferences

import android.content.Context
import com.google.gson.Gson
import com.sysato.billing.uimodel.Premium
import com.sysato.shared.util.runCatchingWithNull

class PremiumPersistence(context: Context) {

    private val preferences by lazy {
        context.getSharedPreferences(
            PREMIUM_PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    var premium: Premium?
        get() {
            // Null when no value has been saved, otherwise whatever decoding the stored text
            // returns.
            return preferences.getString(PREMIUM_PREFERENCE_KEY, null)?.toPremium()
        }
        set(value) {
            // Null writes are skipped, so once saved the value can only be overwritten, not
            // cleared here.
            if (value != null) {
                preferences.edit().putString(PREMIUM_PREFERENCE_KEY, value.toJson().orEmpty()).apply()
            }
        }

    private fun String.toPremium() =
        runCatchingWithNull { Gson().fromJson(this, Premium::class.java) }

    private fun Premium.toJson() = runCatchingWithNull { Gson().toJson(this) }

    companion object {
        private const val PREMIUM_PREFERENCE_NAME = "billing.premium"
        private const val PREMIUM_PREFERENCE_KEY = "billing.premium"
    }

}
