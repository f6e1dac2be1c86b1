/*
 * Per-widget update history tied to one WidgetIdentifier. Each event callback builds an entry
 * through UpdateEntryBO.createNewEntry, sets its type, result and details, and then stores it with
 * insert, which also prunes old rows. The query methods read back the latest finished or
 * successful entry. getUiData merges the stored rows with preference values into the list shown on
 * screen, and onDelete removes both the rows and the stored clear time.
 */
package com.sysato.androidclient.widgets.update.history;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntryUiInfo;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.location.LocationQuerySource;

import java.util.ArrayList;
import java.util.List;

public class WidgetUpdateStorageBase implements WidgetUpdateStorage {
    /**
     * The context is passed to the entry's onSuccess and onFailure calls, and the identifier
     * scopes every query and write to this widget.
     */
    private final UpdateEntryBO updateEntryBO;
    private final Context context;
    private final WidgetIdentifier identifier;

    private final WidgetPreferences preferences;

    public WidgetUpdateStorageBase(final UpdateEntryBO updateEntryBO,
                                   final Context context,
                                   final WidgetIdentifier identifier,
                                   final WidgetPreferences preferences) {
        this.updateEntryBO = updateEntryBO;
        this.context = context;
        this.identifier = identifier;
        this.preferences = preferences;
    }

    @Override
    public final boolean wasLastUpdateSuccessful() {
        // Looks at the latest finished entry of any result, so a later failure hides an earlier
        // success; an empty history or a failed read returns false.
        final UpdateEntry lastEntry = getLatestFinishedUpdate(false);
        if (lastEntry == null) {
            return false;
        }
        return lastEntry.wasSuccess();
    }

    @Nullable
    @Override
    public UpdateEntry getLastEntry() {
        return getLatestFinishedUpdate(false);
    }

    @Nullable
    @Override
    public UpdateEntry getLastSuccessfulEntry(@NonNull final WidgetIdentifier identifier,
                                              @NonNull final UpdateType updateType) {
        return updateEntryBO.getLatestSuccessfulUpdate(identifier, updateType);
    }

    @Override
    public WidgetUpdateInfoData getUiData() {
        final List<UpdateEntry> updateEntries = updateEntryBO.getEntriesForUi(identifier);
        // Copies the rows so the extra marker below can be appended without changing the list
        // returned by the store.
        final List<UpdateEntryUiInfo> uiData = new ArrayList<>(updateEntries);
        final long lastClearTimestamp = preferences.getLastUpdateHistoryClearTimestamp(identifier);
        // A stored clear time always adds a "history cleared" marker. Otherwise a placeholder is
        // added only for ten rows or fewer: 8 rows give 9 items, 12 rows stay 12.
        if (lastClearTimestamp > 0) {
            uiData.add(VirtualUpdateEntry.createHistoryClearedEntry(lastClearTimestamp));
        } else {
            if (updateEntries.size() <= 10) {
                uiData.add(VirtualUpdateEntry.create());
            }
        }
        return new WidgetUpdateInfoData(uiData, preferences.isDiagnosticModeEnabled());
    }

    @Override
    public final long getLastSuccessfulUpdateTimestamp() {
        // Uses the latest row whose result is Success, of any update type; with no such row, or
        // when the read fails, it returns -1.
        final UpdateEntry lastEntry = getLatestFinishedUpdate(true);
        if (lastEntry == null) {
            return -1;
        }
        return lastEntry.getTimestampMs();
    }

    @Override
    public void onDelete() {
        // Rows are deleted first, then the stored clear time, so a history created later for the
        // same identifier starts without a "cleared" marker.
        updateEntryBO.onDelete(identifier);
        preferences.clearLastUpdateHistoryClearTimestamp(identifier);
    }

    @Override
    public void onLocationFailure(
            @NonNull final LocationQuerySource source,
            @NonNull final Throwable error,
            @NonNull final WidgetUpdateSource widgetUpdateSource
    ) {
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, widgetUpdateSource, UpdateType.Location);
        updateEntry.setLocationQuerySource(source);
        // Only the simple class name of the error is kept, for example "TimeoutException"; the
        // message and stack trace are lost.
        updateEntry.setErrorMsg(error.getClass().getSimpleName());
        updateEntry.onFailure(context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public void onFailure(
            @NonNull final WidgetUpdateSource widgetUpdateSource,
            @NonNull final Throwable error,
            @NonNull final UpdateType updateType
    ) {
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, widgetUpdateSource, updateType);
        updateEntry.setErrorMsg(error.getClass().getSimpleName());
        updateEntry.onFailure(context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public void onLocation(LocationQuerySource source, WidgetUpdateSource widgetUpdateSource, boolean wasSameLocation) {
        // createNewEntry has already stamped the time; the next line sets it again, just before
        // onSuccess.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, widgetUpdateSource, UpdateType.Location);
        updateEntry.setLocationQuerySource(source);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        // The same-location flag is set after onSuccess, so onSuccess cannot overwrite it.
        updateEntry.setWasSameLocation(wasSameLocation);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public final void onFailure(
            @NonNull final WidgetUpdateSource widgetUpdateSource,
            @NonNull final DataFetchingError error,
            @NonNull final UpdateType updateType) {
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, widgetUpdateSource, updateType);
        // The error-specific onFailure overload gets the update source and the DataFetchingError,
        // not just a class name.
        updateEntry.onFailure(widgetUpdateSource, error, context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public void onSearchResult(boolean didCityCodeChange, WidgetUpdateSource widgetUpdateSource) {
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, widgetUpdateSource, UpdateType.Location_Search);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        // The flag is inverted: a changed city code is stored as "not the same location".
        updateEntry.setWasSameLocation(!didCityCodeChange);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public final void onSuccess(@NonNull final WidgetUpdateSource widgetUpdateSource) {
        // Every successful data refresh is stored with type Data, whatever the source.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, widgetUpdateSource, UpdateType.Data);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public final void onSkipped(@NonNull final WidgetUpdateSource updateSource) {
        // A skipped run is stored as a success with type Skipped, so wasLastUpdateSuccessful
        // returns true after a skip unless that query picks another row.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, updateSource, UpdateType.Skipped);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        updateEntryBO.insert(updateEntry);
    }

    @Nullable
    private UpdateEntry getLatestFinishedUpdate(final boolean wasSuccess) {
        return updateEntryBO.getLatestFinishedUpdate(identifier, wasSuccess);
    }
}
