package com.lorvemex.sdk

/**
 * Simple result type holding either a success value or an error.
 */
@LorvemexAPI
sealed class Result<out TypeContent, out TypeError> {
    /**
     * Both type parameters are covariant, so a narrower result can be returned where a wider one
     * is expected.
     */
    @LorvemexAPI
    class Success<out TypeContent, out TypeError>(
        @LorvemexAPI val value: TypeContent
    ) : Result<TypeContent, TypeError>()

    @LorvemexAPI
    class Failure<out TypeContent, out TypeError>(
        @LorvemexAPI val error: TypeError
    ) : Result<TypeContent, TypeError>()
}
