/*
 * Wraps the next response body converter so that an empty body yields null instead of a conversion
 * error.
 */
package com.sysato.data.api.geolocation

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        val delegate: Converter<ResponseBody, Any> = retrofit.nextResponseBodyConverter(this, type, annotations)
        // Length 0 returns null without parsing. Length -1 means the length is unknown, so the
        // delegate is tried and an IOException becomes null. Any other length converts directly
        // and lets errors propagate.
        return Converter<ResponseBody, Any?> { body ->
            when (body.contentLength()) {
                0L -> null // handle case for empty body
                -1L -> try {
                    delegate.convert(body)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
                else -> delegate.convert(body)
            }
        }
    }
}
