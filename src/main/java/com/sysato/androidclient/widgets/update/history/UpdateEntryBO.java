/*
 * Reads, builds and stores widget update-history rows through the injected UpdateEntryDao, always
 * keyed by the widget id plus the widget type's int form. Reads that hit an IllegalStateException
 * are turned into null results, so callers must handle null instead of an exception. Writing is
 * two steps: createNewEntry builds an unsaved row stamped with the current time, then insert saves
 * it and prunes older rows.
 */
package com.sysato.androidclient.widgets.update.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.UpdateEntryDao;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateResult;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class UpdateEntryBO {

    /**
     * Single data-access object behind every query here; no other state is held, so one shared
     * instance serves all widgets.
     */
    private final UpdateEntryDao updateEntryDao;

    @Inject
    public UpdateEntryBO(final UpdateEntryDao updateEntryDao) {
        this.updateEntryDao = updateEntryDao;
    }

    /**
     * Passes the id and the type's int code straight to the DAO; nothing is caught here, so DAO
     * exceptions reach the caller.
     */
    @NonNull
    public List<UpdateEntry> getEntriesForUi(final WidgetIdentifier identifier) {
        return updateEntryDao.getUpdateEntriesForUI(identifier.getWidgetId(), identifier.getType().toInt());
    }

    @Nullable
    public UpdateEntry getLatestFinishedUpdate(final WidgetIdentifier identifier, final boolean wasSuccess) {
        try {
            // True asks for the latest row whose result is Success; false asks for the latest
            // finished row whatever its result.
            if (wasSuccess) {
                return updateEntryDao.getUpdateEntryForLatestResult(identifier.getWidgetId(), identifier.getType().toInt(), UpdateResult.Success.toInt());
            } else {
                return updateEntryDao.getUpdateEntryForLatestFinished(identifier.getWidgetId(), identifier.getType().toInt());
            }
        } catch (final IllegalStateException e) {
            Timber.v(e);
            return null;
        }
    }

    @Nullable
    public UpdateEntry getLatestSuccessfulUpdate(final WidgetIdentifier identifier, final UpdateType updateType) {
        final UpdateEntry entry;
        try {
            // Uses the DAO overload that takes the enum values directly and also filters by update
            // type, so a Data success is not returned when Location is asked for.
            entry = updateEntryDao.getUpdateEntryForLatestResult(identifier.getWidgetId(), identifier.getType(), UpdateResult.Success, updateType);
        } catch (final IllegalStateException e) {
            // Unlike getLatestFinishedUpdate, this failure is sent to exception tracking before
            // returning null.
            WeatherExceptionHandler.trackException(e);
            return null;
        }
        return entry;
    }

    public void onDelete(final WidgetIdentifier identifier) {
        // Loads every row for this widget id and type, then deletes exactly those rows; an empty
        // list leads to a delete call with an empty array.
        final List<UpdateEntry> entries = updateEntryDao.getUpdateEntriesFor(identifier.getWidgetId(), identifier.getType().toInt());
        updateEntryDao.delete(entries.toArray(new UpdateEntry[entries.size()]));
    }

    @NonNull
    public UpdateEntry createNewEntry(@NonNull final WidgetIdentifier identifier,
                                      @NonNull final WidgetUpdateSource updateSource,
                                      @NonNull final UpdateType updateType) {
        // The entry is only built, not stored; callers finish it and then pass it to insert.
        final UpdateEntry updateEntry = new UpdateEntry();
        updateEntry.setUpdateType(updateType);
        updateEntry.setWidgetId(identifier.getWidgetId());
        updateEntry.setWidgetType(identifier.getType());
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.setSource(updateSource);
        return updateEntry;
    }

    public void insert(final UpdateEntry updateEntry) {
        try {
            updateEntryDao.insert(updateEntry);
            // Pruning runs after each insert and is keyed by widget id alone, not by widget type;
            // if either call throws IllegalStateException, it is only logged.
            updateEntryDao.cleanupOldEntries(updateEntry.getWidgetId());
        } catch (final IllegalStateException e) {
            Timber.v(e);
        }
    }
}
