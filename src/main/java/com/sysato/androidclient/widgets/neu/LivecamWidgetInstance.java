/*
 * Declares what a livecam widget offers beyond the general and switchable widget contracts. It can
 * switch random livecam choice on or off, keep a set of selected livecams and choose one at once
 * from an Activity. It receives fetch results through onSuccess or onFailure, along with the
 * WidgetUpdateSource that started the fetch.
 */
package com.sysato.androidclient.widgets.neu;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.webservices.model.LiveItem;
import com.sysato.androidclient.widgets.livecam.CurrentLivecam;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.SelectableLivecam;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.util.DataFetchingError;

import java.util.List;

public interface LivecamWidgetInstance extends WidgetInstance, SwitchableWidgetInstance {
    boolean isLivecamRandom();

    void disableRandom();

    void enableRandom();

    void addToSelected(@NonNull SelectableLivecam selectableLivecam);

    void removeFromSelected(SelectableLivecam selectableLivecam);

    @NonNull
    List<SelectableLivecam> getSelected(@Nullable LiveItem[] allLivecams);

    void chooseLivecamNow(Activity activity);

    void onFailure(DataFetchingError error, WidgetUpdateSource source);

    void onSuccess(LiveItem allLivecams, WidgetUpdateSource source);

    @Nullable
    CurrentLivecam getCurrentLivecam();
}
