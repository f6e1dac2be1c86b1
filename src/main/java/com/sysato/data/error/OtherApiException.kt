/*
 * Catch-all ApiException for unmatched statuses, keeping the numeric code as a field.
 */
package com.sysato.data.error

import retrofit2.HttpException

class OtherApiException(val code: Int, cause: HttpException) : ApiException(cause.formatMessage(), cause)
