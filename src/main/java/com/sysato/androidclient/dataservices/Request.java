/*
 * Describes one data request as a key, a cache flag, a type, a sequence id and an optional array
 * of Serializable parameters. It is built through create() and chained setters that each return
 * the same instance. It implements Parcelable so a request can be written into a Parcel and
 * rebuilt from one, which means writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. The nested RequestType enum lists the request kinds and derives from
 * each kind its cache key, whether the database cache is skipped, and its mock data.
 */
package com.sysato.androidclient.dataservices;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysato.log.AppLog;
import com.sysato.androidclient.webservices.model.mock.AppConfigMock;

import java.io.Serializable;
import java.util.Arrays;

public class Request implements Parcelable {

    /**
     * Android uses this to rebuild requests from a Parcel through the private Parcel constructor,
     * and to allocate typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Request> CREATOR = new Parcelable.Creator<Request>() {
        @Override
        public Request createFromParcel(final Parcel source) {
            return new Request(source);
        }

        @Override
        public Request[] newArray(final int size) {
            return new Request[size];
        }
    };
    /**
     * Shared by all instances. Each create() takes the current value as its id and then increments
     * it, so the first request gets 0 and the next gets 1. Requests rebuilt from a Parcel keep
     * their written id and leave the counter untouched.
     */
    private static long requestIdCounter;
    /* --- instance data --- */

    private String requestKey;
    private boolean useCache;
    private RequestType requestType;
    private long requestId;
    private Serializable[] requestParameter;

    public static Request create() {
        return new Request();
    }

    private Request() {
        // Caching is on unless a caller turns it off. requestType stays null until it is set, and
        // both writeToParcel and isNetatmoRequest need it set.
        useCache = true;
        requestId = requestIdCounter++;
    }

    @SuppressWarnings("unchecked")
    private Request(final Parcel in) {
        requestKey = in.readString();
        useCache = in.readByte() != 0;
        // The type travels as its ordinal, so both sides need the same constant order. Reordering
        // or inserting constants changes which type a stored number maps to.
        requestType = RequestType.values()[in.readInt()];
        requestId = in.readLong();

        final int parameterCount = in.readInt();
        // A count of 0 becomes null, so an empty parameter array that was written out comes back
        // as null, just as a null array does.
        if (parameterCount > 0) {
            requestParameter = new Serializable[parameterCount];
            for (int i = 0; i < parameterCount; i++) {
                requestParameter[i] = in.readSerializable();
            }
        } else {
            requestParameter = null;
        }
    }


    public Serializable[] getRequestParameter() {
        return requestParameter;
    }

    /**
     * Stores the array reference as passed. Calling it with no arguments sets an empty array, not
     * null.
     */
    public Request setRequestParameter(final Serializable... objects) {
        this.requestParameter = objects;
        return this;
    }


    public RequestType getRequestType() {
        return requestType;
    }

    public Request setRequestType(final RequestType requestType) {
        this.requestType = requestType;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public Request setUseCache(final boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public Request setRequestKey(final String requestKey) {
        this.requestKey = requestKey;
        return this;
    }

    public String getRequestKey() {
        return requestKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.requestKey);
        dest.writeByte((byte) (this.useCache ? 1 : 0));
        dest.writeInt(this.requestType.ordinal());
        dest.writeLong(this.requestId);
        // Null and empty arrays are both written as count 0 with no elements following.
        if (this.requestParameter != null) {
            dest.writeInt(this.requestParameter.length);
            for (final Serializable aRequestParameter : this.requestParameter) {
                dest.writeSerializable(aRequestParameter);
            }
        } else {
            dest.writeInt(0);
        }
    }

    /**
     * True only for the five NETATMO_ types; any other type gives false.
     */
    public boolean isNetatmoRequest() {
        switch (getRequestType()) {
            case NETATMO_DEVICES:
            case NETATMO_LOGIN:
            case NETATMO_MEASURE:
            case NETATMO_MODULES:
            case NETATMO_REFRESH:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Request{");
        sb.append("requestKey=").append(requestKey);
        sb.append(", requestId=").append(requestId);
        sb.append(", requestType=").append(requestType);
        sb.append(", requestParameter=").append(requestParameter != null ? Arrays.toString(requestParameter)
                : "NULL");
        sb.append(", useCache=").append(useCache);
        sb.append('}');
        return sb.toString();
    }

    public enum RequestType {
        APP_CONFIGURATION,
        CITY_CODE_SEARCH,
        MIXED_SEARCH,
        RADIUS_SEARCH,
        CURRENT_WEATHER,
        FORECAST_WEATHER,
        AUTO_SUGGEST,
        WEATHER_WARNINGS,
        SUN_MOON,
        WEATHER_WARNINGS_MAP,
        RADAR_MAP,
        WEATHER_WARNINGS_REPORT,
        RADAR_FORECAST_MAP,
        CATEGORIES,
        VIDEO,
        MOST_VIEWED_VIDEOS,
        VIDEO_TIPS_VEEPLAY,
        VIDEO_TIPS_LOCATIONS,
        LIVE_TIPS_LOCATIONS,
        LIVE_TIPS_RECOMMENDATIONS,
        VIDEO_BY_ID,
        REPORT,
        ADS_CONFIGURATION,
        LIVE_CATEGORIES,
        LIVE_FOR_REGION,
        LIVE_TOP,
        LIVE_FOR_COUNTRY,
        LIVE_BY_ID,
        LIVE_RANDOM,
        MENU_INFORMATION,
        LOCATION_TABS,
        NETATMO_LOGIN,
        NETATMO_REFRESH,
        NETATMO_DEVICES,
        NETATMO_MODULES,
        NETATMO_MEASURE,
        VOUCHER_REDEEM,
        MAP_PRODUCT,
        LOCATION_FAVORITE,
        HOURLY_FORECAST,
        WIDGET_DATA,
        INFO_ITEMS_WARNING,
        INFO_ITEMS_LIVECAM,
        VIDEO_TIPS_POLLEN,
        VIDEO_TEASER_POLLEN;

        /**
         * Equal to the ordinal: APP_CONFIGURATION gives 0 and CITY_CODE_SEARCH gives 1. These keys
         * shift if constants are reordered.
         */
        public int getCacheKey() {
            return ordinal();
        }

        /**
         * Only ADS_CONFIGURATION and APP_CONFIGURATION return true.
         */
        public boolean isDbCacheDisabled() {
            switch (this) {
                case ADS_CONFIGURATION:
                case APP_CONFIGURATION:
                    return true;

                default:
                    return false;
            }
        }

        /**
         * Returns the mock data as string
         *
         * @throws RuntimeException throws when no mock data can be found
         */
        public String getMockData() {
            // APP_CONFIGURATION is the single type with mock data; every other type logs an error
            // before throwing.
            switch (this) {
                case APP_CONFIGURATION:
                    return AppConfigMock.getMockData();

                default:
                    AppLog.e("no mock data available for " + this + " will throw runtime exception now");
                    throw new RuntimeException("no mock data available");
            }
        }

        /**
         * Returns false for every type.
         */
        public boolean hasMockData() {
            return false;
        }
    }
}
