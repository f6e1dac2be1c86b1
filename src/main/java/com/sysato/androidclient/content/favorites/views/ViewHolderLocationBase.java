/*
 * Base holder for location favorite rows that show current weather. On each bind it resets the
 * subtitle, temperature and weather image and detaches its observer from the view model it watched
 * before. It then attaches itself to the item's view model with auto fetch and refresh on resume.
 * The view model reports back through the RemoteView callbacks: onSuccess fills the temperature,
 * weather image and warning icon, and onError clears them and shows the warning only for 404 and
 * 410.
 */
package com.sysato.androidclient.content.favorites.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.ItemLocation;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.Result;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.RemoteView;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.utils.TemperatureFormat;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.WeatherImageView;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.log.Timber;

public abstract class ViewHolderLocationBase<T extends ItemLocation> extends ViewHolderBase<T> implements RemoteView<CurrentWeather>
{
    /**
     * Package-visible so ViewHolderAutoLocation can hide these views for a disabled auto location.
     */
    final TextView title;
    private final TextView subtitle;
    final TextView temperature;
    final WeatherImageView weatherImageView;
    final View warningImage;
    private final ImageView userLocationIcon;

    private final WeatherDataUtils weatherDataUtils;
    /**
     * Kept as a pair with observedViewModel so the next bind can detach from the right model; both
     * are null when nothing is attached.
     */
    private Observer<Result<CurrentWeather>> observer;
    private RemoteViewModel observedViewModel;

    public ViewHolderLocationBase(final View view, final WeatherDataUtils weatherDataUtils)
    {
        super(view);
        this.weatherDataUtils = weatherDataUtils;
        title = view.findViewById(R.id.item_favorite_location_titleTextView);
        subtitle = view.findViewById(R.id.item_favorite_location_subtitleTextView);
        temperature = view.findViewById(R.id.item_favorite_location_temperatureTextView);
        weatherImageView = view.findViewById(R.id.item_favorite_location_weatherImageView);
        warningImage = view.findViewById(R.id.item_favorite_location_warningImageView);
        userLocationIcon = view.findViewById(R.id.item_favorite_userLocationImageView);
    }

    @Override
    @CallSuper
    public void bindCustom(final T item, final LifecycleOwner lifecycleOwner)
    {
        updateUi(item);

        final RemoteViewModel viewModel = item.getOrCreateViewModel(getContentView().getContext());
        // A recycled holder may still be attached to the previous item's model; detaching first
        // stops that model from updating this row with the wrong weather.
        if(observer !=  null && observedViewModel != null) {
            observedViewModel.detach(observer);
        }
        observer = null;
        observedViewModel = null;
        // An item without a view model leaves the row in the reset state from updateUi.
        if (viewModel != null) {
            observer = viewModel.attachView(this, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME, lifecycleOwner);
            observedViewModel = viewModel;
        }
    }

    private void updateUi(final T key)
    {
        subtitle.setText(key.getSubTitle());

        // Clears values from a previous item so stale weather is not shown while the new data
        // loads.
        weatherImageView.setVisibility(View.INVISIBLE);
        temperature.setText("");
    }

    void showUserLocationIcon()
    {
        userLocationIcon.setVisibility(View.VISIBLE);
        dragIndicatorImageView.setVisibility(View.GONE);
        dragIndicatorImageViewTouchArea.setVisibility(View.GONE);
    }

    void hideUserLocationIcon() {
        userLocationIcon.setVisibility(View.GONE);
        dragIndicatorImageView.setVisibility(View.VISIBLE);
        dragIndicatorImageViewTouchArea.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    protected TextView getTitleTextView()
    {
        return title;
    }

    /**
     * Nothing is shown while loading; the row keeps the cleared state from updateUi.
     */
    @Override
    public void showLoading()
    {
    }

    @Override
    public void onSuccess(@NonNull final CurrentWeather data)
    {
        final Current current = data.getCurrent();
        // With no current block only the image and warning are hidden; the temperature keeps
        // whatever text it had, which after a bind is the empty string.
        if (current == null)
        {
            hideViewsForEmptyWeather();
            return;
        }
        temperature.setVisibility(View.VISIBLE);
        // Formatting, and any placeholder for a missing value, are decided by WeatherDataUtils.
        weatherDataUtils.setTemperatureOrPlaceholder(temperature, current.getTemperatureAir(), TemperatureFormat.TEMPERATURE_WITH_DEGREES, true);
        weatherImageView.setWeatherImage(current.getWeather(), current.isNight(), false);
        if (current.hasRecentWarnings())
        {
            warningImage.setVisibility(View.VISIBLE);
        }
        else
        {
            warningImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onError(final DataFetchingError e)
    {
        Timber.e("onError()");
        temperature.setText("");
        weatherImageView.setVisibility(View.INVISIBLE);
        switch (e)
        {
            // These two codes are the only errors that show the warning icon, reusing the same
            // image that onSuccess shows for recent warnings.
            case ERROR_404://"Item not found"
            case ERROR_410://"Item removed"
                warningImage.setVisibility(View.VISIBLE);
                break;
            default:
                warningImage.setVisibility(View.INVISIBLE);
        }
    }

    private void hideViewsForEmptyWeather()
    {
        weatherImageView.setVisibility(View.INVISIBLE);
        warningImage.setVisibility(View.INVISIBLE);
    }
}
