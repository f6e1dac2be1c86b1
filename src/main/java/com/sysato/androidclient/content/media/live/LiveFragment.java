/*
 * Shows one livecam as a teaser made of its thumbnail, name, current air temperature and a short
 * description that can be collapsed. Tapping the teaser starts the player, and the gallery button
 * opens the livecam list. newInstance packs the favorite, tab config and livecam into the
 * arguments. onFragmentCreated unpacks them, and onCreateView builds the views and attaches this
 * fragment to a current-weather source for the favorite's city. That source's onSuccess updates
 * the temperature text. When the tab's visibility changes, the screen is tracked and an ad is
 * requested for the tab.
 */
package com.sysato.androidclient.content.media.live;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.log.Logger;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.BaseContentFragment;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.datasource.weather.CurrentWeatherSource;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.DataCallback;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.hockey.CrashLogger;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingListener;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.utils.TemperatureFormat;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.views.ExpandableTextView;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.LivecamNearby;
import com.sysato.androidclient.webservices.model.LocationTab;

import javax.inject.Inject;

public class LiveFragment extends BaseContentFragment implements DataCallback<CurrentWeather>, TrackingListener {

    @Inject
    Picasso picasso;
    @Inject
    Device device;
    @Inject
    TrackingInterface trackingInterface;
    @Inject
    WeatherDataUtils weatherDataUtils;

    /**
     * Null until onCreateView reaches the temperature view, and it stays null if onCreateView
     * returns early for a missing livecam.
     */
    private TextView temperature;
    /**
     * These three fields are restored from the arguments in onFragmentCreated, and they are null
     * for as long as the matching argument is null.
     */
    private MyFavorite favorite;
    private LocationTab locationTab;
    private LivecamNearby livecamNearby;

    public static LiveFragment newInstance(MyFavorite favorite, LocationTab locationTab, LivecamNearby livecamNearby) {
        final LiveFragment oneMedia = new LiveFragment();

        final Bundle args = new Bundle();
        // A null argument is only logged; it is still stored, as null, in the bundle.
        if (livecamNearby == null) {
            CrashLogger.logError("livecamNearby should not be NULL");
        }
        if (favorite == null) {
            CrashLogger.logError("favorite should not be NULL");
        }
        if (locationTab == null) {
            CrashLogger.logError("locationTab should not be NULL");
        }
        args.putParcelable("tab_config", locationTab);
        args.putSerializable("favorite", favorite);
        args.putSerializable("EXTRA_LIVE_ITEM", livecamNearby);
        oneMedia.setArguments(args);
        return oneMedia;
    }

    @Override
    public void onSuccess(final CurrentWeather data) {
        // Drops a weather result that arrives while the temperature view is not bound, and logs
        // it.
        if (temperature != null) {
            temperature.setText(weatherDataUtils.formatTemperature(data.getTemperatureAir(),
                    TemperatureFormat.TEMPERATURE_FULL));
        } else {
            CrashLogger.logError("view not created yet");
        }
    }

    /**
     * On error the temperature keeps the text set in onCreateView.
     */
    @Override
    public void onError(final DataFetchingError dataFetchingError) {
    }

    @Override
    protected void injectMembers(AppComponent appComponent, Context applicationContext) {
        appComponent.inject(this);
    }

    @Override
    public void onFragmentCreated(Bundle savedInstanceState) {
        // These keys must match the ones newInstance writes.
        favorite = (MyFavorite) getArguments().getSerializable("favorite");
        locationTab = getArguments().getParcelable("tab_config");
        livecamNearby = (LivecamNearby) getArguments().getSerializable("EXTRA_LIVE_ITEM");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_live, container, false);

        // Without a livecam only the bare layout is returned, with no listeners, image or weather
        // source attached.
        if (livecamNearby == null) {
            CrashLogger.logError("liveFragment started with NULL videoNearby, should not be possible");
            return view;
        }

        Logger.d("onCreateView()");

        //Teaser (Image and Title)
        final View liveImageContainer = view.findViewById(R.id.fragment_live_teaserContainer);
        liveImageContainer.setContentDescription(getString(R.string.tap_on_livecam_to_start));

        liveImageContainer.setOnClickListener(this::onPlayClicked);

        ((TextView) view.findViewById(R.id.fragment_live_titleTextView)).setText(livecamNearby.getName());
        temperature = view.findViewById(R.id.fragment_live_temperatureTextView);
        // Formats a null temperature as the initial text; it is replaced when the first weather
        // result arrives.
        temperature.setText(weatherDataUtils.formatTemperature(null, TemperatureFormat.TEMPERATURE_FULL));

