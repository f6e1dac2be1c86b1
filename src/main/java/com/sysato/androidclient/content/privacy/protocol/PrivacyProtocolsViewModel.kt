/*
 * Uploads privacy consent choices to a remote service from a ViewModel coroutine and records the
 * outcome on the given upload entry. A single entry becomes one params object, and a non-empty
 * list becomes an audit batch built with the same params builder; either one may be null. After
 * the call, the response code and the attempt count are written back to the entry and persisted.
 * Failures are reported through the tracking helper before that write-back happens.
 */
package com.sysato.androidclient.content.privacy.protocol

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.androidclient.content.privacy.tracking.BackgroundTrackingPrivacy
import com.sysato.data.api.privacy.model.AuditPrivacyProtocolRecords
import com.sysato.data.api.privacy.model.PrivacyProtocolParams
import com.sysato.data.database.appdatabase.privacy.model.PrivacyPreferenceKeyConverter
import com.sysato.data.datasource.uploadEntry.UploadEntryDataSource
import com.sysato.androidclient.webservices.privacy.PrivacyProtocolService
import com.sysato.data.uimodel.PrivacyProtocolEntry
import com.sysato.data.uimodel.UploadEntry
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.global.identity.AdvertisementId
import com.sysato.androidclient.utils.DayTimeUtils
import com.sysato.shared.util.HttpCode
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import retrofit2.HttpException

class PrivacyProtocolsViewModel @Inject constructor(
    private val privacyProtocolService: PrivacyProtocolService,
    private val advertisementId: AdvertisementId
) : ViewModel() {

    internal fun uploadPrivacyProtocolPreferences(
        entry: PrivacyProtocolEntry?, privacyProtocolPreferenceEntries: List<PrivacyProtocolEntry>?,
        uploadEntry: UploadEntry, uploadEntryDataSource: UploadEntryDataSource,
        tracking: BackgroundTrackingPrivacy
    ) {
        // When no single entry is given, null params are passed on to the service as they are.
        val params = if (entry != null) buildPrivacyProtocolParams(entry) else null
        // A null or empty list gives no audit batch, which also keeps buildAuditEntry from reading
        // entries[0] on an empty list.
        val auditEntry = if (privacyProtocolPreferenceEntries.isNullOrEmpty()) {
            null
        } else {
            buildAuditEntry(privacyProtocolPreferenceEntries)
        }
        viewModelScope.launch {
            // Success stores the OK code, an HttpException stores its HTTP status such as 500, and
            // any other failure, for example a network error, stores 0.
            val responseCode = try {
                privacyProtocolService.uploadPrivacy(params, auditEntry).await()
                HttpCode.OK.code
            } catch (e: HttpException) {
                // Tracking runs before responseCode and attempts are updated, so it sees the
                // values from the previous attempt.
                tracking.trackUploadError(uploadEntry)
                e.code()
            } catch (e: Exception) {
                tracking.trackUploadError(uploadEntry)
                0
            }
            uploadEntry.responseCode = responseCode
            // The count goes up on every call, whether the upload succeeded or failed.
            uploadEntry.attempts = uploadEntry.attempts + 1
            // A failed persist is reported but not rethrown, so the coroutine ends without
            // affecting the upload result already computed.
            try {
                uploadEntryDataSource.update(uploadEntry)
            } catch (e: Exception) {
                WeatherExceptionHandler.trackException(e)
            }
        }
    }

    /**
     * A missing preference key or source stays null. A true setting state maps to opt-in and false
     * to opt-out, and the advertisement id value is read when the params are built.
     */
    fun buildPrivacyProtocolParams(entry: PrivacyProtocolEntry): PrivacyProtocolParams {
        val installId = entry.installId
        val appVersionCode = entry.appVersionCode
        val dateTime = DayTimeUtils.formatTimestampForProtocolUpload(entry.currentDateTime)
        var preferenceKey: String? = null
        if (entry.preferenceKey != null) {
            preferenceKey = PrivacyPreferenceKeyConverter.toPreferenceStringValue(entry.preferenceKey!!)
        }
        val state = if (entry.privacySettingState) OPT_IN else OPT_OUT
        val privacySource = if (entry.source != null) entry.source!!.name else null
        return PrivacyProtocolParams(
            ANDROID, installId, appVersionCode, dateTime, preferenceKey,
            state, privacySource, advertisementId.value
        )
    }

    /**
     * Each record comes from buildPrivacyProtocolParams. The batch header takes the install id
     * from the first entry, the current time as its timestamp, and fixed values for the remaining
     * fields, so entries must not be empty.
     */
    private fun buildAuditEntry(entries: List<PrivacyProtocolEntry>): AuditPrivacyProtocolRecords {
        val multiplePrivacy = ArrayList<PrivacyProtocolParams>()
        for (item in entries) {
            multiplePrivacy.add(buildPrivacyProtocolParams(item))
        }
        return AuditPrivacyProtocolRecords(
            ANDROID, entries[0].installId, 1515265202,
            DayTimeUtils.formatTimestampForProtocolUpload(System.currentTimeMillis()),
            "AUDIT", "AUDIT", advertisementId.value, multiplePrivacy
        )
    }

    companion object {
        private const val ANDROID = "android"
        private const val OPT_IN = "opt-in"
        private const val OPT_OUT = "opt-out"
    }
}
