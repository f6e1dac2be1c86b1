/*
 * Content provider used only for its startup hook. onCreate queues a task that dispatches a
 * work-initialize intent to PlotBroadcastHandler. Every data method does nothing and returns null
 * or zero.
 */
package com.calravik.retail.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.calravik.retail.android.internal.util.PlotLog;
import com.calravik.retail.android.internal.util.TaskRunner;

public final class WorkContentProvider extends ContentProvider {
    /**
     * Takes the context as its single parameter, and a call with none does nothing. Errors from
     * the dispatch are logged rather than thrown, so a failed start does not affect the provider.
     */
    private static final class InitTask extends AsyncTask<Context, Void, Void> {
        private InitTask() {}

        @Override
        protected final Void doInBackground(Context... params) {
            if (params.length == 0) {
                return null;
            }
            Context context = params[0];

            try {
                final Intent intent = new Intent("com.calravik.work-initialize", null, context, PlotBroadcastHandler.class);
                IntentDispatcher.dispatch("WorkContent", context, intent);
            } catch (Exception e) {
                PlotLog.logError(context, "WorkContent", "Failed to initialize tasks", e);
            }
            return null;
        }
    }

    @Override
    public final boolean onCreate() {
        InitTask task = new InitTask();
        // Handed to TaskRunner with getContext() as the task's only parameter. onCreate returns
        // true whatever the dispatch later does.
        TaskRunner.execute(task, new Context[]{getContext()});
        return true;
    }

    @Override
    public final Cursor query(Uri uri,
                              String[] projection,
                              String selection,
                              String[] selectionArgs,
                              String sortOrder) {
        // Queries return no cursor, because the provider exposes no data.
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri,
                            ContentValues values,
                            String selection,
                            String[] selectionArgs) {
        return 0;
    }
}
