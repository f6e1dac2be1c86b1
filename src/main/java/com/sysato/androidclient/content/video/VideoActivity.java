/*
 * An activity that plays one video, described by a VideoDescriptor taken from the intent extras
 * or, failing that, from the saved state. It injects WeatherDataUtils so it can pick the theme
 * before the activity is created. Playback work goes to a PlaybackHelper and UI work to a
 * VideoController, both created lazily on first use. A TaskManagerFragment is found or added by
 * tag. Lifecycle, configuration, back-press and click events are forwarded to the two helpers.
 */
package com.sysato.androidclient.content.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.kupferwerk.android.tool.TaskManagerFragment;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.WeatherDataUtils;

import javax.inject.Inject;

public class VideoActivity extends AppCompatActivity {


    /**
     * Holds the video being played, stored under "VideoActivity.VideoItem" on save; when it is
     * still null after onCreate, the activity finishes.
     */
    private VideoDescriptor videoDescriptor;

    /**
     * Both helpers stay null until their getters run, which happens only when onCreate finds a
     * descriptor.
     */
    private VideoController videoController;
    private PlaybackHelper playbackHelper;

    /**
     * An instance already registered under TaskManagerFragment.TAG is reused, so a recreated
     * activity does not add a second one.
     */
    private TaskManagerFragment<AppCompatActivity> taskManagerFragment;

    @Inject
    WeatherDataUtils weatherDataUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first because weatherDataUtils is null until then, and setTheme must
        // come before super.onCreate so the theme applies to the views created there.
        Injector.inject(this);
        setTheme(weatherDataUtils.getThemeResId());
        super.onCreate(savedInstanceState);
        DebugLog.d("Veeplayer", "VideoActivity onCreate()");

        // The result is set to OK up front, so the caller also receives RESULT_OK when the
        // activity finishes below for lack of a video.
        setResult(Activity.RESULT_OK);

        // the intent extras take precedence over the saved state
        restoreVideoDescriptor(getIntent().getExtras());
        // The saved state is read only when the extras held no descriptor.
        if (videoDescriptor == null) {
            restoreVideoDescriptor(savedInstanceState);
        }

        if (videoDescriptor == null) {
            Toast.makeText(this, R.string.error_video_unknown, Toast.LENGTH_LONG).show();
            finish();
        } else {
            taskManagerFragment = (TaskManagerFragment<AppCompatActivity>) getSupportFragmentManager()
                    .findFragmentByTag(TaskManagerFragment.TAG);
            if (taskManagerFragment == null) {
                taskManagerFragment = new TaskManagerFragment<>();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(taskManagerFragment, TaskManagerFragment.TAG)
                        .commit();
            }

            // The playback helper is first created here, after taskManagerFragment is assigned,
            // because its constructor receives that fragment and the descriptor.
            getPlaybackHelper().setUp();
            getPlaybackHelper().prepare();

            // Applies the starting configuration with the same pair of calls that
            // onConfigurationChanged uses.
            getVideoController().handleConfiguration(getResources().getConfiguration());
            getPlaybackHelper().applyConfiguration(getResources().getConfiguration());

            getVideoController().loadVideo();

            getVideoController().attach(this);
        }
    }

    /**
     * Captures taskManagerFragment and videoDescriptor at the first call, so later changes to
     * those fields do not reach the helper.
     */
    private PlaybackHelper getPlaybackHelper() {
        if (playbackHelper == null) {
            playbackHelper = new PlaybackHelper(this, taskManagerFragment, videoDescriptor);
        }
        return playbackHelper;
    }

    public VideoController getVideoController() {
        if (videoController == null) {
            videoController = new VideoController(this, videoDescriptor);
        }
        return videoController;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        getVideoController().handleConfiguration(newConfig);
        getPlaybackHelper().applyConfiguration(newConfig);

        // The fullscreen state is applied only while the static VideoController.restartPending
        // flag is false.
        if (!VideoController.restartPending) {
            getVideoController().applyFullscreenState(this, newConfig);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DebugLog.d("Veeplayer", "VideoActivity onPause()");
        // Checks the field directly instead of the getter, so a pause after a failed onCreate does
        // not create a helper.
        if (playbackHelper != null) {
            playbackHelper.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DebugLog.d("Veeplayer", "VideoActivity onResume()");

        // The controller resumes only while no ad is marked active in the static AdPlaybackState
        // flag; the playback helper resumes either way.
        if (videoController != null && !AdPlaybackState.active) {
            videoController.onResume();
        }

        if (playbackHelper != null) {
            playbackHelper.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        DebugLog.d("Veeplayer", "VideoActivity onStop()");
        videoController.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that restoreVideoDescriptor reads.
        outState.putParcelable("VideoActivity.VideoItem", videoDescriptor);
    }

    @Override
    public void onBackPressed() {
        DebugLog.d("Veeplayer", "VideoActivity onBackPressed()");
        // The controller is told before super, whose default handling finishes the activity.
        getVideoController().onBackPressed();
        super.onBackPressed();
    }

    /**
     * Leaves videoDescriptor unchanged when the bundle is null or lacks the key.
     */
    private void restoreVideoDescriptor(Bundle savedInstanceState) {
        if (savedInstanceState != null
                && savedInstanceState.containsKey("VideoActivity.VideoItem")) {

            videoDescriptor = savedInstanceState.getParcelable("VideoActivity.VideoItem");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        DebugLog.d("Veeplayer", "VideoActivity onTouchEvent()");
        return super.onTouchEvent(event);
    }

    /**
     * Forwards the clicked view to the controller, creating the controller if needed.
     */
    public void onVideoControlClick(View view) {
        getVideoController().onVideoControlClick(view);
    }
}
