/*
 * Shows one nearby video for a favorite location: its title, description, thumbnail and saved
 * playback progress, with taps to play it or open the video gallery. newInstance packs the
 * favorite, tab config and video into the arguments, onCreateContent unpacks them, and
 * onCreateView inflates the layout and binds it from videoNearby. loadData shows a cached forecast
 * if a tab config exists, then attaches a ForecastLoader with this fragment as the callback.
 * onSuccess then puts the forecast text in place of the video description, and load errors are
 * ignored.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.BaseContentFragment;
import com.sysato.androidclient.content.media.MediaLayoutUtils;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.video.VideoItemRecorder;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.repository.AttachFlag;
import com.sysato.androidclient.dataservices.repository.LifecycleFlag;
import com.sysato.androidclient.dataservices.repository.RepositoryCallback;
import com.sysato.androidclient.hockey.CrashLogger;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.location.LocationProvider;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.tracking.TrackingListener;
import com.sysato.androidclient.utils.Device;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.webservices.model.LocationTab;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.androidclient.webservices.model.VideoNearby;
import com.sysato.androidclient.webservices.model.v2.ForecastWeather;

import javax.inject.Inject;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VideoFragment extends BaseContentFragment
        implements RepositoryCallback, TrackingListener {

    /**
     * The injected fields are filled by injectMembers through AppComponent and are used while
     * binding views and on taps.
     */
    @Inject
    Picasso picasso;

    @Inject
    Device device;

    @Inject
    VideoItemRecorder videoProgressTracker;

    @Inject
    LocationProvider locationService;

    @Inject
    TrackingInterface trackingInterface;

    /**
     * These three are restored from the arguments in onCreateContent, and bindViews relies on
     * videoNearby being set by then.
     */
    private MyFavorite favorite;

    @Nullable
    private LocationTab locationTab;

    private VideoNearby videoNearby;

    /**
     * Kept so that showForecast can reach the description view when the forecast arrives after the
     * view was created.
     */
    private View fragmentView;

    /**
     * Null inputs are only logged, not rejected, and they are still written into the arguments.
     * The city code is stored only when a favorite is given.
     */
    public static VideoFragment newInstance(MyFavorite myFavorite, @Nullable LocationTab tabConfig,
                                            VideoNearby videoNearby) {

        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();

        if (videoNearby == null) {
            CrashLogger.logError("videoNearby should not be NULL");
        }

        final String cityCode;
        if (myFavorite == null) {
            cityCode = null;
            CrashLogger.logError("favorite should not be NULL");
        } else {
            cityCode = myFavorite.getCityCode();
            args.putString("PageFragment.requestParam", cityCode);
        }

        if (tabConfig == null) {
            CrashLogger.logError("locationTab should not be NULL");
        }

        args.putSerializable("KEY_FAVORITE", myFavorite);
        args.putParcelable("tab_config", tabConfig);
        args.putSerializable("KEY_VIDEO_ITEM", videoNearby);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void injectMembers(AppComponent appComponent, Context context) {
        appComponent.inject(this);
    }

    @Override
    public void onCreateContent(@Nullable final Bundle savedInstanceState) {
        // Requests that the fragment take part in the options menu.
        setHasOptionsMenu(true);

        locationTab = getArguments().getParcelable("tab_config");
        favorite = (MyFavorite) getArguments().getSerializable("KEY_FAVORITE");
        videoNearby = (VideoNearby) getArguments().getSerializable("KEY_VIDEO_ITEM");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_video, container, false);

        bindViews(fragmentView);

        return fragmentView;
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        // The cached forecast is shown only when a tab config exists, giving text before the live
        // load below completes.
        if (locationTab != null) {
            // try to display the forecast data from the cached location tab first
            ForecastWeather forecastWeathers = getCachedForecast(locationTab.getContentType(),
                    locationTab, null, favorite);
            showForecast(forecastWeathers);
        }

        // then load it directly
        trackingInterface.trackView("videos-location");
        ForecastLoader forecastLoader = ForecastLoader.create(favorite.getCityCode(), getContext());
        // This fragment is the RepositoryCallback, so the loader's results arrive in showLoading,
        // onSuccess and onError. The flags ask it to fetch on attach and refresh on resume.
        forecastLoader.attach(VideoFragment.this, AttachFlag.AUTO_FETCH, LifecycleFlag.REFRESH_ON_RESUME);

    }

    @Override
    public void showLoading() {
        // do nothing
    }

    @Override
    public void onSuccess(Object data) {
        // The cast assumes ForecastLoader always delivers a ForecastWeather.
        showForecast((ForecastWeather) data);
    }

    /**
     * Shows the forecast text of the given weather data.
     */
    public void showForecast(ForecastWeather data) {

        // A result can arrive when no view has been created yet. In that case it is logged and
        // dropped.
        if (fragmentView == null) {
            CrashLogger.logError("fragmentView should not be NULL at this point");
            return;
        }

        final TextView description = fragmentView.findViewById(R.id.fragment_video_descriptionTextView);
        // This uses the same TextView that bindViews fills with the video description, so the
        // forecast text replaces it.
        description.setText(data.getForecastText());
    }

    @Override
    public void onError(DataFetchingError error) {
        // errors are ignored
    }

    private void bindViews(View fragmentView) {
        // Without a video nothing is bound, and the layout keeps its default contents.
        if (videoNearby == null) {
            CrashLogger.logError("videoNearby should never be NULL at this point");
            return;
        }

        final TextView title = fragmentView.findViewById(R.id.fragment_video_titleTextView);
        title.setText(String.format(getActivity().getString(R.string.video_for_location), videoNearby.getTitle()));

        final TextView description = fragmentView.findViewById(R.id.fragment_video_descriptionTextView);
        description.setText(videoNearby.getDescription());

        final View teaser = fragmentView.findViewById(R.id.fragment_video_teaserContainer);
        // The accessibility label joins the displayed title with a tap-to-start hint.
        teaser.setContentDescription(title.getText() + getString(R.string.tap_on_video_to_start));

        teaser.setOnClickListener(this::onPlayClicked);

        if (TextUtils.isEmpty(videoNearby.getThumbnailBig())) {
            CrashLogger.logError("getThumbnailBig() == empty for " + videoNearby);
        }

        // image size and place it in the center
        final ImageView image = fragmentView.findViewById(R.id.fragment_video_teaserImageView);

        final Point imagePoint = MediaLayoutUtils.getImageSize(getActivity(), device);

        // The thumbnail is loaded only when an image size could be computed and a URL exists. It
        // is resized to that size and center-cropped to fill it.
        if (imagePoint != null && !TextUtils.isEmpty(videoNearby.getThumbnailBig())) {
            picasso.load(videoNearby.getThumbnailBig())
                    .resize(imagePoint.x, imagePoint.y)
                    .centerCrop()
                    .into(image);
        }

        // The teaser container gets the same computed size as the image, so the image fills it.
        MediaLayoutUtils.applySize(getActivity(), teaser,
                MediaLayoutUtils.getImageSize(getActivity(), device));

        // progress
        final MaterialProgressBar progressBar = fragmentView.findViewById(R.id.fragment_video_progressBar);
        final int progress = videoProgressTracker.getProgress(VideoItem.from(videoNearby));
        // The progress bar is shown only for saved progress above zero. Otherwise it keeps the
        // visibility set in the layout.
        if (progress > 0) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        }

        final View btnToGallery = fragmentView.findViewById(R.id.fragment_video_btnGallery);
        btnToGallery.setOnClickListener(this::onGalleryClicked);
    }

    private void onPlayClicked(View v) {
        // With no URL the tap does nothing, and no tracking event is sent.
        if (TextUtils.isEmpty(videoNearby.getUrl())) {
            // nothing to play
            return;
        }
        // The play event is tracked only when the video has a title, which is used as the label.
        if (!TextUtils.isEmpty(videoNearby.getTitle())) {
            trackingInterface.trackEventWithLabel("function",
                    "function_play_videos_location", videoNearby.getTitle());
        }

        VeeplayActivity.a(getActivity(), videoNearby);
    }

    private void onGalleryClicked(View v) {
        // The navigation event is tracked before the gallery is opened from the hosting activity.
        trackingInterface.trackEvent("navigation",
                "navigation_tap_more_videos_location");

        // open the global video gallery
        getActivity().startActivityForResult(IntentFactory.buildVideoGalleryIntent(getActivity()), 459);
    }


    @Nullable
    @Override
    public Runnable getRefreshRunnable(Context context) {
        // Returning null provides no refresh action for this fragment.
        return null;
    }
}
