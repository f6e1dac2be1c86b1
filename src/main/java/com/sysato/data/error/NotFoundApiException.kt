/*
 * ApiException for status 404, as chosen by toApiResponseException.
 */
package com.sysato.data.error

import retrofit2.HttpException

class NotFoundApiException(cause: HttpException) : ApiException(cause.formatMessage(), cause)
