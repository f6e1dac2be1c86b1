/*
 * Represents a livecam widget whose data cannot be shown. It passes the identifier, error cause,
 * context and preferences to ErrorWidgetInstance and answers the livecam and switching calls with
 * fixed results. Its action methods have empty bodies, so selection changes, random toggling,
 * switching and load callbacks leave no state behind.
 */
package com.sysato.androidclient.widgets.livecam;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.error.ErrorCause;
import com.sysato.androidclient.widgets.error.ErrorWidgetInstance;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchDirection;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.SelectableLivecam;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.util.DataFetchingError;

import java.util.ArrayList;
import java.util.List;

public class LivecamErrorInstance extends ErrorWidgetInstance implements LivecamWidgetInstance {

    private final Context context;

    public LivecamErrorInstance(WidgetIdentifier identifier,
                                ErrorCause errorCause,
                                Context context,
                                WidgetPreferences widgetPreferences) {

        super(identifier, errorCause, context, widgetPreferences);
        this.context = context;
    }

    /**
     * Empty body: no activity is started and no selection screen opens for this instance.
     */
    @Override
    public void chooseLivecamNow(Activity activity) {

    }


    @Override
    public void executeSwitch(WidgetSwitchDirection direction) {

    }

    @Override
    public void addToSelected(@NonNull SelectableLivecam livecamToRemove) {

    }

    @Override
    public void removeFromSelected(SelectableLivecam livecamToRemove) {

    }

    @Override
    public void disableRandom() {

    }

    @Override
    public void enableRandom() {

    }

    @Nullable
    @Override
    public CurrentLivecam getCurrentLivecam() {
        // Returning null sends LivecamRemoteDataLoader.fetchAndDisplayLivecam down its random
        // branch for this instance, because that method checks for a missing current livecam
        // first.
        return null;
    }

    @NonNull
    @Override
    public PendingIntent getNextPendingIntent() {
        return null;
    }

    @NonNull
    @Override
    public PendingIntent getPrevPendingIntent() {
        return null;
    }

    @NonNull
    @Override
    public List<SelectableLivecam> getSelected(@Nullable
                                               LiveItem[] data) {
        // A fresh empty list on each call, whatever data holds, so no livecam is ever reported as
        // selected, even for a non-null array.
        return new ArrayList<SelectableLivecam>();
    }

    @Override
    public boolean isLivecamRandom() {
        // Always false; the loader still picks the random path for this instance, because the null
        // current livecam is checked before this flag.
        return false;
    }

    /**
     * Load results arriving here are dropped, so the widget's error state does not change through
     * these callbacks.
     */
    @Override
    public void onFailure(DataFetchingError nullResponse,
                          WidgetUpdateSource updateSource) {

    }

    @Override
    public void onSuccess(LiveItem liveItem,
                          WidgetUpdateSource updateSource) {


    }
}
