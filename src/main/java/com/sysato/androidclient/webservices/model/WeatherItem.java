/*
 * Abstract serializable weather record that Gson fills from short JSON keys, one key per field.
 * The @Expose marks let a Gson instance built with excludeFieldsWithoutExposeAnnotation include
 * these fields. Getters hand back the raw wrapper values, so any key missing from the JSON reads
 * as null. The exceptions are isNight(), which maps null to false, and the sunrise and sunset
 * getters, which log a warning when the value is empty but still return it. setMockData writes
 * fixed sample values straight into a Forecast's fields.
 */
package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.log.AppLog;

import java.io.Serializable;

public abstract class WeatherItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization of stored instances readable across
     * builds, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 42L;

    /**
     * Every field uses a wrapper type, so an absent JSON key stays null instead of becoming 0 or
     * false.
     */
    @Expose
    @SerializedName("pn")
    protected Float airPressure;

    @Expose
    @SerializedName("d")
    protected Integer date;

    @Expose
    @SerializedName("rh")
    protected Integer humidity;

    @Expose
    @SerializedName("isNight")
    protected Boolean isNight;

    @Expose
    @SerializedName("pc")
    protected Integer rainProbability;

    @Expose
    @SerializedName("tp")
    protected Float rainVolume;

    @Expose
    @SerializedName("sunrise")
    protected String sunrise;

    @Expose
    @SerializedName("sunset")
    protected String sunset;

    @Expose
    @SerializedName("sd")
    protected Float sunDuration;

    @Expose
    @SerializedName("tx")
    protected Float temperatureMax;

    @Expose
    @SerializedName("txwc")
    protected Float temperatureMaxFelt;

    @Expose
    @SerializedName("tn")
    protected Float temperatureMin;

    @Expose
    @SerializedName("tnwc")
    protected Float temperatureMinFelt;

    @Expose
    @SerializedName("w")
    protected Integer weather;

    @Expose
    @SerializedName("w_txt")
    protected String weatherDescription;

    @Expose
    @SerializedName("wd")
    protected Float windDirection;

    @Expose
    @SerializedName("wd_txt")
    protected String windDirectionText;

    @Expose
    @SerializedName("wg")
    protected Float windGusts;

    @Expose
    @SerializedName("ws")
    protected Float windSpeed;

    /**
     * Sentinel that sits below the condition codes 0 to 9 defined next.
     */
    public static final int WEATHER_LOADING = -1;

    /**
     * Condition codes that the weather field is expected to hold.
     */
    public static final int WEATHER_SUNNY = 0;
    public static final int WEATHER_SLIGHTLY_CLOUDY = 1;
    public static final int WEATHER_CLOUDY = 2;
    public static final int WEATHER_OVERCAST = 3;
    public static final int WEATHER_FOGGY = 4;
    public static final int WEATHER_DRIZZLE = 5;
    public static final int WEATHER_RAIN = 6;
    public static final int WEATHER_SNOW = 7;
    public static final int WEATHER_SHOWER = 8;
    public static final int WEATHER_THUNDER = 9;

    public Boolean isNight() {
        // Unboxes with a null fallback, so callers always get a non-null Boolean; a missing
        // "isNight" key reads as false.
        return isNight == null ? false : isNight;
    }

    public Integer getDate() {
        return date;
    }

    public Integer getRainProbability() {
        return rainProbability;
    }

    public Float getRainVolume() {
        return rainVolume;
    }

    public String getSunrise() {
        // Only logs; the value is still returned and may be null or empty. Call containsSunrise()
        // first to test for it without the warning.
        if (TextUtils.isEmpty(this.sunrise)) {
            AppLog.w("sunrise NULL or empty");
        }
        return this.sunrise;
    }

    public void setSunrise(String sunrise) {
        this.sunrise = sunrise;
    }

    public void setIsNight(boolean isNight) {
        this.isNight = isNight;
    }

    public void setSunset(String sunset) {
        this.sunset = sunset;
    }

    public String getSunset() {
        if (TextUtils.isEmpty(this.sunset)) {
            AppLog.w("sunset NULL or empty");
        }
        return this.sunset;
    }

    /**
     * True only for a non-null, non-empty string, using the same test the getter logs on.
     */
    public boolean containsSunrise() {
        return !TextUtils.isEmpty(this.sunrise);
    }

    public boolean containsSunset() {
        return !TextUtils.isEmpty(this.sunset);
    }

    public Float getTemperatureMax() {
        return this.temperatureMax;
    }

    public Float getTemperatureMaxFelt() {
        return this.temperatureMaxFelt;
    }

    public Float getTemperatureMin() {
        return this.temperatureMin;
    }

    public Float getTemperatureMinFelt() {
        return this.temperatureMinFelt;
    }

    public Integer getWeather() {
        return this.weather;
    }

    public String getWeatherDescription() {
        return this.weatherDescription;
    }

    public Float getWindDirection() {
        return this.windDirection;
    }

    public String getWindDirectionText() {
        return this.windDirectionText;
    }

    public Float getWindGusts() {
        return this.windGusts;
    }

    public Float getWindSpeed() {
        return this.windSpeed;
    }

    public Float getSunDuration() {
        return sunDuration;
    }

    public Integer getHumidity() {
        return humidity;
    }

    public Float getAirPressure() {
        return airPressure;
    }

    /**
     * Sets the fields directly rather than through setters. airPressure, humidity, isNight,
     * weatherDescription and windGusts are not touched and keep whatever the Forecast already
     * held.
     */
    public static void setMockData(final Forecast forecast) {
        forecast.sunDuration = 3f;

        // Converts the current time to epoch seconds by integer division, for example 12,345 ms
        // becomes 12.
        forecast.date = (int) (System.currentTimeMillis() / 1000L);
        forecast.rainProbability = 1;
        forecast.rainVolume = 0.9f;

        forecast.sunrise = "08:00";
        forecast.sunset = "20:00";
        forecast.temperatureMaxFelt = 20.f;
        forecast.temperatureMin = 3.f;
        forecast.temperatureMinFelt = 0.f;
        forecast.windDirection = 1.f;
        forecast.windDirectionText = "Aus allen Richtungen";
        forecast.windSpeed = 2000f;
        forecast.weather = WEATHER_CLOUDY;
        forecast.temperatureMax = 24f;

    }
}
