/*
 * Turns a widget identifier into a livecam widget instance backed by stored settings, or into an
 * error instance when the type is wrong or no settings are stored. createInstance first makes sure
 * a settings row exists, inserting defaults if needed, and then builds an instance.
 * resolveInstance only reads settings that already exist. Both paths end in
 * createInstanceFromSettings, which needs the DAO's selected-livecams relation for the same widget
 * id and returns null without it.
 */
package com.sysato.widget

import android.content.Context

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.livecamwidgetsettings.LivecamWidgetSettingsDao
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettings
import com.sysato.data.database.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation
import com.sysato.data.datasource.LivecamWidgetSettingsDataSource
import com.sysato.data.service.livecam.LivecamService
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.base.WidgetResolveAndHandler
import com.sysato.widget.base.WidgetResolverBase
import com.sysato.widget.error.ErrorCause
import com.sysato.widget.livecam.LivecamErrorInstance
import com.sysato.widget.livecam.LivecamWidgetInstance
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl
import com.sysato.widget.livecam.builder.LivecamWidgetBuilder
import com.sysato.widget.preferences.WidgetPreferences
import com.sysato.widget.update.history.UpdateEntryBO

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class LivecamWidgetResolver @Inject constructor(
    private val livecamWidgetSettingsDataSource: LivecamWidgetSettingsDataSource,
    private val updateBO: UpdateEntryBO,
    private val context: Context,
    private val livecamService: LivecamService,
    private val preferences: WidgetPreferences,
    private val livecamWidgetSettingsDao: LivecamWidgetSettingsDao,
    private val livecamWidgetBuilder: LivecamWidgetBuilder,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
    @DispatcherMain private val dispatcherMain: CoroutineDispatcher
) : WidgetResolverBase<LivecamWidgetInstance>(
    dispatcherIO = dispatcherIO
), WidgetResolveAndHandler<LivecamWidgetInstance> {

    private suspend fun createInstanceFromSettings(widgetSettings: LivecamWidgetSettings): LivecamWidgetInstance? {
        // With no matching relation the result is plain null, not an error instance, so callers of
        // both createInstance and resolveInstance must handle null.
        val relation = getRelation(widgetSettings) ?: return null
        return LivecamWidgetInstanceImpl(
            livecamWidgetSettingsDataSource = livecamWidgetSettingsDataSource,
            updateBO = updateBO,
            context = context,
            livecamService = livecamService,
            preferences = preferences,
            livecamWidgetSettingsRelation = relation,
            livecamWidgetBuilder = livecamWidgetBuilder,
            dispatcherIO = dispatcherIO,
            dispatcherMain = dispatcherMain
        )
    }
    /**
     * Calling this twice for one widget id does not insert a duplicate: an existing row is
     * reported to the exception tracker and returned unchanged.
     */
    private suspend fun createWidgetSettings(appWidgetId: Int): LivecamWidgetSettings {
        val check = livecamWidgetSettingsDataSource.loadByWidgetId(appWidgetId)
        if (check != null) {
            WeatherExceptionHandler.trackException("createWidgetSettings() | found id in DB, check programming: $appWidgetId")
            return check
        }

        // A new widget starts with automatic updates and random livecam selection turned on and no
        // current livecam. The row is inserted before it is returned, so it is stored before
        // createInstanceFromSettings looks up its relation.
        return LivecamWidgetSettings().apply {
            widgetId = appWidgetId
            automaticWidgetUpdate = true
            livecamRandom = true
            livecamCurrentId = null
            livecamCurrentName = null
        }.also {
            livecamWidgetSettingsDataSource.insertWidgetSettings(it)
        }
    }

    // Picks the selected-livecams relation that belongs to the same widget id
    private suspend fun getRelation(livecamWidgetSettings: LivecamWidgetSettings): LivecamWidgetSettingsManyRelation? = livecamWidgetSettingsDao.getSelectedLivecams().find { relation ->
        relation.livecamWidgetSettings?.widgetId == livecamWidgetSettings.widgetId
    }

    /**
     * Unlike resolveInstance, this skips the type check and writes settings to the database when
     * none exist.
     */
    override suspend fun createInstance(identifier: WidgetIdentifier): LivecamWidgetInstance? {
        val widgetSettings = createWidgetSettings(identifier.widgetId)
        return createInstanceFromSettings(widgetSettings)
    }

    override suspend fun hasSettings(widgetSettingsId: Int): Boolean {
        return livecamWidgetSettingsDataSource.loadByWidgetId(widgetSettingsId) != null
    }

    /**
     * The type is checked before any database access. A LIVECAM identifier with no stored settings
     * gets a NotFoundInDb error instance, while stored settings without a matching relation still
     * give null.
     */
    override suspend fun resolveInstance(identifier: WidgetIdentifier): LivecamWidgetInstance? {
        if (identifier.type != WidgetType.LIVECAM) {
            return LivecamErrorInstance(identifier, ErrorCause.UnsupportedType, context, preferences)
        }
        val settings = livecamWidgetSettingsDataSource.loadByWidgetId(identifier.widgetId) ?: return LivecamErrorInstance(identifier, ErrorCause.NotFoundInDb, context, preferences)
        return createInstanceFromSettings(settings)
    }

    /**
     * Only LIVECAM is accepted, the same type that resolveInstance requires.
     */
    override fun supportsType(type: WidgetType): Boolean {
        return type == WidgetType.LIVECAM
    }
}
