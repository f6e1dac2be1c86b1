package com.sysato.androidclient.content;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewController;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.service.remoteconfig.FeatureToggle;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

/**
 * Constructs the content controller for the type referenced by a {@link NavigationItem}.
 *
 * The controller is taken from the {@link ContentConstants.Type}'s {@link ControllerProvider}; the forecast type
 * uses {@link LocationOverviewController} when the new tabbed forecast screen is enabled.
 */
public class ContentControllerFactory implements ContentConstants {



    @NonNull
    public ContentActivityController buildForActivity(NavigationItem item, @NonNull Context context, FeatureToggleService featureToggleService) {
        // A null ref type is tracked and answered with the placeholder controller instead of
        // throwing.
        Type type = item.getRefType();
        if (type == null) {
            WeatherExceptionHandler.trackException("buildForActivity(NULL)");
            return new NotImplementedActivityController();
        }

        return build(type, featureToggleService);
    }

    @NonNull
    private ContentActivityController build(@NonNull Type type, FeatureToggleService featureToggleService) {
        ControllerProvider provider;
        // The toggle is read on every build, so switching it only affects controllers built
        // afterwards; when on, LOCATION_FORECAST ignores its own provider.
        if (type == ContentConstants.Type.LOCATION_FORECAST && featureToggleService.getState(FeatureToggle.NEW_TABBED_FORECAST_SCREEN)) {
            provider = LocationOverviewController::new;
        } else {
            provider = type.getProvider();
        }

        // Types declared without a provider land here and are reported with their name.
        if (provider != null) {
            return provider.provideController();
        } else {
            WeatherExceptionHandler.trackException("Unfinished controller mapping for: " + type);
            return new NotImplementedActivityController();
        }
    }

}
