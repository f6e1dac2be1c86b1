/*
 * Holds one widget's stored configuration, its last weather snapshot and a favorite location as a
 * flat, mutable bean of 42 wrapper-typed fields. Every field has a plain getter and setter that
 * store or return the reference with no checks or side effects, so any field can be null. A newly
 * built instance is all null except what its constructor sets. The widget type is kept as a raw
 * Integer, and getWeatherWidgetType and setWeatherWidgetType translate it to and from
 * WeatherWidgetType on each call. toString renders the stored values as one string.
 */
package com.sysato.androidclient.persistence;

import java.io.Serializable;

/**
 * Implementing Serializable adds no methods; Java serialization can write an instance whole
 * because every field type here (Long, Integer, Boolean, String, Float, Double) is itself
 * serializable.
 */
public class WidgetSettings implements Serializable {

    /**
     * Separate from widgetId; the id-only constructor fills just this field, so an instance can
     * carry an id while every other field stays null.
     */
    private Long id;
    private Integer widgetId;
    /**
     * useCurrentLocation, cityCode and the favorite fields are independent values here; nothing in
     * this class keeps them consistent with each other.
     */
    private Boolean useCurrentLocation;
    private String currentLocationHash;
    private String cityCode;
    /**
     * Long rather than long means an unset time reads as null, not 0; arithmetic such as
     * lastUpdatedMS + updateIntervalMS unboxes both values and throws NullPointerException if
     * either was never set, so callers check for null first.
     */
    private Long lastUpdatedMS;
    private Long updateIntervalMS;
    /**
     * Boolean wrappers give three states: TRUE, FALSE and null when never set; writing if
     * (s.getExpiredData()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(s.getExpiredData()) reads null as false.
     */
    private Boolean lastUpdateSuccessful;
    private Boolean expiredData;
    /**
     * Colors are stored as Integer with no range check, so any int, negative ones included, passes
     * through the setters and the full constructor unchanged.
     */
    private Integer backgroundColorTop;
    private Integer backgroundColorBottom;
    private Integer textColor;
    private Integer maxWarnWeight;
    private Boolean isGradient;
    /**
     * Raw integer behind getWeatherWidgetType and setWeatherWidgetType; setWidgetType stores any
     * int unchecked, whereas setWeatherWidgetType only ever writes a value produced by
     * WeatherWidgetType.toInt.
     */
    private Integer widgetType;
    private Boolean clockLinkingEnabled;
    /**
     * clockIntent is held as a String rather than an Intent object, so it serializes with the rest
     * of the fields.
     */
    private String clockIntent;
    private Boolean automaticWidgetUpdate;
    private Integer widgetState;
    /**
     * Sunrise and sunset are kept as strings and never parsed here, so their format is whatever
     * the code that set them used.
     */
    private String weatherSunrise;
    private String weatherSunset;
    private Integer weatherCode;
    private Integer weatherWarningLevel;
    /**
     * Float and Double fields follow the same wrapper rule: an unset value is null, and unboxing
     * it for display or comparison throws NullPointerException.
     */
    private Float weatherTemperature;
    private String weatherDescription;
    private Float weatherWindspeed;
    private String weatherWinddirection;
    private String weatherLocation;
    /**
     * weatherDate is an Integer while the other time fields are Long, so it holds values only up
     * to 2147483647; its encoding is not defined in this class.
     */
    private Integer weatherDate;
    private Boolean weatherIsNight;
    private String favoriteZipCode;
    private String favoriteRegion;
    private String favoriteCountry;
    private String favoriteCityCode;
    private String favoriteCountryCode;
    private String favoriteAdministrativeArea2;
    /**
     * Wrappers keep an unset favorite location distinct from a real one: longitude and latitude
     * read null before being set, whereas primitive doubles would default to 0.0, 0.0, which is a
     * valid point.
     */
    private Double favoriteLongitude;
    private Double favoriteLatitude;
    private Boolean warningNotification;
    /**
     * widgetTrackingState is a String, unlike the Integer widgetState; this class never derives
     * either one from the other.
     */
    private String widgetTrackingState;
    private String widgetClockLinkedAppName;
    /**
     * dataExpiresAt is a Long like the other time fields and is filled by the last argument of the
     * full constructor.
     */
    private Long dataExpiresAt;

