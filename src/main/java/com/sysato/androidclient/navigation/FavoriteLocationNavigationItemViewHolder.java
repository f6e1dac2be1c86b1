package com.sysato.androidclient.navigation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.navigation.viewmodel.uistate.MenuLocationItemState;
import com.sysato.androidclient.views.WeatherImageUtilsKt;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.uimodel.FavoriteKt;
import com.sysato.data.uimodel.weather.ncast.WeatherState;
import com.sysato.shared.imageloader.ImageLoader;

/**
 * One saved place in the drawer: its name, the marker of the place that follows the user, and
 * the current weather icon and temperature from the menu state.
 */
class FavoriteLocationNavigationItemViewHolder {

    private final TextView title;
    private final TextView temperature;
    private final ImageView weather;
    private final ImageView userLocationIcon;

    FavoriteLocationNavigationItemViewHolder(View itemView) {
        title = itemView.findViewById(R.id.txt_title);
        temperature = itemView.findViewById(R.id.txt_temperature);
        weather = itemView.findViewById(R.id.img_weather);
        userLocationIcon = itemView.findViewById(R.id.img_user_location);
    }

    /**
     * Without a state (weather not loaded yet) the row shows the favourite's title only.
     */
    void bind(@Nullable Favorite favorite, @Nullable MenuLocationItemState state, ImageLoader imageLoader) {
        if (state != null && !TextUtils.isEmpty(state.getName())) {
            title.setText(state.getName());
        } else if (favorite != null) {
            title.setText(FavoriteKt.getLocationTitle(favorite));
        } else {
            title.setText(null);
        }

        userLocationIcon.setVisibility(state != null && state.getAutoLocation() ? View.VISIBLE : View.GONE);
        temperature.setText(state != null ? state.getTemperature() : null);

        final WeatherState weatherState = state != null ? state.getWeatherState() : null;
        if (weatherState != null && !TextUtils.isEmpty(weatherState.getIconUrl())) {
            weather.setVisibility(View.VISIBLE);
            weather.setContentDescription(weatherState.getDescription());
            imageLoader.loadImage(weatherState.getIconUrl(), null, weather);
        } else if (weatherState != null && weatherState.getCode() != null) {
            // Without an icon URL the weather code picks the bundled icon, as in the other weather views.
            weather.setVisibility(View.VISIBLE);
            weather.setContentDescription(weatherState.getDescription());
            weather.setImageResource(WeatherImageUtilsKt.getWeatherIconResId(weather.getContext(), weatherState.getCode(), weatherState.isNight(), false));
        } else {
            // INVISIBLE keeps the temperature column aligned with the other rows.
            weather.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Long place names scroll once while the drawer is open (the title is a marquee).
     */
    void onDrawerOpened() {
        title.setSelected(true);
    }
}
