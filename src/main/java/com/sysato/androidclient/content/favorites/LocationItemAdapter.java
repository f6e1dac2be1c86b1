/*
 * Builds and binds list rows for location favorites, showing name, region or country, pin state,
 * and the current temperature, weather icon and warning marker. createView inflates or reuses a
 * row whose ViewHolder is kept in a tag, binds the favorite, then calls loadWeather. loadWeather
 * either binds weather already cached on the Wrapper or starts one fetch through DataFetcher and
 * stores the result back on the Wrapper. The ViewHolder's boundWrapper is the shared state that
 * lets a late fetch result tell whether its row still shows the same favorite.
 */
package com.sysato.androidclient.content.favorites;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.AnimationConstants;
import com.sysato.androidclient.utils.IconMapper;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.model.Wrapper;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.CurrentWeather;

import javax.inject.Inject;

public class LocationItemAdapter extends ItemAdapter implements AnimationConstants {

    @Inject DataFetcher dataFetcher;
    @Inject IconMapper iconMapper;
    @Inject WeatherDataUtils weatherDataUtils;

    public LocationItemAdapter(final Context context) {
        super(context);
        // Fills dataFetcher, iconMapper and weatherDataUtils, which loadWeather and the bind
        // methods rely on.
        Injector.inject(this);
    }

    @Override
    public View createView(final Wrapper<MyFavorite, CurrentWeather> wrapper, View theView, final ViewGroup parentView) {

        // A recycled row is reused only if it carries this adapter's holder tag. A row built by
        // the other adapter sharing the list lacks that tag, so it gets a fresh layout with the
        // location layout added into its container_row.
        if (theView == null || (theView.getTag(R.id.favorite_type_location) == null)) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            theView = inflater.inflate(R.layout.item_favorite, parentView, false);
            ViewGroup container = theView.findViewById(R.id.container_row);
            container.addView(inflater.inflate(R.layout.item_favorite_location, parentView, false));
            theView.setTag(R.id.favorite_type_location, new ViewHolder(theView));
        }

