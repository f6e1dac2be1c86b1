/*
 * Holds one weather warning read from a JSON object and derives display values from it.
 * initializeFromJSON fills the string fields and turns valid_from and valid_to into GMT Date
 * objects through parseDateFromString. getValidityPeriod formats those two dates, so it needs them
 * set first. Colour, icon and text colour are each picked by matching intensity_name against fixed
 * German names.
 */
package com.sysato.blackberryclient.domain;

import android.graphics.Color;

import com.sysato.androidclient.R;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.util.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

/** Holds the WeatherWarning for a location. Initialized with JSON data. */
public class WeatherWarning {

    /**
     * Stays null when the JSON lacks warn_weight or holds JSON null there, so getWarnWeight can
     * return null.
     */
    protected Integer warn_weight;
    protected String  headline;
    /**
     * Each raw string and its parsed Date are set independently by the setters; only
     * initializeFromJSON keeps valid_from with valid_from_date and valid_to with valid_to_date in
     * step.
     */
    protected String  valid_from;
    protected Date    valid_from_date;
    protected String  valid_to;
    protected Date    valid_to_date;
    protected String  intensity_name;
    protected String  warn_short;
    protected String  group;
    protected String  profile;
    protected String  content;

    public Integer getWarnWeight() {
        return warn_weight;
    }

