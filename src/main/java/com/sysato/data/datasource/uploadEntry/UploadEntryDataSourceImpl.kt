/*
 * Adapts the upload-entry DAO to the data-source interface, converting UI models to database
 * models and back, and running every DAO call through the base class helpers given the dispatcher.
 * Insert and lookups return a Result, while update goes through dbQuery and returns nothing.
 */
package com.sysato.data.datasource.uploadEntry

import com.sysato.data.database.upload.UploadEntryDao
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.toDBModel
import com.sysato.data.mapper.toUIModel
import com.sysato.data.uimodel.UploadEntry
import kotlinx.coroutines.CoroutineDispatcher

internal class UploadEntryDataSourceImpl(
    private val uploadEntryDao: UploadEntryDao,
    dispatcherIO: CoroutineDispatcher
) : BaseDBDataSource(dispatcherIO), UploadEntryDataSource {

    override suspend fun insert(entry: UploadEntry): Result<Long> = catchingDbQuery {
        uploadEntryDao.insert(entry.toDBModel())
    }

    override suspend fun update(entry: UploadEntry) {
        dbQuery {
            uploadEntryDao.update(entry.toDBModel())
        }
    }

    override suspend fun getLatestUpdateEntryBy(
        protId: Long
    ): Result<UploadEntry?> = catchingDbQuery {
        // The first row the DAO returns counts as the latest, and an empty list yields a
        // successful null.
        uploadEntryDao
            .getUploadByProtocolId(protId)
            .firstOrNull()
            ?.toUIModel()
    }

    override suspend fun getUnsuccessfulUploads(): List<UploadEntry> {
        val result = catchingDbQuery(true) {
            uploadEntryDao.getUnsuccessfulUploads().map { it.toUIModel() }
        }
        // Any failure becomes an empty list, which callers cannot tell apart from having no
        // unsuccessful uploads.
        return result.fold(
            onSuccess = { it },
            onFailure = { emptyList() }
        )
    }
}
