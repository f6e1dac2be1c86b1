/*
 * Contract for one livecam widget. It adds to the general and switchable widget contracts the
 * random mode, the user's list of selected livecams, the current livecam, and the callbacks
 * through which loaded data or errors return.
 */
package com.sysato.androidclient.widgets.livecam;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.widgets.base.WidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.SelectableLivecam;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.util.DataFetchingError;

import java.util.List;

public interface LivecamWidgetInstance extends WidgetInstance, SwitchableWidgetInstance {
    /**
     * is this instance currently showing a random livecam?
     *
     * @return true or false
     */
    boolean isLivecamRandom();

    void disableRandom();

    void enableRandom();

    void chooseLivecamNow(Activity activity);

    void addToSelected(@NonNull SelectableLivecam livecamToRemove);

    void removeFromSelected(SelectableLivecam livecamToRemove);

    @Nullable
    CurrentLivecam getCurrentLivecam();

    @NonNull
    List<SelectableLivecam> getSelected(@Nullable LiveItem[] data);

    void onFailure(DataFetchingError nullResponse, WidgetUpdateSource updateSource);

    /**
     * Receives the loaded item together with the trigger that started the load.
     */
    void onSuccess(LiveItem liveItem, WidgetUpdateSource updateSource);
}
