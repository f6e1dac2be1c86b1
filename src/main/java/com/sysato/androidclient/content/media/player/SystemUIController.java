/*
 * Switches the activity's decor view between immersive fullscreen and regular system bars and pads
 * the drawer root so portrait content clears the bars. onConfigurationChanged picks the mode from
 * orientation and controller visibility, then adjusts padding. initSystemUiListener needs the
 * drawer layout already in the content view. The listener keeps the last visibility value so it
 * can compute which flags just flipped.
 */
package com.sysato.androidclient.content.media.player;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.shared.util.DeviceManager;

class SystemUIController {
    /**
     * Sticky immersive mode that hides both bars while laying content out behind them.
     */
    static final int FLAGS_FULLSCREEN_MODE =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * Status bar height in dp, converted to pixels on each use.
     */
    private static final int STATUSBAR_HEIGHT = 24;

    private final Activity activity;
    private final DeviceManager deviceManager;

    /**
     * Starts at 0, so the first callback treats every set flag as newly changed.
     */
    private int lastSystemUiVisibility;

    SystemUIController(Activity activity, DeviceManager deviceManager) {
        this.activity = activity;
        this.deviceManager = deviceManager;
    }

    void hideSystemUI() {
        activity.getWindow().getDecorView().setSystemUiVisibility(FLAGS_FULLSCREEN_MODE);
    }

    void initSystemUiListener() {
        getRootView().setOnSystemUiVisibilityChangeListener(this::handleOnSystemUiVisibilityChange);
    }

    void onConfigurationChanged(int orientation, boolean isPlaybackControllerVisible, boolean isAdControllerVisible) {
        if (!isActivityValid()) {
            return;
        }

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            showSystemUI();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // While either controller is visible, the current bar state is left as it is here.
            if (!isPlaybackControllerVisible && !isAdControllerVisible) {
                hideSystemUI();
            }
        }

        // In landscape this also applies the fullscreen flags directly, independent of the
        // controller checks above.
        setRootPadding(orientation);
    }

    /**
     * Bars become visible while the layout stays stable and may extend under the navigation bar,
     * which is why portrait adds root padding.
     */
    void showSystemUI() {
        activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    private void addRootPadding() {
        // Top padding uses the fixed 24dp value, not a measured status bar height.
        int systemStatusBarHeight = deviceManager.convertDpToPx(STATUSBAR_HEIGHT);
        int navigationBarHeight = deviceManager.getNavigationBarSize();
        View root = getRootView();

        // Padding is silently skipped when the activity has no drawer layout.
        if (root == null) {
            return;
        }
        root.setPadding(0, systemStatusBarHeight, 0, navigationBarHeight);
    }

    private View getRootView() {
        return activity.findViewById(R.id.drawer_layout);
    }

    private void handleOnSystemUiVisibilityChange(int newVisibilityStatus) {
        // XOR yields the flags that flipped. Example: previous 0, new SYSTEM_UI_FLAG_FULLSCREEN
        // gives changed = FULLSCREEN, so the regular UI is restored; if the previous value already
        // had FULLSCREEN, the XOR drops that bit and nothing happens.
        int changedFlags = lastSystemUiVisibility ^ newVisibilityStatus;
        lastSystemUiVisibility = newVisibilityStatus;

        // Restore the regular system UI when only the fullscreen flag is left and it has just changed
        if (newVisibilityStatus == View.SYSTEM_UI_FLAG_FULLSCREEN
            && newVisibilityStatus == (newVisibilityStatus & FLAGS_FULLSCREEN_MODE)
            && newVisibilityStatus == (changedFlags & FLAGS_FULLSCREEN_MODE)) {
            showSystemUI();
        }
    }

    /**
     * Guards against touching the window of a missing or finishing activity.
     */
    private boolean isActivityValid() {
        if (activity == null) {
            return false;
        }
        return !activity.isFinishing();
    }

    private void removeRootPadding() {
        View root = getRootView();

        if (root == null) {
            return;
        }
        root.setPadding(0, 0, 0, 0);
    }

    /**
     * Landscape clears padding so video uses the full screen; any other orientation, including
     * undefined, adds padding.
     */
    private void setRootPadding(int orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            removeRootPadding();
            activity.getWindow().getDecorView().setSystemUiVisibility(FLAGS_FULLSCREEN_MODE);
        } else {
            addRootPadding();
        }
    }
}
