/*
 * Builds canned warning data for a given severity. createFromInt maps the integer through
 * WarningLevel.fromInt and hands the level to create. For any level except OFF, create returns a
 * single fog warning that starts now and ends one hour later. OFF yields InnerWarnings with an
 * empty list. isFakeLocation matches one fixed coordinate pair only.
 */
package com.sysato.data.service.warnings

import com.sysato.data.uimodel.InnerWarnings
import com.sysato.data.uimodel.Warning
import com.sysato.shared.warnings.WarningLevel
import org.threeten.bp.OffsetDateTime

internal object FakeWarningsData {
    private const val FAKE_LATITUDE = 0.0001
    private const val FAKE_LONGITUDE = 0.0001

    private fun create(
        warningLevel: WarningLevel,
        now: OffsetDateTime = OffsetDateTime.now(),
    ): InnerWarnings {
        // WarningLevel.OFF yields an empty warning list
        val fakeWarningLevel = warningLevel.takeIf { it != WarningLevel.OFF }

        // listOfNotNull drops the null produced for OFF, so the list has either zero or one
        // warning.
        val warnings = listOfNotNull(
            fakeWarningLevel?.let { level ->
                Warning(
                    title = "Nebelwarnung",
                    description = "Es tritt gebietsweise Nebel mit Sichtweiten unter 150 Metern auf.",
                    level = level.internalUsedLevel + 1,
                    levelDisplayText = level.name,
                    type = 7,
                    typeDescription = "FOG",
                    flag = "FOG",
                    validUntil = now.plusHours(1),
                    issuedAt = now,
                    onsetAt = now,
                )
            },
        )

        return InnerWarnings(
            null,
            null,
            null,
            null,
            "https://icons.example/mobile/android/icons/warnings/general1.svg",
            warnings,
        )
    }

    /**
     * Because now has a default, tests can pass a fixed time to get predictable issuedAt and
     * validUntil values.
     */
    fun createFromInt(
        severity: Int,
        now: OffsetDateTime = OffsetDateTime.now(),
    ): InnerWarnings = create(
        warningLevel = WarningLevel.fromInt(severity),
        now = now,
    )

    /**
     * Uses exact Double equality with no tolerance, so 0.00010001 does not count as the fake
     * location.
     */
    fun isFakeLocation(latitude: Double, longitude: Double): Boolean = latitude == FAKE_LATITUDE && longitude == FAKE_LONGITUDE
}
