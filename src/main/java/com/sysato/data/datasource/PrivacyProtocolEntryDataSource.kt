/*
 * Wraps the privacy protocol DAO in suspend calls that each pass through the base class's
 * catchingDbQuery, so every call returns a Result; the injected IO dispatcher is handed to
 * BaseDBDataSource.
 */
package com.sysato.data.datasource

import com.sysato.data.database.privacy.PrivacyProtocolEntryDao
import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry
import com.sysato.shared.di.DispatcherIO
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class PrivacyProtocolEntryDataSource @Inject constructor(
   private val privacyProtocolDao: PrivacyProtocolEntryDao,
   @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
) : BaseDBDataSource(dispatcherIO) {

   /**
    * Counts by loading every entry and taking the list size, converted to Long.
    */
   suspend fun count(): Result<Long> = catchingDbQuery(true) {
      privacyProtocolDao.getAll().size.toLong()
   }

   suspend fun getAll(): Result<List<PrivacyProtocolEntry>> = catchingDbQuery(true) {
      privacyProtocolDao.getAll()
   }

   /**
    * The value is nullable, so a lookup can succeed without finding an entry.
    */
   suspend fun getProtocolById(id: Long): Result<PrivacyProtocolEntry?> = catchingDbQuery(true) {
      privacyProtocolDao.getProtocolById(id)
   }

   suspend fun insert(protocol: PrivacyProtocolEntry): Result<Long> = catchingDbQuery(true) {
      privacyProtocolDao.insert(protocol)
   }
}
