/*
 * Turns current weather, warnings, day forecasts and an optional ad slot into one flat list of
 * typed rows for a list view. Each addData overload and addAdvert stores its input and then calls
 * the overridden notifyDataSetChanged. That method rebuilds the RowHelper list in a fixed order:
 * current, warnings, days, and then the ad inserted at its position. getView maps each row type to
 * an index from 0 to 3 and uses a holder subclass for that type, which inflates its own layout
 * once and rebinds data on every call. The PublisherAdView is adapter state shared with the ad
 * holder and the onActivity lifecycle methods.
 */
package com.sysato.androidclient.v2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.DayForecast;
import com.sysato.blackberryclient.domain.WeatherWarning;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class WeatherAdapter extends BaseAdapter {

    public enum RowType {
        CURRENT, WARNING, DAY, AD
    }

    /**
     * Stays null until AdHolder.createView builds an ad row, which is why the lifecycle methods
     * check it.
     */
    protected PublisherAdView adView;
    /**
     * Rebuilt from scratch by notifyDataSetChanged; getItem, getCount and getItemViewType all read
     * only this list.
     */
    private final List<RowHelper> items = new ArrayList<RowHelper>();
    private final Context context;
    private DayForecast[] dayForecasts;
    private WeatherWarning[] weatherWarnings;
    /**
     * Starts as an empty object rather than null, so a current-weather row exists even before data
     * arrives; passing null to addData removes that row.
     */
    private CurrentWeather currentWeather = new CurrentWeather();
    /**
     * A value of -1 means no ad row is inserted.
     */
    private int advertPosition = -1;
    private PublisherAdRequest publisherAdRequest;
    /**
     * Set by addAdvert and cleared once AdHolder has issued a request, so rebinding the ad row
     * while scrolling does not load a new ad.
     */
    private boolean adsNewRequestAllowed;

    /**
     * Constructor
     *
     * @param context the context
     */
    public WeatherAdapter(final Context context) {
        this.context = context;
    }

    public void addData(DayForecast[] items) {
        this.dayForecasts = items;
        notifyDataSetChanged();
    }

    public void addData(WeatherWarning[] items) {
        // eval warnings and reduce to render max one warning to UI
        if ((items == null) || (items.length == 0)) {
            // An empty array produces no warning rows, the same visible result as null.
            this.weatherWarnings = new WeatherWarning[]{};
        } else {
            if (items.length == 1) {
                this.weatherWarnings = items;
            } else {
                // Picks the first warning with the highest weight, because the comparison is
                // strict. For example, weights [2, 5, 5] select index 1. Only that warning's
                // intensity name is copied into a new summary warning.
                int highestWarningLevel = -1;
                int index = 0;
                for (int i = 0; i < items.length; i++) {
                    if (highestWarningLevel < items[i].getWarnWeight()) {
                        highestWarningLevel = items[i].getWarnWeight();
                        index = i;
                    }
                }

                WeatherWarning res = new WeatherWarning();
                res.setIntensity_name(items[index].getIntensity_name());
                // The headline format receives the total count, so three warnings give the
                // multiple-warnings text with 3.
                res.setHeadline(String.format(context.getString(R.string.warnings_multiple_headline), items.length));
                this.weatherWarnings = new WeatherWarning[]{res};
            }
        }

        notifyDataSetChanged();
    }

    public void addData(CurrentWeather item) {
        this.currentWeather = item;
        notifyDataSetChanged();
    }

    public void addAdvert(int position, PublisherAdRequest publisherAdRequest) {
        this.advertPosition = position;
        this.publisherAdRequest = publisherAdRequest;
        this.adsNewRequestAllowed = true;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Every data change rebuilds all rows in this order, so the positions of days depend on
        // whether the current and warning rows are present.
        items.clear();
        if (this.currentWeather != null) {
            items.add(new RowHelper(RowType.CURRENT, currentWeather));
        }
        if (weatherWarnings != null) {
            for (WeatherWarning ww : weatherWarnings) {
                items.add(new RowHelper(RowType.WARNING, ww));
            }
        }
        if (this.dayForecasts != null) {
            for (DayForecast df : dayForecasts) {
                items.add(new RowHelper(RowType.DAY, df));
            }
        }
        // The ad is inserted only when its position is at most the current row count. With one
        // current row, one warning and 7 days there are 9 rows: position 3 puts the ad right after
        // the first day, 9 appends it at the end, and 12 shows no ad until more rows exist.
        if ((this.advertPosition != -1) && (items.size() >= this.advertPosition)) {
            items.add(this.advertPosition, new RowHelper(RowType.AD, null));
        }
        // The superclass notification comes last so observers see the rebuilt list.
        super.notifyDataSetChanged();
    }

    public void clearData() {
        this.dayForecasts = null;
        this.weatherWarnings = null;
        // Resets to an empty object so the current row remains. The ad view and the request flag
        // are left as they are.
        this.currentWeather = new CurrentWeather();
        this.advertPosition = -1;
        this.publisherAdRequest = null;
        notifyDataSetChanged();
    }

    /**
     * Only the day rows go away; if advertPosition now exceeds the remaining rows, the ad row
     * disappears as well.
     */
    public void clearDaysData() {
        this.dayForecasts = null;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        AbstractRowHelper holder;

        // The case numbers below must match the indices returned by getItemViewType.
        int type = getItemViewType(position);

        if (view == null) {

            switch (type) {
                case 0:
                    holder = new CurrentWeatherHolder();
                    break;
                case 1:
                    holder = new WarningHolder();
                    break;
                case 2:
                    holder = new DayHolder();
                    break;
                case 3:
                    holder = new AdHolder();
                    break;
                default:
                    holder = null;
            }

            view = holder.createView(context);
            view.setTag(holder);
        } else {
            // The list view returns a recycled view only for the same view type, so the tag holds
            // the holder subclass that matches this row.
            holder = (AbstractRowHelper) view.getTag();
        }

        // the ad row only requests a new ad after a new request config was passed via addAdvert
        if (((type == 3) && this.adsNewRequestAllowed) || (type != 3)) {
            // For the ad row the data object is null; AdHolder ignores it and uses the stored
            // request instead.
            RowHelper helper = (RowHelper) getItem(position);
            holder.updateData(helper.item, context);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        RowHelper helper = (RowHelper) getItem(position);
        // Defaults to 0 for CURRENT rows and also for positions past the end, where getItem
        // returns null.
        int index = 0;
        if (helper != null) {
            switch (helper.rowType) {
                case WARNING:
                    index = 1;
                    break;
                case DAY:
                    index = 2;
                    break;
                case AD:
                    index = 3;
                    break;
                default:
            }
        }
        return index;
    }

    @Override
    public int getViewTypeCount() {
        // Four enum constants match the indices 0 to 3; a new RowType also needs an index in
        // getItemViewType and a case in getView.
        return RowType.values().length;
    }

    @Override
    public long getItemId(int position) {
        Object item = getItem(position);
        // RowHelper does not override hashCode, so this is an identity hash. Each rebuild creates
        // new RowHelper objects, so ids change on every notifyDataSetChanged.
        return item != null ? item.hashCode() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        return position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Passes the host's pause to the ad view, if one has been created.
     */
    public void onActivityPaused() {
        if (adView != null) {
            Log.debug("Ads - double click - pause");
            adView.pause();
        }
    }

    /**
     * Passes the host's resume to the ad view, if one has been created.
     */
    public void onActivityResumed() {
        if (adView != null) {
            Log.debug("Ads - double click - resume");
            adView.resume();
        }
    }

    /**
     * Destroys the ad view if one exists; the field still refers to it afterwards.
     */
    public void onActivityDestroyed() {
        if (adView != null) {
            Log.debug("Ads - double click - destroy");
            adView.destroy();
        }
    }

    /**
     * Pairs a row type with its data object, which is null for AD rows.
     */
    public class RowHelper {

        public RowType rowType;
        public Object item;

        public RowHelper(RowType rowType, Object item) {
            this.rowType = rowType;
            this.item = item;
        }
    }

    /**
     * createView runs once per new view and caches its child views in fields; updateData runs on
     * every getView and casts the item to the type its row holds.
     */
    private abstract class AbstractRowHelper {

        public abstract View createView(Context context);

        public abstract void updateData(Object item, Context context);

    }

    private class CurrentWeatherHolder extends AbstractRowHelper {

        LinearLayout background;
        TextView time;
        TextView sunrise;
        TextView sunset;
        ImageView weatherIcon;
        TextView weatherDescription;
        TextView temperature;
        ImageView windIcon;
        TextView windDirection;
        TextView windDetail;

        @Override
        public View createView(Context context) {

            View convertView = LayoutInflater.from(context).inflate(R.layout.weather_list_current,
                    null);
            background = convertView.findViewById(R.id.background);
            time = convertView.findViewById(R.id.time);
            sunrise = convertView.findViewById(R.id.sunrise);
            sunset = convertView.findViewById(R.id.sunset);

            weatherIcon = convertView.findViewById(R.id.weather_icon);

            weatherDescription = convertView.findViewById(R.id.weather_description);
            temperature = convertView.findViewById(R.id.temperature);

            windIcon = convertView.findViewById(R.id.wind_icon);
            windDirection = convertView.findViewById(R.id.wind_direction);
            windDetail = convertView.findViewById(R.id.wind_detail);

            return convertView;
        }

        @Override
        public void updateData(Object item, Context context) {
            CurrentWeather data = (CurrentWeather) item;

            background.setBackgroundResource(Utils.getCurrentWeatherBgResId());
            // Defaults to the current time when the data has no timestamp; isNight below uses it.
            Calendar calendar = Calendar.getInstance();

            // time stamp
            if (data.getD() != null) {
                // The UTC time zone on the formatter shows the stored timestamp without adding the
                // device's offset.
                DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                time.setText(context.getString(R.string.current_time) + " "
                        + df.format(new Date(data.getD().longValue())));

                calendar.setTime(new Date(data.getD().longValue()));
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            // sunrise sunset
            sunrise.setText(data.getSunrise());
            sunset.setText(data.getSunset());

            // current weather
            if (data.getW() != null) {
                // isNight compares the sunrise and sunset strings with the calendar time.
                boolean isNight = Utils.isNight(data.getSunset(), data.getSunrise(), calendar);
                int bgResId = Utils
                        .getWeatherConditionDrawableExtraLarge(data.getW(), isNight);
                weatherIcon.setImageResource(bgResId);
                // Condition code 0 at night shows the clear-weather string instead of the server's
                // text.
                if (isNight && (data.getW() == 0)) {
                    weatherDescription.setText(R.string.weather_clear);
                } else {
                    weatherDescription.setText(data.getW_txt());
                }
            }

            // temperature
            if (data.getT2() != null) {
                // Appends the degree sign, so 7 becomes "7°".
                temperature.setText(data.getT2().toString() + (char) 0x00B0);
            }

            // wind
            windIcon.setImageResource(Utils.getWindDrawable(data.getWindrichtung()));
            if (data.getWindrichtung() != null) {
                windDirection.setText(context.getText(Utils
                        .getTranslatedWindDirectionLong(data.getWindrichtung())));
            }

            // wind direction + wind power
            if (data.getWs() != null) {
                // For example, a wind speed of 12 and a Beaufort value of 3 give "12 [3 bft]".
                // Without a speed the row shows "-".
                String windDetail = data.getWs() + " [" + data.getBft() + " bft]";
                this.windDetail.setText(windDetail);
            } else {
                this.windDetail.setText("-");
            }
        }
    }

    private class WarningHolder extends AbstractRowHelper {

        TextView title;
        TextView description;
        ImageView icon;
        LinearLayout backgroundCarrier;

        @Override
        public View createView(Context context) {

            View convertView = LayoutInflater.from(context)
                    .inflate(R.layout.weather_list_warning, null);
            title = convertView.findViewById(R.id.title);
            description = convertView.findViewById(R.id.description);

            icon = convertView.findViewById(R.id.icon);
            backgroundCarrier = convertView.findViewById(R.id.background_carrier);

            return convertView;
        }

        @Override
        public void updateData(Object item, Context context) {
            WeatherWarning data = (WeatherWarning) item;

            title.setText(data.getHeadline());
            description.setText(data.getIntensity_name());

            if (data.getWarningIcon() != null) {
                icon.setImageResource(data.getWarningIcon());
            }

            // The background resource is looked up by intensity name in the other WeatherWarning
            // model class and applied only when a resource is found.
            if (com.sysato.androidclient.model.WeatherWarning
                    .getBackgroundResIdByIntensityName(data.getIntensity_name()) != null) {
                backgroundCarrier
                        .setBackgroundResource(com.sysato.androidclient.model.WeatherWarning
                                .getBackgroundResIdByIntensityName(data.getIntensity_name()));
            }

            // The same color is applied to both the headline and the intensity text.
            if (data.getWarningTextColor() != null) {
                description.setTextColor(data.getWarningTextColor());
                title.setTextColor(data.getWarningTextColor());
            }
        }
    }

    private class DayHolder extends AbstractRowHelper {

        TextView day;
        TextView date;

        ImageView weatherIcon;
        TextView temperature;
        TextView weatherDescription;

        ImageView rainIcon;
        TextView rainProbability;
        TextView rainAmount;

        ImageView windIcon;
        TextView windDescription;

        @Override
        public View createView(Context context) {
            View convertView = LayoutInflater.from(context).inflate(R.layout.weather_list_day,
                    null);

            day = convertView.findViewById(R.id.day);
            date = convertView.findViewById(R.id.date);

            weatherIcon = convertView.findViewById(R.id.weather_icon);
            temperature = convertView.findViewById(R.id.temperature);
            weatherDescription = convertView.findViewById(R.id.weather_description);

            rainIcon = convertView.findViewById(R.id.rain_icon);
            rainProbability = convertView.findViewById(R.id.rain_probability);
            rainAmount = convertView.findViewById(R.id.rain_amount);

            windIcon = convertView.findViewById(R.id.wind_icon);
            windDescription = convertView.findViewById(R.id.wind_description);

            return convertView;
        }

        @Override
        public void updateData(Object item, Context context) {

            DayForecast data = (DayForecast) item;

            Calendar calendar = Calendar.getInstance();

            // date
            if (data.getD() != null) {
                Locale displayLocale = Utils.getFixedLocale();

                // Formats the weekday with the "EE" pattern in UTC and the fixed locale, then
                // uppercases it, so in English "Mon" becomes "MON".
                String formattedWeekday =
                        new DateTime(data
                                .getD().longValue(), DateTimeZone.UTC).toString("EE", displayLocale).toUpperCase(displayLocale);

                day.setText(formattedWeekday);

                Date date = new Date(data.getD());
                // Uses the same fixed locale and UTC zone as the weekday, so both labels refer to
                // the same calendar day.
                DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT, displayLocale);
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                this.date.setText(df.format(date));

                // the Calendar is used for the night check below
                calendar.setTime(new Date(data.getD()));
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            // weather icon
            if (data.getW() != null) {
                // Always requests the day variant of the icon, even when isNight below is true.
                int bgResId = Utils.getWeatherConditionDrawable(data.getW(), false);
                weatherIcon.setImageResource(bgResId);
            }

            // temperatures
            if ((data.getTn() != null) && (data.getTx() != null)) {
                // For example, tn 3 and tx 11 give "3° / 11°". The text is set only when both
                // values are present.
                String temparatureText =
                        data.getTn() + String.valueOf((char) 0x00B0) + " / " + data.getTx()
                                + String.valueOf((char) 0x00B0);
                temperature.setText(temparatureText);
            }

            // status
            boolean isNight = Utils.isNight(data.getSunset(), data.getSunrise(), calendar);
            // condition 0 at night is shown with the clear text
            if (isNight && (data.getW() != null) && (data.getW() == 0)) {
                weatherDescription.setText(R.string.weather_clear);
            } else {
                weatherDescription.setText(data.getWTxt());
            }

            // Rain
            String zuOrOffen = "zu";
            if (data.getTp() != null) {
                if (data.getTp() > 0.1) {
                    zuOrOffen = "offen";
                }
            }
            Integer rainIconResourceResourceId = WetterApplicationContext.getDrawableId("regenschirm_small_" + zuOrOffen);
            
            rainIcon.setImageResource(rainIconResourceResourceId);

            String rainDescription = "";
            // Stays empty when pc is null, which clears any text left over from a recycled row.
            if (data.getPc() != null) {
                rainDescription =
                        Resources.getResourceString(R.string.ForecastListItemControl_RISK) + " "
                                + data.getPc() + " %";
            }
            rainProbability.setText(rainDescription);

            if (data.getTp() != null) {
                rainAmount.setText(data.getFormattedRainMmPerDay());
            }

            // Wind
            if (windIcon != null) {
                windIcon.setImageResource(Utils.getWindDrawable(data.getWindrichtung()));
            }

            if (windDescription != null) {
                windDescription.setText(Utils.getTranslatedWindDirection(data.getWdTxt()));
            }
        }
    }

    private class AdHolder extends AbstractRowHelper {

        @Override
        public View createView(Context context) {
            Log.debug("Ads - double click - initialize new ad view");
            View root = LayoutInflater.from(context)
                    .inflate(R.layout.weather_list_double_click_ad_row, null);

            final ViewGroup adRoot = root.findViewById(R.id.root);
            final ViewGroup adSlot = root.findViewById(R.id.adslot);


            // Each new ad row view creates a fresh PublisherAdView and stores it in the adapter
            // field, replacing any earlier reference.
            adView = new PublisherAdView(context);
            adView.setAdUnitId("/8059/Android");

            adView.setAdSizes(getWidestBannerSize());

            // The slot is hidden when loading fails and shown again once an ad loads.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.debug("ads - in-list - failed to load");
                    adSlot.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    Log.debug("ads - in-list - loaded");
                    adSlot.setVisibility(View.VISIBLE);

                }
            });

            adRoot.addView(adView);

            return root;
        }

        private AdSize getWidestBannerSize() {
            // The display width is converted to dp, and 80 is subtracted in landscape before a
            // size is chosen.
            int screenWidth = AppContext.px2dp(AppContext.getDisplayWidth());

            if (AppContext.isLandscape()) {
                screenWidth -= 80;
            }

            AdSize result;

            // Picks the widest fixed size that fits. A 400 dp portrait width gives 330x80; a 600
            // dp landscape width becomes 520 and also gives 330x80; widths under 240 give 150x30.
            if (screenWidth >= 540) {
                result = new AdSize(530, 80);
            } else if (screenWidth >= 360) {
                result = new AdSize(330, 80);
            } else if (screenWidth >= 240) {
                result = new AdSize(230, 50);
            } else {
                result = new AdSize(150, 30);
            }
            return result;
        }

        @Override
        public void updateData(Object item, Context context) {
            if (adView != null) {
                Log.debug("ads - do new request");
                // Loads with the request stored by addAdvert and then blocks further loads until
                // the next addAdvert call.
                adView.loadAd(publisherAdRequest);
                adsNewRequestAllowed = false;
            }
        }
    }
}
