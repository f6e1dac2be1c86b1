/*
 * Single access point to the stored widget update history, keyed by widget id plus widget type as
 * an int. It builds new UpdateEntry objects stamped with the current time, inserts them and then
 * runs the DAO's cleanup for that widget id. It also reads back the list for display or the latest
 * finished entry. Insert and latest-entry queries log any IllegalStateException at verbose level
 * and swallow it.
 */
package com.sysato.androidclient.widgets.update;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.UpdateEntryDao;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateEntry;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateResult;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class UpdateEntryBO {

    private final UpdateEntryDao dao;

    @Inject
    public UpdateEntryBO(Context context) {
        // The DAO is taken from the shared database instance once, at construction.
        dao = AppDatabase.getInstance(context).getUpdateEntryDao();
    }

    @NonNull
    public List<UpdateEntry> getEntriesForUi(WidgetIdentifier widgetIdentifier, boolean showExtendedDiag) {
        // Entries are matched on both widget id and widget type.
        return dao.getUpdateEntriesForUI(widgetIdentifier.getWidgetId(), widgetIdentifier.getType().toInt());
    }

    @Nullable
    public UpdateEntry getLatestFinishedUpdate(WidgetIdentifier widgetIdentifier, boolean onlySuccess) {
        try {
            // onlySuccess narrows the query to the latest entry whose result is Success; otherwise
            // the latest finished entry of any result is returned.
            if (onlySuccess) {
                return dao.getUpdateEntryForLatestResult(widgetIdentifier.getWidgetId(), widgetIdentifier.getType().toInt(), UpdateResult.Success.toInt());
            } else {
                return dao.getUpdateEntryForLatestFinished(widgetIdentifier.getWidgetId(), widgetIdentifier.getType().toInt());
            }
        } catch (IllegalStateException e) {
            Timber.v(e.getMessage(), e);
            // Callers get null instead of an exception, so a null result can mean no entry or a
            // failed query.
            return null;
        }
    }

    public void onDelete(WidgetIdentifier identifier) {
        // Loads every entry for the widget and deletes them in one call; an empty list leads to a
        // zero-length delete.
        List<UpdateEntry> list = dao.getUpdateEntriesFor(identifier.getWidgetId(), identifier.getType().toInt());
        dao.delete(list.toArray(new UpdateEntry[list.size()]));
    }

    @NonNull
    public UpdateEntry createNewEntry(@NonNull WidgetIdentifier widgetIdentifier, @NonNull WidgetUpdateSource groupedTags, @NonNull UpdateType updateType) {
        // The entry is only built, not stored; pass it to insert once its remaining fields are
        // filled.
        UpdateEntry updateEntry = new UpdateEntry();
        updateEntry.setUpdateType(updateType);
        updateEntry.setWidgetId(widgetIdentifier.getWidgetId());
        updateEntry.setWidgetType(widgetIdentifier.getType());
        updateEntry.setTimestampMs(System.currentTimeMillis());
        updateEntry.setSource(groupedTags);

        return updateEntry;
    }

    public void insert(UpdateEntry updateEntry) {
        try {
            dao.insert(updateEntry);
            // Cleanup runs after every insert and is keyed by widget id only; if the insert
            // throws, cleanup is skipped as well.
            dao.cleanupOldEntries(updateEntry.getWidgetId());
        } catch (IllegalStateException e) {
            Timber.v(e.getMessage(), e);
        }
    }
}
