/*
 * Drives one livecam widget by keeping its settings row and an in-memory list of selected
 * livecams, fetching the current or a random livecam from the service, and handing the result to
 * the builder for display. Switch clicks, manual and provider updates, selection edits and random
 * toggles all end in loadWidgetData. loadWidgetData fetches, then records the outcome in
 * updateStorage, persists the settings and rebuilds the view. The settings object is changed in
 * place and written back through storeInDb, while selectedLivecams is kept in step with each
 * successful database insert or delete.
 */
package com.sysato.widget.livecam

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.livecamwidgetselection.model.SelectableLivecam
import com.sysato.data.database.updateentry.model.UpdateType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.data.datasource.updateentry.UpdateEntryDataSource
import com.sysato.data.legacy.LiveItem
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.uimodel.LivecamWidgetSelection
import com.sysato.data.uimodel.LivecamWidgetSettings
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation
import com.sysato.data.util.NetworkRequestSource
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.showToast
import com.sysato.widget.R
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetInstanceBaseImpl
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder
import com.sysato.widget.livecam.selection.WidgetSettingsChooseRegionActivity
import com.sysato.widget.locationaware.LocationAwareWidgetInstance
import com.sysato.widget.resizeable.ResizeableWidgetInstance
import com.sysato.widget.switchable.SwitchableWidgetInstance
import com.sysato.widget.switchable.WidgetSwitchDirection
import com.sysato.widget.switchable.WidgetSwitchLocationBroadcastReceiver
import com.sysato.widget.update.history.WidgetUpdateStorage
import com.sysato.widget.update.history.WidgetUpdateStorageBase
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LivecamWidgetInstanceImpl(
    manyRelation: LivecamWidgetSettingsManyRelation,
    private val livecamWidgetSettingsDataSource: LivecamWidgetSettingsDataSource,
    updateEntryDataSource: UpdateEntryDataSource,
    private val context: Context,
    private val livecamService: LivecamService,
    widgetPreferences: WidgetPreferencesImpl,
    private val builder: LivecamWidgetBuilder,
    private val dispatcherMain: CoroutineDispatcher,
) : WidgetInstanceBaseImpl(widgetPreferences),
    LivecamWidgetInstance {
    /**
     * Passed unchanged to every livecamService call so those requests are tagged as coming from a
     * widget.
     */
    private val networkRequestSource = NetworkRequestSource.WIDGET

    /**
     * Shared, mutable state: switch, selection, random and fetch paths all write into this object,
     * and it also serves as the widget's identifier.
     */
    private val livecamWidgetSettings: LivecamWidgetSettings = manyRelation.livecamWidgetSettings
    /**
     * A mutable copy of the loaded selections; it is edited only after the matching database
     * insert or delete reports success.
     */
    private val selectedLivecams: MutableList<LivecamWidgetSelection> =
        manyRelation.selectedLivecams.toMutableList()

    /**
     * Keeps the per-source update history; onSuccess, onFailure and delete all report to it.
     */
    override val updateStorage: WidgetUpdateStorage =
        WidgetUpdateStorageBase(updateEntryDataSource, context, livecamWidgetSettings, widgetPreferences)

    override fun chooseLivecamNow(activity: Activity) {
        Intent(activity, WidgetSettingsChooseRegionActivity::class.java).apply {
            // The widget identifier travels in the intent so the started activity can tell which
            // widget it is configuring.
            WidgetUtils.putInIntent(this@LivecamWidgetInstanceImpl.identifier, this)
            activity.startActivity(this)
        }
    }

    override suspend fun executeSwitch(direction: WidgetSwitchDirection) {
        // Yields -1 when there is no current livecam or it is no longer in the selection.
        val currentIndex = getCurrentLivecamIndex()
        val newIndex = direction.getNextIndex(currentIndex, selectedLivecams.size)
        val nextLivecam = selectedLivecams.getOrNull(newIndex)
        // On an unusable index the error is only tracked: the settings keep the old current
        // livecam, which is then rebuilt and reloaded below.
        if (nextLivecam != null) {
            livecamWidgetSettings.livecamCurrentName = nextLivecam.livecamName
            livecamWidgetSettings.livecamCurrentId = nextLivecam.livecamId
            storeInDb()
        } else {
            WeatherExceptionHandler.trackException("executeSwitch() | invalid index: $newIndex")
        }

        // Called before the network fetch, so the widget is rebuilt with no item while
        // loadWidgetData runs.
        builder.buildWithoutItem(this@LivecamWidgetInstanceImpl)
        loadWidgetData(WidgetUpdateSource.PREV_NEXT_CLICKED)
    }

    override fun toString(): String = "LivecamWidget{ $livecamWidgetSettings}"

    private fun getCurrentLivecamIndex(): Int =
        selectedLivecams.indexOfFirst { currentLivecam != null && it.livecamId == currentLivecam?.id }

    override suspend fun onFavoriteChanged() {
        // NO-OP
    }

    override suspend fun onManualUpdate() {
        // The toast is shown on the main dispatcher; the fetch afterwards runs back in the
        // caller's context.
        withContext(dispatcherMain) { context.showToast(R.string.widget_update_manual_started_toast, false) }
        loadWidgetData(WidgetUpdateSource.MANUAL_UPDATE)
    }

    override suspend fun onProviderUpdate() {
        loadWidgetData(WidgetUpdateSource.PROVIDER_ON_UPDATE)
    }

    override suspend fun update(updateSource: WidgetUpdateSource) {
        loadWidgetData(updateSource)
    }

    override suspend fun addToSelected(
        livecam: SelectableLivecam,
        onLivecamAdded: () -> Unit,
    ) {
        // The duplicate check uses the in-memory list, not a database query.
        val item = getDbSelection(livecam.id) // already in db?
        if (item != null) {
            WeatherExceptionHandler.trackException("addToSelected: already found in DB: $livecam")
            return
        }
        // Without a settings id the call returns silently, with no tracking and no widget reload.
        val id = livecamWidgetSettings.id ?: return
        val newSelection = LivecamWidgetSelection(livecamId = livecam.id, livecamName = livecam.name, widgetSettingsId = id)
        val widgetSelectionId = livecamWidgetSettingsDataSource.insertLivecam(newSelection)
        // A positive row id counts as inserted; on any other value the list stays unchanged, but
        // the widget is still reloaded below.
        if (widgetSelectionId > 0) {
            // added to DB -> update Cam List in Activity!
            onLivecamAdded()
            selectedLivecams.add(newSelection)
        }

        onSelectionListChanged()
    }

    override suspend fun removeFromSelected(
        livecamToRemove: SelectableLivecam,
        onLivecamDeleted: () -> Unit,
    ) {
        val selection = getDbSelection(livecamToRemove.id)
        if (selection == null) {
            WeatherExceptionHandler.trackException("removeFromSelected: not found in DB: $livecamToRemove")
            return
        }
        // The delete is keyed by widgetId, whereas inserts use the settings id.
        val count =
            livecamWidgetSettingsDataSource.deleteLivecamByLivecamId(
                widgetSettingsId = livecamWidgetSettings.widgetId,
                livecamId = selection.livecamId ?: "",
            )
        // Only exactly one deleted row counts as success; zero or several rows leave the in-memory
        // list untouched.
        if (count == 1) {
            // removed from DB -> update Cam List in Activity!
            onLivecamDeleted()
            val indexToRemove = selectedLivecams.indexOfFirst { it.livecamId == selection.livecamId }
            if (indexToRemove >= 0) {
                selectedLivecams.removeAt(indexToRemove)
            }
        }
        onSelectionListChanged()
    }

    private suspend fun onSelectionListChanged() {
        // The first selection becomes current only when nothing is current or the current one was
        // removed. Example: removing current A from [A, B] leaves [B], so B becomes current. With
        // an empty list nothing changes.
        val newCamFromSelection =
            selectedLivecams.firstOrNull()
                ?.takeIf { currentLivecam == null || getDbSelection(currentLivecam?.id) == null }

        if (newCamFromSelection != null) {
            setCurrentToSelection(newCamFromSelection)
        }
        loadWidgetData(WidgetUpdateSource.LIVECAM_SELECTION_CHANGED)
    }

    private suspend fun setCurrentToSelection(selection: LivecamWidgetSelection) {
        livecamWidgetSettings.livecamCurrentName = selection.livecamName
        livecamWidgetSettings.livecamCurrentId = selection.livecamId
        livecamWidgetSettings.livecamRandom = false // always switch from random after manual selection
        storeInDb()
    }

    private fun getDbSelection(livecamId: String?) =
        selectedLivecams.firstOrNull {
            // Null ids never match, so a null lookup always returns null.
            it.livecamId != null && it.livecamId == livecamId
        }

    override suspend fun disableRandom() = setRandom(false)

    override suspend fun enableRandom() = setRandom(true)

    override val currentLivecam: CurrentLivecam?
        get() {
            // A missing name falls back to "Livecam", but a missing id means there is no current
            // livecam at all.
            val currentWebcamName = livecamWidgetSettings.livecamCurrentName ?: "Livecam"
            val currentWebcamId = livecamWidgetSettings.livecamCurrentId
            return if (currentWebcamId != null) {
                CurrentLivecam(
                    id = currentWebcamId,
                    name = currentWebcamName,
                )
            } else {
                null
            }
        }

    /**
     * Each read builds a fresh broadcast intent for the next and previous buttons.
     */
    override val nextPendingIntent: PendingIntent get() =
        WidgetSwitchLocationBroadcastReceiver.createPendingIntent(context, identifier, WidgetSwitchDirection.NEXT)

    override val prevPendingIntent: PendingIntent get() =
        WidgetSwitchLocationBroadcastReceiver.createPendingIntent(context, identifier, WidgetSwitchDirection.PREVIOUS)

    /**
     * With catalog data, each entry is marked selected if it is in the selection. Without data,
     * the stored selections are returned, each marked selected. Both branches throw on a null name
     * or id because of the non-null assertions.
     */
    override fun getSelected(data: Array<LiveItem>?): List<SelectableLivecam> {
        val result = mutableListOf<SelectableLivecam>()
        if (data != null) {
            data.forEach {
                val selected = getDbSelection(it.id) != null
                result.add(SelectableLivecam(it.name!!, it.id!!, selected))
            }
        } else {
            selectedLivecams.forEach {
                result.add(
                    SelectableLivecam(
                        it.livecamName!!,
                        it.livecamId!!,
                        true,
                    ),
                )
            }
        }
        return result
    }

    override val isLivecamRandom: Boolean
        get() = livecamWidgetSettings.livecamRandom

    override val locationAwareInstance: LocationAwareWidgetInstance? = null

    override suspend fun getResizeableInstance(): ResizeableWidgetInstance? = null

    /**
     * Switching is offered only with at least two selections and random mode off. For example, one
     * selection, or three with random on, yields null.
     */
    override val switchableInstance: SwitchableWidgetInstance? get() =
        if (selectedLivecams.size > 1 && !livecamWidgetSettings.livecamRandom) this@LivecamWidgetInstanceImpl else null

    /**
     * The flag is persisted before the reload, and loadWidgetData reads it to choose between a
     * random fetch and a fetch by id.
     */
    private suspend fun setRandom(isRandom: Boolean) {
        livecamWidgetSettings.livecamRandom = isRandom
        storeInDb()
        update(WidgetUpdateSource.LIVECAM_SELECTION_CHANGED)
    }

    private suspend fun onFailure(
        t: Throwable,
        updateSource: WidgetUpdateSource,
    ) {
        // A failure leaves the settings untouched and shows the builder's error layout.
        updateStorage.onFailure(updateSource, t, UpdateType.Data)
        builder.buildForError(this@LivecamWidgetInstanceImpl)
    }

    private suspend fun onSuccess(
        it: LiveItem,
        updateSource: WidgetUpdateSource,
    ) {
        // The fetched item overwrites the current livecam, so in random mode the random result
        // becomes the current one. A later switch with random off starts from it.
        livecamWidgetSettings.livecamCurrentName = it.name
        livecamWidgetSettings.livecamCurrentId = it.id
        updateStorage.onSuccess(updateSource)
        storeInDb()
        builder.buildWithItem(this@LivecamWidgetInstanceImpl, it)
    }

    /**
     * The settings object itself acts as the identifier used by intents and pending intents.
     */
    override val identifier: WidgetIdentifier get() = livecamWidgetSettings


    private suspend fun loadWidgetData(updateSource: WidgetUpdateSource) {
        val livecam = currentLivecam
        val result =
            if (livecam != null && !isLivecamRandom) {
                livecamService.getLivecamById(livecam.id, networkRequestSource)
            } else {
                livecamService.getRandomLivecam(networkRequestSource)
            }
        result
            .onFailure { onFailure(it, updateSource) }
            .onSuccess { onSuccess(LiveItem.from(it), updateSource) }
    }

    /**
     * The settings row is deleted first, then the update history is told about the deletion.
     */
    override suspend fun delete() {
        livecamWidgetSettingsDataSource.delete(livecamWidgetSettings)
        updateStorage.onDelete()
    }

    private suspend fun storeInDb() {
        livecamWidgetSettingsDataSource.update(livecamWidgetSettings)
    }
}
