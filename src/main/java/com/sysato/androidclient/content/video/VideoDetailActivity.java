/*
 * Shows a player for the video or livecam described by a VideoDescriptor, taken from the intent
 * extras or, failing that, from saved state. If neither holds one, it shows a toast and finishes.
 * Playback setup goes through a PlaybackHelper and a VideoController, both created on first use.
 * Lifecycle, configuration, back and click events are forwarded to them. The menu opens help or
 * the content's web page, and each resume sets the deeplink for the item. The descriptor is stored
 * under the key "VideoActivity.VideoItem" in both the intent and the saved state.
 */
package com.sysato.androidclient.content.video;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.kupferwerk.android.tool.TaskManagerFragment;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.ContentConstants;
import com.sysato.androidclient.help.HelpController;
import com.sysato.androidclient.navigation.NavigationItem;
import com.sysato.androidclient.utils.WebUrlHelper;

import javax.inject.Inject;

/**
 * Presents a video player focused on the video or livecam given by a
 * {@link VideoDescriptor}.
 */
public class VideoDetailActivity extends BaseActivity {
    /**
     * Filled by the inject adapter, and needed by the help menu action and by trackDeeplink.
     */
    @Inject
    HelpController helpController;
    @Inject
    WebUrlHelper webUrlHelper;
    /**
     * Found by tag on recreation, so an existing fragment is reused instead of a second one being
     * added.
     */
    private TaskManagerFragment<AppCompatActivity> taskManagerFragment;

    private VideoDescriptor videoDescriptor;
    private VideoController videoController;
    private PlaybackHelper playbackHelper;

    /**
     * Created on the first call with the fragment and descriptor set at that moment. Later
     * reassignments of either are not passed on, so onCreate assigns both before the first call.
     */
    private PlaybackHelper getPlaybackHelper() {
        if (playbackHelper == null) {
            playbackHelper = new PlaybackHelper(this, taskManagerFragment, videoDescriptor);
        }
        return playbackHelper;
    }

    /**
     * Created on the first call with the current descriptor, so it must not be requested before
     * the descriptor is read.
     */
    private VideoController getVideoController() {
        if (videoController == null) {
            videoController = new VideoController(this, videoDescriptor);
        }
        return videoController;
    }

