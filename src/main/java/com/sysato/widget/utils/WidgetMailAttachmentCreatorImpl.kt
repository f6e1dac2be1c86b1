/*
 * Builds diagnostic text about the app's widgets for support mail. Livecam and weather widget
 * settings come from their own data sources and become JSON strings holding IDs, size in dp,
 * location and the last successful update time. These strings are either joined into one list
 * string for all widgets, or written into a per-widget text file in the cache directory along with
 * the widget's UI data states. All work runs on the injected IO dispatcher.
 */
package com.sysato.widget.utils

import android.content.Context

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.uimodel.LivecamWidgetSettings
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.system.AndroidEnvironment
import com.sysato.widget.GlobalWidgetResolverImpl
import com.sysato.widget.general.builder.util.WidgetSizeProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.json.JSONObject

class WidgetMailAttachmentCreatorImpl(
    private val widgetResolver: GlobalWidgetResolverImpl,
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    private val livecamWidgetSettingsDataSource: LivecamWidgetSettingsDataSource,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val context: Context,
    private val dispatcherIO: CoroutineDispatcher,
) : WidgetMailAttachmentCreator {

    /**
     * Livecam entries are collected before weather entries; if either loadAll fails, getOrNull
     * gives null and that whole group is skipped without an error.
     */
    override suspend fun getAllWidgetsSupportMailInfo(): String = withContext(dispatcherIO) {
        val supportInfoPerWidget = mutableListOf<String>()

        val livecamWidgets = livecamWidgetSettingsDataSource.loadAll().getOrNull()
        livecamWidgets?.forEach { livecamWidget ->
            supportInfoPerWidget.add(getLivecamWidgetSupportMailInfo(livecamWidget))
        }

        val weatherWidgets = widgetSettingsDataSource.loadAll().getOrNull()
        weatherWidgets?.forEach { widget ->
            supportInfoPerWidget.add(getWeatherWidgetSupportMailInfo(widget))
        }

        // Kotlin's List.toString joins entries as "[a, b]", so two widgets give "[{...}, {...}]"
        // and no widgets give "[]".
        supportInfoPerWidget.toString()
    }

    /**
     * Both ID and WIDGET_ID carry widgetId here. SIZE_DP is null when the size provider returns
     * null, and the location hash is stored as a string.
     */
    private suspend fun getWeatherWidgetSupportMailInfo(widgetSettings: WidgetSettings) = withContext(dispatcherIO) {
        JSONObject(mapOf(
            "ID" to widgetSettings.widgetId,
            "WIDGET_ID" to widgetSettings.widgetId,
            "TYPE" to "weather",
            "SIZE_DP" to widgetSizeProvider.getWidgetSizeDp(widgetSettings)?.widgetSize,
            "AUTO_LOCATION" to widgetSettings.useCurrentLocation,
            "LOCATION" to JSONObject(mapOf(
                "NAME" to widgetSettings.weatherLocation,
                "CITY_CODE" to widgetSettings.favoriteCityCode,
                "HASH" to widgetSettings.currentLocationHash.toString(),
            )),
            "WIDGET_DATA_JSON" to widgetSettings.widgetDataJson,
            "LAST_UPDATE_TIMESTAMP" to widgetResolver.resolveInstance(widgetSettings).updateInfo.lastSuccessfulUpdateTimestamp,
        )).toString()
    }

    /**
     * ID is the settings' own id, which can differ from WIDGET_ID, and LOCATION is just the
     * current livecam name rather than a nested object.
     */
    private suspend fun getLivecamWidgetSupportMailInfo(widgetSettings: LivecamWidgetSettings) = withContext(dispatcherIO) {
        JSONObject(
            mapOf(
                "ID" to widgetSettings.id,
                "WIDGET_ID" to widgetSettings.widgetId,
                "TYPE" to "livecam",
                "LIVECAM_RANDOM" to widgetSettings.livecamRandom,
                "LIVECAM_CURRENT_ID" to widgetSettings.livecamCurrentId,
                "SIZE_DP" to widgetSizeProvider.getWidgetSizeDp(widgetSettings)?.widgetSize,
                "LOCATION" to widgetSettings.livecamCurrentName,
                "LAST_UPDATE_TIMESTAMP" to widgetResolver.resolveInstance(widgetSettings).updateInfo.lastSuccessfulUpdateTimestamp,
            ),
        ).toString()
    }

    /**
     * Returns the file even if writing it failed, because errors in the write block are tracked
     * and swallowed there. Null is returned only when an IOException escapes the earlier steps.
     */
    override suspend fun createWidgetSupportAttachment(identifier: WidgetIdentifier): File? = withContext(dispatcherIO) {
        try {
            val widget = widgetResolver.resolveInstance(identifier)
            val identifierType = identifier.type.identifier
            // Stays as the content when the settings are not found or the widget type is not
            // handled below.
            var fileContent = "Failed to create Widget Support information for $identifierType"
            // The name depends only on uniqueId, and FileOutputStream truncates an existing file,
            // so a repeated call for the same widget replaces the earlier file.
            val supportFile = File(context.cacheDir, "widget-${widget.identifier.uniqueId}.txt")

            when (identifier.type) {
                WidgetType.LIVECAM -> {
                    // The livecam source returns a nullable value directly, while the weather
                    // source below returns a result that is unwrapped with getOrNull.
                    val livecamWidgetSettings = livecamWidgetSettingsDataSource.loadByWidgetId(identifier.widgetId)
                    if (livecamWidgetSettings != null) {
                        // The JSON comes out on one line, and the trailing newline keeps the UI
                        // data blocks below it on their own lines.
                        fileContent = "${getLivecamWidgetSupportMailInfo(livecamWidgetSettings).trimIndent()}\n"
                    }
                }
                WidgetType.SMALL,
                WidgetType.MEDIUM,
                WidgetType.LARGE,
                WidgetType.RESIZABLE,
                -> {
                    val weatherSettings = widgetSettingsDataSource.loadByWidgetId(widgetId = identifier.widgetId).getOrNull()
                    if (weatherSettings != null) {
                        fileContent = "${getWeatherWidgetSupportMailInfo(weatherSettings).trimIndent()}\n"
                    }
                }
                else -> {
                    // other widget types keep the fallback content
                }
            }

            runCatching {
                FileOutputStream(supportFile).use {  fos ->
                    fos.write(fileContent.toByteArray())

                    // Each UI data entry is framed by a leading and a trailing newline, so entries
                    // appear as blocks separated by blank lines.
                    widget.updateInfo.getUiData().forEach { widgetUiData ->
                        fos.write("\n".toByteArray())
                        fos.write("Title".getBytes(widgetUiData.getTitle(context, true)))
                        if (!widgetUiData.locationSource.isNullOrEmpty()) {
                            fos.write("Location Query Source".getBytes(widgetUiData.locationSource ?: ""))
                        }
                        fos.write("Summary ".getBytes(widgetUiData.getSummary(context)))
                        if (!widgetUiData.errorMsg.isNullOrEmpty()) {
                            fos.write("Error Msg  ".getBytes(widgetUiData.errorMsg ?: ""))
                        }
                        (widgetUiData.environment as AndroidEnvironment).run {
                            fos.write("DeviceState".getBytes(deviceState.name))
                            fos.write("NetworkState".getBytes(networkState.name))
                            fos.write("BatteryState".getBytes(batteryState.name))
                            fos.write("PowerSavingState".getBytes(powerSavingState.name))
                            fos.write("LocationMode".getBytes(locationMode.name))
                            fos.write("GeoState".getBytes(geoState.name))
                        }
                        fos.write("\n".toByteArray())
                    }
                }
            }.onFailure {
                WeatherExceptionHandler.trackException(it)
            }

            return@withContext supportFile
        } catch (e: IOException) {
            WeatherExceptionHandler.trackException(e)
            return@withContext null
        }
    }

    /**
     * Formats one labelled line, for example "Title".getBytes("Home") gives the bytes of "Title:
     * Home\n", and the label "Summary " gives "Summary : ...".
     */
    private fun String.getBytes(content: String) = "$this: $content\n".toByteArray()
}