        ViewHolder viewHolder = (ViewHolder) theView.getTag(R.id.favorite_type_location);
        bindFavorite(viewHolder, wrapper.getItem());
        bindClickListener(viewHolder.popupButton, wrapper);
        loadWeather(viewHolder, wrapper);
        return theView;
    }

    /**
     * Cached data binds immediately. Without data, only one fetch may run per wrapper at a time.
     * If one is already running, the weather views are only hidden.
     */
    protected void loadWeather(final ViewHolder viewHolder, final Wrapper<MyFavorite, CurrentWeather> wrapper) {
        // Recorded before any fetch so the callback can compare against it; once the row is
        // recycled for another favorite, this field changes and the stale result is not bound.
        viewHolder.boundWrapper = wrapper;
        if (wrapper.getData() != null) {
            bindCurrentWeather(viewHolder, wrapper);
        } else if (!wrapper.isLoading()) {
            hideWeatherViews(viewHolder);
            final Request request = wrapper.getRequest();
            // Set before fetching so later createView calls for the same wrapper, such as
            // rebinding on scroll, only hide the weather views instead of starting a second
            // request.
            wrapper.setLoading(true);
            dataFetcher.fetch(request, CurrentWeather.class, new DataCallback<CurrentWeather>() {
                @Override
                public void success(final CurrentWeather currentWeather, final DataMetadata dataMetadata) {
                    wrapper.setLoading(false);
                    DebugLog.i(this, "could load data for " + wrapper.getItem().getName()
                                                 + "(" + wrapper.getItem().getCityCode() + ")");
                    request.recycle();
                    wrapper.setData(currentWeather);
                    wrapper.setMetadata(dataMetadata);
                    // The data is stored on the wrapper either way, so if the row has moved on,
                    // the next createView for this favorite binds it from the cache.
                    if (viewHolder.boundWrapper == wrapper) {
                        bindCurrentWeather(viewHolder, wrapper);
                    }
                }

                @Override
                public void failure(final DataFetchingError dataFetchingError) {
                    // Loading is cleared but the data stays null, so the next createView for this
                    // wrapper starts a new fetch while the views stay hidden.
                    wrapper.setLoading(false);
                    DebugLog.e(this, "Could not load data for " + wrapper.getItem().getName()
                                             + "(" + wrapper.getItem().getCityCode() + ")");
                    request.recycle();
                }
            });
        } else {
            hideWeatherViews(viewHolder);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the row's layout size unchanged while weather is missing.
     */
    protected void hideWeatherViews(final ViewHolder viewHolder) {
        viewHolder.temperature.setVisibility(View.INVISIBLE);
        viewHolder.weather.setVisibility(View.INVISIBLE);
        viewHolder.warning.setVisibility(View.INVISIBLE);
    }

    protected void bindFavorite(final ViewHolder viewHolder, final MyFavorite favorite) {
        viewHolder.title.setText(favorite.getName());
        // The subtitle falls back to the country when the region is null or empty.
        if (TextUtils.isEmpty(favorite.getRegion())) {
            viewHolder.subtitle.setText(favorite.getCountry());
        } else {
            viewHolder.subtitle.setText(favorite.getRegion());
        }

        if (favorite.getIsPinned()) {
            viewHolder.pinIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.pinIcon.setVisibility(View.GONE);
        }
    }

    protected void bindCurrentWeather(final ViewHolder viewHolder, final Wrapper<MyFavorite, CurrentWeather> currentWeatherWrapper) {
        CurrentWeather currentWeather = currentWeatherWrapper.getData();
        // Any missing level of the response hides all three weather views, so a recycled row never
        // keeps values from a previous favorite.
        if (currentWeather == null || currentWeather.getCity() == null || currentWeather.getCity().getCurrent() == null) {
            hideWeatherViews(viewHolder);
        } else {
            Current current = currentWeather.getCity().getCurrent();
            weatherDataUtils.displayTemperature(viewHolder.temperature, current.getTemperatureAir(), 1, true);
            bindWeatherIcon(viewHolder, current);
            bindWarning(viewHolder, current);
        }
    }

    protected void bindWeatherIcon(final ViewHolder viewHolder, final Current current) {
        // Epoch seconds, e.g. 123,456 ms becomes 123 s. This is used when the response has no
        // date, so the icon mapper always receives a time alongside sunrise and sunset.
        long currentDate = System.currentTimeMillis() / 1000;
        long date = current.getDate() != null ? current.getDate() : currentDate;
        int iconId = iconMapper.getSmallIcon(current.getWeather(), date, current.getSunrise(), current.getSunset());
        // A non-positive id means no icon was mapped, so the image is hidden instead of showing a
        // stale one.
        if (iconId <= 0) {
            viewHolder.weather.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.weather.setImageResource(iconId);
            viewHolder.weather.setVisibility(View.VISIBLE);
        }
    }

    protected void bindWarning(final ViewHolder viewHolder, final Current current) {
        Integer maxwarnweight = current.getMaxwarnweight();
        // Null or zero hides the marker, and any positive weight, e.g. 2, shows it; the weight
        // itself is not displayed.
        if (maxwarnweight == null || maxwarnweight <= 0) {
            viewHolder.warning.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.warning.setVisibility(View.VISIBLE);
        }
    }

    private static class ViewHolder {
        final TextView title;
        final TextView subtitle;
        final TextView temperature;
        final ImageView weather;
        final View warning;
        final View pinIcon;
        final View popupButton;
        /**
         * The only mutable field: the wrapper this row last requested weather for, read by the
         * fetch callback.
         */
        Wrapper<MyFavorite, CurrentWeather> boundWrapper;

        public ViewHolder(final View view) {
            title = view.findViewById(R.id.txt_title);
            subtitle = view.findViewById(R.id.txt_subtitle);
            temperature = view.findViewById(R.id.txt_temperature);
            weather = view.findViewById(R.id.img_weather);
            warning = view.findViewById(R.id.img_warning);
            pinIcon = view.findViewById(R.id.img_pin);
            popupButton = view.findViewById(R.id.btn_popup);
        }
    }

}
