package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * 天文数据
 *
 * @property dawn 黎明
 * @property sunrise 日出
 * @property suntransit 正午
 * @property sunset 日落
 * @property dusk 黄昏
 * @property moonrise 月升
 * @property moontransit 中天
 * @property moonset 月落
 * @property moonphase 月相
 * @property moonzodiac 月星座
 */
data class FcastForecastDailyForecastsInnerAstronomy(
    @Json(name = "dawn")
    val dawn: OffsetDateTime? = null,
    @Json(name = "sunrise")
    val sunrise: OffsetDateTime? = null,
    @Json(name = "suntransit")
    val suntransit: OffsetDateTime? = null,
    @Json(name = "sunset")
    val sunset: OffsetDateTime? = null,
    @Json(name = "dusk")
    val dusk: OffsetDateTime? = null,
    @Json(name = "moonrise")
    val moonrise: OffsetDateTime? = null,
    @Json(name = "moontransit")
    val moontransit: OffsetDateTime? = null,
    @Json(name = "moonset")
    val moonset: OffsetDateTime? = null,
    @Json(name = "moonphase")
    val moonphase: FcastForecastDailyForecastsInnerAstronomyMoonphase? = null,
    @Json(name = "moonzodiac")
    val moonzodiac: FcastForecastDailyForecastsInnerAstronomyMoonzodiac? = null
)
