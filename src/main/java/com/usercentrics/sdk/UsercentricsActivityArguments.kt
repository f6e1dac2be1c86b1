/*
 * Carries the settings id, optional user options and optional UI settings that
 * UsercentricsActivity reads to build its consent screen.
 */
package com.usercentrics.sdk

import com.usercentrics.sdk.models.common.UserOptions
import com.usercentrics.sdk.ui.PredefinedUISettings

class UsercentricsActivityArguments(
    val settingsId: String,
    val userOptions: UserOptions? = null,
    val predefinedUISettings: PredefinedUISettings? = null
)
