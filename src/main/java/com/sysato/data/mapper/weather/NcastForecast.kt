/*
 * Converts the network forecast model from the matlocq API package into the NcastForecast UI
 * model. It walks each daily forecast, with its astronomy, summary and spaces, and then each
 * detail entry. One extension function builds the nested UI objects field by field. It reuses
 * several Fcast UI classes for the parts that both forecast kinds share. Every nullable source
 * step is read through safe calls, so a missing section becomes null fields rather than an
 * exception, and weather text, icon and night flag get the same fallback handling wherever a
 * WeatherState is built.
 */
package com.sysato.data.mapper.weather

import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerPrec;
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerRelativeHumidity;
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerTemperature;
import com.sysato.data.uimodel.weather.fcast.FcastDailyForecastsSpacesInnerWindchill;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomy;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomyMoonphase;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerAstronomyMoonzodiac;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryClouds;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryPrec;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryRelativeHumidity;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummarySnowLine;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryTemperature;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDailyForecastsInnerSummaryWindchill;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerClouds;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerPrec;
import com.sysato.data.uimodel.weather.fcast.FcastForecastDetailsInnerWindGusts;
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInner;
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInnerPressure;
import com.sysato.data.uimodel.weather.ncast.NcastDailyForecastsSpacesInnerWind;
import com.sysato.data.uimodel.weather.ncast.NcastForecast;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInner;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummary;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummaryPressure;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummarySnowLine;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDailyForecastsInnerSummaryWind;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDetailsInner;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDetailsInnerTemperature;
import com.sysato.data.uimodel.weather.ncast.NcastForecastDetailsInnerWind;
import com.sysato.data.uimodel.weather.ncast.WeatherState;

/**
 * Reads only the receiver and returns a new object tree. Nested wrappers such as astronomy,
 * summary parts, prec and clouds are always created, even when their source section is null. Their
 * fields are then all null: a day without astronomy still yields an astronomy object whose dawn
 * through moonzodiac text are null. Code that uses the result should therefore test inner fields,
 * not the wrappers, for absence.
 */
