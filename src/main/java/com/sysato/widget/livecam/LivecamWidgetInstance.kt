/*
 * Declares what a livecam widget adds to generic and switchable widgets: it reports and edits its
 * selected livecams, switches random choice on or off and exposes the current livecam.
 */
package com.sysato.widget.livecam

import android.app.Activity
import com.sysato.data.database.livecamwidgetselection.model.SelectableLivecam
import com.sysato.data.legacy.LiveItem
import com.sysato.widget.base.WidgetInstance
import com.sysato.widget.switchable.SwitchableWidgetInstance

interface LivecamWidgetInstance : WidgetInstance, SwitchableWidgetInstance {

    fun getSelected(data: Array<LiveItem>?): List<SelectableLivecam>

    val currentLivecam: CurrentLivecam?

    fun chooseLivecamNow(activity: Activity)

    val isLivecamRandom: Boolean

    suspend fun disableRandom()

    suspend fun enableRandom()

    /**
     * The callback reports that the add has finished.
     */
    suspend fun addToSelected(livecam: SelectableLivecam, onLivecamAdded: () -> Unit)

    suspend fun removeFromSelected(livecamToRemove: SelectableLivecam, onLivecamDeleted: () -> Unit)
}
