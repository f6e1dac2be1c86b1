/*
 * Provides a read-only SQLite locations database, copying it from a zip in the app's assets when
 * it is first needed. getDatabase and getDatabaseAsync both try to open an existing file first. If
 * none opens, the blocking path extracts inline, while the async path extracts in a task and then
 * hands the result, possibly null, to a callback from onPostExecute. A file that will not open is
 * deleted so the next request extracts it again. Extraction writes to a temporary file and renames
 * it into place.
 */
package com.sysato.androidclient.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.Nullable;

import com.sysato.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class LocationsDbHelper {

    private static final int BYTES_PER_KB = 1024;
    private static final String DBNAME = "locations.sqlite";
    private static final String TAG = "LocationsDbHelper";

    /**
     * Held weakly so this helper does not keep the Context alive; if the Context has been
     * collected, extraction fails and comes out as an IOException.
     */
    private final WeakReference<Context> context;
    /**
     * Resolved once from the app's database directory; every open, delete and the final rename use
     * this path.
     */
    private final File dbFile;

    public LocationsDbHelper(Context context) {
        this.context = new WeakReference<>(context);
        dbFile = context.getDatabasePath(DBNAME);
    }

    /**
     * WARNING: this should NEVER be called from the main thread, use {@link #getDatabaseAsync(LocationsDbReadyCallback)} instead
     *
     * @return The SQL database
     */
    public synchronized SQLiteDatabase getDatabase() {
        // Synchronized on this helper, like copyDatabaseFromAssets, so two blocking callers cannot
        // extract at the same time; an existing readable file is returned without copying.
        SQLiteDatabase database = returnDatabase();
        if (database != null) {
            return database;
        }

        // A failed copy is swallowed, so the second returnDatabase gives null when no usable file
        // exists, and callers must handle null.
        try {
            copyDatabaseFromAssets();
        } catch (IOException ignored) {
            // return Database in following statement
        }

        return returnDatabase();
    }

    public void getDatabaseAsync(LocationsDbReadyCallback callback) {
        // This check is not synchronized and can run while a copy is in progress; because the copy
        // appears under dbFile only through the final rename, it never sees a partly written file.
        SQLiteDatabase database = returnDatabase();
        if (database != null) {
            // A null callback is tolerated both here and on the background path.
            if (callback != null) {
                callback.onDatabaseReady(database);
            }
            return;
        }
        // Each call made while no file is ready starts its own task; the synchronized copy method
        // makes parallel tasks extract one after another instead of interleaving writes to the
        // temporary file.
        DbCopyTask dbCopyTask = new DbCopyTask(callback);
        dbCopyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Copies database and writes it to the data directory
     */
    private synchronized void copyDatabaseFromAssets() throws IOException {
        InputStream is = null;
        OutputStream outs = null;
        try {
            // A collected Context makes this line throw, and the catch below turns that into an
            // IOException.
            AssetManager assetManager = context.get().getAssets();
            is = assetManager.open(DBNAME + ".zip");
            // The mkdirs result is only logged; if the directory still does not exist, opening the
            // output stream fails and ends up as an IOException.
            File path = dbFile.getParentFile();
            if (!path.exists()) {
                final boolean success = path.mkdirs();
                Timber.d("Creating database path success: " + success);
            }

            // The returned stream is positioned at the first archive entry, and only that entry is
            // extracted.
            ZipInputStream zis = getFileFromZip(is);

            if (zis == null) {
                throw new IOException("Archive is missing a SQLite database file");
            }

            // Written to a temporary file first, so an unfinished copy is never seen under dbFile.
            File tmpFile = new File(dbFile.getPath() + ".tmp");
            outs = new FileOutputStream(tmpFile);
            writeExtractedFileToDisk(zis, outs);
            // renameTo reports failure by returning false instead of throwing, hence the explicit
            // check; on success the complete file appears under dbFile in one step.
            if (!tmpFile.renameTo(dbFile)) {
                throw new IOException("Could not move extracted database into place");
            }
        } catch (Exception e) {
            // Every failure, whatever its cause, leaves with this one message, and both callers in
            // this class ignore it.
            throw new IOException("Missing locations.sqlite.zip file in assets");
        } finally {
            // Closing in finally covers the failure paths; on success writeExtractedFileToDisk has
            // already closed both streams, and closing an already closed stream has no effect.
            closeQuietly(outs);
            closeQuietly(is);
        }
    }

    /**
     * Swallows close failures so that cleanup in finally cannot replace the exception already
     * being thrown.
     */
    private static void closeQuietly(@Nullable java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do
        }
    }

    @Nullable
    private ZipInputStream getFileFromZip(InputStream is) throws IOException {
        ZipInputStream zis = new ZipInputStream(is);

        // Reading the first entry positions the stream at that entry's data; an archive with no
        // entries gives null.
        final ZipEntry ze = zis.getNextEntry();

        // if there is at least one entry, return it. The app only contains a single db file,
        // so there is no need to stream here.
        return ze != null ? zis : null;
    }

    @Nullable
    private SQLiteDatabase returnDatabase() {
        // The file is opened read-only; if SQLite rejects it, it is treated as corrupt and deleted
        // so that a fresh copy can be extracted.
        if (dbFile.exists()) {
            SQLiteDatabase checkDb;
            try {
                checkDb = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
            } catch (SQLException e) {
                Log.e(TAG, DBNAME + " could not be opened, seems to be corrupt. Deleting it, so we can extract it again.", e);
                boolean deleteSuccess = dbFile.delete();
                Timber.d("Deleting database on error success: " + deleteSuccess);
                // After the delete, getDatabase goes on to re-extract within the same call, and
                // the async path starts a copy task.
                return null;
            }

            return checkDb;
        }

        return null;
    }

    private void writeExtractedFileToDisk(InputStream in, OutputStream outs) throws IOException {
        // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
        byte[] buffer = new byte[BYTES_PER_KB];
        int length;
        while ((length = in.read(buffer)) > 0) {
            outs.write(buffer, 0, length);
        }

        // Both streams are flushed and closed here, so the temporary file is fully written and
        // released before the caller renames it.
        outs.flush();
        outs.close();
        in.close();
    }

    public interface LocationsDbReadyCallback {
        void onDatabaseReady(SQLiteDatabase database);
    }

    /**
     * Runs the copy away from the calling thread and reports the outcome to the callback when the
     * task finishes.
     */
    private class DbCopyTask extends WetterAsyncTask {

        private final LocationsDbReadyCallback callback;

        DbCopyTask(LocationsDbReadyCallback callback) {
            this.callback = callback;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException ignored) {
                // we can ignore exceptions here
            }
            // The task has no result of its own; the database is opened afresh in onPostExecute.
            return null;
        }

        @Override
        protected void onPostExecute(Object nothing) {
            if (callback != null) {
                // The callback always fires, with null if extraction failed, because
                // doInBackground discards the copy's exception.
                callback.onDatabaseReady(returnDatabase());
            }
        }
    }

}
