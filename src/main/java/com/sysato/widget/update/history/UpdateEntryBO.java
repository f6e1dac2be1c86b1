/*
 * Wraps the update-entry DAO with helpers that build, read, save and delete widget update records
 * keyed by widget id and type. createNewEntry only builds a record in memory; insert stores it and
 * trims old entries. The read and insert methods catch IllegalStateException from the DAO, while
 * onDelete lets failures propagate.
 */
package com.sysato.widget.update.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.common.WidgetIdentifier;
import com.sysato.data.database.updateentry.UpdateEntryDao;
import com.sysato.data.database.updateentry.model.UpdateEntry;
import com.sysato.data.database.updateentry.model.UpdateResult;
import com.sysato.data.database.updateentry.model.UpdateType;
import com.sysato.data.database.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Business logic for {@link UpdateEntry}'s.
 */
@Singleton
public class UpdateEntryBO {

    private final UpdateEntryDao updateEntryDao;

    @Inject
    public UpdateEntryBO(UpdateEntryDao updateEntryDao) {
        this.updateEntryDao = updateEntryDao;
    }

    @NonNull
    public UpdateEntry createNewEntry(@NonNull WidgetIdentifier identifier, @NonNull WidgetUpdateSource source, @NonNull UpdateType updateType) {
        // The entry is only built here and stamped with the current wall-clock time; nothing is
        // saved until it is passed to insert.
        final UpdateEntry updateEntry = new UpdateEntry();
        updateEntry.setUpdateType(updateType);
        updateEntry.setWidgetId(identifier.getWidgetId());
        updateEntry.setWidgetType(identifier.getType());
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.setSource(source);
        return updateEntry;
    }

    @NonNull
    public List<UpdateEntry> getEntriesForUi(WidgetIdentifier identifier) {
        return updateEntryDao.getUpdateEntriesForUI(identifier.getWidgetId(), identifier.getType().toInt());
    }

    @Nullable
    public UpdateEntry getLatestFinishedUpdate(WidgetIdentifier identifier, boolean onlySuccessfulEntry) {
        try {
            // With the flag set, only entries whose result is Success count; without it, the
            // latest finished entry is returned whatever its result.
            if (onlySuccessfulEntry) {
                return updateEntryDao.getUpdateEntryForLatestResult(identifier.getWidgetId(), identifier.getType().toInt(),
                        UpdateResult.Success.toInt());
            } else {
                return updateEntryDao.getUpdateEntryForLatestFinished(identifier.getWidgetId(), identifier.getType().toInt());
            }
        } catch (IllegalStateException e) {
            // The exception is logged at verbose level and turned into null, so a null return can
            // also mean that the query failed.
            Timber.v(e);
            return null;
        }
    }

    @Nullable
    public UpdateEntry getLatestSuccessfulUpdate(WidgetIdentifier identifier, UpdateType updateType) {
        try {
            return updateEntryDao.getUpdateEntryForLatestResult(
                    identifier.getWidgetId(),
                    identifier.getType(),
                    UpdateResult.Success,
                    updateType
            );
        } catch (IllegalStateException e) {
            WeatherExceptionHandler.trackException(e);
            return null;
        }
    }

    public void insert(UpdateEntry entry) {
        try {
            updateEntryDao.insert(entry);
            // Cleanup runs after every successful insert and is keyed on the widget id only; if
            // the insert throws, cleanup is skipped.
            updateEntryDao.cleanupOldEntries(entry.getWidgetId());
        } catch (IllegalStateException e) {
            Timber.v(e);
        }
    }

    public void onDelete(WidgetIdentifier identifier) {
        // Loads every entry for the widget's id and type and removes them in one call; an empty
        // list gives an empty array, and DAO exceptions are not caught here.
        List<UpdateEntry> updateEntries = updateEntryDao.getUpdateEntriesFor(identifier.getWidgetId(), identifier.getType().toInt());
        int size = updateEntries.size();
        updateEntryDao.delete(updateEntries.toArray(new UpdateEntry[size]));
    }
}
