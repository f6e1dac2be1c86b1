/*
 * Stores and reads update results for a single widget through UpdateEntryBO. Each result method
 * creates an UpdateEntry for this identifier, sets its fields and outcome, and inserts it. Reads
 * return the latest finished entry or the history list for the UI. Preferences supply the
 * diagnostic-mode flag and the history-clear timestamp. Methods marked final keep their behaviour
 * in every subclass.
 */
package com.sysato.androidclient.widgets.neu;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.update.UpdateEntryBO;
import com.sysato.androidclient.widgets.update.VirtualUpdateEntry;
import com.sysato.androidclient.widgets.update.WidgetUpdateInfoData;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.LocationQuerySource;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.util.DataFetchingError;

import java.util.ArrayList;
import java.util.List;

public abstract class WidgetUpdateStorageBase implements WidgetUpdateStorage {
    private final UpdateEntryBO updateEntryBO;
    private final Context context;
    private final WidgetIdentifier identifier;
    private final WidgetPreferences preferences;

    protected WidgetUpdateStorageBase(UpdateEntryBO updateEntryBO, Context context, WidgetIdentifier identifier, WidgetPreferences preferences) {
        this.updateEntryBO = updateEntryBO;
        this.context = context;
        this.identifier = identifier;
        this.preferences = preferences;
    }

    /**
     * Passing false looks at the latest finished entry whether it succeeded or failed; with no
     * entry the result is false.
     */
    @Override
    public final boolean wasLastUpdateSuccessful() {
        UpdateEntry entry = getLatestFinishedUpdate(false);
        if (entry == null) {
            return false;
        } else {
            return entry.wasSuccess();
        }
    }

    @Override
    public @Nullable UpdateEntry getLastEntry() {
        return getLatestFinishedUpdate(false);
    }

    @Override
    public WidgetUpdateInfoData getUiData() {
        final List<UpdateEntry> updateData = updateEntryBO.getEntriesForUi(identifier, preferences.isDiagnosticModeEnabled());
        // The copy lets a virtual entry be appended without changing the list returned by
        // updateEntryBO.
        final List<UpdateEntry> updateEntries = new ArrayList<UpdateEntry>(updateData);
        final long t = preferences.getLastUpdateHistoryClearTimestamp(identifier);
        // More than 10 entries counts as a full history.
        final boolean isHistoryFull = updateEntries.size() > 10;
        // A positive clear timestamp always appends the cleared marker. Otherwise a placeholder is
        // appended only if the history is not full. For example, 4 entries with t=0 become 5, 12
        // entries with t=0 stay 12, and 12 entries with t>0 become 13.
        if (t > 0) {
            updateEntries.add(VirtualUpdateEntry.createHistoryClearedEntry(t));
        } else if (!isHistoryFull) {
            updateEntries.add(VirtualUpdateEntry.create());
        }
        return new WidgetUpdateInfoData(updateEntries, preferences.isDiagnosticModeEnabled());
    }

    @Override
    public final long getLastUpdateTimestamp() {
        // Passing true counts only successful updates; -1 means none was found.
        final UpdateEntry latest = getLatestFinishedUpdate(true);
        return latest != null ? latest.getTimestampMs() : -1;
    }

    @Override
    public void onDelete() {
        // Entries are removed and the clear timestamp is reset, so the same identifier starts with
        // a fresh history.
        updateEntryBO.onDelete(identifier);
        preferences.clearLastUpdateHistoryClearTimestamp(identifier);
    }

    @Override
    public void onLocationFailure(final LocationQuerySource locationQuerySource, final Throwable e,
            final WidgetUpdateSource currentWidgetUpdateSource) {
        // The entry is typed Location, records the query source and the current time, and is
        // marked failed before insert.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, currentWidgetUpdateSource, UpdateType.Location);
        updateEntry.setLocationQuerySource(locationQuerySource);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onFailure(context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public void onLocation(final LocationQuerySource locationQuerySource,
            final WidgetUpdateSource lastWidgetUpdateSource, final boolean sameLocation) {
        // Same as the failure path but marked successful; the sameLocation flag is set on the
        // entry before insert.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, lastWidgetUpdateSource, UpdateType.Location);
        updateEntry.setLocationQuerySource(locationQuerySource);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        updateEntry.setWasSameLocation(sameLocation);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public final void onFailure(@NonNull final WidgetUpdateSource usedUpdateSource,
            @NonNull final DataFetchingError error, @NonNull final UpdateType type) {
        // The caller chooses the type. Source, error and context go to the entry's own onFailure
        // before insert.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, usedUpdateSource, type);
        updateEntry.onFailure(usedUpdateSource, error, context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public void onSearchResult(final boolean didCityCodeChange,
            final WidgetUpdateSource currentWidgetUpdateSource) {
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(identifier, currentWidgetUpdateSource, UpdateType.Location_Search);
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        // The flag is inverted: when the city code changed, the entry records the location as not
        // the same.
        updateEntry.setWasSameLocation(!didCityCodeChange);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public final void onSuccess(@NonNull final WidgetUpdateSource updateSource) {
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(this.identifier, updateSource, UpdateType.Data);

        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        updateEntryBO.insert(updateEntry);
    }

    @Override
    public final void onSkipped(@NonNull final WidgetUpdateSource usedUpdateSource) {
        // A skipped update is stored as a success with type Skipped.
        final UpdateEntry updateEntry = updateEntryBO.createNewEntry(this.identifier, usedUpdateSource, UpdateType.Skipped);

        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.onSuccess(context);
        updateEntryBO.insert(updateEntry);
    }

    /**
     * Every read is scoped to this widget's identifier.
     */
    private @Nullable UpdateEntry getLatestFinishedUpdate(boolean successOnly) {
        return updateEntryBO.getLatestFinishedUpdate(this.identifier, successOnly);
    }
}
