/*
 * Shows the current weather for one location as a RecyclerView item: a weather icon, the
 * temperature, a description, a measured or calculated time line and up to two info items. It also
 * hands a background drawable to a callback. The constructor looks up the views and gives the
 * nested hourly list its own HourlyAdapter over the same LoadingAdapter. It then registers a
 * DataSetObserver on that adapter and renders once. Each notification rereads the loading flag and
 * the current weather: loading widens a placeholder, present data fills the views and hides it
 * again, and absent data blanks the text.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastFragment;
import com.sysato.androidclient.content.locationoverview.forecast.LoadingAdapter;
import com.sysato.androidclient.content.locationoverview.forecast.OnItemClickListener;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyAdapter;
import com.sysato.androidclient.content.settings.PreferenceUtils;
import com.sysato.androidclient.debug.analysis.QualityMarker;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.TemperatureFormat;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.temperature.Temperature;
import com.sysato.androidclient.views.InfoItemView;
import com.sysato.androidclient.views.WeatherImageUtils;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.InfoItem;
import com.sysato.androidclient.webservices.model.WeatherDateFormat;
import com.sysato.log.Timber;

import java.util.List;

public class LocationCurrentItemHolderNewDesign extends RecyclerView.ViewHolder {

    /**
     * Time segments of the background drawable name built in
     * getCurrentWeatherBackgroundResourceId.
     */
    private static final String DAY = "day";
    private static final String NIGHT = "night";

    /**
     * May be null; it is checked only when the item is clicked.
     */
    private final OnItemClickListener clickListener;
    private final LoadingAdapter loadingAdapter;

    private final TextView description;
    private final TextView forecastCalculatedTime;

    private final ImageView weatherImageView;
    private final View loadingPlaceholder;
    private final TextView temperatureView;
    private final @NonNull
    ForecastFragment.BackgroundImageCallback backgroundImageCallback;
    private final ViewGroup infoItemLayout;

    /**
     * Change and invalidation are treated alike: both rerun onDataChanged, which rereads
     * everything from the adapter rather than applying a diff.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onInvalidated() {
            onDataChanged();
        }
    };

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches holder views itself.
     */
    @NonNull
    public static LocationCurrentItemHolderNewDesign create(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            @NonNull LoadingAdapter adapter,
                                                            OnItemClickListener clickListener,
                                                            @NonNull ForecastFragment.BackgroundImageCallback backgroundImageCallback) {
        View rootView = inflater.inflate(R.layout.item_current_new_design, parent, false);
        return new LocationCurrentItemHolderNewDesign(rootView, adapter, clickListener, backgroundImageCallback);
    }

    private LocationCurrentItemHolderNewDesign(View rootView,
                                               LoadingAdapter adapter,
                                               OnItemClickListener clickListener,
                                               @NonNull ForecastFragment.BackgroundImageCallback backgroundImageCallback) {
        super(rootView);

        // get UI elements
        description = rootView.findViewById(R.id.weather_forecast_description);
        forecastCalculatedTime = rootView.findViewById(R.id.weather_forecast_calculated_time);
        weatherImageView = rootView.findViewById(R.id.weather_forecast_weather_icon);
        // The loading circle stays until onDataPresent sets a real icon; clearContent does not
        // reset the icon.
        weatherImageView.setImageResource(R.drawable.forecast_loading_circle_big);
        loadingPlaceholder = rootView.findViewById(R.id.loading_placeholder);
        temperatureView = rootView.findViewById(R.id.weather_forecast_temperature);
        infoItemLayout = rootView.findViewById(R.id.info_container);
        final RecyclerView hourlyRecyclerView = rootView.findViewById(R.id.hourly_forecast_recylerview);
        // The hourly list shares the same LoadingAdapter through its own adapter, so both lists
        // see the same data.
        hourlyRecyclerView.setAdapter(new HourlyAdapter(adapter));

        this.loadingAdapter = adapter;
        this.clickListener = clickListener;
        this.backgroundImageCallback = backgroundImageCallback;


        // Registering and then rendering at once makes a holder created after data arrived show it
        // without waiting for the next notification.
        this.loadingAdapter.registerDataSetObserver(observer);
        onDataChanged();
    }

    private void onDataChanged() {
        // update loading placeholder
        final CurrentWeather currentWeather = this.loadingAdapter.getCurrentWeather();
        // The placeholder is updated first from the loading flag; onDataPresent then hides it
        // again, so present data always wins over the loading state.
        updateLoadingAnimation(this.loadingAdapter.isLoading());

        if (currentWeather != null) {
            onDataPresent(currentWeather);
        } else {
            clearContent();
        }
    }

    private void onDataPresent(@NonNull final CurrentWeather currentWeather) {
        Timber.d(false, "onData()");
        hideLoadingPlaceholder();
        final Current current = currentWeather.getCurrent();

        // Without a Current object the failure is tracked and the method returns. Earlier content,
        // the click listener and the background stay as they were, and the callback is not called.
        if (current == null) {
            WeatherExceptionHandler.trackException("current == null");
            return;
        }

        // A null pointer while setting the icon or temperature is tracked but does not stop the
        // description, time, info items and background below from being set.
        try {
            weatherImageView.setImageResource(WeatherImageUtils.getWeatherIconResId(
                    itemView.getContext(),
                    current.getWeather(),
                    current.isNight(),
                    true
            ));
            setTemperature(new Temperature(
                    current.getTemperatureAir(),
                    WeatherDataUtils.getInstance(temperatureView.getContext())
            ));
        } catch (NullPointerException npe) {
            WeatherExceptionHandler.trackException(npe);
        }
        setForecastDescription(current);
        setForecastCalculatedTime(current);
        setInfoItems(current.getInfoItems());
        // The listener is set again on every data change, so a click always reports the
        // CurrentWeather from the latest render.
        this.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onCurrentItemClicked(currentWeather);
            }
        });

        backgroundImageCallback.onDataPresent(getCurrentBackground(current));
    }

    /**
     * Public so the temperature can also be set from outside the data path; the value is formatted
     * with TEMPERATURE_FULL.
     */
    public void setTemperature(@NonNull Temperature temperature) {
        Timber.d(false, "setTemperature()");
        temperatureView.setText(temperature.getValue(TemperatureFormat.TEMPERATURE_FULL, false));
    }

    /**
     * Undoes showLoadingPlaceholder by returning the width to wrap_content and removing the
     * rectangle background.
     */
    private void hideLoadingPlaceholder() {
        ViewGroup.LayoutParams params = loadingPlaceholder.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadingPlaceholder.setLayoutParams(params);
        loadingPlaceholder.setBackground(null);
    }

    private void showLoadingPlaceholder() {
        DisplayMetrics metrics = itemView.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = loadingPlaceholder.getLayoutParams();
        // The 200dp width is converted to pixels for the current density; for example, density 2.0
        // gives 400 px.
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, metrics);
        loadingPlaceholder.setLayoutParams(params);
        loadingPlaceholder.setBackgroundResource(R.drawable.forecast_current_loading_rectangle);
    }

    private void updateLoadingAnimation(boolean animate) {
        if (animate) {
            // While loading, the description shows the generic "current" label next to the
            // placeholder.
            description.setText(R.string.current);
            showLoadingPlaceholder();
        } else {
            hideLoadingPlaceholder();
        }
    }


    private void clearContent() {
        Timber.v(false, "clearContent()");
        // The description is cleared only when not loading, so the label set by
        // updateLoadingAnimation survives.
        if (!this.loadingAdapter.isLoading()) {
            description.setText("");
        }
        this.forecastCalculatedTime.setText("");

        if (this.temperatureView != null) {
            this.temperatureView.setText("");
        }
        // INVISIBLE keeps the container's space in the layout; setInfoItems makes it visible again
        // on the next data.
        infoItemLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Null or empty text hides the view but leaves its previous text in place; any other text is
     * set and made visible.
     */
    private void setTextOrHide(TextView textView, String stringForTextView) {
        if (TextUtils.isEmpty(stringForTextView)) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.setText(stringForTextView);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Return the drawable resource id for the largest background image to display for local
     * weather forecasts, or 0 if no matching drawable exists.
     */
    private int getCurrentWeatherBackgroundResourceId(@Nullable final Current current) {
        // With no Current or no weather value, the first day background is returned instead of
        // building a name.
        if (current == null || current.getWeather() == null) {
            // finally return a default image to prevent crashes
            return R.drawable.background_weather_day_1_1;
        }
        final String resPrefix = "background_weather_";
        // Uses the first character of the weather's string form, which must be at least one
        // character long or substring throws. A value starting with "X" during the day gives
        // "background_weather_day_X_1".
        final String resWeatherIdentifier = current.getWeather().toString().substring(0, 1);
        final String timePrefix = current.isNight() && current.isNight() ? NIGHT : DAY;
        final String resId = resPrefix + timePrefix + "_" + resWeatherIdentifier + "_1";
        // The drawable is looked up by name at run time. A name with no matching drawable yields
        // 0, which is logged, marked as a missing resource and still returned.
        final int identifier = itemView.getContext().getResources().getIdentifier(resId, "drawable", itemView.getContext().getPackageName());
        if (identifier == 0) {
            Timber.e("resId not found for " + resId);
            QualityMarker.MISSING_RESOURCE.mark(resId);
        }
        return identifier;
    }

    @DrawableRes
    private int getCurrentBackground(@Nullable final Current current) {
        final int identifier = getCurrentWeatherBackgroundResourceId(current);

        // The classic theme, or a missing drawable (0), both fall back to the classic image, so
        // the callback never receives 0 from this path.
        if (PreferenceUtils.isChosenThemeClassic(this.itemView.getContext()) || identifier == 0) {
            return R.drawable.image_classic_forecast_current;
        }
        return identifier;
    }

    private void setForecastDescription(@NonNull final Current current) {
        String forecastDescription = current.getWeatherDescription();
        if (forecastDescription == null || forecastDescription.isEmpty()) {
            forecastDescription = "";
        } else {
            // Upper-cases only the first character with the default locale, so "light rain"
            // becomes "Light rain"; an empty result hides the view via setTextOrHide.
            forecastDescription = forecastDescription.substring(0, 1).toUpperCase()
                    + forecastDescription.substring(1);
        }
        setTextOrHide(description, forecastDescription);
    }

    private void setForecastCalculatedTime(@NonNull final Current current) {
        String timeTemplateMeasured;
        // The template is chosen by whether the data was calculated or measured. It is then filled
        // with the hour-and-minute form of the data's date.
        if (current.isCalculated()) {
            timeTemplateMeasured = itemView.getContext().getString(R.string.headline_calculated_data);
        } else {
            timeTemplateMeasured = itemView.getContext().getString(R.string.headline_measured_data);
        }
        String forecastCalculatedTime = String.format(
                timeTemplateMeasured,
                current.getDateAs(itemView.getContext(), WeatherDateFormat.HourAndMinute)
        );
        setTextOrHide(this.forecastCalculatedTime, forecastCalculatedTime);
    }

    private void setInfoItems(@NonNull List<InfoItem> infoItems) {
        // Old info views are removed on every bind so repeated updates do not stack. Visibility is
        // restored here because clearContent may have hidden the container.
        infoItemLayout.removeAllViews();
        infoItemLayout.setVisibility(View.VISIBLE);

        if (infoItems.size() == 0) {
            return;
        }

        // At most two items are shown: five items give 2, one item gives 1.
        final int count = (infoItems.size() < 2) ? infoItems.size() : 2;
        for (int i = 0; i < count; i++) {
            final InfoItem infoItem = infoItems.get(i);
            final InfoItemView itemView = (InfoItemView) LayoutInflater.from(this.itemView.getContext())
                    .inflate(R.layout.item_information, infoItemLayout, false);
            itemView.bind(infoItem);
            // The text colour comes from the theme attribute itemCurrentTextColor, with black as
            // the fallback. The TypedArray is recycled right after reading.
            final TypedArray a = this.itemView.getContext().obtainStyledAttributes(new int[]{R.attr.itemCurrentTextColor});
            itemView.setTextColor(a.getColor(0, Color.BLACK));
            a.recycle();
            infoItemLayout.addView(itemView);
        }
    }
}
