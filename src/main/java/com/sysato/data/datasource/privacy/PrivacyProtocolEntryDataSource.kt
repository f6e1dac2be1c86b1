/*
 * Declares suspending storage operations for privacy protocol entries, each reporting its outcome
 * through a Result.
 */
package com.sysato.data.datasource.privacy

import com.sysato.data.uimodel.PrivacyProtocolEntry

interface PrivacyProtocolEntryDataSource {
    suspend fun insert(protocol: PrivacyProtocolEntry): Result<Long>
    suspend fun getAll(): Result<List<PrivacyProtocolEntry>>
    suspend fun getProtocolById(id: Long): Result<PrivacyProtocolEntry>
    suspend fun count(): Result<Long>
}