    public void setWarn_weight(Integer warn_weight) {
        this.warn_weight = warn_weight;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getValid_from() {
        return valid_from;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public Date getValid_from_date() {
        return valid_from_date;
    }

    public void setValid_from_date(Date valid_from_date) {
        this.valid_from_date = valid_from_date;
    }

    public String getValid_to() {
        return valid_to;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }

    public Date getValid_to_date() {
        return valid_to_date;
    }

    public void setValid_to_date(Date valid_to_date) {
        this.valid_to_date = valid_to_date;
    }

    public String getIntensity_name() {
        return intensity_name;
    }

    public void setIntensity_name(String intensity_name) {
        this.intensity_name = intensity_name;
    }

    public String getWarn_short() {
        return warn_short;
    }

    public void setWarn_short(String warn_short) {
        this.warn_short = warn_short;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** Returns a string reprensentation of this object. */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("[").append(StringUtil.getSimpleName(this.getClass())).append("\n");
        // The headline is added only when StringUtil.isEmptyValue reports it as non-empty;
        // otherwise just the class name appears in brackets.
        if (!StringUtil.isEmptyValue(headline)) {
            buf.append(" ").append(headline);
        }
        buf.append("]");
        return buf.toString();
    }

    /** Initializes this bean with values from the given JSONObject. */
    public void initializeFromJSON(final JSONObject json) throws JSONException {
        // Every field is reset or overwritten, so reinitializing an object leaves nothing from an
        // earlier warning. getInt throws JSONException when warn_weight is present but not
        // numeric.
        warn_weight = null;
        if (!json.isNull("warn_weight")) {
            warn_weight = json.getInt("warn_weight");
        }
        headline = json.optString("headline", null);
        valid_from = json.optString("valid_from", null);
        valid_from_date = null;
        // A date is derived only from a non-empty string; otherwise it stays null, and the same
        // rule holds for valid_to below.
        if (!StringUtil.isEmptyValue(valid_from)) {
            valid_from_date = parseDateFromString(valid_from);
        }
        valid_to = json.optString("valid_to", null);
        valid_to_date = null;
        if (!StringUtil.isEmptyValue(valid_to)) {
            valid_to_date = parseDateFromString(valid_to);
        }
        intensity_name = json.optString("intensity_name", null);
        warn_short = json.optString("warn_short", null);
        group = json.optString("group", null);
        profile = json.optString("profile", null);
        content = json.optString("content", null);
    }

    /** Returns a GMT date object from a given date string in the following format: YYYY-MM-DD HH:MM:SS (seconds are ignored) */
    public static Date parseDateFromString(final String dateString) {

        // Reads the string field by field: each step takes the text from currentIndex up to the
        // next separator and moves currentIndex past it. A month of "03" becomes Calendar.MONTH 2,
        // because Calendar months start at zero. Every field down to milliseconds is set, so the
        // current time held by the new GMT calendar never leaks into the result.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        int currentIndex = 0;
        String temp = dateString.substring(currentIndex, dateString.indexOf('-', currentIndex));
        currentIndex += temp.length() + 1;
        calendar.set(Calendar.YEAR, Integer.parseInt(temp));

        temp = dateString.substring(currentIndex, dateString.indexOf('-', currentIndex));
        currentIndex += temp.length() + 1;
        calendar.set(Calendar.MONTH, Integer.parseInt(temp) - 1);

        temp = dateString.substring(currentIndex, dateString.indexOf(' ', currentIndex));
        currentIndex += temp.length() + 1;
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(temp));

        temp = dateString.substring(currentIndex, dateString.indexOf(':', currentIndex));
        currentIndex += temp.length() + 1;
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(temp));

        // The minute is read up to the following colon. The string must therefore carry a seconds
        // part even though its value is replaced by zero; without that colon, indexOf gives -1 and
        // substring throws.
        temp = dateString.substring(currentIndex, dateString.indexOf(':', currentIndex));
        int nextIndex = currentIndex + temp.length() + 1;
        calendar.set(Calendar.MINUTE, Integer.parseInt(temp));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * Requires both valid_from_date and valid_to_date to be non-null. Both ends are printed in UTC
     * with Joda's locale-dependent short date-time style. The GMT Calendar copies are used only to
     * compare the fields of the two ends.
     */
    public String getValidityPeriod() {
        DateTime fromDateTime = new DateTime(getValid_from_date().getTime(), DateTimeZone.UTC);
        Calendar fromCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        fromCal.setTime(new Date(getValid_from_date().getTime()));
        String validityPeriod = DateTimeFormat.shortDateTime().print(fromDateTime);
        validityPeriod = validityPeriod + " - ";

        DateTime toDateTime = new DateTime(getValid_to_date().getTime(), DateTimeZone.UTC);
        Calendar toCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        toCal.setTime(new Date(getValid_to_date().getTime()));
        String to = DateTimeFormat.shortDateTime().print(toDateTime);

        // Within the same year and month the end is shortened. On the same day only its time is
        // shown. When it ends at exactly 00:00 on the next day it is written as "24:00", so day 5
        // 18:00 to day 6 00:00 ends in "- 24:00". An end in another month keeps its full date.
        if (fromCal.get(Calendar.YEAR) == toCal.get(Calendar.YEAR) && fromCal.get(Calendar.MONTH) == toCal.get(Calendar.MONTH)) {
            if (fromCal.get(Calendar.DAY_OF_MONTH) == toCal.get(Calendar.DAY_OF_MONTH)) {
                to = DateTimeFormat.shortTime().print(toDateTime);

            } else {
                if (fromCal.get(Calendar.DAY_OF_MONTH) + 1 == toCal.get(Calendar.DAY_OF_MONTH)) {
                    if (toCal.get(Calendar.HOUR_OF_DAY) == 0 && toCal.get(Calendar.MINUTE) == 0) {
                        to = "24:00";
                    }
                }
            }
        }

        validityPeriod = validityPeriod + to;
        // A space and an hours suffix taken from the app's string resources close the text.
        return validityPeriod + " " + Resources.getResourceString(R.string.HOURS_SUFFIX);
    }

    /**
     * Returns a fixed Integer for each of eight intensity names and null for any other name. A
     * null intensity_name also gives null, since equals is always called on the constant.
     */
    public Integer getWarningColor() {
        return "Wetterwarnung".equals(getIntensity_name()) ? Integer.valueOf(-870) :
               "Markantes Wetter".equals(getIntensity_name()) ? Integer.valueOf(-7167) :
               "Vorwarnung".equals(getIntensity_name()) ? Integer.valueOf(-27136) :
               "Unwetterwarnung".equals(getIntensity_name()) ? Integer.valueOf(-131072) :
               "Extremes Unwetter".equals(getIntensity_name()) ? Integer.valueOf(-7012352) :
               "UV-Warnung".equals(getIntensity_name()) ? Integer.valueOf(-942143) :
               "Hitzewarnung".equals(getIntensity_name()) ? Integer.valueOf(-10346111) :
               "Seewetterwarnung".equals(getIntensity_name()) ? Integer.valueOf(-16736543) :
               null;
    }

    /**
     * Gives a drawable id for five of the names only. UV-Warnung, Hitzewarnung and
     * Seewetterwarnung get null like unknown names, so callers must handle a missing icon.
     */
    public Integer getWarningIcon() {
        return "Wetterwarnung".equals(getIntensity_name()) ? Integer.valueOf(R.drawable.warnung_wetterwarnung) :
               "Markantes Wetter".equals(getIntensity_name()) ? Integer.valueOf(R.drawable.warnung_markantes_wetter) :
               "Vorwarnung".equals(getIntensity_name()) ? Integer.valueOf(R.drawable.warnung_vorwarnung) :
               "Unwetterwarnung".equals(getIntensity_name()) ? Integer.valueOf(R.drawable.warnung_unwetterwarnung) :
               "Extremes Unwetter".equals(getIntensity_name()) ? Integer.valueOf(R.drawable.warnung_extremes_unwetter) :
               null;
    }

    /**
     * Never returns null: four names get Color.WHITE, and every other value, null included, falls
     * back to Color.BLACK.
     */
    public Integer getWarningTextColor() {
        return "Extremes Unwetter".equals(getIntensity_name()) ? Color.WHITE :
               "Hitzewarnung".equals(getIntensity_name()) ? Color.WHITE :
               "Seewetterwarnung".equals(getIntensity_name()) ? Color.WHITE :
               "Unwetterwarnung".equals(getIntensity_name()) ? Color.WHITE :
               Color.BLACK;
    }
}