        // Used in viewtree observer callback updateExpandableDescription
        final View liveCamDescriptionOverlay = view.findViewById(R.id.live_cam_expandable_overlay_view_group_layout);
        final ExpandableTextView liveCamDescription = view.findViewById(R.id.live_cam_descriptionTextView);
        liveCamDescription.setText(livecamNearby.getShortDescription());
        // The line count is only known after layout, so the check runs on each global layout pass.
        // The listener removes itself on the first pass where the text has at least 4 lines, which
        // binds the expand listeners only once. Shorter text keeps the listener registered.
        liveCamDescription.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        updateExpandableDescription(liveCamDescription, liveCamDescriptionOverlay);
                        if (liveCamDescription.getLineCount() >= 4) {
                            liveCamDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
        // Attaches the overlay to the description view, and its visibility follows the expand and
        // collapse state.
        liveCamDescription.addView(liveCamDescriptionOverlay);
        final ImageView liveImageView = view.findViewById(R.id.fragment_live_teaserImage);
        // The image is resized to the teaser size and center-cropped, so it fills that box without
        // distortion.
        final Point size = com.sysato.androidclient.content.media.MediaLayoutUtils.getTeaserSize(
                getActivity(), device);
        picasso.load(livecamNearby.getThumbnailBig())
                .resize(size.x, size.y)
                .centerCrop()
                .into(liveImageView);

        // Size the teaser container
        com.sysato.androidclient.content.media.MediaLayoutUtils.applyTeaserSize(getActivity(),
                liveImageContainer,
                com.sysato.androidclient.content.media.MediaLayoutUtils.getTeaserSize(getActivity(),
                        device));

        // Footer (More livecams button)
        view.findViewById(R.id.fragment_live_galleryButton).setOnClickListener(this::onMoreLocationsClicked);

        // Temperature
        CurrentWeatherSource.forCity(favorite.getCityCode(), getContext())
                .attach(this, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME);

        return view;
    }

    /**
     * An empty stream URL is logged and nothing starts. An empty name does nothing and logs
     * nothing. Only when both are non-empty is the play tracked and the player started.
     */
    private void onPlayClicked(View v) {
        if (TextUtils.isEmpty(livecamNearby.getStreamUrl())) {
            CrashLogger.logError("empty URL for " + livecamNearby);
        } else if (!TextUtils.isEmpty(livecamNearby.getName())) {
            trackingInterface.trackEvent("function", "function_play_livecam_location", livecamNearby.getCity());
            VeeplayActivity.start(getContext(), livecamNearby);
        }
    }

    /**
     * A threshold of 4 lines means text longer than 3 lines. The overlay is shown only while the
     * text is collapsed.
     */
    private void updateExpandableDescription(final ExpandableTextView liveCamDescription,
                                             final View liveCamDescriptionOverlay) {
        // If the live cam description text is longer than 3 lines, expand
        // or collapse it on click
        if (liveCamDescription.getLineCount() >= 4) {
            Logger.d("description lineCount: %d", liveCamDescription.getLineCount());
            if (!liveCamDescription.isExpanded()) {
                liveCamDescriptionOverlay.setVisibility(View.VISIBLE);
            }

            // Listen for clicks on the description
            setExpandableTextClickListener(liveCamDescription);

            bindExpandListeners(liveCamDescription, liveCamDescriptionOverlay);
        }
    }

    private void onMoreLocationsClicked(final View v) {
        // Track button click on 'more locations' button
        trackingInterface.trackAction("navigation", "navigation_tab_more_livecam_location");

        // Show the list of livecams
        getActivity().startActivityForResult(IntentFactory.buildLivecamIntent(getActivity()), 459);
    }

    /**
     * The isVisible flag is ignored, so tracking and the ad request happen for both values.
     * favorite is dereferenced before the locationTab null check.
     */
    @Override
    protected void onTabVisible(final boolean isVisible) {
        trackingInterface.trackScreen("livecam-location", favorite.getTrackingString());
        if (locationTab != null) {
            requestAds(createAdRequest(locationTab.getContentType(), locationTab, null, favorite));
        } else {
            CrashLogger.logError("No scenario where this tab is not in view pager");
        }
    }

    private void setExpandableTextClickListener(final ExpandableTextView liveCamDescription) {
        liveCamDescription.setOnClickListener(view -> toggleExpansion(liveCamDescription, view));
    }

    /**
     * Flips between expanded and collapsed based on the current state at the moment of the click.
     */
    private static void toggleExpansion(ExpandableTextView liveCamDescription, View view) {
        if (liveCamDescription.isExpanded()) {
            liveCamDescription.collapse();
        } else {
            liveCamDescription.expand();
        }
    }

    /**
     * The overlay is shown when a collapse finishes and hidden from the start of an expansion.
     */
    private void bindExpandListeners(final ExpandableTextView descriptionTextView,
                                     final View descriptionOverlay) {
        // onCollapseStart does nothing, so the overlay stays hidden while a collapse runs and
        // reappears only when it ends.
        descriptionTextView.addCollapseListener(new ExpandableTextView.CollapseListener() {
            @Override
            public void onCollapseStart(final ExpandableTextView v) {
            }

            @Override
            public void onCollapseEnd(final ExpandableTextView v) {
                descriptionOverlay.setVisibility(View.VISIBLE);
            }
        });

        // The overlay is hidden both at expand start and at expand end, so it is gone for the
        // whole time the text is expanded.
        descriptionTextView.addExpandListener(new ExpandableTextView.ExpandListener() {
            @Override
            public void onExpandStart(final ExpandableTextView v) {
                descriptionOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onExpandEnd(final ExpandableTextView v) {
                descriptionOverlay.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected Runnable getPendingTask(final Context context) {
        return null;
    }

    /**
     * No loading state is shown; the temperature keeps its initial text until data arrives.
     */
    @Override
    public void showLoading() {
    }
}
