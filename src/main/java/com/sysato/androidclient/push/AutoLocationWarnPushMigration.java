/*
 * Runs a one-time migration on app update. If PushPreferences reports the auto-location migration
 * as pending, it loads the user's auto location on the io scheduler and carries its warn-push
 * state into PushPreferences. Only a disabled warn push causes a write
 * (setAutoLocationPush(false)); an enabled one is just logged. The migration is marked done after
 * a location is emitted and on completion without one, but not on error, so a failed load leaves
 * it pending for the next onAppUpdate call.
 */
package com.sysato.androidclient.push;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.sysato.data.database.common.WarnPushSettings;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class AutoLocationWarnPushMigration {
    @NonNull
    private final PushPreferences pref;

    @NonNull
    private final FavoriteDataSource favoriteDataSource;

    @Inject
    AutoLocationWarnPushMigration(
            @NonNull PushPreferences pushPreferences,
            @NonNull FavoriteDataSource favoriteDataSource) {
        this.pref = pushPreferences;
        this.favoriteDataSource = favoriteDataSource;
    }

    void onAppUpdate() {
        Timber.d("onAppUpdate()");

        if (!pref.requiresAutoLocationMigration()) {
            return;
        }

        executeAutoLocationMigration();
    }

    /**
     * The returned Disposable is not kept, and the lint check for ignoring it is suppressed.
     */
    @SuppressLint("CheckResult")
    private void executeAutoLocationMigration() {
        favoriteDataSource.getUserLocationRx()
            .subscribeOn(Schedulers.io())
            .subscribe(
                userLocation -> {
                    executeAutoLocationMigrationQ(userLocation);
                    pref.markAutoLocationMigrationDone();
                },
                WeatherExceptionHandler::trackException,
                pref::markAutoLocationMigrationDone
            );
    }

    /**
     * When the location has no WarnPushSettings, it reports an exception and returns without
     * writing any preference. The caller still marks the migration done afterwards, so this
     * location is not retried.
     */
    private void executeAutoLocationMigrationQ(Favorite userLocation) {
        final WarnPushSettings warnPushSettings = userLocation.getWarnPushSettings();

        if (warnPushSettings == null) {
            WeatherExceptionHandler.trackException(
                "Auto Location without warn push settings, should not be possible"
            );
            return;
        }

        if (warnPushSettings.isWarnPushEnabled()) {
            Timber.i("executeAutoMigration() | " + MigrationResult.AUTO_PUSH_ENABLED);
        }
        else {
            Timber.i("executeAutoMigration() | " + MigrationResult.AUTO_PUSH_DISABLED);
            pref.setAutoLocationPush(false);
        }
    }

    private enum MigrationResult {
        ERROR_AUTO_LOCATION_WRONG_TYPE("ERROR_AUTO_LOCATION_WRONG_TYPE"),
        NO_AUTO_LOCATION("NO_AUTO_LOCATION"),
        AUTO_PUSH_ENABLED("AUTO_PUSH_ENABLED"),
        AUTO_PUSH_DISABLED("AUTO_PUSH_DISABLED");

        @NonNull
        final String tracking;

        MigrationResult(@NonNull String tracking) {
            this.tracking = tracking;
        }
    }
}
