/*
 * Declares the suspending video operations for reading playback progress, writing a history entry
 * and cleaning up, each returning a Result.
 */
package com.sysato.data.datasource.video

import com.sysato.data.uimodel.Video

import kotlin.Pair
import kotlin.Result
import kotlin.Unit

interface VideoDataSource {

    suspend fun getProgressPercentage(video: Video): Result<Int>

    suspend fun getProgressInformation(video: Video): Result<Pair<Int, Int>?>

    suspend fun createOrUpdateHistoryEntry(video: Video): Result<Unit>

    suspend fun cleanup(extendedDiagnostics: Boolean): Result<Unit>
}
