/*
 * Turns weather icon ids into drawable resource ids by building a resource name and looking it up
 * at runtime. The time-based size methods ask DayTimeUtils.isDayTime with the timestamp and the
 * sunrise and sunset strings to choose day or night. getDayIcon always passes day. All of them
 * leave the name building to resolveIconByDayFlag, and only getMoonIcon builds its own name.
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sysato.androidclient.R;

import javax.inject.Inject;

public class IconMapper {

    private final Context context;

    private final DayTimeUtils dayTimeUtils;

    private String iconSet;

    @Inject
    public IconMapper(Context context, DayTimeUtils dayTimeUtils) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not retained by this mapper.
        this.context = context.getApplicationContext();
        this.dayTimeUtils = dayTimeUtils;
    }


    public int getLargeIcon(Integer iconId, long timestamp, String sunrise, String sunset) {
        return resolveIconByTime(iconId, "_l", timestamp, sunrise, sunset);
    }

    public int getDayIcon(Integer iconId) {
        return resolveIconByDayFlag(iconId, "_m", true);
    }

    public int getMediumIcon(Integer iconId, long timestamp, String sunrise, String sunset) {
        return resolveIconByTime(iconId, "_m", timestamp, sunrise, sunset);
    }

    public int getMoonIcon(Integer iconId) {
        int resId;

        // A null id gets a fixed classic moon drawable whatever iconSet holds; otherwise id 3 with
        // an empty iconSet gives the name ic_classic_weather_moon_3.
        if (iconId == null) {
            resId = R.drawable.ic_classic_weather_moon_0;
        } else {
            StringBuilder iconName = new StringBuilder("ic_");
            if (TextUtils.isEmpty(iconSet)) {
                iconName.append("classic_weather_");
            } else {
                iconName.append(iconSet);
                iconName.append("_weather_");
            }

            iconName.append("moon_")
                .append(iconId);

            // getIdentifier returns 0 when no drawable has that name.
            resId = context.getResources()
                .getIdentifier(iconName.toString(), "drawable", context.getPackageName());
        }

        return resId;
    }

    public int getSmallIcon(Integer iconId, long timestamp, String sunrise, String sunset) {
        return resolveIconByTime(iconId, "_s", timestamp, sunrise, sunset);
    }

    /**
     * Appends only the tens digit for values of 10 or more and the whole value below 10, so 23
     * gives 2 and 7 gives 7; null counts as 0.
     */
    private void appendTemperatureDigits(Integer temperature, StringBuilder iconName) {
        temperature = temperature == null ? 0 : temperature;
        if (temperature < 10) {
            iconName.append(temperature);
        } else {
            iconName.append(temperature / 10);
        }
    }

    private int resolveIconByTime(Integer iconId, String size, long timestamp, String sunrise, String sunset) {
        return resolveIconByDayFlag(iconId, size, (dayTimeUtils.isDayTime(timestamp, sunrise, sunset)));
    }

    private int resolveIconByDayFlag(Integer iconId, String size, boolean isDay) {
        StringBuilder iconName = new StringBuilder("ic_");
        if (TextUtils.isEmpty(iconSet)) {
            iconName.append("classic_weather_");
        } else {
            iconName.append(iconSet);
            iconName.append("_weather_");
        }

        // A null id ignores isDay and yields a name such as ic_classic_weather_no_data_m.
        if (iconId == null) {
            iconName.append("no_data");
        } else {
            if (isDay) {
                iconName.append("day_");
            } else {
                iconName.append("night_");
            }

            appendTemperatureDigits(iconId, iconName);
        }

        // Worked example: empty iconSet, id 23, day and size _m give ic_classic_weather_day_2_m.
        iconName.append(size);

        return context.getResources().getIdentifier(iconName.toString(), "drawable", context.getPackageName());
    }
}
