/*
 * Turns a deep link host plus a request value and type into a web URL. The constructor registers
 * one WebUrlSegment strategy per host string, and buildWebUri looks the strategy up and lets it
 * append path parts to the base web URL before parsing the result. Several strategies translate
 * between names and codes through parallel resource string arrays matched by index. The context
 * passed in is kept and read on every resource lookup, and the lookups reload their arrays on each
 * call.
 */
package com.sysato.androidclient.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

import java.util.HashMap;

public class WebInfoController {

    private static final String RADAR_SEGMENT = "/wetter_aktuell/niederschlagsradar/";
    private static final String FORECAST_SEGMENT = "/wetter_aktuell/wettervorhersage/7_tagesvorhersage/?id=";
    private static final String VIDEO_SEGMENT = "/videos/";
    private static final String WARNINGS_SEGMENT = "/wetterwarnungen/deutschland/";
    private static final String MAPS_SEGMENT = "/wetterkarten/";
    private static final String LIVECAM_SEGMENT = "/hd-live-webcams/";
    private static final String NEWS_SEGMENT = "/kategorie/";
    private static final String HTML = ".html";
    /**
     * Loaded once at construction; index i of countryNames pairs with index i of countryCodes,
     * which getCountryNameByCode relies on.
     */
    private final String[] countryNames;
    private final String[] countryCodes;
    private final HashMap<String, WebUrlSegment> webUrlSegments;
    private final Context context;

