/*
 * Carries the logo drawable, and @DrawableRes lets lint flag resource ids that are not drawables.
 */
package com.sysato.privacy.uistate

import androidx.annotation.DrawableRes

data class PrivacySettingsOptions(
    @DrawableRes val logoId: Int
)
