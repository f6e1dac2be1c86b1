/*
 * Stands in for a livecam widget that cannot work normally. It passes its identifier, cause and
 * preferences to the ErrorWidgetInstance base and answers every livecam query with an empty, null
 * or false value, so callers need no separate branch for the error case.
 */
package com.sysato.widget.livecam

import android.app.Activity
import android.app.PendingIntent
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.livecamwidgetselection.model.SelectableLivecam
import com.sysato.data.legacy.LiveItem
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.error.ErrorCause
import com.sysato.widget.error.ErrorWidgetInstance
import com.sysato.widget.switchable.WidgetSwitchDirection

/**
 * Livecam widget in an error state; all livecam actions are no-ops.
 */
internal class LivecamErrorInstance(
    identifier: WidgetIdentifier,
    errorCause: ErrorCause,
    preferences: WidgetPreferencesImpl
) : ErrorWidgetInstance(identifier, errorCause, preferences), LivecamWidgetInstance {

    override suspend fun disableRandom() = Unit

    /**
     * Returns a new empty list whatever data holds, including null.
     */
    override fun getSelected(data: Array<LiveItem>?): List<SelectableLivecam> = mutableListOf()

    override val currentLivecam: CurrentLivecam? = null

    /**
     * Both switch intents are null, so there is nothing to attach to next or previous controls.
     */
    override val nextPendingIntent: PendingIntent? = null

    override val prevPendingIntent: PendingIntent? = null

    override val isLivecamRandom: Boolean = false

    override suspend fun enableRandom() = Unit

    override fun chooseLivecamNow(activity: Activity) = Unit

    override suspend fun executeSwitch(direction: WidgetSwitchDirection) = Unit

    /**
     * Neither this callback nor the one in removeFromSelected is ever invoked, so a caller waiting
     * on it gets no signal.
     */
    override suspend fun addToSelected(livecam: SelectableLivecam, onLivecamAdded: () -> Unit) = Unit

    override suspend fun removeFromSelected(livecamToRemove: SelectableLivecam, onLivecamDeleted: () -> Unit) = Unit
}
