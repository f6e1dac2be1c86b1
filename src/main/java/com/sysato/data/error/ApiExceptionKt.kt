/*
 * Sorts a Retrofit HttpException into an ApiException subclass by status code, and builds the
 * message text those subclasses carry.
 */
package com.sysato.data.error

import java.util.Locale

import retrofit2.HttpException

private const val ERROR_UNAUTHORISED = 401
private const val ERROR_NOT_FOUND = 404
private const val ERROR_NOT_ACCEPTABLE = 406
private const val ERROR_BAD_REQUEST = 400
private const val ERROR_SERVER_ERROR = 500

internal fun HttpException.formatMessage(): String {
    // Code and message both come from response(), so a missing response prints "null" for each,
    // and Locale.ROOT fixes the digit format.
    return java.lang.String.format(Locale.ROOT, "HTTP %d: %s", response()?.code(), response()?.message())
}

@Suppress("MagicNumber")
fun HttpException.toApiResponseException(): ApiException {
    return when {
        code() == ERROR_UNAUTHORISED -> UnauthorizedApiException(this)
        code() == ERROR_NOT_FOUND -> NotFoundApiException(this)
        code() == ERROR_NOT_ACCEPTABLE -> NotAcceptableApiException(this)
        code() == ERROR_BAD_REQUEST -> BadRequestApiException(this)
        code() == ERROR_SERVER_ERROR -> ServerErrorApiException(this)
        // Any other 5xx also counts as a server error, since 503 / 100 == 5; a code such as 403
        // falls through to OtherApiException.
        code() / 100 == 5 -> ServerErrorApiException(this)
        else -> OtherApiException(code(), this)
    }
}