    /**
     * Declared explicitly because adding the other constructors removes Java's implicit
     * no-argument constructor; it leaves all 42 fields null.
     */
    public WidgetSettings() {
    }

    /**
     * Sets only id; the remaining 41 fields stay null until their setters are called.
     */
    public WidgetSettings(Long id) {
        this.id = id;
    }

    /**
     * Copies each of the 42 arguments into the field of the same name without checks. Arguments
     * are positional and many neighbours share a type (backgroundColorTop, backgroundColorBottom
     * and textColor are all Integer), so swapping two still compiles and silently stores values in
     * the wrong fields. Adding a field means inserting a parameter at the matching position and
     * updating every caller.
     */
    public WidgetSettings(Long id, Integer widgetId, Boolean useCurrentLocation, String currentLocationHash, String cityCode, Long lastUpdatedMS, Long updateIntervalMS, Boolean lastUpdateSuccessful, Boolean expiredData, Integer backgroundColorTop, Integer backgroundColorBottom, Integer textColor, Integer maxWarnWeight, Boolean isGradient, Integer widgetType, Boolean clockLinkingEnabled, String clockIntent, Boolean automaticWidgetUpdate, Integer widgetState, String weatherSunrise, String weatherSunset, Integer weatherCode, Integer weatherWarningLevel, Float weatherTemperature, String weatherDescription, Float weatherWindspeed, String weatherWinddirection, String weatherLocation, Integer weatherDate, Boolean weatherIsNight, String favoriteZipCode, String favoriteRegion, String favoriteCountry, String favoriteCityCode, String favoriteCountryCode, String favoriteAdministrativeArea2, Double favoriteLongitude, Double favoriteLatitude, Boolean warningNotification, String widgetTrackingState, String widgetClockLinkedAppName, Long dataExpiresAt) {
        this.id = id;
        this.widgetId = widgetId;
        this.useCurrentLocation = useCurrentLocation;
        this.currentLocationHash = currentLocationHash;
        this.cityCode = cityCode;
        this.lastUpdatedMS = lastUpdatedMS;
        this.updateIntervalMS = updateIntervalMS;
        this.lastUpdateSuccessful = lastUpdateSuccessful;
        this.expiredData = expiredData;
        this.backgroundColorTop = backgroundColorTop;
        this.backgroundColorBottom = backgroundColorBottom;
        this.textColor = textColor;
        this.maxWarnWeight = maxWarnWeight;
        this.isGradient = isGradient;
        this.widgetType = widgetType;
        this.clockLinkingEnabled = clockLinkingEnabled;
        this.clockIntent = clockIntent;
        this.automaticWidgetUpdate = automaticWidgetUpdate;
        this.widgetState = widgetState;
        this.weatherSunrise = weatherSunrise;
        this.weatherSunset = weatherSunset;
        this.weatherCode = weatherCode;
        this.weatherWarningLevel = weatherWarningLevel;
        this.weatherTemperature = weatherTemperature;
        this.weatherDescription = weatherDescription;
        this.weatherWindspeed = weatherWindspeed;
        this.weatherWinddirection = weatherWinddirection;
        this.weatherLocation = weatherLocation;
        this.weatherDate = weatherDate;
        this.weatherIsNight = weatherIsNight;
        this.favoriteZipCode = favoriteZipCode;
        this.favoriteRegion = favoriteRegion;
        this.favoriteCountry = favoriteCountry;
        this.favoriteCityCode = favoriteCityCode;
        this.favoriteCountryCode = favoriteCountryCode;
        this.favoriteAdministrativeArea2 = favoriteAdministrativeArea2;
        this.favoriteLongitude = favoriteLongitude;
        this.favoriteLatitude = favoriteLatitude;
        this.warningNotification = warningNotification;
        this.widgetTrackingState = widgetTrackingState;
        this.widgetClockLinkedAppName = widgetClockLinkedAppName;
        this.dataExpiresAt = dataExpiresAt;
    }

