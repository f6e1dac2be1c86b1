/*
 * Picks how loudly to report a failed privacy upload, based on the attempt count already stored on
 * the entry. Every failure is written to Timber first, and then the report is escalated at two
 * thresholds.
 */
package com.sysato.androidclient.content.privacy.tracking

import com.sysato.data.uimodel.UploadEntry
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Use this class to track any error during privacy upload
 */
@Singleton
class BackgroundTrackingPrivacy @Inject constructor() {

    /**
     * Both thresholds are strict. With 0 to 5 attempts it logs upload_failed with the response
     * code, with 6 to 20 it logs an ongoing failure with the attempt count, and from 21 it tracks
     * an exception.
     */
    fun trackUploadError(entry: UploadEntry) {
        Timber.w("trackUploadError: %s", entry)
        if (entry.attempts > ERROR_UPLOAD_BEHAVIOUR) {
            WeatherExceptionHandler.trackException("Error uploading, more then 20 attempts for $entry")
        } else if (entry.attempts > WARN_UPLOAD_BEHAVIOUR) {
            WeatherExceptionHandler.logErrorToCrashlytics("Warn | " + CATEGORY_PRIVACY + " | " +
                    ACTION_ONGOING_FAILURE + " | Attempts = " + entry.attempts + " ResponseCode = " +
                    entry.responseCode)
        } else {
            WeatherExceptionHandler.logErrorToCrashlytics("Warn | " + CATEGORY_PRIVACY + " | " +
                    ACTION_UPLOAD_FAILURE + " | ResponseCode = " + entry.responseCode)
        }
    }

    companion object {
        private const val CATEGORY_PRIVACY = "privacy"
        private const val ACTION_UPLOAD_FAILURE = "upload_failed"
        private const val ACTION_ONGOING_FAILURE = "ongoing_upload_failure"
        /**
         * This value must stay above WARN_UPLOAD_BEHAVIOUR, or the ongoing-failure branch can
         * never be reached.
         */
        private const val ERROR_UPLOAD_BEHAVIOUR = 20
        private const val WARN_UPLOAD_BEHAVIOUR = 5
    }
}
