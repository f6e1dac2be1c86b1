/*
 * Gson-mapped snapshot of the current conditions at one place, with short JSON keys mapped onto
 * typed fields and a zoneId that sets the time zone for date conversion. Getters return the raw
 * nullable values, while the boolean helpers turn null into false. Warnings come from two sources:
 * the numeric maxWarnWeight, and the info item list, which is passed through
 * InfoItem.ensureValidList before it is scanned. equals and hashCode compare only a subset of the
 * fields.
 */
package com.sysato.androidclient.webservices.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

@SuppressWarnings({"unused", "MemberCanBeFinal"})
public class Current implements Serializable {

    // isCalculated compares calculatedData against this value, so a null, 0 or any other number
    // counts as measured.
    private static final int DATA_CALCULATED = 1; // value 1 (from API) means current data are calculated not measured

    // Sets only temperature 20 and weather id 2; every other field stays null, so the other
    // getters return null and the boolean helpers return false.
    @NonNull
    static Current mockCurrent() {
        Current current = new Current();
        current.temperatureAir = 20F;
        current.weather = 2;
        return current;
    }

    private static final long serialVersionUID = 42L;

    /**
     * Whether it is night.
     **/
    @Expose
    @SerializedName("isNight")
    private Boolean isNight;

    /**
     * UTC timestamp.
     **/
    @Expose
    @SerializedName("d")
    private Integer date;

    /**
     * Texts like warnings, rain alerts, ...
     */
    @Expose
    @SerializedName("information")
    private List<InfoItem> infoItems;

    /**
     * Weather id.
     **/
    @Expose
    @SerializedName("w")
    private Integer weather;

    /**
     * Full weather description.
     **/
    @Expose
    @SerializedName("w_txt")
    private String weatherDescription;

    /**
     * Short weather description.
     **/
    @Expose
    @SerializedName("w_txt_short")
    private String weatherDescriptionShort;

    /**
     * Weight of warnings.
     **/
    @Expose
    @SerializedName("maxwarnweight")
    private Integer maxWarnWeight;

    /**
     * Wind direction in °.
     **/
    @Expose
    @SerializedName("wd")
    private Float windDirection;

    /**
     * Wind direction as text.
     **/
    @Expose
    @SerializedName("wd_txt")
    private String windDirectionText;

    /**
     * Wind speed.
     **/
    @Expose
    @SerializedName("ws")
    private Float windSpeed;

    /**
     * Temperature 2m above ground.
     **/
    @Expose
    @SerializedName("t2")
    private Float temperatureAir;

    // Read only by isCalculated.
    @Expose
    @SerializedName("calculated_data")
    private Integer calculatedData;

    /*
    ================================ Non API model fields ================================
     */
    @Nullable
    private ZoneId zoneId;


    public boolean isNight() {
        // A missing isNight value counts as day.
        return isNight != null && isNight;
    }

    @Nullable
    public ZonedDateTime getDateZoned() {
        // Without a timestamp there is no zoned date, and getDateAs then hands null to the
        // formatter.
        if (date == null) {
            return null;
        }
        // The timestamp is in seconds since the epoch; for example, 3600 gives 1970-01-01T01:00
        // UTC.
        Instant instant = Instant.ofEpochSecond(date);
        // The UTC default is stored in the field, so after the first call with a date, equals and
        // hashCode also see UTC here.
        if (zoneId == null) {
            zoneId = ZoneId.of("UTC");
        }
        return ZonedDateTime.ofInstant(instant, zoneId);
    }

    /**
     * @return UTC timestamp
     */
    @Nullable
    public Integer getDate() {
        return date;
    }

    @NonNull
    public String getDateAs(@NonNull Context context, @NonNull WeatherDateFormat weatherDateFormat) {
        return weatherDateFormat.format(context, getDateZoned());
    }

    @Nullable
    public Integer getWeather() {
        return weather;
    }

    @Nullable
    public String getWeatherDescription() {
        return weatherDescription;
    }