    /**
     * Each accessor below stores or returns the reference exactly as given, with no copying,
     * validation or conversion, so a getter yields the last value passed to its setter or to a
     * constructor, or null if neither set it.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(Integer widgetId) {
        this.widgetId = widgetId;
    }

    public Boolean getUseCurrentLocation() {
        return useCurrentLocation;
    }

    public void setUseCurrentLocation(Boolean useCurrentLocation) {
        this.useCurrentLocation = useCurrentLocation;
    }

    public String getCurrentLocationHash() {
        return currentLocationHash;
    }

    public void setCurrentLocationHash(String currentLocationHash) {
        this.currentLocationHash = currentLocationHash;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Long getLastUpdatedMS() {
        return lastUpdatedMS;
    }

    public void setLastUpdatedMS(Long lastUpdatedMS) {
        this.lastUpdatedMS = lastUpdatedMS;
    }

    public Long getUpdateIntervalMS() {
        return updateIntervalMS;
    }

    public void setUpdateIntervalMS(Long updateIntervalMS) {
        this.updateIntervalMS = updateIntervalMS;
    }

    public Boolean getLastUpdateSuccessful() {
        return lastUpdateSuccessful;
    }

    public void setLastUpdateSuccessful(Boolean lastUpdateSuccessful) {
        this.lastUpdateSuccessful = lastUpdateSuccessful;
    }

    public Boolean getExpiredData() {
        return expiredData;
    }

    public void setExpiredData(Boolean expiredData) {
        this.expiredData = expiredData;
    }

    public Integer getBackgroundColorTop() {
        return backgroundColorTop;
    }

    public void setBackgroundColorTop(Integer backgroundColorTop) {
        this.backgroundColorTop = backgroundColorTop;
    }

    public Integer getBackgroundColorBottom() {
        return backgroundColorBottom;
    }

    public void setBackgroundColorBottom(Integer backgroundColorBottom) {
        this.backgroundColorBottom = backgroundColorBottom;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public Integer getMaxWarnWeight() {
        return maxWarnWeight;
    }

    public void setMaxWarnWeight(Integer maxWarnWeight) {
        this.maxWarnWeight = maxWarnWeight;
    }

    /**
     * Named getIsGradient and setIsGradient rather than isGradient, so JavaBeans-style property
     * lookup sees a property called isGradient; the Boolean return can be null.
     */
    public Boolean getIsGradient() {
        return isGradient;
    }

    public void setIsGradient(Boolean isGradient) {
        this.isGradient = isGradient;
    }

    public Integer getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(Integer widgetType) {
        this.widgetType = widgetType;
    }

    public Boolean getClockLinkingEnabled() {
        return clockLinkingEnabled;
    }

    public void setClockLinkingEnabled(Boolean clockLinkingEnabled) {
        this.clockLinkingEnabled = clockLinkingEnabled;
    }

    public String getClockIntent() {
        return clockIntent;
    }

    public void setClockIntent(String clockIntent) {
        this.clockIntent = clockIntent;
    }

    public Boolean getAutomaticWidgetUpdate() {
        return automaticWidgetUpdate;
    }

    public void setAutomaticWidgetUpdate(Boolean automaticWidgetUpdate) {
        this.automaticWidgetUpdate = automaticWidgetUpdate;
    }

    public Integer getWidgetState() {
        return widgetState;
    }

    public void setWidgetState(Integer widgetState) {
        this.widgetState = widgetState;
    }

    public String getWeatherSunrise() {
        return weatherSunrise;
    }

