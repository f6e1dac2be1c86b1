/*
 * ApiException for status 401, as chosen by toApiResponseException.
 */
package com.sysato.data.error

import retrofit2.HttpException

class UnauthorizedApiException(cause: HttpException) : ApiException(cause.formatMessage(), cause)
