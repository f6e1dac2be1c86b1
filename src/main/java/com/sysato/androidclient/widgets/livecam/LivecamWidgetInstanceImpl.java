/*
 * Drives one livecam widget: it holds the widget's settings row and its list of selected livecams,
 * changes them in response to user actions, and refreshes the widget. Switching, adding or
 * removing a selection, and toggling random mode all change the in-memory LivecamWidgetSettings,
 * write it with settingsBO.update and call loadWidgetData. That hands this instance to
 * LivecamRemoteDataLoader, whose result comes back through onSuccess or onFailure. Those callbacks
 * record the outcome in the update storage and let LivecamWidgetBuilder draw the widget. The
 * settings object is the same one held by manyRelation and returned by getIdentifier.
 */
package com.sysato.androidclient.widgets.livecam;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.ToastUtilKt;
import com.sysato.androidclient.widgets.base.WidgetInstanceBaseImpl;
import com.sysato.androidclient.widgets.livecam.builder.LivecamWidgetBuilder;
import com.sysato.androidclient.widgets.livecam.selection.WidgetSettingsChooseRegionActivity;
import com.sysato.androidclient.widgets.livecam.settings.LivecamWidgetSettingsBO;
import com.sysato.androidclient.widgets.locationaware.LocationAwareWidgetInstance;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.resizeable.ResizeableWidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchDirection;
import com.sysato.androidclient.widgets.switchable.WidgetSwitchLocationBroadcastReceiver;
import com.sysato.androidclient.widgets.update.history.UpdateEntryBO;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorageBase;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.LivecamWidgetSelection;
import com.sysato.data.database.appdatabase.livecamwidgetselection.model.SelectableLivecam;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettings;
import com.sysato.data.database.appdatabase.livecamwidgetsettings.model.LivecamWidgetSettingsManyRelation;
import com.sysato.data.database.appdatabase.updateentry.model.UpdateType;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.service.livecam.LivecamService;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LivecamWidgetInstanceImpl extends WidgetInstanceBaseImpl implements LivecamWidgetInstance {

    private final LivecamWidgetSettingsBO settingsBO;
    private final UpdateEntryBO updateBO;
    private final Context context;
    private final LivecamWidgetBuilder builder;
    private final LivecamRemoteDataLoader loader;
    /**
     * Holds the settings together with the selected livecams; each method reads selectedLivecams
     * from it on the spot rather than copying the list into a field.
     */
    private final LivecamWidgetSettingsManyRelation manyRelation;
    private final LivecamWidgetSettings livecamWidgetSettings;
    private final WidgetUpdateStorage updateStorage;

    LivecamWidgetInstanceImpl(final LivecamWidgetSettingsBO settingBO,
                              final UpdateEntryBO updateEntryBO,
                              final Context context,
                              final LivecamService livecamService,
                              final WidgetPreferences widgetPreferences,
                              final LivecamWidgetSettingsManyRelation manyRelation) {
        super(widgetPreferences);
        this.settingsBO = settingBO;
        this.updateBO = updateEntryBO;
        this.context = context;
        this.builder = new LivecamWidgetBuilder(context);
        this.loader = new LivecamRemoteDataLoader(livecamService);
        this.manyRelation = manyRelation;
        // Taken from manyRelation, so changes made through this field and through manyRelation
        // affect the same object.
        this.livecamWidgetSettings = manyRelation.livecamWidgetSettings;
        // The update history is tied to this same settings object and these preferences.
        this.updateStorage = new WidgetUpdateStorageBase(updateEntryBO, context, livecamWidgetSettings, widgetPreferences);
    }

    @Override
    public void chooseLivecamNow(final Activity activity) {
        final Intent intent = new Intent(activity, WidgetSettingsChooseRegionActivity.class);
        WidgetUtils.putInIntent(this.getIdentifier(), intent);
        activity.startActivity(intent);
    }

    @Override
    public void executeSwitch(final WidgetSwitchDirection direction) {
        final List<LivecamWidgetSelection> selectedLivecams = manyRelation.selectedLivecams;
        // getCurrentLivecamIndex gives -1 when no current livecam is set or it is not in the
        // selection; WidgetSwitchDirection decides how that index and the list size map to the
        // next index.
        final int nextIndex = direction.getNextIndex(getCurrentLivecamIndex(), selectedLivecams.size());

        // An out-of-range index leaves the current livecam as it was and is reported; the widget
        // is still rebuilt and reloaded below.
        if (nextIndex >= 0 && nextIndex < selectedLivecams.size()) {
            final LivecamWidgetSelection next = selectedLivecams.get(nextIndex);
            livecamWidgetSettings.setLivecamCurrentName(next.getLivecamName());
            livecamWidgetSettings.setLivecamCurrentId(next.getLivecamId());
            storeInDb();
        } else {
            WeatherExceptionHandler.trackException("executeSwitch() | invalid index: " + nextIndex);
        }

        // The widget is first drawn without an item; the load then fills it in when its result
        // arrives on the main thread.
        builder.buildWithoutItem(this);
        // The new id was stored before this call, so unless random mode is on, the loader fetches
        // the livecam just switched to.
        loadWidgetData(WidgetUpdateSource.PREV_NEXT_CLICKED);
    }

    @NotNull
    @Override
    public String toString() {
        return "LivecamWidget{ " + livecamWidgetSettings + "}";
    }

    private int getCurrentLivecamIndex() {
        if (getCurrentLivecam() == null) return -1;

        // Linear search by id; for a selection a, b, c with current id b the result is 1.
        // TextUtils.equals treats one null as unequal, so a null id in the list never matches the
        // non-empty current id.
        for (int i = 0; i < manyRelation.selectedLivecams.size(); i++) {
            if (TextUtils.equals(manyRelation.selectedLivecams.get(i).getLivecamId(), getCurrentLivecam().getId())) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onManualUpdate() {
        // A failing toast is reported and swallowed, so the manual load below still starts.
        try {
            ToastUtilKt.showToast(context, R.string.widget_update_manual_started_toast, false);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        loadWidgetData(WidgetUpdateSource.MANUAL_UPDATE);
    }

    @Override
    public void onProviderUpdate() {
        loadWidgetData(WidgetUpdateSource.PROVIDER_ON_UPDATE);
    }

    @Override
    public void update(final WidgetUpdateSource updateSource) {
        loadWidgetData(updateSource);
    }

    @Nullable
    @Override
    public SwitchableWidgetInstance getSwitchableInstance() {
        // The switch buttons apply only when at least two livecams are selected and random mode is
        // off; for example, one livecam, or three with random on, gives null.
        if (manyRelation.selectedLivecams.size() > 1 && !livecamWidgetSettings.getLivecamRandom()) {
            return this;
        }

        return null;
    }

    @Override
    public void addToSelected(@NonNull final SelectableLivecam livecamToAdd) {
        // Selections are unique by livecam id; an id already present is reported instead of being
        // inserted twice.
        if (getDbSelection(livecamToAdd.getId()) == null) {
            LivecamWidgetSelection livecamWidgetSelection = new LivecamWidgetSelection(
                    livecamToAdd, livecamWidgetSettings);
            settingsBO.insertLivecam(livecamWidgetSelection);
            // The relation's list is reset after each insert or delete and before
            // onSelectionListChanged reads it; keep that order.
            manyRelation.resetSelectedLivecams();
            onSelectionListChanged();
        } else {
            WeatherExceptionHandler.trackException("addToSelected: already found in DB: " + livecamToAdd);
        }
    }

    @Override
    public void removeFromSelected(final SelectableLivecam livecamToRemove) {
        // The stored row is looked up by id, so the delete receives the row from the selection
        // rather than the SelectableLivecam that was passed in.
        final LivecamWidgetSelection livecamWidgetSelection = getDbSelection(livecamToRemove.getId());
        if (livecamWidgetSelection != null) {
            settingsBO.deleteLivecam(livecamWidgetSelection);
            manyRelation.resetSelectedLivecams();
            onSelectionListChanged();
        } else {
            WeatherExceptionHandler.trackException("removeFromSelected: not found in DB: " + livecamToRemove);
        }
    }

    /**
     * After the selection changes, makes the first selected livecam current when none is set or
     * the current one was removed, then reloads. For example, removing the current c from a, c
     * leaves a, so a becomes current and random turns off. With an empty list, the current livecam
     * and the random flag are left as they are.
     */
    private void onSelectionListChanged() {
        final List<LivecamWidgetSelection> selectedLivecams = manyRelation.selectedLivecams;

        // set the random livecam to false and select the livecam if available.
        if (selectedLivecams.size() > 0) {
            final LivecamWidgetSelection livecamWidgetSelection = selectedLivecams.get(0);

            if (getCurrentLivecam() == null) {
                // if no livecam is currently set
                setCurrentToSelection(livecamWidgetSelection);

            } else if (getDbSelection(getCurrentLivecam().getId()) == null) {
                // or it is not in the selection list
                setCurrentToSelection(livecamWidgetSelection);
            }
        }

        // The reload happens in every case, including an empty list.
        loadWidgetData(WidgetUpdateSource.LIVECAM_SELECTION_CHANGED);
    }

    private void setCurrentToSelection(final LivecamWidgetSelection livecamWidgetSelection) {

        livecamWidgetSettings.setLivecamCurrentName(livecamWidgetSelection.getLivecamName());
        livecamWidgetSettings.setLivecamCurrentId(livecamWidgetSelection.getLivecamId());
        // Choosing a concrete selection turns random mode off, so the loader fetches that livecam
        // by id.
        livecamWidgetSettings.setLivecamRandom(false);

        storeInDb();
    }

    @Nullable
    private LivecamWidgetSelection getDbSelection(final String regionId) {
        for (LivecamWidgetSelection livecamWidgetSelection : manyRelation.selectedLivecams) {
            // Rows with a null id are skipped; the method returns the first row whose id equals
            // regionId, or null.
            if (livecamWidgetSelection.getLivecamId() != null && livecamWidgetSelection.getLivecamId().equals(regionId)) {
                return livecamWidgetSelection;
            }
        }
        return null;
    }

    @Override
    public void disableRandom() {
        setRandom(false);
    }

    @Override
    public void enableRandom() {
        setRandom(true);
    }

    @Override
    public CurrentLivecam getCurrentLivecam() {

        // A null or empty stored id means there is no current livecam, which makes the loader
        // fetch a random one.
        if (TextUtils.isEmpty(livecamWidgetSettings.getLivecamCurrentId())) {
            return null;
        }

        final String name;
        if (!TextUtils.isEmpty(livecamWidgetSettings.getLivecamCurrentName())) {
            name = livecamWidgetSettings.getLivecamCurrentName();
        } else {
            // Fallback label used when an id is stored but the stored name is empty.
            name = "Livecam";
        }

        return new CurrentLivecam(livecamWidgetSettings.getLivecamCurrentId(), name);
    }

    @NonNull
    @Override
    public PendingIntent getNextPendingIntent() {
        // The intent carries this widget's identifier and the NEXT direction; the previous intent
        // below differs only in its direction.
        return WidgetSwitchLocationBroadcastReceiver.createPendingIntent(
                context, getIdentifier(), WidgetSwitchDirection.NEXT);
    }

    @NonNull
    @Override
    public PendingIntent getPrevPendingIntent() {
        return WidgetSwitchLocationBroadcastReceiver.createPendingIntent(
                context, getIdentifier(), WidgetSwitchDirection.PREVIOUS);
    }

    @NonNull
    @Override
    public List<SelectableLivecam> getSelected(@Nullable final LiveItem[] data) {
        final ArrayList<SelectableLivecam> selectableLivecams = new ArrayList<>();

        // With data, there is one entry per LiveItem in the given order, marked added when its id
        // is already selected; an empty array gives an empty list. With null, every stored
        // selection is returned marked added.
        if (data != null) {
            for (final LiveItem livecam : data) {
                final boolean added = getDbSelection(livecam.getId()) != null;
                selectableLivecams.add(new SelectableLivecam(livecam.getName(), livecam.getId(), added));
            }
        } else {
            for (final LivecamWidgetSelection selected : manyRelation.selectedLivecams) {
                selectableLivecams.add(new SelectableLivecam(selected.getLivecamName(), selected.getLivecamId(), true));
            }
        }

        return selectableLivecams;
    }

    @Override
    public boolean isLivecamRandom() {
        return livecamWidgetSettings.getLivecamRandom();
    }

    private void setRandom(final boolean isRandom) {
        livecamWidgetSettings.setLivecamRandom(isRandom);
        // The load starts before the database write. The loader reads the flag from the in-memory
        // settings, so the fetch already follows the new value.
        update(WidgetUpdateSource.LIVECAM_SELECTION_CHANGED);
        storeInDb();
    }

    @Override
    public void onFailure(DataFetchingError error,
                          final WidgetUpdateSource updateSource) {
        // A failure leaves the current livecam unchanged, records the error as a Data update and
        // draws the error layout.
        updateStorage.onFailure(updateSource, error, UpdateType.Data);
        builder.buildForError(this);
    }

    @Override
    public void onSuccess(final LiveItem item,
                          final WidgetUpdateSource updateSource) {
        // The loaded item becomes current, so after a random fetch the random livecam is the one
        // stored and shown.
        livecamWidgetSettings.setLivecamCurrentName(item.getName());
        livecamWidgetSettings.setLivecamCurrentId(item.getId());

        updateStorage.onSuccess(updateSource);

        // The row is stored before drawing, so the saved settings match what the widget displays.
        storeInDb();
        builder.buildWithItem(this, item);
    }

    @Override
    public void onFavoriteChanged() {
        // not supported in livecam
    }

    @NonNull
    @Override
    public WidgetIdentifier getIdentifier() {
        // The settings row also serves as the widget identifier, which is why putInIntent and the
        // pending intents receive it.
        return livecamWidgetSettings;
    }

    @Override
    public String getSupportMailInfo() {
        // The settings text followed by a blank line.
        return livecamWidgetSettings.toString() + "\n\n";
    }

    @Override
    protected Context getContext() {
        return context;
    }

    @Override
    protected WidgetUpdateStorage getUpdateStorage() {
        return updateStorage;
    }

    private void loadWidgetData(final WidgetUpdateSource source) {
        loader.startLoadingData(source, this);
    }

    @Override
    public void delete() {
        // Removes the settings row first, then notifies the update storage.
        settingsBO.delete(livecamWidgetSettings);
        updateStorage.onDelete();
    }

    private void storeInDb() {
        // Writes the whole in-memory settings object; changes made above are persisted only by
        // this call.
        settingsBO.update(livecamWidgetSettings);
    }

    @Nullable
    @Override
    public LocationAwareWidgetInstance getLocationAwareInstance() {
        // Livecam widgets are neither location-aware nor resizeable, so both capability lookups
        // return null.
        return null;
    }

    @Nullable
    @Override
    public ResizeableWidgetInstance getResizeableInstance() {
        return null;
    }
}