    public void setWeatherSunrise(String weatherSunrise) {
        this.weatherSunrise = weatherSunrise;
    }

    public String getWeatherSunset() {
        return weatherSunset;
    }

    public void setWeatherSunset(String weatherSunset) {
        this.weatherSunset = weatherSunset;
    }

    public Integer getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(Integer weatherCode) {
        this.weatherCode = weatherCode;
    }

    public Integer getWeatherWarningLevel() {
        return weatherWarningLevel;
    }

    public void setWeatherWarningLevel(Integer weatherWarningLevel) {
        this.weatherWarningLevel = weatherWarningLevel;
    }

    public Float getWeatherTemperature() {
        return weatherTemperature;
    }

    public void setWeatherTemperature(Float weatherTemperature) {
        this.weatherTemperature = weatherTemperature;
    }

    public String getWeatherDescription() {
        return weatherDescription;
    }

    public void setWeatherDescription(String weatherDescription) {
        this.weatherDescription = weatherDescription;
    }

    public Float getWeatherWindspeed() {
        return weatherWindspeed;
    }

    public void setWeatherWindspeed(Float weatherWindspeed) {
        this.weatherWindspeed = weatherWindspeed;
    }

    public String getWeatherWinddirection() {
        return weatherWinddirection;
    }

    public void setWeatherWinddirection(String weatherWinddirection) {
        this.weatherWinddirection = weatherWinddirection;
    }

    public String getWeatherLocation() {
        return weatherLocation;
    }

    public void setWeatherLocation(String weatherLocation) {
        this.weatherLocation = weatherLocation;
    }

    public Integer getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(Integer weatherDate) {
        this.weatherDate = weatherDate;
    }

    public Boolean getWeatherIsNight() {
        return weatherIsNight;
    }

    public void setWeatherIsNight(Boolean weatherIsNight) {
        this.weatherIsNight = weatherIsNight;
    }

    public String getFavoriteZipCode() {
        return favoriteZipCode;
    }

    public void setFavoriteZipCode(String favoriteZipCode) {
        this.favoriteZipCode = favoriteZipCode;
    }

    public String getFavoriteRegion() {
        return favoriteRegion;
    }

    public void setFavoriteRegion(String favoriteRegion) {
        this.favoriteRegion = favoriteRegion;
    }

    public String getFavoriteCountry() {
        return favoriteCountry;
    }

    public void setFavoriteCountry(String favoriteCountry) {
        this.favoriteCountry = favoriteCountry;
    }

    public String getFavoriteCityCode() {
        return favoriteCityCode;
    }

    public void setFavoriteCityCode(String favoriteCityCode) {
        this.favoriteCityCode = favoriteCityCode;
    }

    public String getFavoriteCountryCode() {
        return favoriteCountryCode;
    }

    public void setFavoriteCountryCode(String favoriteCountryCode) {
        this.favoriteCountryCode = favoriteCountryCode;
    }

    public String getFavoriteAdministrativeArea2() {
        return favoriteAdministrativeArea2;
    }

    public void setFavoriteAdministrativeArea2(String favoriteAdministrativeArea2) {
        this.favoriteAdministrativeArea2 = favoriteAdministrativeArea2;
    }

    public Double getFavoriteLongitude() {
        return favoriteLongitude;
    }

    public void setFavoriteLongitude(Double favoriteLongitude) {
        this.favoriteLongitude = favoriteLongitude;
    }

    public Double getFavoriteLatitude() {
        return favoriteLatitude;
    }

    public void setFavoriteLatitude(Double favoriteLatitude) {
        this.favoriteLatitude = favoriteLatitude;
    }

    public Boolean getWarningNotification() {
        return warningNotification;
    }

    public void setWarningNotification(Boolean warningNotification) {
        this.warningNotification = warningNotification;
    }

    public String getWidgetTrackingState() {
        return widgetTrackingState;
    }

