package com.sysato.androidclient.widgets.update.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.LocationQuerySource;

import java.util.ArrayList;

/**
 * Per-widget record of update runs. Notification methods add history entries; query methods read
 * them back.
 */
public interface WidgetUpdateStorage {

    /**
     * Get the UI-Data for this storage instance
     */
    WidgetUpdateInfoData getUiData();

    /**
     * Get last entry of the storage
     */
    @Nullable
    UpdateEntry getLastEntry();

    /**
     * Get last successful entry of the given update-type
     */
    @Nullable
    UpdateEntry getLastSuccessfulEntry(@NonNull final WidgetIdentifier identifier,
                                       @NonNull final UpdateType updateType);

    /**
     * Whether the last update was successful
     */
    boolean wasLastUpdateSuccessful();

    /**
     * Get timestamp of the last successful update-run
     */
    long getLastSuccessfulUpdateTimestamp();

    /**
     * Notifies that this widget was deleted
     */
    void onDelete();

    /**
     * Notifies if there was a location failure
     *
     * @param source source of location request
     * @param error  error that occurred
     */
    void onLocationFailure(
            @NonNull final LocationQuerySource source,
            @NonNull final Throwable error,
            @NonNull final WidgetUpdateSource widgetUpdateSource);

    /**
     * Notifies if there was an error during an update-run
     *
     * @param error         error that occurred
     * @param updateType    update-Type
     * @param updateSource  source of update request
     */
    void onFailure(
            @NonNull final WidgetUpdateSource updateSource,
            @NonNull final Throwable error,
            @NonNull final UpdateType updateType);

    /**
     * Notifies about a successful location update-run and whether the location stayed the same
     */
    void onLocation(
            final LocationQuerySource source,
            final WidgetUpdateSource widgetUpdateSource,
            final boolean wasSameLocation);

    /**
     * didCityCodeChange false means the search kept the same city. The base implementation stores
     * its negation as wasSameLocation.
     */
    void onSearchResult(boolean didCityCodeChange, WidgetUpdateSource widgetUpdateSource);

    /**
     * Notifies if there was an error during update-run that affected the data-fetch
     */
    void onFailure(@NonNull final WidgetUpdateSource updateSource,
                   @NonNull final DataFetchingError error,
                   @NonNull final UpdateType updateType);

    /**
     * Notifies if there was a successful update
     */
    void onSuccess(@NonNull final WidgetUpdateSource updateSource);

    /**
     * Notifies if the update-run was skipped
     */
    void onSkipped(@NonNull final WidgetUpdateSource updateSource);

    /**
     * Fallback that records nothing. Creating one is reported to exception tracking, so every use
     * shows up there.
     */
    class Dummy {
        public static WidgetUpdateStorage create() {
            WeatherExceptionHandler.trackException("Dummy used");
            return new WidgetUpdateStorage() {
                @Override
                public WidgetUpdateInfoData getUiData() {
                    // Empty, non-diagnostic data, so the UI can render it without null checks.
                    return new WidgetUpdateInfoData(new ArrayList<>(), false);
                }

                @Nullable
                @Override
                public UpdateEntry getLastEntry() {
                    return null;
                }

                @Nullable
                @Override
                public UpdateEntry getLastSuccessfulEntry(@NonNull final WidgetIdentifier widgetIdentifier,
                                                          @NonNull final UpdateType updateType) {
                    return null;
                }

                @Override
                public boolean wasLastUpdateSuccessful() {
                    return false;
                }

                @Override
                public long getLastSuccessfulUpdateTimestamp() {
                    // Returns 0, whereas the base implementation returns -1 when no successful
                    // update exists.
                    return 0;
                }

                // All notification methods below discard their arguments.
                @Override
                public void onDelete() {

                }

                @Override
                public void onLocationFailure(@NonNull LocationQuerySource source, @NonNull Throwable error,
                                              @NonNull final WidgetUpdateSource widgetUpdateSource) {
                }

                @Override
                public void onFailure(@NonNull final WidgetUpdateSource widgetUpdateSource,
                                      @NonNull final Throwable error,
                                      @NonNull final UpdateType updateType) {
                }

                @Override
                public void onLocation(LocationQuerySource source, WidgetUpdateSource widgetUpdateSource, boolean wasSameLocation) {
                }

                @Override
                public void onSearchResult(boolean didCityCodeChange, WidgetUpdateSource widgetUpdateSource) {
                }

                @Override
                public void onFailure(@NonNull WidgetUpdateSource updateSource, @NonNull DataFetchingError error, @NonNull UpdateType updateType) {
                }

                @Override
                public void onSuccess(@NonNull WidgetUpdateSource updateSource) {
                }

                @Override
                public void onSkipped(@NonNull WidgetUpdateSource updateSource) {
                }
            };
        }
    }
}
