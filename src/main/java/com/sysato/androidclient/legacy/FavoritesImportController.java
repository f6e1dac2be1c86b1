package com.sysato.androidclient.legacy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.sysato.androidclient.R;
import com.sysato.androidclient.favorites.MyFavoriteBO;

import java.io.File;

/**
 * Controller class to start the import process from the legacy favorites.db to the new version of the database.
 * The controller should be inside of the Service or Activity that should initiate the import. Call the startImport
 * method to start the import. When the Activity or Service will be destroyed, call the onDestroy method to clean
 * up.
 */
public class FavoritesImportController {
    private final Context context;
    private final MyFavoriteBO favoriteBO;
    private FavoritesImportTask importTask;
    private ProgressDialog progressDialog;

    public FavoritesImportController(Context context, MyFavoriteBO favoriteBO) {
        this.context = context;
        this.favoriteBO = favoriteBO;
    }

    /**
     * Only checks that the legacy file exists. Its contents are not validated here.
     */
    public boolean hasLegacyDatabase() {
        return context.getDatabasePath("favorites.db").exists();
    }

    /**
     * Dismisses the progress dialog if it is showing. It can be called over and over again.
     */
    public void onDestroy() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

    }

    /**
     * importTask is never cleared, so only the first call starts an import for this controller.
     * Later calls still build a new progress dialog and replace the field, and onDestroy dismisses
     * only the latest one.
     */
    public void startImport(Activity activity) {
        final File databasePath = context.getDatabasePath("favorites.db");

        // most important -> a single import
        createProgressDialog(activity);
        if (this.importTask == null) {
            this.importTask = new FavoritesImportTask(activity, this.favoriteBO, this.progressDialog);
            this.importTask.execute(databasePath.getAbsolutePath());
        }
    }

    /**
     * Determinate bar from 0 to 100. Cancelling the dialog calls cancel(false), which marks the
     * task cancelled without interrupting a running background step.
     */
    protected void createProgressDialog(Activity activity) {
        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setProgressDrawable(context.getResources().getDrawable(
                R.drawable.ic_classic_scrubber_progress_horizontal_holo_light));
        this.progressDialog.setMax(100);
        this.progressDialog.setProgress(0);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMessage(context.getString(R.string.import_progress_start));
        this.progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (FavoritesImportController.this.importTask != null) {
                    FavoritesImportController.this.importTask.cancel(false);
                }
            }
        });

    }

}
