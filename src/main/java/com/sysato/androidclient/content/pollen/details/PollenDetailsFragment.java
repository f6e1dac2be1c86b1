/*
 * Shows the pollen details for one favorite location in a RecyclerView. newInstance stores a
 * Health and a MyFavorite as serializable arguments; setupFromArguments reads them back, reports
 * missing or incomplete data, and builds the adapter only when both the health and its pollen are
 * present. onViewCreated attaches that adapter if it exists. Between onStart and onStop the
 * fragment is registered on the event bus, where sticky video and teaser events are passed on to
 * the adapter.
 */
package com.sysato.androidclient.content.pollen.details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.log.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.PageFragment;
import com.sysato.androidclient.content.pollen.PollenTeaserEvent;
import com.sysato.androidclient.content.pollen.PollenVideosEvent;
import com.sysato.androidclient.content.pollen.hint.BottomHintPollenSettings;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.webservices.model.Health;
import com.sysato.androidclient.webservices.model.Pollen;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PollenDetailsFragment extends PageFragment {
    /**
     * Bundle keys; newInstance writes and setupFromArguments reads under the same names, so both
     * sides must change together.
     */
    private static final String ARG_HEALTH = "health";
    private static final String ARG_FAVORITE = "favorite";

    @Inject EventBus eventBus;

    @Inject TrackingInterface trackingInterface;

    @Inject BottomHintPollenSettings pollenHintController;

    private PollenDetailsAdapter adapter;
    /**
     * Kept as a field because trackPage needs it later; it stays null when arguments are missing.
     */
    private MyFavorite favorite;

    /**
     * Both values may be null here; setupFromArguments and logInvalidData handle that case instead
     * of this method.
     */
    public static PollenDetailsFragment newInstance(Health health, MyFavorite favorite) {
        AppLog.v("newInstance(%s, BUNDLE)", health);
        PollenDetailsFragment fragment = new PollenDetailsFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_HEALTH, health);
        args.putSerializable(ARG_FAVORITE, favorite);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void injectMembers() {
        WeatherApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected void setupFromArguments(Bundle savedInstanceState) {
        Health health = null;
        if (getArguments() != null) {
            health = (Health)getArguments().getSerializable(ARG_HEALTH);
            favorite = (MyFavorite)getArguments().getSerializable(ARG_FAVORITE);
        }

        // Runs before the early returns below, so bad arguments are reported even when no adapter
        // gets built.
        logInvalidData(health, favorite);

        // Any early return leaves adapter null, which onViewCreated and both event handlers check
        // for.
        if (health == null) {
            return;
        }

        Pollen pollen = health.getPollen();
        if (pollen == null) {
            return;
        }

        adapter = new PollenDetailsAdapter(getActivity(), health.getPollenForecast(), pollen);
    }

    /**
     * Reports only and never changes state. If either argument is null, it logs both and sends one
     * crash message. Otherwise it checks the content: today and tomorrow both missing, pollen
     * missing, and tomorrow missing on its own.
     */
    private void logInvalidData(Health health, MyFavorite favorite) {
        if (health == null || favorite == null) {
            AppLog.e("health == %s", health);
            AppLog.e("favorite == %s", favorite);
            CrashReporter.reportMessage("Invalid arguments to PollenDetailsFragment, check previous logs");

        } else {
            // Reported only when both days are absent; a single missing day does not trigger this
            // message.
            if (health.tryGetPollenToday() == null && health.tryGetPollenTomorrow() == null) {
                CrashReporter.reportMessage("Invalid data in PollenDetailsFragment (today and tomorrow missing): "
                    + health
                    + " | favorite: " + favorite
                );
            }

            if (health.getPollen() == null) {
                CrashReporter.reportMessage("Invalid data in PollenDetailsFragment (pollen is null): "
                        + health
                        + " | favorite: " + favorite
                );
            }

            // Track missing forecast data for tomorrow
            if (health.tryGetPollenTomorrow() == null) {
                // favorite is non-null in this branch, so its city code can be read directly.
                String cityCode = favorite.getCityCode();
                AppLog.w("No pollen forecast for tomorrow for %s | %s", favorite, health);
                trackingInterface.trackEvent("data", "pollen_miss_tomorrow", cityCode);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pollen_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With a null adapter the list stays empty and only an error is logged.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            // need to define what is expected behavior on such invalid data...
            AppLog.e("no adapter, invalid data, have to define behaviour");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because the subscribers are sticky, registering here at once delivers the latest video
        // and teaser events posted earlier.
        eventBus.register(this);
        // Each start of this page marks the pollen settings hint as visited.
        pollenHintController.setVisited(true);
    }

    @Override
    protected void trackPage(boolean isVisibleToUser) {
        // Nothing is tracked without a favorite, since its tracking string is the view label.
        if (favorite != null) {
            trackingInterface.trackView(
                    "pollen",
                    favorite.getTrackingString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in onStart.
        eventBus.unregister(this);
    }

    /**
     * The sticky flag replays the last posted event on registration, and MAIN runs the handler on
     * the UI thread where the adapter may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateVideosFromEvent(PollenVideosEvent event) {
        if (event.videos == null || adapter == null) {
            return;
        }

        adapter.updateVideos(event.videos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void updateTeaserFromEvent(PollenTeaserEvent event) {
        // A null teaser or a missing adapter drops the event; a later sticky replay after the next
        // onStart can still deliver it.
        if (event.teaser == null || adapter == null) {
            return;
        }

        adapter.updateTeaser(event.teaser);
    }
}
