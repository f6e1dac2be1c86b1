package com.sysato.androidclient.widgets.neu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.update.WidgetUpdateInfoData;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;

/**
 * Interface to write and read update status from widgets.
 */
public interface WidgetUpdateStorage {

    /**
     * Gets the update data to be displayed in the UI
     */
    WidgetUpdateInfoData getUiData();

    /**
     * Gets info if the last finished update was successful
     */
    boolean wasLastUpdateSuccessful();

    /**
     * Gets the timestamp of the last finished update
     */
    long getLastUpdateTimestamp();

    /**
     * Creates an entry for a failed location update (when we could not get the user location)
     *
     * @param locationQuerySource source of a location query that was originally triggered
     * @param e           throwable of the failed location query
     * @param currentWidgetUpdateSource
     */
    void onLocationFailure(
            LocationQuerySource locationQuerySource,
            Throwable e,
            WidgetUpdateSource currentWidgetUpdateSource
    );

    /**
     * Creates an entry for a relevant location update (when we know where the user is)
     * @param locationQuerySource source of a location query that was originally triggered
     * @param currentWidgetUpdateSource
     * @param sameLocation whether the new location was the same as the last one
     */
    void onLocation(LocationQuerySource locationQuerySource, WidgetUpdateSource currentWidgetUpdateSource, boolean sameLocation);

    /**
     * Generic method to create an entry for a failed update (aka: network issues)
     *
     * @param usedUpdateSource Update source reason for the update (like manually triggered, ...)
     * @param error            The network error
     * @param type             The update type - use {@link UpdateType#Data} when unsure
     */
    void onFailure(@NonNull WidgetUpdateSource usedUpdateSource, @NonNull DataFetchingError error, @NonNull UpdateType type);

    /**
     * Creates an entry for a location update that only ran a search query
     * @param didCityCodeChange whether the search changed the city code
     * @param currentWidgetUpdateSource
     */
    void onSearchResult(boolean didCityCodeChange, WidgetUpdateSource currentWidgetUpdateSource);

    /**
     * Creates an entry for a successful update (aka: we got data from the api)
     */
    void onSuccess(@NonNull WidgetUpdateSource updateSource);

    /**
     * Creates an entry for a successful update which was skipped
     */
    void onSkipped(@NonNull WidgetUpdateSource usedUpdateSource);

    /**
     * Deletes previous entries
     */
    void onDelete();

    /**
     * @return Whether the widget should perform automatic updates
     */
    boolean isAutoUpdate();

    /**
     * Sets whether the widget should perform automatic updates
     */
    void setAutoUpdate(boolean enabled);

    /**
     * In WidgetUpdateStorageBase this is the latest finished entry, whether it succeeded or
     * failed. It is null when nothing has been recorded.
     */
    @Nullable
    UpdateEntry getLastEntry();

    /**
     * No-op storage. It records nothing and reports no successful update, with auto-update off.
     */
    class Dummy {
        /**
         * Each call reports "Dummy used" through WeatherExceptionHandler, so every use shows up in
         * tracking, and each call returns a new instance.
         */
        public static WidgetUpdateStorage create() {
            WeatherExceptionHandler.trackException("Dummy used");
            return new WidgetUpdateStorage() {
                @Override
                public WidgetUpdateInfoData getUiData() {
                    // Empty history with diagnostic mode off. Unlike WidgetUpdateStorageBase, no
                    // virtual entry is appended.
                    return new WidgetUpdateInfoData(new ArrayList<>(), false);
                }

                @Override
                public boolean wasLastUpdateSuccessful() {
                    return false;
                }

                @Override
                @Nullable
                public UpdateEntry getLastEntry() {
                    // Always null, so callers must handle the no-entry case.
                    return null;
                }

                @Override
                public long getLastUpdateTimestamp() {
                    // Returns 0 here, while WidgetUpdateStorageBase uses -1 when there is no
                    // update.
                    return 0;
                }

                @Override
                public void onLocationFailure(LocationQuerySource locationQuerySource,
                                              Throwable e, WidgetUpdateSource currentWidgetUpdateSource) {
                    // do nothing
                }

                @Override
                public void onLocation(LocationQuerySource locationQuerySource,
                                       WidgetUpdateSource lastWidgetUpdateSource, boolean sameLocation) {
                }

                @Override
                public void onFailure(@NonNull WidgetUpdateSource usedUpdateSource,
                                      @NonNull DataFetchingError error, @NonNull UpdateType type) {
                }

                @Override
                public void onSearchResult(boolean didCityCodeChange, WidgetUpdateSource currentWidgetUpdateSource) {
                }

                @Override
                public void onSuccess(@NonNull WidgetUpdateSource updateSource) {
                }

                @Override
                public void onSkipped(@NonNull WidgetUpdateSource usedUpdateSource) {
                }

                @Override
                public void onDelete() {
                }

                @Override
                public boolean isAutoUpdate() {
                    // Always false, whatever was passed to setAutoUpdate.
                    return false;
                }

                // The value is dropped, so isAutoUpdate stays false after enableAutoUpdate.
                @Override
                public void setAutoUpdate(boolean autoUpdate) {
                }
            };
        }
    }
}