    @Nullable
    public Float getWindDirection() {
        return windDirection;
    }

    @Nullable
    public String getWindDirectionText() {
        return windDirectionText;
    }

    @Nullable
    public Float getWindSpeed() {
        return windSpeed;
    }

    /**
     * @return True if there are weather warnings.
     */
    public boolean hasRecentWarnings() {
        // A null, zero or negative weight gives false; a weight of 3 gives true.
        return maxWarnWeight != null && (maxWarnWeight > 0);
    }

    /**
     * Return True if there are weather warnings in the information text list (has different information sources than maxWarnWeight).
     */
    boolean hasWeatherWarnings() {
        // ensureValidList removes invalid entries from infoItems in place, so the loop sees the
        // filtered list. When infoItems is null, the helper returns a new empty list and the field
        // stays null, so the size check stops the loop from reading the null field.
        if (InfoItem.ensureValidList(infoItems).size() > 0) {
            for (InfoItem infoItem : infoItems) {
                if (infoItem.getType() == InfoItem.Type.WARNING) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    InfoItem tryGetWarningInfoItem() {
        // Uses the same guard as hasWeatherWarnings and returns the first valid WARNING item in
        // list order.
        if (InfoItem.ensureValidList(infoItems).size() > 0) {
            for (InfoItem infoItem : infoItems) {
                if (infoItem.getType() == InfoItem.Type.WARNING) {
                    return infoItem;
                }
            }
        }
        return null;
    }

    @Nullable
    public Float getTemperatureAir() {
        return temperatureAir;
    }

    @NonNull
    public List<InfoItem> getInfoItems() {
        // The filtered list is returned; when the field is null, the empty list returned is new
        // and is not stored back.
        return InfoItem.ensureValidList(infoItems);
    }

    public boolean isCalculated() {
        return calculatedData != null && DATA_CALCULATED == calculatedData;
    }

    // Compares date, weather, weatherDescription, wind direction and text, wind speed, isNight and
    // zoneId. Temperature, the short description, the warning weight, the info items and
    // calculatedData do not affect equality.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Current)) {
            return false;
        }

        Current current = (Current) o;

        if (date != null ? !date.equals(current.date) : current.date != null) {
            return false;
        }
        if (weather != null ? !weather.equals(current.weather) : current.weather != null) {
            return false;
        }
        if (weatherDescription != null ? !weatherDescription.equals(current.weatherDescription) : current.weatherDescription != null) {
            return false;
        }
        if (windDirection != null ? !windDirection.equals(current.windDirection) : current.windDirection != null) {
            return false;
        }
        if (windDirectionText != null ? !windDirectionText.equals(current.windDirectionText) : current.windDirectionText != null) {
            return false;
        }
        if (windSpeed != null ? !windSpeed.equals(current.windSpeed) : current.windSpeed != null) {
            return false;
        }
        if (isNight != null ? !isNight.equals(current.isNight) : current.isNight != null) {
            return false;
        }
        // Because getDateZoned sets zoneId lazily, two otherwise equal objects differ if only one
        // of them has been asked for its zoned date.
        return zoneId != null ? zoneId.equals(current.zoneId) : current.zoneId == null;

    }

    // Hashes exactly the fields that equals compares, in the same order, so equal objects produce
    // equal hashes.
    @Override
    public int hashCode() {
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (weather != null ? weather.hashCode() : 0);
        result = 31 * result + (weatherDescription != null ? weatherDescription.hashCode() : 0);
        result = 31 * result + (windDirection != null ? windDirection.hashCode() : 0);
        result = 31 * result + (windDirectionText != null ? windDirectionText.hashCode() : 0);
        result = 31 * result + (windSpeed != null ? windSpeed.hashCode() : 0);
        result = 31 * result + (isNight != null ? isNight.hashCode() : 0);
        result = 31 * result + (zoneId != null ? zoneId.hashCode() : 0);
        return result;
    }

}
