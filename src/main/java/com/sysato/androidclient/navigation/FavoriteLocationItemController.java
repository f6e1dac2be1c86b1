/*
 * Builds the drawer rows for favorites. The FAVORITES entry gets a plain title-and-icon row; each
 * favorite location gets a row with its name, temperature, weather icon, warning marker and
 * user-location marker. The weather is cached on the favorite's wrapper after the first fetch
 * succeeds. While a fetch is running, loadingHolders holds the row that last showed that favorite,
 * and the callback draws only into a row that is still bound to the same wrapper. Rows are reused
 * through a ViewHolder stored as a view tag.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.DataService;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.ModelMapper;
import com.sysato.androidclient.utils.TemperatureFormat;
import com.sysato.androidclient.utils.TemperatureFormatter;
import com.sysato.androidclient.utils.model.Wrapper;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.CurrentWeather;

import java.util.IdentityHashMap;
import java.util.Map;

import javax.inject.Inject;

public class FavoriteLocationItemController extends NavigationItemController
{
    /**
     * Alpha for the weather icon when the metadata says the data has expired.
     */
    private static final float ALPHA_40_PERCENT = 0.4f;
    private static final float ALPHA_FULL = 1.0f;

    /**
     * Filled by the inject call in the constructor, so these fields are null until that call
     * returns.
     */
    @Inject
    DataService fetcher;
    @Inject
    ModelMapper mapper;
    @Inject
    TemperatureFormatter weatherDataUtils;

    /**
     * The row that last asked for each favorite whose weather is still loading.
     */
    private final Map<Wrapper<MyFavorite, CurrentWeather>, ViewHolder> loadingHolders = new IdentityHashMap<>();


    public FavoriteLocationItemController(Context context)
    {
        super(context);
        WeatherApplication.getInstance().getAppComponent().inject(this);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent, NavigationItem item)
    {
        // The FAVORITES entry never reuses convertView and never shows weather.
        if (item.getRefType() == ContentConstants.Type.FAVORITES)
        {
            return getMyPlacesView(parent, item);
        }

        // A recycled view is reused only if it carries a ViewHolder under this tag; a view from
        // the other layout has no such tag and gets replaced.
        if (convertView == null || convertView.getTag(R.id.menu_favorite_location) == null)
        {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_favorite_location, parent, false);
            convertView.setTag(R.id.menu_favorite_location, new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag(R.id.menu_favorite_location);
        final Wrapper<MyFavorite, CurrentWeather> favoriteWrapper = item.getData();
        holder.title.setText(favoriteWrapper.getItem().getName());
        // Lets a late fetch callback check that this row still shows this favorite before drawing
        // into it.
        holder.boundWrapper = favoriteWrapper;
        // Clears what a recycled row showed for its previous favorite; the fields stay blank until
        // setWeather fills them.
        holder.temperature.setText(null);
        holder.weather.setVisibility(View.INVISIBLE);
        holder.warning.setVisibility(View.INVISIBLE);


        // Weather is fetched only for favorites of type 0; rows of any other type keep the cleared
        // fields.
        if (favoriteWrapper.getItem().getFavoriteType() == 0)
        {
            fetchDataForItem(holder, favoriteWrapper);
        }

        setUserLocationIcon(holder, favoriteWrapper);

        return convertView;
    }


    private void fetchDataForItem(final ViewHolder holder, final Wrapper<MyFavorite, CurrentWeather> wrapper)
    {
        // A cached result is drawn at once with its stored metadata, and no request is sent.
        if (wrapper.getResult() != null)
        {
            setWeather(holder, wrapper.getResult().getCity().getCurrent(), wrapper.getMetadata());
            return;
        }

        // A fetch is already running, so the pending row is pointed at this holder and no second
        // request is made; the newest row wins.
        if (wrapper.isLoading())
        {
            loadingHolders.put(wrapper, holder);
            return;
        }

        final Request request = wrapper.buildRequest();

        // The loading flag and the map entry are set before fetch, so the callback finds them even
        // if it runs before fetch returns.
        wrapper.setLoading(true);
        loadingHolders.put(wrapper, holder);

        fetcher.fetch(request, CurrentWeather.class, new DataCallback<CurrentWeather>()
        {

            @Override
            public void failure(DataFetchingError error)
            {
                // After a failure the row stays blank. The wrapper has no result and is not
                // loading, so the next getView tries again.
                wrapper.setLoading(false);
                loadingHolders.remove(wrapper);
            }


            @Override
            public void success(CurrentWeather response, DataMetadata metadata)
            {
                wrapper.setLoading(false);
                // The result and metadata are stored on the wrapper, so later calls to getView
                // draw from the cache.
                wrapper.setResult(response);
                wrapper.setMetadata(metadata);
                final ViewHolder target = loadingHolders.remove(wrapper);
                // Example: row A starts a fetch for X, then gets reused for Y. The callback for X
                // finds boundWrapper == Y and skips drawing, but X stays cached for its next
                // display.
                if (target != null && target.boundWrapper == wrapper)
                {
                    setWeather(target, wrapper.getResult().getCity().getCurrent(), metadata);
                }
            }
        });
    }


    private View getMyPlacesView(ViewGroup parent, NavigationItem item)
    {
        // A new view is inflated on every call.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.item_drawer_myplaces, parent, false);
        ((TextView) itemView.findViewById(R.id.txt_title)).setText(item.getTitle());
        ((ImageView) itemView.findViewById(R.id.img_icon)).setImageResource(item.getIcon());
        return itemView;
    }


    private void setUserLocationIcon(ViewHolder holder, Wrapper<MyFavorite, CurrentWeather> wrapper)
    {
        if (wrapper.getItem().getIsUserLocation())
        {
            holder.userLocationIcon.setVisibility(View.VISIBLE);
        } else
        {
            // GONE, unlike INVISIBLE, frees the icon's space in the layout.
            holder.userLocationIcon.setVisibility(View.GONE);
        }
    }


    private void setWeather(ViewHolder holder, Current currentWeather, DataMetadata metadata)
    {
        // With no current conditions the row keeps the blank state that getView set.
        if (currentWeather == null)
        {
            return;
        }

        weatherDataUtils.formatTemperature(
            holder.temperature,
            currentWeather.getTemperatureAir(),
            TemperatureFormat.TEMPERATURE_WITH_DEGREES,
            true);
        final int iconDrawableRes = mapper.getWeatherIcon(currentWeather.getWeather(), currentWeather.isNight());
        holder.weather.setImageResource(iconDrawableRes);

        holder.weather.setVisibility(View.VISIBLE);

        // Expired data is still shown, but faded.
        if (metadata.isExpired())
        {
            holder.weather.setAlpha(ALPHA_40_PERCENT);
        } else
        {
            holder.weather.setAlpha(ALPHA_FULL);
        }

        // The warning shows only for a non-null weight above 0 on data that has not expired;
        // expired data hides it even when its weight is positive.
        if (currentWeather.getMaxWarnWeight() != null && currentWeather.getMaxWarnWeight() > 0 && !metadata.isExpired())
        {
            holder.warning.setVisibility(View.VISIBLE);
        } else
        {
            holder.warning.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches the row's child views so each bind skips findViewById. boundWrapper is the only field
     * that changes.
     */
    private static class ViewHolder
    {

        final TextView title;
        final TextView temperature;
        final ImageView weather;
        final View warning;
        final ImageView userLocationIcon;
        Wrapper<MyFavorite, CurrentWeather> boundWrapper;


        public ViewHolder(View view)
        {
            title = (TextView) view.findViewById(R.id.txt_title);
            temperature = (TextView) view.findViewById(R.id.txt_temperature);
            weather = (ImageView) view.findViewById(R.id.img_weather);
            warning = view.findViewById(R.id.img_warning);
            userLocationIcon = (ImageView) view.findViewById(R.id.img_user_location);
        }
    }
}
