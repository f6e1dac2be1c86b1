/*
 * Routes a privacy upload to one of the two API overloads depending on which argument is present.
 * Each request is wrapped with WetterCompletableErrorHandler for error recovery.
 */
package com.sysato.androidclient.webservices.privacy

import com.sysato.data.api.privacy.model.AuditPrivacyProtocolRecords
import com.sysato.data.api.privacy.model.PrivacyProtocolParams
import com.sysato.androidclient.webservices.errors.WetterCompletableErrorHandler
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class PrivacyProtocolService @Inject constructor(
    private val privacyProtocolApi: PrivacyProtocolApi
) : IPrivacyProtocolService {

    override fun uploadPrivacy(
        privacyParams: PrivacyProtocolParams?, auditEvent: AuditPrivacyProtocolRecords?
    ): Completable {
        // Privacy parameters take precedence, so when both arguments are non-null the audit record
        // is never sent.
        if (privacyParams != null) {
            return privacyProtocolApi.uploadPrivacy(privacyParams)
                .onErrorResumeNext(WetterCompletableErrorHandler())
        } else if (auditEvent != null) {
            // Reached only when privacyParams is null. If auditEvent is null too, the returned
            // Completable fails with a plain Throwable that bypasses the error handler.
            return privacyProtocolApi.uploadPrivacy(auditEvent)
                .onErrorResumeNext(WetterCompletableErrorHandler())
        } else
            return Completable.error(Throwable("PrivacyProtocolParams and AuditPrivacyProtocolRecords parameters are empty, at least one of the two parameters should be NonNull."))
    }
}