    @Override
    public void onBackPressed() {
        DebugLog.d("Veeplayer", "VideoDetailActivity onBackPressed()");
        // The controller is notified before super, which may finish the activity.
        getVideoController().onBackPressed();

        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        getPlaybackHelper().applyConfiguration(configuration);
        getVideoController().applyConfiguration(configuration);
        // VideoController.restartPending is a static flag. While it is set, the fullscreen state
        // is not reapplied on a configuration change.
        if (!VideoController.restartPending) {
            getVideoController().applyFullscreenState(this, configuration);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.base, menu);
        inflater.inflate(R.menu.open_video, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        // The search view takes its searchable configuration from the BaseActivity component
        // rather than this one.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(this, BaseActivity.class)));
        setUpSearchView(searchView);
        updateOptionsMenu();
        return true;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position, NavigationItem item) {
        openNavigationItem(item);
    }

    /**
     * Help marks the item handled. The open-video action starts an ACTION_VIEW intent but leaves
     * handled false, so super also receives that item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        ContentConstants.Type contentType = getContentType();

        if (item.getItemId() == R.id.action_help) {
            helpController.openHelp(contentType, this);
            handled = true;
        } else if (item.getItemId() == R.id.action_video_open) {
            String videoId = videoDescriptor.getId();
            String videoTitle = videoDescriptor.getTitle();
            String url = buildWebUrl(videoId, contentType, videoTitle);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }

        return handled || super.onOptionsItemSelected(item);
    }

    private ContentConstants.Type getContentType() {
        // Only LIVE_FROM_CATEGORY maps to LIVE_DETAIL. Every other source, including
        // LIVE_FROM_LOCATON, maps to VIDEO_DETAIL.
        return videoDescriptor.getSource() == VideoDescriptor.Source.LIVE_FROM_CATEGORY ? ContentConstants.Type.LIVE_DETAIL : ContentConstants.Type.VIDEO_DETAIL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.d("Veeplay", "VideoDetailActivity onCreate()");

        // Intent extras take priority, and saved state is consulted only when the intent carries
        // no descriptor.
        readDescriptor(getIntent().getExtras());
        if (videoDescriptor == null) {
            readDescriptor(savedInstanceState);
        }

        // When no descriptor is found, the fragment, helper and controller are never created,
        // which is why onPause and onResume check them for null.
        if (videoDescriptor == null) {
            Toast.makeText(this, R.string.error_video_unknown, Toast.LENGTH_LONG).show();
            finish();
        } else {
            // The task manager fragment is restored or added before the playback helper is created,
            // because the helper captures it.
            taskManagerFragment = (TaskManagerFragment<AppCompatActivity>) getSupportFragmentManager().findFragmentByTag(TaskManagerFragment.TAG);
            if (taskManagerFragment == null) {
                taskManagerFragment = new TaskManagerFragment<>();
                getSupportFragmentManager().beginTransaction().add(taskManagerFragment, TaskManagerFragment.TAG).commit();
            }

            // The helper is set up and started before both objects get the current configuration.
            // The video then loads and the controller is attached to this activity.
            getPlaybackHelper().setUp();
            getPlaybackHelper().start();

            getVideoController().applyConfiguration(getResources().getConfiguration());
            getPlaybackHelper().applyConfiguration(getResources().getConfiguration());

            getVideoController().loadVideo();
            getVideoController().attach(this);

            setUpActionBarParallax();
            setUpDrawerParallax();

            applyContentType(getContentType());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.d("Veeplay", "VideoDetailActivity onPause()");
        if (playbackHelper != null) {
            playbackHelper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.d("Veeplay", "VideoDetailActivity onResume()");
        trackDeeplink();

        // The controller is not resumed while AdPlaybackState.playing is true.
        if (videoController != null && !AdPlaybackState.playing) {
            videoController.onResume();
        }
        if (playbackHelper != null) {
            playbackHelper.onResume();
        }
    }

    /**
     * Sets the deeplink host, id, slug and title of the shown video or livecam.
     */
    private void trackDeeplink() {
        VideoDescriptor.Source contentSource = videoDescriptor.getSource();
        String contentId = videoDescriptor.getId();
        String title = videoDescriptor.getTitle();
        String slug = webUrlHelper.toSlug(title);
        String contentType = "";

        if (contentSource == VideoDescriptor.Source.VIDEO_FROM_CATEGORY) {
            contentType = getString(R.string.deeplink_host_video);
        } else if (contentSource == VideoDescriptor.Source.LIVE_FROM_CATEGORY) {
            contentType = getString(R.string.deeplink_host_livecam);
        }

        setDeeplink(contentType, contentId, slug, title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that readDescriptor reads, so a recreated activity started
        // without extras can recover the item.
        outState.putParcelable("VideoActivity.VideoItem", videoDescriptor);
    }

    @Override
    protected boolean usesNavigationDrawer() {
        return true;
    }

    /**
     * Live content uses the livecam base URL and everything else the video base URL, followed by
     * the slugged title, a slash and the id. A slug "harbor" with id "42" gives the base URL
     * followed by "harbor/42".
     */
    private String buildWebUrl(final String id, final ContentConstants.Type contentType, String title) {
        String contentUrl = contentType == ContentConstants.Type.LIVE_DETAIL ? getResources().getString(R.string.livecam_url_web) : getResources().getString(R.string.video_url_web);
        String slug = webUrlHelper.toSlug(title);
        return contentUrl + slug + "/" + id;
    }

    private void readDescriptor(Bundle bundle) {
        // A missing bundle or key leaves the current descriptor unchanged, so a failed second read
        // does not wipe the first.
        if (bundle != null && bundle.containsKey("VideoActivity.VideoItem")) {
            videoDescriptor = bundle.getParcelable("VideoActivity.VideoItem");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugLog.d("Veeplayer", "VideoDetailActivity onStop()");
        videoController.onStop();
    }

    /**
     * Method used as onClick delegate by controls in the layout.
     *
     * @param view View from the layout
     */
    public void onVideoControlClick(View view) {
        getVideoController().onVideoControlClick(view);
    }
}
