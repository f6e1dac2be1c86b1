/*
 * Runs each UploadEntryDao call inside catchingDbQuery, which it inherits from BaseDBDataSource
 * along with the IO dispatcher, and returns the outcome as a Result.
 */
package com.sysato.data.datasource

import com.sysato.data.database.upload.UploadEntryDao
import com.sysato.data.database.upload.model.UploadEntry
import com.sysato.shared.di.DispatcherIO
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UploadEntryDataSource @Inject constructor(
    private val uploadEntryDao: UploadEntryDao,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO) {

    /**
     * Keeps only the first entry the DAO returns, so which entry counts as latest depends on the
     * DAO query's ordering; an empty result gives a successful null.
     */
    suspend fun getLatestUpdateEntryBy(protId: Long): Result<UploadEntry?> = catchingDbQuery {
        return@catchingDbQuery uploadEntryDao.getUploadByProtocolId(protId).firstOrNull()
    }

    suspend fun getUnsuccessfulUploads(): Result<List<UploadEntry>> =
        catchingDbQuery(true) {
            return@catchingDbQuery uploadEntryDao.getUnsuccessfulUploads()
        }.recover {
            emptyList<UploadEntry>()
        }

    suspend fun insert(entry: UploadEntry): Result<Long> = catchingDbQuery {
        return@catchingDbQuery uploadEntryDao.insert(entry)
    }

    suspend fun update(entry: UploadEntry): Result<Unit> = catchingDbQuery {
        return@catchingDbQuery uploadEntryDao.update(entry)
    }
}
