/*
 * Builds a zip of weather data for a feedback report and hands it either to the support mail flow
 * or to a system share chooser. Both public methods pull the raw response text out of the ncast,
 * fcast, pollen and ski-area models in the same way and pass it to createWeatherFeedbackFile. That
 * method writes each part to its own file, adds a user-properties file and the request
 * coordinates, and zips them into the cache directory. A null result means the failure was already
 * tracked, and the caller then does nothing more. The subject and body are read from string
 * resources once, when the class is built.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import android.content.Context
import android.content.Intent
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.MailUtils
import com.sysato.androidclient.utils.createUserPropertiesAttachmentFile
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.pollen.Pollen
import com.sysato.data.uimodel.skiarea.SkiArea
import com.sysato.data.uimodel.weather.fcast.Fcast
import com.sysato.data.uimodel.weather.ncast.Ncast
import com.sysato.data.util.PrecisionManager
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.addFilesToIntent
import com.sysato.shared.util.saveToFile
import com.sysato.shared.util.zip
import org.json.JSONObject
import java.io.File

class WeatherFeedbackReportManager(
    private val context: Context,
    private val mailUtils: MailUtils,
    private val precisionManager: PrecisionManager,
) {

    private val emailSubject: String = context.getString(R.string.weather_feedback_report_email_subject)
    private val emailBody: String = context.getString(R.string.weather_feedback_report_email_body)

    suspend fun emailWeatherFeedbackReport(
        favorite: Favorite?,
        ncast: Ncast?,
        fcast: Fcast?,
        pollen: Pollen?,
        skiAreas: List<SkiArea>?,
    ) {
        val originalNcastResponse = ncast?.originalResponse
        val originalFcastResponse = fcast?.originalResponse
        val originalPollenResponse = pollen?.originalResponse
        // A null skiAreas list still yields a string: the safe call gives null and toString turns
        // it into the text "null". A present list becomes its bracketed, comma-separated text,
        // such as "[a, b]".
        val originalSkiAreasResponse = skiAreas?.map { it.originalResponse }.toString()

        val feedbackFile = createWeatherFeedbackFile(
            favorite,
            originalNcastResponse,
            originalFcastResponse,
            originalPollenResponse,
            originalSkiAreasResponse,
        )

        // Does nothing when the zip could not be built, because createWeatherFeedbackFile has
        // already tracked that failure.
        feedbackFile?.let {
            mailUtils.launchSupportEmail(emailSubject, emailBody, it)
        }
    }

    suspend fun shareWeatherFeedbackReport(
        favorite: Favorite?,
        ncast: Ncast?,
        fcast: Fcast?,
        pollen: Pollen?,
        skiAreas: List<SkiArea>?,
    ) {
        val originalNcastResponse = ncast?.originalResponse
        val originalFcastResponse = fcast?.originalResponse
        val originalPollenResponse = pollen?.originalResponse
        val originalSkiAreasResponse = skiAreas?.map { it.originalResponse }.toString()

        val feedbackFile = createWeatherFeedbackFile(
            favorite,
            originalNcastResponse,
            originalFcastResponse,
            originalPollenResponse,
            originalSkiAreasResponse,
        )
        // Multiple-send action with a zip content type. It carries the same subject and body as
        // the support mail path.
        feedbackFile?.let { file ->
            val emailIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
            emailIntent.type = CONTENT_TYPE_ZIP

            // Errors from attaching the file or starting the chooser are tracked, not thrown.
            // FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when startActivity is
            // called from a context that is not an Activity.
            runCatching {
                context.addFilesToIntent(emailIntent, file)
                context.startActivity(Intent.createChooser(emailIntent, emailSubject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }.getOrElse { WeatherExceptionHandler.trackException(it) }
        }
    }

    /**
     * Returns the zip file, or null if any step throws. The exception is tracked first.
     */
    private suspend fun createWeatherFeedbackFile(
        favorite: Favorite?,
        originalNcastResponse: String?,
        originalFcastResponse: String?,
        originalPollenResponse: String?,
        originalSkiAreasResponse: String?,
    ): File? {
        return runCatching {
            val favoriteFile = context.saveToFile(FAVORITE_FILE_NAME, favorite?.toString())
            val ncastFile = context.saveToFile(NCAST_FILE_NAME, originalNcastResponse)
            val fcastFile = context.saveToFile(FCAST_FILE_NAME, originalFcastResponse)
            val pollenFile = context.saveToFile(POLLEN_FILE_NAME, originalPollenResponse)
            val skiAresFile = context.saveToFile(SKI_AREAS_FILE_NAME, originalSkiAreasResponse)
            val userPropertiesFile = context.createUserPropertiesAttachmentFile()
            // Without a favorite, both coordinates fall back to 0.0 before being passed through
            // the precision manager. The JSON then holds the rounded values under the latitude and
            // longitude keys.
            val requestCoordinatesFile = context.saveToFile(
                fileName = REQUEST_COORDINATES_FILE_NAME,
                jsonString = JSONObject(
                    mapOf(
                        LATITUDE to precisionManager.getApiPrecised(favorite?.getLatitude() ?: 0.0),
                        LONGITUDE to precisionManager.getApiPrecised(favorite?.getLongitude() ?: 0.0),
                    ),
                ).toString(),
            )

            // filterNotNull drops any entry that came back null, so the zip holds only the parts
            // that were produced. return@runCatching returns from the lambda, not from the method.
            return@runCatching arrayOf(
                favoriteFile,
                ncastFile,
                fcastFile,
                pollenFile,
                skiAresFile,
                userPropertiesFile,
                requestCoordinatesFile,
            ).filterNotNull().zip(File(context.cacheDir, WEATHER_FEEDBACK_REPORT_FILE_NAME))
        }.onFailure {
            WeatherExceptionHandler.trackException("Failed to create weather feedback report file", it)
        }.getOrNull()
    }

    /**
     * These constants name the entries inside the zip, the zip itself, and the JSON keys for the
     * coordinates.
     */
    companion object {
        private const val CONTENT_TYPE_ZIP = "application/zip"
        private const val FAVORITE_FILE_NAME = "favorite.txt"
        private const val FCAST_FILE_NAME = "fcast.json"
        private const val LATITUDE = "latitude"
        private const val LONGITUDE = "longitude"
        private const val NCAST_FILE_NAME = "ncast.json"
        private const val POLLEN_FILE_NAME = "pollen.json"
        private const val REQUEST_COORDINATES_FILE_NAME = "request_coordinates.json"
        private const val SKI_AREAS_FILE_NAME = "ski_areas.json"
        private const val WEATHER_FEEDBACK_REPORT_FILE_NAME = "weather_feedback_report.zip"
    }
}
