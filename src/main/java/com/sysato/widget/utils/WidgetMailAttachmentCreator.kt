package com.sysato.widget.utils

import com.sysato.data.database.common.WidgetIdentifier

import java.io.File

/**
 * Both methods may return null, so callers must handle a missing attachment or info text.
 */
interface WidgetMailAttachmentCreator {

    /**
     * Persists all widget support data and returns a file representing all collected data.
     */
    suspend fun createWidgetSupportAttachment(identifier: WidgetIdentifier): File?

    /**
     * Store all widget relevant information in database and return all created widget support info
     */
    suspend fun getAllWidgetsSupportMailInfo(): String
}
