/*
 * Turns the ads configuration JSON into a model that the ad helper reads through AppContext. The
 * root must hold an object under "adConfigWettercom" with "platform", "siteId" and one child
 * object per ad format. A child with an "interstitialFrequency" object only sets the model's
 * single interstitial frequency and adds no format. Every other child becomes an AdFormat keyed by
 * the child's name, holding its "pageId" plus all its other keys as named format IDs. Lookups for
 * names that are not present return null.
 */
package com.sysato.androidclient.ads.smartAds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonFeedModel {

    private String platform;
    private int siteId;
    private final Map<String, AdFormat> adFormats = new HashMap<String, AdFormat>();
    private InterstitialFrequency interstitialFrequency;

    /**
     * Parse json from specified String
     *
     * @param jsonString json string to be parsed
     * @return <code>JsonFeedModel</code> parsed bean
     * @throws Exception if the json string cannot be parsed
     */
    public static JsonFeedModel parse(String jsonString) throws Exception {
        JsonFeedModel result = new JsonFeedModel();
        JSONObject objectRoot = new JSONObject(jsonString);
        JSONObject dataObject = objectRoot.getJSONObject("adConfigWettercom");
        result.setPlatform(dataObject.getString("platform"));
        result.setSiteId(dataObject.getInt("siteId"));
        // Removing these two keys leaves only format objects for the names loop, whose
        // getJSONObject would throw on the string and int values.
        dataObject.remove("platform");
        dataObject.remove("siteId");

        JSONArray dataObjectKeys = dataObject.names();
        for (int i = 0; i < dataObjectKeys.length(); i++) {
            String key = (String) dataObjectKeys.get(i);
            JSONObject object = dataObject.getJSONObject(key);
            AdFormat adFormat = new AdFormat();
            // A child holding the frequency is not stored as a format, so its other keys are
            // ignored. If several children hold one, whichever is processed last wins.
            if (object.has("interstitialFrequency")) {
                JSONObject intsertitilFrequencyObject = object.getJSONObject("interstitialFrequency");
                InterstitialFrequency.INTERVAL_TYPE intervalType = null;
                int interval;
                // The "interval" value is either the word "session" or a number of milliseconds.
                // For example {"number":3,"interval":"session"} gives SESSION with interval -1,
                // while {"number":2,"interval":3600000} gives INTERVAL with 3600000.
                if (intsertitilFrequencyObject.get("interval").equals("session")) {
                    intervalType = InterstitialFrequency.INTERVAL_TYPE.SESSION;
                    // -1 is a filler here, because SESSION frequencies are reset on backgrounding
                    // rather than by time.
                    interval = -1;
                } else {
                    intervalType = InterstitialFrequency.INTERVAL_TYPE.INTERVAL;
                    interval = intsertitilFrequencyObject.getInt("interval");
                }
                result.setInterstitialFrequency(new InterstitialFrequency(intsertitilFrequencyObject.getInt("number"), interval, intervalType));

            } else {                 
                // optString yields an empty string when "pageId" is absent. The key is removed
                // next so that it is not added as a format ID.
                adFormat.setPageid(object.optString("pageId"));
                object.remove("pageId");

                JSONArray objectKeys = object.names();
                for (int ii = 0; ii < objectKeys.length(); ii++) {
                    String formatKey = (String) objectKeys.get(ii);
                    // Format IDs are kept as strings; SmartAdHelper turns them into ints with
                    // Integer.parseInt when loading.
                    adFormat.addFormatId(formatKey, object.getString(formatKey));
                }
                result.addAdFormat(key, adFormat);
            }

        }
        return result;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    /**
     * Returns null for unknown names; SmartAdHelper treats null as "format not configured".
     */
    public AdFormat getAdFormat(String formatName) {
        if (adFormats.containsKey(formatName)) {
            return adFormats.get(formatName);
        }
        return null;
    }

    public void addAdFormat(String key, AdFormat adFormat) {
        adFormats.put(key, adFormat);
    }

    public InterstitialFrequency getInterstitialFrequency() {
        return interstitialFrequency;
    }

    public void setInterstitialFrequency(InterstitialFrequency interstitialFrequency) {
        this.interstitialFrequency = interstitialFrequency;
    }

    /**
     * Lists only the formats, each as "name:key-id;key-id;" with no separator between formats,
     * e.g. "banner:formatIdBanner-123;". Platform, siteId and frequency are left out.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, AdFormat> entry : adFormats.entrySet()) {
            result.append(entry.getKey()).append(":");
            for (Map.Entry<String, String> formatIdEntry : entry.getValue().getFormatIds().entrySet()) {
                result.append(formatIdEntry.getKey()).append("-").append(formatIdEntry.getValue()).append(";");
            }
        }
        return result.toString();
    }

    /**
     * One ad placement: its page ID and a map from format-ID name to ID string. getFormatIds
     * returns the live map.
     */
    public static class AdFormat {

        private String pageid;
        private final Map<String, String> formatIds = new HashMap<String, String>();

        public String getPageid() {
            return pageid;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public String getFormatId(String name) {
            if (formatIds.containsKey(name)) {
                return formatIds.get(name);
            }
            return null;
        }

        public void addFormatId(String key, String id) {
            formatIds.put(key, id);
        }

        public Map<String, String> getFormatIds() {
            return formatIds;
        }
    }

    /**
     * Immutable interstitial limit. "number" is the value the helper's counter is reset to, and
     * "interval" is the reset period in milliseconds for INTERVAL, or -1 for SESSION.
     */
    public static class InterstitialFrequency {

        private final int number;
        private final int interval;
        private final INTERVAL_TYPE intervalType;

        public InterstitialFrequency(int number, int interval, INTERVAL_TYPE intervalType) {
            this.number = number;
            this.interval = interval;
            this.intervalType = intervalType;
        }

        public int getNumber() {
            return number;
        }

        public int getInterval() {
            return interval;
        }

        public INTERVAL_TYPE getIntervalType() {
            return intervalType;
        }

        public static enum INTERVAL_TYPE {

            INTERVAL,
            SESSION;
        }
    }
}
