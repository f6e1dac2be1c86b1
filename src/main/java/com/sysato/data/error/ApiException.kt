/*
 * Sealed base for HTTP errors, each wrapping its Retrofit HttpException.
 */
package com.sysato.data.error

import retrofit2.HttpException

sealed class ApiException(
    override val message: String?,
    override val cause: HttpException
) : BaseNetworkException(cause)
