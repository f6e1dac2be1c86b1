/*
 * Builds the intents a livecam widget uses to open a livecam or one of its settings screens, keyed
 * by livecam id or widget identifier.
 */
package com.sysato.widget.livecam

import android.content.Intent
import com.sysato.data.database.common.WidgetIdentifier

interface LivecamWidgetNavigator {

    fun buildWidgetLivecamOnClickIntent(livecamId: String): Intent

    fun buildWidgetLivecamSettingsIntent(identifier: WidgetIdentifier): Intent

    fun buildWidgetSettingsChooseLivecamIntent(
        identifier: WidgetIdentifier,
        country: String?,
        region: String?
    ): Intent

    fun buildWidgetSettingsChosenLivecamsIntent(identifier: WidgetIdentifier): Intent
}
