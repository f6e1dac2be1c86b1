/*
 * Reports whether a per-service consent status update succeeded or failed.
 */
package com.sysato.androidclient.content.privacy.consentmanager

interface UpdateServiceCallback {
    fun updatedSuccessful()
    fun updateFailed()
}
