package com.sysato.data.api.matlocq.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Moshi set-up of the matlocq client: adapters for the date and number types of the models, then
 * reflection-based adapters for the Kotlin model classes.
 */
object Serializer {
    @JvmStatic
    fun getMoshiBuilder(): Moshi.Builder = Moshi.Builder()
        .add(OffsetDateTimeAdapter())
        .add(LocalDateAdapter())
        .add(BigDecimalAdapter())
        .add(ByteArrayAdapter())
        .addLast(KotlinJsonAdapterFactory())

    @JvmStatic
    val moshi: Moshi by lazy { getMoshiBuilder().build() }

    private class OffsetDateTimeAdapter {
        @ToJson
        fun toJson(value: OffsetDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(value)

        @FromJson
        fun fromJson(value: String): OffsetDateTime = OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    private class LocalDateAdapter {
        @ToJson
        fun toJson(value: LocalDate): String = DateTimeFormatter.ISO_LOCAL_DATE.format(value)

        @FromJson
        fun fromJson(value: String): LocalDate = LocalDate.parse(value, DateTimeFormatter.ISO_LOCAL_DATE)
    }

    private class BigDecimalAdapter {
        @ToJson
        fun toJson(value: BigDecimal): Double = value.toDouble()

        @FromJson
        fun fromJson(value: Double): BigDecimal = BigDecimal.valueOf(value)
    }
}
