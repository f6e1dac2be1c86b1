/*
 * Hosts the player screen and routes each lifecycle callback to a VeeplayController that owns
 * playback. The static start helpers turn different content models into a MediaDescriptor and
 * build one intent carrying the descriptor and a video-id request parameter. onCreate must inflate
 * the binding before creating the controller, and the orientation handling is applied once by hand
 * at creation. setTitle and createCurrentItem read the descriptor to choose the action bar text
 * and the navigation content type.
 */
package com.sysato.androidclient.content.media.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.live.LiveLoaderActivity;
import com.sysato.androidclient.content.media.video.VideoLoaderActivity;
import com.sysato.androidclient.databinding.ActivityVideoDetailsBinding;
import com.sysato.androidclient.deeplink.RequestParam;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.navigation.NavigationItemBuilder;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.webservices.model.VideoItem;
import com.sysato.data.legacy.LiveItem;
import com.sysato.data.uimodel.Livecam;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Activity that hosts the video player.
 */
@SuppressWarnings("Duplicates")
public class VeeplayActivity extends MainActivity {

    /**
     * Released in onDestroy after the controller is destroyed.
     */
    private ActivityVideoDetailsBinding binding = null;

    private VeeplayController veeplayController;

    /**
     * Overloads without a source intent never copy deep-link data into the player intent.
     */
    public static void start(Context context, Video outlookItem) {
        start(context, MediaDescriptor.build(outlookItem), null);
    }

    public static void start(Context context, Livecam livecamItem) {
        start(context, MediaDescriptor.build(livecamItem), null);
    }

    public static void start(Context context, VideoItem videoItem, @Nullable Intent sourceIntent) {
        start(context, MediaDescriptor.build(videoItem), sourceIntent);
    }

    public static void start(Context context, LiveItem liveItem, @Nullable Intent sourceIntent) {
        start(context, MediaDescriptor.build(liveItem), sourceIntent);
    }

    /**
     * Returns a loader intent for the live item; this activity is not started directly.
     */
    public static Intent createLoadAndStartLiveIntent(Context context, String liveId) {
        return LiveLoaderActivity.buildLiveLoaderIntent(context, liveId);
    }

    /**
     * Delegates to the video loader, passing optional intent data along.
     */
    public static Intent createLoadAndStartVideoIntent(Context context, String videoId, @Nullable Uri intentData) {
        return VideoLoaderActivity.buildVideoLoaderIntent(context, videoId, intentData);
    }

    /**
     * Common entry point reached by every start overload.
     */
    public static void start(Context context, MediaDescriptor mediaDescriptor, @Nullable Intent sourceIntent) {
        context.startActivity(buildCategoryVideoWithIdIntent(context, mediaDescriptor, sourceIntent));
    }

    private static Intent buildCategoryVideoWithIdIntent(final Context context, MediaDescriptor mediaDescriptor,
            @Nullable Intent sourceIntent) {
        Intent intent = new Intent(context, VeeplayActivity.class);
        // Stores the descriptor id as the video-id parameter alongside the full descriptor.
        RequestParam.create(RequestParam.Type.VIDEO_ID, mediaDescriptor.getId()).putInIntent(intent);
        mediaDescriptor.putInIntent(intent);
        // SINGLE_TOP with CLEAR_TOP reuses an existing player instance on top, delivering the
        // intent through onNewIntent instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        // Data is copied only when the source intent has some; otherwise the new intent carries
        // none.
        if (sourceIntent != null && sourceIntent.getData() != null) {
            intent.setData(sourceIntent.getData());
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityVideoDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Lets the user's rotation setting decide orientation, which drives the configuration
        // handling below.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // The controller takes the binding, so this must follow inflation.
        veeplayController = new VeeplayController(this, binding);
        veeplayController.onCreate(savedInstanceState, getIntent());

        setUpNavigationDrawer(true);
        // The system does not call onConfigurationChanged at creation, so the current orientation
        // is applied here after the drawer is set up.
        onConfigurationChanged(getResources().getConfiguration());
    }

    @Override
    public void onNewIntent(@NonNull Intent newIntent) {
        super.onNewIntent(newIntent);
        // The single-top flags route repeat starts here, letting the controller switch media
        // without recreating the activity.
        veeplayController.onNewIntent(newIntent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        veeplayController.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
        veeplayController.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        veeplayController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        veeplayController.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller is torn down before the binding it holds is cleared.
        veeplayController.onDestroy();
        binding = null;
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A null configuration is reported and ignored rather than forwarded.
        if (newConfig == null) {
            WeatherExceptionHandler.trackException("newConfig == null");
            return;
        }
        veeplayController.onConfigurationChanged(newConfig.orientation);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the controller add its own state for restoration in onCreate.
        veeplayController.onSavedInstanceState(outState);
    }

    /**
     * Called with an orientation and descriptor: landscape hides the bar; portrait shows a fixed
     * title for plain videos and the media title for other types.
     */
    void setTitle(int orientation, MediaDescriptor mediaDescriptor) {
        ActionBar ab = getSupportActionBar();

        // Nothing is changed once the activity is disposed or has no action bar.
        if (ab == null || ViewUtilsKt.isActivityDisposed(VeeplayActivity.this)) {
            return;
        }

        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            ab.hide();
        } else {
            ab.show();
            if (mediaDescriptor.getVideoType() == MediaDescriptor.VideoType.VIDEO) {
                ab.setTitle(R.string.title_video);
            } else {
                ab.setTitle(mediaDescriptor.getTitle());
            }
        }
    }

    @NonNull
    @Override
    protected NavigationItem createCurrentItem(@NonNull Intent data) {
        // Used when the intent holds no descriptor.
        ContentConstants.Type refType = ContentConstants.Type.VIDEO_DETAIL;

        MediaDescriptor mediaDescriptor = MediaDescriptor.tryExtract(data);
        if (mediaDescriptor != null) {
            // The descriptor's video type supplies the navigation content type.
            refType = mediaDescriptor.getVideoType().getContentType();
        }

        return new NavigationItemBuilder()
                .setRefType(refType)
                .build();
    }
}
