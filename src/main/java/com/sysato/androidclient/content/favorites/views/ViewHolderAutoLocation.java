/*
 * Row view holder for the automatic user-location favorite, built on the shared location row
 * layout. On each bind it runs the base location binding and subscribes a LiveData flag that swaps
 * the normal row for a location-request layout. It also shows the user-location icon in place of
 * the drag handle and strips the weather views when auto location is disabled. The factory always
 * passes false for setupLocationRequest, so holders built through it skip the switch touch setup.
 */
package com.sysato.androidclient.content.favorites.views;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.favorites.data.ItemAutoLocation;
import com.sysato.androidclient.content.privacy.consentmanager.consents.WetterIABVendorConsent;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.location.PermissionUtil;
import com.sysato.androidclient.utils.WeatherDataUtils;

public class ViewHolderAutoLocation extends ViewHolderLocationBase<ItemAutoLocation> {
    @NonNull
    public static ViewHolderAutoLocation createViewHolder(final ViewGroup parent,
                                                          @NonNull final WeatherDataUtils weatherDataUtils,
                                                          MutableLiveData<Boolean> shouldLocationRequestLayoutBeShown) {
        View view = ViewHolderBase.inflateView(parent, R.layout.item_favorite_location);
        return new ViewHolderAutoLocation(view,
                weatherDataUtils,
                false,
                shouldLocationRequestLayoutBeShown);
    }

    /**
     * Flag supplied by the caller; true shows the location-request layout, false the normal
     * favorite row.
     */
    private final MutableLiveData<Boolean> shouldLocationRequestLayoutBeShown;
    private final View defaultLayout;
    private final RelativeLayout locationRequestLayout;
    private final Observer<Boolean> locationRequestObserver;

    private ViewHolderAutoLocation(final View view,
                                   final WeatherDataUtils weatherDataUtils,
                                   boolean setupLocationRequest,
                                   MutableLiveData<Boolean> shouldLocationRequestLayoutBeShown) {
        super(view, weatherDataUtils);

        this.shouldLocationRequestLayoutBeShown = shouldLocationRequestLayoutBeShown;
        defaultLayout = view.findViewById(R.id.item_favorite);
        locationRequestLayout = view.findViewById(R.id.container_location_request_layout);
        // Built once per holder so the same instance can be removed and re-added on every bind;
        // for example, true sets the default row GONE and the request layout VISIBLE.
        locationRequestObserver = show -> {
            defaultLayout.setVisibility(show ? View.GONE : View.VISIBLE);
            locationRequestLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        };
        if (setupLocationRequest) {
            setupTouchHandlingOnSwitchLayouts(locationRequestLayout,
                    locationRequestLayout.findViewById(R.id.geo_location_permission_switch));
        }
    }

    // True if location permission is missing, the device runs Android Q or later and the IAB vendor consent is given
    private static boolean checkForLocationRequestRequirements(final ViewGroup parent, WetterIABVendorConsent wetterIABVendorConsent) {
        final boolean missingPermission = !PermissionUtil.hasGrantedLocationPermission(parent.getContext());
        final boolean atLeastQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        final boolean iabVendorConsent = wetterIABVendorConsent.getConsent();
        return missingPermission && atLeastQ && iabVendorConsent;
    }

    @Override
    public void bindCustom(final ItemAutoLocation item, final LifecycleOwner lifecycleOwner) {
        super.bindCustom(item, lifecycleOwner);

        // LiveData rejects the same observer added with a different lifecycle owner, so removing
        // it first lets a recycled holder rebind under a new owner without an exception or a
        // duplicate subscription.
        shouldLocationRequestLayoutBeShown.removeObserver(locationRequestObserver);
        shouldLocationRequestLayoutBeShown.observe(lifecycleOwner, locationRequestObserver);
        showUserLocationIcon();

        // Only a disabled auto location gets the reduced row; an enabled one keeps the layout set
        // up by the base binding.
        if (item.isDisabledAutoLocation()) {
            setLayoutParamsForDisabledUserLocation();
        }

        // Called last, after the views and the observer are set, with the row's context.
        item.onBind(getContentView().getContext());
    }

    private void setLayoutParamsForDisabledUserLocation() {
        temperature.setVisibility(View.GONE);
        warningImage.setVisibility(View.GONE);
        weatherImageView.setVisibility(View.GONE);

        // Clearing LEFT_OF (anchor 0 means no anchor) lets the title's parent extend into the
        // space the hidden weather views used.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RelativeLayout) title.getParent()).getLayoutParams();
        params.addRule(RelativeLayout.LEFT_OF, 0);

        ((RelativeLayout) title.getParent()).invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchHandlingOnSwitchLayouts(final View innerLayoutBelow,
                                                   SwitchCompat switchCompat) {
        // The switch's touch listener is installed only when both the switch and its container
        // exist; a missing container is reported to the exception tracker instead.
        final View layout = innerLayoutBelow.findViewById(R.id.geo_location_permission_container);
        if (switchCompat != null) {
            if (layout == null) {
                WeatherExceptionHandler.trackException("ViewHolderGeoLocationPermission: The layout container is null. This should never happen!");
            } else {
                // touch events are never consumed here
                switchCompat.setOnTouchListener((v, event) -> false);
            }
        }
    }
}