    public WebInfoController(Context context) {
        webUrlSegments = new HashMap<>();
        // The context must be stored before the array loads below, because resStringArray reads
        // resources through it.
        this.context = context;
        countryNames = resStringArray(R.array.weburi_german_country_names);
        countryCodes = resStringArray(R.array.country_codes);

        // Keys are the resolved host strings; if two resources resolved to the same text, the
        // later put would replace the earlier strategy.
        webUrlSegments.put(resString(R.string.deeplink_host_forecast), new ForecastSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_warnings), new WarningsSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_report), new ReportSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_video), new VideoSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_videos), new VideosSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_livecam), new LivecamSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_livecams), new LivecamsSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_favorites), new FavoritesSegment());
        webUrlSegments.put(resString(R.string.deeplink_host_maps), new MapsSegment());
    }

    /**
     * The host must be one of the keys registered in the constructor, because get returns null for
     * any other host; an empty or null host returns Uri.EMPTY before the base URL is read.
     */
    public Uri buildWebUri(String deeplinkHost, String requestParamValue, String requestParamType) {
        if (TextUtils.isEmpty(deeplinkHost)) {
            return Uri.EMPTY;
        }
        final StringBuilder webUrlBuilder = new StringBuilder(resString(R.string.deeplink_base_web_url));
        return Uri.parse(webUrlSegments.get(deeplinkHost).appendToUrl(webUrlBuilder, requestParamValue, requestParamType).toString());
    }

    public Uri buildWebUri(String deeplinkHost,
                           @Nullable RequestParam requestParam,
                           String requestParamType) {

        if (TextUtils.isEmpty(deeplinkHost)) {
            return Uri.EMPTY;
        }

        final StringBuilder webUrlBuilder = new StringBuilder(resString(R.string.deeplink_base_web_url));
        // With no RequestParam the value becomes the empty string, not null, so strategies that
        // test for null still append it; ReportSegment with a null type, for example, yields the
        // base URL followed by "/.html".
        String requestParamValue = "";

        if (requestParam != null) {
            requestParamValue = requestParam.getValue();
            requestParam.type.name();
        }

        return Uri.parse(webUrlSegments.get(deeplinkHost).appendToUrl(webUrlBuilder, requestParamValue, requestParamType).toString());
    }

    /**
     * Returns the field itself, so every caller shares the same array.
     */
    public String[] getCountryCodes() {
        return countryCodes;
    }

    public String[] getCountryNames() {
        return countryNames;
    }

    /**
     * Linear scan that returns the code at the matching name's index, or an empty string when the
     * name is absent; the arrays are fetched from resources on each call rather than taken from
     * the fields.
     */
    private String getCountryCodeByName(final String countryNameInGerman) {
        final String[] countryesInGermanStringArray = resStringArray(R.array.weburi_german_country_names);
        final String[] countryCodesStringArray = resStringArray(R.array.country_codes);

        for (int i = 0; i < countryesInGermanStringArray.length; i++) {
            if (countryNameInGerman.equals(countryesInGermanStringArray[i])) {
                return countryCodesStringArray[i];
            }
        }

        return "";
    }

    /**
     * Only the first entry of countryCodes is resolved as a country; any other code is looked up
     * as a region through getRegionNameByCode, and empty arrays give an empty string.
     */
    private String getCountryNameByCode(final String countryCode) {
        if (countryCodes.length > 0) {
            if (countryCode.equals(countryCodes[0])) {
                return countryNames[0];
            } else {
                return  getRegionNameByCode(countryCode);
            }
        } else {
            return "";
        }
    }
    /**
     * Same index-pairing scan as getCountryCodeByName over the region name and region code arrays;
     * the name must be non-null because equals is called on it.
     */
    private String getRegionCodeByName(final String regionNameInGerman) {
        final String[] regionesInGermanStringArray = resStringArray(R.array.weburi_german_region_names);
        final String[] regionCodesStringArray = resStringArray(R.array.weburi_regions_administrative_area2_code);

        for (int i = 0; i < regionesInGermanStringArray.length; i++) {
            if (regionNameInGerman.equals(regionesInGermanStringArray[i])) {
                return regionCodesStringArray[i];
            }
        }

        return "";
    }

    /**
     * Reverse of getRegionCodeByName: matches on codes and returns the name at that index, or an
     * empty string when none matches.
     */
    private String getRegionNameByCode(final String regionCode) {
        final String[] regionesInGermanStringArray = resStringArray(R.array.weburi_german_region_names);
        final String[] regionCodesStringArray = resStringArray(R.array.weburi_regions_administrative_area2_code);

        for (int i = 0; i < regionCodesStringArray.length; i++) {
            if (regionCode.equals(regionCodesStringArray[i])) {
                return regionesInGermanStringArray[i];
            }
        }

        return "";
    }

    private String resString(int resId) {
        return context.getResources().getString(resId);
    }


    private String[] resStringArray(int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Each strategy receives the builder already holding the base URL, appends its own parts and
     * returns the same builder.
     */
    interface WebUrlSegment {
        StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType);
    }

    private class ForecastSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            // The value lands after the id query parameter, so it becomes the query string rather
            // than a path part.
            webUriBuilder.append(FORECAST_SEGMENT);
            webUriBuilder.append(requestParamValue);
            return webUriBuilder;
        }
    }

    private class LivecamSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            // Produces segment + type + "/" + value with no .html suffix; a null type or value is
            // appended as the text "null" by StringBuilder.
            webUriBuilder.append(LIVECAM_SEGMENT);
            webUriBuilder.append(requestParamType);
            webUriBuilder.append("/");
            webUriBuilder.append(requestParamValue);
            return webUriBuilder;
        }
    }

    private class LivecamsSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            webUriBuilder.append(LIVECAM_SEGMENT);
            // A non-empty type is read as a region name: value "V" and type "R" give segment +
            // "V/R/" + the code for R + ".html", and an unknown R leaves the code empty so the
            // path ends in "R/.html". Without a type the value is read as a country name, and if
            // both are empty only the segment is appended.
            if (! TextUtils.isEmpty(requestParamType)) {
                webUriBuilder.append(requestParamValue);
                webUriBuilder.append("/");
                webUriBuilder.append(requestParamType);
                webUriBuilder.append("/");
                webUriBuilder.append(getRegionCodeByName(requestParamType));
                webUriBuilder.append(HTML);
            } else {
                if (! TextUtils.isEmpty(requestParamValue)) {
                    webUriBuilder.append(requestParamValue);
                    webUriBuilder.append("/");
                    webUriBuilder.append(getCountryCodeByName(requestParamValue));
                    webUriBuilder.append(HTML);
                }
            }
            return webUriBuilder;
        }
    }

    private class MapsSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            webUriBuilder.append(MAPS_SEGMENT);
            webUriBuilder.append(requestParamValue);
            return webUriBuilder;
        }
    }

    private class WarningsSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            webUriBuilder.append(WARNINGS_SEGMENT);

            // requestParval ist an sich die AreCode
            String regionName = getRegionNameByCode(requestParamValue);

            // When a region name is found it is prefixed as a folder, so code "C" named "N" gives
            // segment + "N/C.html", while an unknown code gives segment + "C.html"; the name
            // lookup runs a second time for the append.
            if (regionName.isEmpty()) {
                webUriBuilder.append(requestParamValue);
                webUriBuilder.append(HTML);
            } else {
                webUriBuilder.append(getRegionNameByCode(requestParamValue));
                webUriBuilder.append("/");
                webUriBuilder.append(requestParamValue);
                webUriBuilder.append(HTML);
            }
            return webUriBuilder;
        }
    }

    private class VideoSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            // Only null selects the short form; an empty type still takes this branch and yields
            // "/videos//" followed by the value.
            if (requestParamType != null) {
                webUriBuilder.append(VIDEO_SEGMENT);
                webUriBuilder.append(requestParamType);
                webUriBuilder.append("/");
                webUriBuilder.append(requestParamValue);
            } else {
                webUriBuilder.append(VIDEO_SEGMENT);
                webUriBuilder.append(requestParamValue);
            }
            return webUriBuilder;
        }
    }

    private class VideosSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            webUriBuilder.append(VIDEO_SEGMENT);
            // A null value leaves just the videos segment, the same result an empty value gives.
            if (requestParamValue != null) {
                webUriBuilder.append(requestParamValue);
            }
            return webUriBuilder;
        }
    }

    private class ReportSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {
            // No fixed segment is added here. Both null returns the base URL without .html;
            // otherwise value "a" and type "b" give base + "/a/b.html", and either part alone
            // gives base + "/a.html" or base + "/b.html".
            if (requestParamValue == null && requestParamType == null) {
                return webUriBuilder;
            } else {
                if (requestParamValue != null) {
                    webUriBuilder.append("/");
                    webUriBuilder.append(requestParamValue);
                }
                if (requestParamType != null) {
                    webUriBuilder.append("/");
                    webUriBuilder.append(requestParamType);
                }
            }
            webUriBuilder.append(HTML);
            return webUriBuilder;
        }
    }

    private class FavoritesSegment implements WebUrlSegment {
        @Override
        public StringBuilder appendToUrl(StringBuilder webUriBuilder, String requestParamValue, String requestParamType) {

            // Leaves the builder untouched, so this host resolves to the base web URL itself.
            return webUriBuilder;
        }
    }
}