fun com.sysato.data.api.matlocq.model.NcastForecast.toNcastForecastUiModel(): NcastForecast {
    // Arguments are positional throughout, so each argument list must follow its UI constructor's
    // parameter order. Swapping two values of the same type, such as min and max, would still
    // compile but show the wrong data. A null dailyForecasts or details list stays null rather
    // than becoming empty, and an empty list maps to an empty list. Within each day, spaces map
    // one to one. Each space sets its night flag from isNight == true, so a null flag counts as
    // day, while its significantWind is passed on as is, null included.
    return NcastForecast(
        dailyForecasts?.map {
            // The summary weather merges two sources. Text prefers the aggregated text, then the
            // plain weather text, then an empty string. With aggregated text null and weather text
            // "Rain", the result is "Rain"; with both null, it is "". The icon URL takes the
            // aggregated one unless it is null or empty, so an aggregated "" falls back to the
            // plain icon, which may itself be null. The summary night flag is always false, and a
            // missing significantWind becomes false. Precipitation probability is converted to a
            // Float and stays null when absent.
            NcastForecastDailyForecastsInner(
                it.date,
                it.sunrise,
                it.sunset,
                FcastForecastDailyForecastsInnerAstronomy(
                    it.astronomy?.dawn,
                    it.astronomy?.sunrise,
                    it.astronomy?.suntransit,
                    it.astronomy?.sunset,
                    it.astronomy?.dusk,
                    it.astronomy?.moonrise,
                    it.astronomy?.moontransit,
                    it.astronomy?.moonset,
                    FcastForecastDailyForecastsInnerAstronomyMoonphase(
                        it.astronomy?.moonphase?.value,
                        it.astronomy?.moonphase?.text
                    ),
                    FcastForecastDailyForecastsInnerAstronomyMoonzodiac(
                        it.astronomy?.moonzodiac?.value,
                        it.astronomy?.moonzodiac?.text
                    )
                ),
                NcastForecastDailyForecastsInnerSummary(
                    it.summary?.from,
                    it.summary?.to,
                    FcastForecastDailyForecastsInnerSummaryTemperature(
                        it.summary?.temperature?.min,
                        it.summary?.temperature?.max
                    ),
                    NcastForecastDailyForecastsInnerSummaryWind(
                        it.summary?.wind?.unit,
                        it.summary?.wind?.direction,
                        it.summary?.wind?.text,
                        it.summary?.wind?.avg,
                        it.summary?.wind?.min,
                        it.summary?.wind?.max,
                        it.summary?.wind?.degree,
                        it.summary?.wind?.gusts?.toUiModel(),
                        it.summary?.wind?.significantWind ?: false
                    ),
                    FcastForecastDailyForecastsInnerSummaryWindchill(
                        it.summary?.windchill?.min,
                        it.summary?.windchill?.max
                    ),
                    WeatherState(
                        it.summary?.weather?.state,
                        it.summary?.weatherAggregated?.state,
                        it.summary?.weatherAggregated?.text
                                ?: it.summary?.weather?.text ?: "",
                        if (!it.summary?.weatherAggregated?.iconUrl.isNullOrEmpty()) it.summary?.weatherAggregated?.iconUrl else it.summary?.weather?.iconUrl,
                        false
                    ),
                    NcastForecastDailyForecastsInnerSummaryPressure(
                        it.summary?.pressure?.min,
                        it.summary?.pressure?.max,
                        it.summary?.pressure?.avg
                    ),
                    FcastForecastDailyForecastsInnerSummaryRelativeHumidity(
                        it.summary?.relativeHumidity?.min,
                        it.summary?.relativeHumidity?.max,
                        it.summary?.relativeHumidity?.avg
                    ),
                    FcastForecastDailyForecastsInnerSummaryPrec(
                        it.summary?.prec?.sum,
                        it.summary?.prec?.rain,
                        it.summary?.prec?.snow,
                        it.summary?.prec?.probability?.toFloat()
                    ),
                    FcastForecastDailyForecastsInnerSummaryClouds(
                        it.summary?.clouds?.min,
                        it.summary?.clouds?.max,
                        it.summary?.clouds?.avg
                    ),
                    NcastForecastDailyForecastsInnerSummarySnowLine(
                        it.summary?.snowLine?.min,
                        it.summary?.snowLine?.max,
                        it.summary?.snowLine?.unit
                    ),
                    it.summary?.sunHours,
                    it.summary?.rainHours
                ),
                it.spaces?.map { space ->
                    NcastDailyForecastsSpacesInner(
                        space.type,
                        space.from,
                        space.to,
                        FcastDailyForecastsSpacesInnerTemperature(
                            space.temperature?.min,
                            space.temperature?.max
                        ),
                        WeatherState(
                            space.weather?.state,
                            space.weatherAggregated?.state,
                            space.weatherAggregated?.text ?: space.weather?.text
                            ?: "",
                            if (!space.weatherAggregated?.iconUrl.isNullOrEmpty()) space.weatherAggregated?.iconUrl else space.weather?.iconUrl,
                            space.isNight == true
                        ),
                        FcastDailyForecastsSpacesInnerPrec(
                            space.prec?.sum,
                            space.prec?.rain,
                            space.prec?.snow,
                            space.prec?.probability?.toFloat()
                        ),
                        NcastDailyForecastsSpacesInnerWind(
                            space.wind?.unit,
                            space.wind?.direction,
                            space.wind?.text,
                            space.wind?.avg,
                            space.wind?.min,
                            space.wind?.max,
                            space.wind?.degree,
                            space.wind?.gusts?.toUiModel(),
                            space.wind?.significantWind
                        ),
                        FcastDailyForecastsSpacesInnerWindchill(
                            space.windchill?.min,
                            space.windchill?.max
                        ),
                        NcastDailyForecastsSpacesInnerPressure(
                            space.pressure?.min,
                            space.pressure?.max,
                            space.pressure?.avg
                        ),
                        FcastDailyForecastsSpacesInnerRelativeHumidity(
                            space.relativeHumidity?.min,
                            space.relativeHumidity?.max,
                            space.relativeHumidity?.avg
                        ),
                        FcastForecastDailyForecastsInnerSummaryClouds(
                            space.clouds?.min,
                            space.clouds?.max,
                            space.clouds?.avg
                        ),
                        FcastForecastDailyForecastsInnerSummarySnowLine(
                            space.snowLine?.min,
                            space.snowLine?.max,
                            space.snowLine?.unit
                        ),
                        space.sunHours,
                        space.rainHours
                    )
                }
            )
        },
        details?.map {
            // Each detail entry keeps only the average temperature. It passes relative humidity,
            // pressure, windchill and UV index through unchanged, as single values rather than
            // min/max groups. Its weather state uses the same text and icon fallback as the daily
            // summary, and isNight == true turns a null flag into false. Gusts are built here
            // directly from value and text rather than through toUiModel. The source field
            // significationWind feeds the significant-wind flag and defaults to false when null.
            // Clouds carry the high, low, middle and eights values, each null when the clouds
            // section is missing.
            NcastForecastDetailsInner(
                it.from,
                it.to,
                WeatherState(
                    it.weather?.state,
                    it.weatherAggregated?.state,
                    it.weatherAggregated?.text ?: it.weather?.text ?: "",
                    if (!it.weatherAggregated?.iconUrl.isNullOrEmpty()) it.weatherAggregated?.iconUrl else it.weather?.iconUrl,
                    it.isNight == true
                ),
                FcastForecastDetailsInnerPrec(
                    it.prec?.sum,
                    it.prec?.rain,
                    it.prec?.snow,
                    it.prec?.probability?.toFloat()
                ),
                NcastForecastDetailsInnerTemperature(
                    it.temperature?.avg
                ),
                it.relativeHumidity,
                it.pressure,
                FcastForecastDetailsInnerClouds(
                    it.clouds?.high,
                    it.clouds?.low,
                    it.clouds?.middle,
                    it.clouds?.eights
                ),
                NcastForecastDetailsInnerWind(
                    it.wind?.unit,
                    it.wind?.direction,
                    it.wind?.text,
                    it.wind?.speed,
                    it.wind?.degree,
                    FcastForecastDetailsInnerWindGusts(
                        it.wind?.gusts?.value,
                        it.wind?.gusts?.text
                    ),
                    it.wind?.significationWind ?: false
                ),
                it.windchill,
                it.uvIndex
            )
        }
    )
}
