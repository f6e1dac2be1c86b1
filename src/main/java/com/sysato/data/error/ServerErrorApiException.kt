/*
 * ApiException for status 500 and for every other 5xx code.
 */
package com.sysato.data.error

import retrofit2.HttpException

class ServerErrorApiException(cause: HttpException) : ApiException(cause.formatMessage(), cause)
