package com.sysato.privacy.tcstring

import org.threeten.bp.OffsetDateTime

/**
 * Interface for decoding TC strings to extract consent information
 */
interface TcStringDecoder {

    /**
     * Extracts the creation timestamp from a TC string
     */
    fun extractCreated(tcString: String): OffsetDateTime?

    /**
     * Extracts the last updated timestamp from a TC string
     */
    fun extractLastUpdated(tcString: String): OffsetDateTime?
}
