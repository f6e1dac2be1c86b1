/*
 * Declares suspending lookups, by coordinates, of a warning region id and of the current warnings,
 * both reported as Result.
 */
package com.sysato.data.service.warnings

import com.sysato.data.uimodel.InnerWarnings

interface WarningService {
    suspend fun getWarnRegionId(latitude: Double, longitude: Double): Result<String>

    suspend fun getWarnings(latitude: Double, longitude: Double): Result<InnerWarnings>
}
