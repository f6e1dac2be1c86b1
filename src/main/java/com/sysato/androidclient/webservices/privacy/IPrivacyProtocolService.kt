/*
 * Declares the privacy upload contract implemented by PrivacyProtocolService, taking either
 * privacy parameters or an audit record.
 */
package com.sysato.androidclient.webservices.privacy

import com.sysato.data.api.privacy.model.AuditPrivacyProtocolRecords
import com.sysato.data.api.privacy.model.PrivacyProtocolParams
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Field

interface IPrivacyProtocolService {
    /**
     * The shown implementation uploads privacyParams when both arguments are non-null.
     */
    fun uploadPrivacy(
        @Field("json") privacyParams: PrivacyProtocolParams?,
        @Field("json") auditEvent: AuditPrivacyProtocolRecords?
    ): Completable
}
