package com.sysato.privacy.manager

import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.appsettings.AppSettingsConfigService
import com.sysato.privacy.preferences.ConsentResurfacePreferences
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.privacy.tcstring.TcStringDecoder
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Manages consent resurfacing logic. Determines whether the consent dialog should be forced to
 * re-appear based on app-wide conditions (resurface date, consent age).
 *
 * Consent data is read from [ConsentTcStringManager]'s TC String.
 */
class ConsentResurfaceManager(
    private val appSettingsConfigService: AppSettingsConfigService,
    private val appSessionPreferences: AppSessionPreferences,
    private val resurfacePreferences: ConsentResurfacePreferences,
    // Only needed for tcStringLastUpdated
    private val consentTcStringManager: ConsentTcStringManager,
    private val tcStringDecoder: TcStringDecoder,
) {

    /**
     * Using RESURFACE_DATE_FORMAT before its declaration works because const vals are compile-time
     * constants inlined at the use site.
     */
    companion object {
        // lower bound for the RemoteConfig key `AppSettings.cmpResurfaceDate`
        val HARDCODED_MIN_RESURFACE_DATE: OffsetDateTime = OffsetDateTime.parse(
            "2026-02-02 15:00 +01:00",
            DateTimeFormatter.ofPattern(RESURFACE_DATE_FORMAT),
        )

        private const val TC_STRING_EXPIRATION_MONTHS = 13L

        private const val RESURFACE_DATE_FORMAT = "yyyy-MM-dd HH:mm XXX"
    }

    @Deprecated(message = "Remove over time when all clients have migrated to the new method.")
    private var lastCmpResurfaceDate: OffsetDateTime?
        get() = try {
            // An unset or malformed stored value, including "null", is treated as no date.
            OffsetDateTime.parse(appSessionPreferences.cmpResurfaceDate)
        } catch (error: Throwable) {
            null
        }
        set(value) {
            appSessionPreferences.cmpResurfaceDate = "$value"
        }

    /**
     * Last time the user explicitly interacted with the consent dialog (accept or deny).
     * Reads the TC String's `lastUpdated` as the canonical source.
     *
     * Falls back to the locally stored value and then to the legacy CMP resurface date.
     */
    var lastConsentActionDate: OffsetDateTime?
        get() {
            // The TC String's lastUpdated takes precedence. The stored values are only read when
            // there is no TC String or it yields no date.
            tcStringLastUpdated?.let { return it }
            var result: OffsetDateTime? = try {
                // A null written by the setter is stored as "null". That fails to parse, so it
                // reads back as null here.
                OffsetDateTime.parse(resurfacePreferences.lastConsentActionDate)
            } catch (error: Throwable) {
                null
            }
            if (result == null) {
                result = lastCmpResurfaceDate
                // Persist the fallback so the next call can read it directly.
                result?.let { resurfacePreferences.lastConsentActionDate = "$it" }
            }
            return result
        }
        set(value) {
            // Stored as the ISO-8601 string from toString, which the default parser in the getter
            // reads back.
            resurfacePreferences.lastConsentActionDate = "$value"
        }

    /**
     * Reads the TC String's `lastUpdated` field as the canonical source for when consent was last acted upon.
     */
    private val tcStringLastUpdated: OffsetDateTime?
        get() {
            val tcString = consentTcStringManager.getTcString("ConsentResurfaceManager") ?: return null
            return tcStringDecoder.extractLastUpdated(tcString)
        }

    /**
     * Returns the Remote Config `cmpResurfaceDate` clamped to >= [HARDCODED_MIN_RESURFACE_DATE].
     */
    fun getForcedResurfaceDate(): Result<OffsetDateTime> = Result.success(
        try {
            // The Remote Config date includes its offset (e.g. +01:00 or +02:00).
            DateTimeFormatter.ofPattern(RESURFACE_DATE_FORMAT)
                .run { OffsetDateTime.parse(appSettingsConfigService.config.cmpResurfaceDate, this) }
        } catch (error: Throwable) {
            // If the configured date is missing or cannot be parsed, log and use the hardcoded floor.
            Timber.tag("CMP_NEW").v("CMP resurface: Remote Config date unavailable, using hardcoded floor")
            // The floor also goes through maxOf below, so the returned date is never earlier than
            // HARDCODED_MIN_RESURFACE_DATE.
            HARDCODED_MIN_RESURFACE_DATE
        }.let { date ->
            // make sure we use the higher date
            maxOf(date, HARDCODED_MIN_RESURFACE_DATE)
        }
    )

    /**
     * Checks whether the consent dialog must be forced to resurface.
     *
     * Conditions (in order):
     * 1. Remote Config resurface date must be available.
     *
     * Sets the [ConsentResurfacePreferences.consentResurfaceRequired] flag when the resurface condition is met,
     * ensuring the consent dialog will be displayed even if it would not normally be due.
     *
     * @return a [ConsentDisplayReason] describing which trigger fired, or `null` if no re-consent is needed.
     */
    fun shouldForceConsentResurface(): ConsentDisplayReason? {
        val effectiveDate = getForcedResurfaceDate().getOrNull()

        // Without a resurface date no forced resurfacing can happen.
        if (effectiveDate == null) {
            Timber.tag("CMP_NEW").v("CMP resurface: skip=noResurfaceDate")
            return null
        }

        val lastActionDate = lastConsentActionDate
        // Example: now 2025-03-31 14:00 gives 2024-02-29 00:00. minusMonths clamps to the month's
        // last valid day, and truncation drops the time of day.
        val tcStringExpirationThreshold = OffsetDateTime.now()
            .minusMonths(TC_STRING_EXPIRATION_MONTHS)
            .truncatedTo(ChronoUnit.DAYS)
        // Null-safe on purpose: no recorded action gives false here, so a fresh install is
        // reported as due by the null check below, not as expired. A date exactly equal to the
        // threshold counts as expired.
        var isTcStringExpired = lastActionDate?.isAfter(tcStringExpirationThreshold) == false

        Timber.tag("CMP_NEW").v(
            "CMP resurface: tcStringExpirationThreshold=%s, lastActionDate=%s, isTcStringExpired=%b",
            tcStringExpirationThreshold,
            lastActionDate,
            isTcStringExpired,
        )

        // The anchor recordConsentAction stored: a forced date up to it was already answered, even
        // when the TC String's lastUpdated is earlier.
        val anchorDate = try { OffsetDateTime.parse(resurfacePreferences.lastConsentActionDate) } catch (error: Throwable) { null }

        // No recorded action (fresh install) also counts as due
        val resurfaceDue = lastActionDate == null || effectiveDate.isAfter(maxOf(lastActionDate, anchorDate ?: lastActionDate)) || isTcStringExpired

        // This only ever sets the flag. Clearing it is left to recordConsentAction.
        if (resurfaceDue) {
            resurfacePreferences.consentResurfaceRequired = true
        }

        // The persisted flag keeps the dialog due across launches until recordConsentAction clears
        // it, even if the Remote Config date is later lowered or the TC String gets refreshed.
        val needed = resurfaceDue || resurfacePreferences.consentResurfaceRequired
        Timber.tag("CMP_NEW").v(
            "CMP resurface: needed=%b, effectiveDate=%s, lastActionDate=%s, resurfaceRequired=%b, tcStringExpired=%b",
            needed,
            effectiveDate,
            lastActionDate,
            resurfacePreferences.consentResurfaceRequired,
            isTcStringExpired,
        )
        // Order sets the reported reason: expiry wins over the floor date, and the floor wins over
        // a plain forced resurface.
        return when {
            needed.not() -> null

            isTcStringExpired -> ConsentDisplayReason.TC_STRING_EXPIRED

            // The clamped date equals the hardcoded floor when the Remote Config date is
            // unavailable or earlier than the floor.
            effectiveDate == HARDCODED_MIN_RESURFACE_DATE -> ConsentDisplayReason.FUNKE_CONSENT_TRANSITION_FEB_2026

            else -> ConsentDisplayReason.FORCED_RESURFACE
        }.also {
            Timber.tag("CMP_NEW").v("CMP resurface: reason=%s", it)
        }
    }

    @Deprecated(message = "Use recordConsentAction instead")
    fun recordCmpDisplay() {
        var defaultDate = OffsetDateTime.now()
        val forcedResurfaceDate = getForcedResurfaceDate().getOrElse { defaultDate }
        forcedResurfaceDate?.let {
            if (it.isAfter(defaultDate)) {
                defaultDate = it
            }
        }
        lastCmpResurfaceDate = defaultDate
        Timber.tag("CMP_NEW").d(
            "recordCmpDisplay: defaultForceResurfaceDate: %s, recordCmpDisplay: %s",
            forcedResurfaceDate,
            lastCmpResurfaceDate,
        )
    }

    /**
     * Called when the user explicitly interacts with the consent dialog.
     * This resets the cycle: the [lastConsentActionDate] becomes the current time/date,
     * or the forced resurface date if that is later.
     */
    fun recordConsentAction() {
        var defaultDate = OffsetDateTime.now()
        val forcedResurfaceDate = getForcedResurfaceDate().getOrElse { defaultDate }
        // The anchor is the later of now and the forced date. If the forced date is in the future,
        // storing now would leave it after the last action, so the dialog would be due again on
        // the next check.
        forcedResurfaceDate?.let {
            if (it.isAfter(defaultDate)) {
                defaultDate = it
            }
        }

        // Set the confirmation timestamp. This acts as the anchor for the next
        // 13-month cycle.
        lastConsentActionDate = defaultDate

        // Clear the forced resurface requirement so the next check relies only on the updated timestamp.
        resurfacePreferences.consentResurfaceRequired = false

        Timber.tag("CMP_NEW").d(
            "recordConsentAction: defaultForceResurfaceDate: %s, recordConsentAction: %s",
            forcedResurfaceDate,
            lastConsentActionDate,
        )
    }
}
