/*
 * ApiException for status 400, as chosen by toApiResponseException.
 */
package com.sysato.data.error

import retrofit2.HttpException

class BadRequestApiException(cause: HttpException) : ApiException(cause.formatMessage(), cause)
