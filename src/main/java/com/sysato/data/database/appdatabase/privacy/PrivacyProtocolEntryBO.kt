/*
 * Singleton that forwards each call straight to PrivacyProtocolEntryDao, adding only a row count
 * on top.
 */
package com.sysato.data.database.appdatabase.privacy

import com.sysato.data.database.appdatabase.privacy.model.PrivacyProtocolEntry

import javax.inject.Inject
import javax.inject.Singleton

@Deprecated("Create PrivacyProtocolEntryDataSource instead get rid of this class")
@Singleton
class PrivacyProtocolEntryBO @Inject constructor(private val dao: PrivacyProtocolEntryDao) {

    /**
     * Counts by loading every row and taking the list size, so the cost grows with the table.
     */
    fun count(): Long {
        return dao.all.size.toLong()
    }

    fun insert(protocol: PrivacyProtocolEntry): Long {
        return dao.insert(protocol)
    }

    fun getProtocolById(id: Long): PrivacyProtocolEntry? {
        return dao.getProtocolById(id)
    }

    fun getAll(): List<PrivacyProtocolEntry> {
        return dao.all
    }
}