    public void setWidgetTrackingState(String widgetTrackingState) {
        this.widgetTrackingState = widgetTrackingState;
    }

    public String getWidgetClockLinkedAppName() {
        return widgetClockLinkedAppName;
    }

    public void setWidgetClockLinkedAppName(String widgetClockLinkedAppName) {
        this.widgetClockLinkedAppName = widgetClockLinkedAppName;
    }

    public Long getDataExpiresAt() {
        return dataExpiresAt;
    }

    public void setDataExpiresAt(Long dataExpiresAt) {
        this.dataExpiresAt = dataExpiresAt;
    }

    /**
     * Converts the stored integer through WeatherWidgetType.fromInt on every call instead of
     * caching an enum, so a later setWidgetType or setWeatherWidgetType shows up immediately.
     */
    public WeatherWidgetType getWeatherWidgetType() {
        return WeatherWidgetType.fromInt(getWidgetType());
    }

    /**
     * Writes type.toInt() into widgetType, keeping the enum view and the raw integer in step; a
     * null type throws NullPointerException at the toInt call before anything is stored.
     */
    public void setWeatherWidgetType(WeatherWidgetType type) {
        setWidgetType(type.toInt());
    }

    @Override
    public String toString() {
        // Concatenates the class name and field values in declaration order. String fields are
        // wrapped in single quotes while numbers and booleans are not, and a null field prints as
        // the text null, so an unset cityCode appears as cityCode='null'.
        return "WidgetSettings{" +
                "id=" + id +
                ", widgetId=" + widgetId +
                ", useCurrentLocation=" + useCurrentLocation +
                ", currentLocationHash='" + currentLocationHash + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", lastUpdatedMS=" + lastUpdatedMS +
                ", updateIntervalMS=" + updateIntervalMS +
                ", lastUpdateSuccessful=" + lastUpdateSuccessful +
                ", expiredData=" + expiredData +
                ", backgroundColorTop=" + backgroundColorTop +
                ", backgroundColorBottom=" + backgroundColorBottom +
                ", textColor=" + textColor +
                ", maxWarnWeight=" + maxWarnWeight +
                ", isGradient=" + isGradient +
                ", widgetType=" + widgetType +
                ", clockLinkingEnabled=" + clockLinkingEnabled +
                ", clockIntent='" + clockIntent + '\'' +
                ", automaticWidgetUpdate=" + automaticWidgetUpdate +
                ", widgetState=" + widgetState +
                ", weatherSunrise='" + weatherSunrise + '\'' +
                ", weatherSunset='" + weatherSunset + '\'' +
                ", weatherCode=" + weatherCode +
                ", weatherWarningLevel=" + weatherWarningLevel +
                ", weatherTemperature=" + weatherTemperature +
                ", weatherDescription='" + weatherDescription + '\'' +
                ", weatherWindspeed=" + weatherWindspeed +
                ", weatherWinddirection='" + weatherWinddirection + '\'' +
                ", weatherLocation='" + weatherLocation + '\'' +
                ", weatherDate=" + weatherDate +
                ", weatherIsNight=" + weatherIsNight +
                ", favoriteZipCode='" + favoriteZipCode + '\'' +
                ", favoriteRegion='" + favoriteRegion + '\'' +
                ", favoriteCountry='" + favoriteCountry + '\'' +
                ", favoriteCityCode='" + favoriteCityCode + '\'' +
                ", favoriteCountryCode='" + favoriteCountryCode + '\'' +
                ", favoriteAdministrativeArea2='" + favoriteAdministrativeArea2 + '\'' +
                ", favoriteLongitude=" + favoriteLongitude +
                ", favoriteLatitude=" + favoriteLatitude +
                ", warningNotification=" + warningNotification +
                ", widgetTrackingState='" + widgetTrackingState + '\'' +
                ", widgetClockLinkedAppName='" + widgetClockLinkedAppName + '\'' +
                '}';
    }
}
