// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import android.content.Context
import com.usercentrics.sdk.models.common.UCError
import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

/**
 * An SDK instance for one settings id. Its settings come from the consent platform's CDN, which
 * can't be had, so initialization always ends in onFailure and no predefined UI is ever built.
 */
class Usercentrics(
    val settingsId: String,
    val options: UserOptions?,
    private val context: Context
) {
    fun initialize(onSuccess: () -> Unit, onFailure: (UCError) -> Unit) {
        onFailure(UCError("The settings of $settingsId can't be fetched."))
    }

    fun getPredefinedUI(
        context: Context,
        settings: PredefinedUISettings?,
        onFinish: (List<UCServiceConsentStatus>) -> Unit
    ): UCPredefinedUI = error("Usercentrics is not initialized: the settings of $settingsId can't be fetched.")
}
