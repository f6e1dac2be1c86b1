/*
 * Runs a one-time migration on app update that carries the auto location's warn push setting into
 * push preferences. The favorite data source is queried on the io scheduler, and the results are
 * handled there. The completion flag lives in PushPreferences, and onAppUpdate checks it before
 * starting.
 */
package com.sysato.notification.push;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.database.common.WarnPushSettings;
import com.sysato.data.datasource.FavoriteDataSource;
import com.sysato.data.uimodel.Favorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class AutoLocationWarnPushMigration {
    @NonNull
    private final PushPreferences pref;
    private final FavoriteDataSource favoriteDataSource;

    public AutoLocationWarnPushMigration(
            @NonNull PushPreferences pushPreferences,
            @NonNull FavoriteDataSource favoriteDataSource
    ) {
        pref = pushPreferences;
        this.favoriteDataSource = favoriteDataSource;
    }

    /**
     * The migration flag is marked done once the io-thread lookup succeeds or finds no auto
     * location; a failure there is only tracked and the migration runs again on the next update.
     */
    public void onAppUpdate() {
        Timber.d("onAppUpdate()");
        if (pref.requiresAutoLocationMigration()) {
            executeAutoLocationMigration();
        }
    }

    @SuppressLint("CheckResult")
    private void executeAutoLocationMigration() {
        // The Disposable is dropped, so the work cannot be cancelled and onAppUpdate returns
        // before it ends. The three callbacks handle each found location, an error, and
        // completion.
        favoriteDataSource.getUserLocationRx()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        favorite -> {
                            executeAutoLocationMigrationQ(favorite);
                            // Reached even when the helper returns early for missing settings, so
                            // that case is also marked done.
                            pref.markAutoLocationMigrationDone();
                        },
                        WeatherExceptionHandler::trackException,
                        pref::markAutoLocationMigrationDone
                );
    }

    private void executeAutoLocationMigrationQ(Favorite favorite) {

        @Nullable
        final WarnPushSettings warnPushSettings = favorite.getWarnPushSettings();
        if (warnPushSettings==null) { //should never be null
            WeatherExceptionHandler.trackException("Auto Location without warn push settings, should not be possible");
            return;
        }

        final boolean isPushEnabled = warnPushSettings.isWarnPushEnabled();

        if (isPushEnabled) {
            Timber.i("executeAutoMigration() | AUTO_PUSH_ENABLED");
        } else {
            Timber.i("executeAutoMigration() | AUTO_PUSH_DISABLED");
            // Only a disabled setting writes a preference. An enabled one leaves the stored value
            // as it is.
            pref.setAutoLocationPush(false);
        }
    }

    /**
     * Each constant carries a tracking label equal to its own name.
     */
    private enum MigrationResult {
        ERROR_AUTO_LOCATION_WRONG_TYPE("ERROR_AUTO_LOCATION_WRONG_TYPE"),
        NO_AUTO_LOCATION("NO_AUTO_LOCATION"),
        AUTO_PUSH_ENABLED("AUTO_PUSH_ENABLED"),
        AUTO_PUSH_DISABLED("AUTO_PUSH_DISABLED");

        final String tracking;

        MigrationResult(String tracking) {
            this.tracking = tracking;
        }
    }
}
