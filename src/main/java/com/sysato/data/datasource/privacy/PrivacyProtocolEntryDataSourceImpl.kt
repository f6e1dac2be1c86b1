/*
 * Implements privacy protocol entry storage on top of the DAO, converting between UI and database
 * models with the mapper extensions. Each operation runs its DAO call inside the inherited
 * catchingDbQuery, which receives the IO dispatcher through the base constructor.
 */
package com.sysato.data.datasource.privacy

import com.sysato.data.database.privacy.PrivacyProtocolEntryDao
import com.sysato.data.datasource.BaseDBDataSource
import com.sysato.data.mapper.toDBModel
import com.sysato.data.mapper.toUIModel
import com.sysato.data.uimodel.PrivacyProtocolEntry

import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyProtocolEntryDataSourceImpl(
    private val privacyProtocolDao: PrivacyProtocolEntryDao,
    dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO), PrivacyProtocolEntryDataSource {
    override suspend fun insert(protocol: PrivacyProtocolEntry): Result<Long> =
        catchingDbQuery(true) {
            // Converts the UI entry to its database form before inserting, and the DAO's Long
            // return becomes the Result value.
            privacyProtocolDao.insert(protocol.toDBModel())
        }

    override suspend fun getAll(): Result<List<PrivacyProtocolEntry>> =
        catchingDbQuery(true) {
            // Maps each database row to a UI model inside the same query block.
            privacyProtocolDao.getAll().map { it.toUIModel() }
        }

    override suspend fun getProtocolById(id: Long): Result<PrivacyProtocolEntry> =
        catchingDbQuery(true) {
            privacyProtocolDao.getProtocolById(id).toUIModel()
        }

    // Counts by loading every entry and taking the list size.
    override suspend fun count(): Result<Long> =
        catchingDbQuery(true) {
            privacyProtocolDao.getAll().size.toLong()
        }
}
