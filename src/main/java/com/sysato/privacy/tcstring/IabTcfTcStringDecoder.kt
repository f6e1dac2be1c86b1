/*
 * Decodes a TC string with the IAB TCF library and returns its created and last-updated instants
 * as UTC OffsetDateTime values. Each extractor decodes the string again, and a failed parse is
 * tracked and becomes null.
 */
package com.sysato.privacy.tcstring

import com.iabtcf.decoder.DecoderOption
import com.iabtcf.decoder.TCString
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import java.time.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/**
 * TC String decoder implementation using IAB TCF library
 */
class IabTcfTcStringDecoder : TcStringDecoder {

    override fun extractCreated(tcString: String): OffsetDateTime? {
        return decode(tcString)?.let { it.created.toOffsetDateTime() }
    }

    override fun extractLastUpdated(tcString: String): OffsetDateTime? {
        return decode(tcString)?.let { it.lastUpdated.toOffsetDateTime() }
    }

    private fun decode(tcString: String): TCString? {
        val decodedTCString = runCatching {
            TCString.decode(tcString, DecoderOption.LAZY)
        }.onFailure {
            WeatherExceptionHandler.trackException("IabTcfTcStringDecoder - Failed to decode TC string: ${it.message}")
        }

        // On failure the caller gets null, so bad input and a missing result look the same.
        return if (decodedTCString.isFailure) null else decodedTCString.getOrNull()
    }

    /**
     * Converts java.time to ThreeTenBP through epoch milliseconds, which drops anything finer. For
     * example, 1.0000009 s becomes 1.000 s.
     */
    private fun Instant.toOffsetDateTime(): OffsetDateTime {
        return OffsetDateTime.ofInstant(
            org.threeten.bp.Instant.ofEpochMilli(toEpochMilli()),
            ZoneOffset.UTC
        )
    }
}
