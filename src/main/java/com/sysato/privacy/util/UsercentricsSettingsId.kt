/*
 * Picks a settings string resource: the premium key wins over Germany, and any other case gets the
 * non-German key.
 */
package com.sysato.privacy.util

import android.content.Context

import com.sysato.privacy.R
import com.sysato.privacy.service.ConsentParameters

internal fun ConsentParameters.getSettingsId(context: Context) = context.getString(
    when {
        isPremium -> R.string.uc_premium_build_key
        isCountryGermany -> R.string.uc_build_key
        else -> R.string.uc_non_german_build_key
    }
)
