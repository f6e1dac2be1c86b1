/*
 * ApiException for status 406, as chosen by toApiResponseException.
 */
package com.sysato.data.error

import retrofit2.HttpException

class NotAcceptableApiException(cause: HttpException) : ApiException(cause.formatMessage(), cause)
