/*
 * Base recycler adapter for playlist tips, shown as one row when tips are enabled. loadTips
 * attaches a weather observer for each list item and then has the subclass start fetching tips.
 * The live and video tips results are each turned into groups named after their playlists, leaving
 * out items that containsId reports as already shown. A counter of pending callbacks starts at
 * getSize() and goes up once per attached observer. Weather errors and tips results count it down,
 * and when it reaches zero the adapter calls notifyDataSetChanged. Subclasses supply injection,
 * the title of the fixed groups, the tips requests and the handling of weather data.
 */
package com.sysato.androidclient.content.media.favorites;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.content.favorites.data.ItemList;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.dataservices.repository.SimpleViewModelObserver;
import com.sysato.androidclient.refactor.models.CurrentWeatherViewModel;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.data.uimodel.CurrentWeather;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.uimodel.Playlist;
import com.sysato.data.uimodel.Video;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.content.settings.PreferenceUtils;
import com.sysato.shared.service.remoteconfig.FeatureToggle;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class TipsAdapterBase extends RecyclerView.Adapter<TipsViewHolder> {
    private final AppCompatActivity activity;
    private final ItemList items;

    @Inject
    AppSessionPreferences appSessionPreferences;

    @Inject
    FeatureToggleService featureToggleService;

    /**
     * Pending-callback count; for example, enabled with two items it is 1, then 3 after loadTips,
     * and three count-downs bring it to 0 and trigger a refresh.
     */
    private int callbackWaitSize;

    ArrayList<VideoTipsGroup> videoTipsGroups = new ArrayList<>();
    ArrayList<LiveTipsGroup> liveTipsGroups = new ArrayList<>();

    /**
     * The fixed groups are only created here; nothing in this class adds items to them.
     */
    VideoTipsGroup fixedVideoGroup;
    LiveTipsGroup fixedLiveGroup;

    TipsAdapterBase(AppCompatActivity activity, ItemList items) {
        this.activity = activity;
        this.items = items;
        // Injection must come before getSize() below, because isEnabled reads the injected
        // preferences and feature toggles.
        executeInjection(activity);
        fixedVideoGroup = new VideoTipsGroup(activity.getString(getFixedGroupTitleResId()));
        fixedLiveGroup = new LiveTipsGroup(activity.getString(getFixedGroupTitleResId()));
        // Starts at 1 when enabled, otherwise 0.
        callbackWaitSize = getSize();
        Timber.v("callbackWaitSize == %1d", callbackWaitSize);
    }

    /**
     * Runs inside the constructor, before the subclass's own field initializers have run.
     */
    protected abstract void executeInjection(Context context);

    protected abstract int getFixedGroupTitleResId();

    public void loadTips() {
        if (isEnabled()) {
            List<CurrentWeatherViewModel> viewModelList = items.getAsViewModelList(activity);
            for (RemoteViewModel<CurrentWeather> viewModel : viewModelList) {
                // Counted before attaching, so an observer that answers at once cannot push the
                // count below the pending total.
                callbackWaitSize++;
                viewModel.attachObserver(new SimpleViewModelObserver<CurrentWeather>() {
                    @Override
                    public void onData(@NonNull CurrentWeather data) {
                        parseWeatherRequestResult(data);
                    }

                    @Override
                    public void onError(@NonNull DataFetchingError error) {
                        // Only the error path counts down here; on data, any count-down is left to
                        // parseWeatherRequestResult.
                        decrementWaitAndNotify();
                    }
                }, AttachFlag.AUTO_FETCH, LifecycleFlag.NO_ACTION_ON_RESUME, activity);
            }
            // Runs after every observer is attached, so tips results are counted against the full
            // total.
            startFetchingTips();
        }
    }

    /**
     * Starts the tips requests; called right after the weather observers of all items were attached.
     */
    protected abstract void startFetchingTips();

    /**
     * Called with the current weather of each item once its view model delivered data.
     */
    protected abstract void parseWeatherRequestResult(@NonNull CurrentWeather result);

    /**
     * Tells whether an item with the given id is already shown, so it is left out of the tips groups.
     */
    protected abstract boolean containsId(String id);

    void parseLiveTipsRequestResult(List<Playlist<Livecam>> playlists) {
        for (Playlist<Livecam> playlist : playlists) {
            // Rebuilds the playlist from its id, name and items; only the name and items are used
            // below.
            Playlist<Livecam> listToCheck =
                    new Playlist<>(playlist.getId(), playlist.getName(), playlist.getItems());
            ArrayList<Livecam> itemsInList = new ArrayList<>();
            for (Livecam livecam : listToCheck.getItems()) {
                if (containsId(livecam.getId())) {
                    itemsInList.add(livecam);
                }
            }

            ArrayList<Livecam> willBeShownItems = new ArrayList<>(listToCheck.getItems());
            // removeAll relies on Livecam equality; for a playlist [a, b, c] where a is already
            // shown, the group gets [b, c], and if all are shown no group is added.
            willBeShownItems.removeAll(itemsInList);

            if (!willBeShownItems.isEmpty()) {
                LiveTipsGroup group = new LiveTipsGroup(listToCheck.getName());
                group.add(willBeShownItems);
                liveTipsGroups.add(group);
            }
        }
        // Counts down once per tips response, however many playlists it held, including none.
        decrementWaitAndNotify();
    }

    void parseVideoTipsRequestResult(List<Playlist<Video>> playlists) {
        for (Playlist<Video> playlist : playlists) {
            Playlist<Video> listToCheck =
                    new Playlist<>(playlist.getId(), playlist.getName(), playlist.getItems());
            ArrayList<Video> itemsInList = new ArrayList<>();
            for (Video video : listToCheck.getItems()) {
                if (containsId(video.getId())) {
                    itemsInList.add(video);
                }
            }

            ArrayList<Video> willBeShownItems = new ArrayList<>(listToCheck.getItems());
            // Same filtering as for livecams: already-shown videos are removed by equality, and
            // playlists left empty add no group.
            willBeShownItems.removeAll(itemsInList);

            if (!willBeShownItems.isEmpty()) {
                VideoTipsGroup group = new VideoTipsGroup(listToCheck.getName());
                group.add(willBeShownItems);
                videoTipsGroups.add(group);
            }
        }
        decrementWaitAndNotify();
    }

    protected void decrementWaitAndNotify() {
        callbackWaitSize--;
        Timber.v("%s | callbackWaitSize == %d", TipsAdapterBase.this.getClass().getSimpleName(), callbackWaitSize);
        // Using <= 0 means any count-down after the total has been reached still triggers a
        // refresh.
        if (callbackWaitSize <= 0) {
            // Only logs; the adapter still refreshes with whatever groups were gathered.
            if (getSize() == 0) {
                Timber.w("getSize() == 0 | suggests no video tips after callbacks finished, check server response");
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Number of visible items; also the initial number of pending callbacks.
     *
     * @return 1 if tips are enabled, otherwise 0
     */
    public int getSize() {
        if (isEnabled())
            return 1;
        return 0;
    }

    /**
     * Tips need all three: the suggestions setting on, the forecast screen already seen, and the
     * teaser feature toggle on.
     */
    protected boolean isEnabled() {
        return PreferenceUtils.getVideoSuggestionsEnabled(activity) &&
                !appSessionPreferences.hasForecastFragmentNotSeen() &&
                featureToggleService.getState(FeatureToggle.LOCATION_LIST_TEASERS);
    }

    @NonNull
    @Override
    public TipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same holder type.
        return new TipsViewHolder(parent);
    }
}
