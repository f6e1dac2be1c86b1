/*
 * Service content that pairs storage-information text with an optional button, which may be null.
 */
package com.usercentrics.sdk.models.settings

class UCStorageInformationServiceContent(
    val content: String,
    val button: UCStorageInformationButtonInfo?
) : UCServiceContent()
