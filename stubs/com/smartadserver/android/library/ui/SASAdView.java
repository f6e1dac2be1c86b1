// Stand-in for the Smart AdServer display SDK (not served): an ad view. No ad server can be
// reached, so every load ends in AdResponseHandler.adLoadingFailed and the view shows nothing.
package com.smartadserver.android.library.ui;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.smartadserver.android.library.model.SASAdElement;

import java.util.ArrayList;
import java.util.List;

public class SASAdView extends FrameLayout {

    public interface AdResponseHandler {
        void adLoadingCompleted(SASAdElement adElement);

        void adLoadingFailed(Exception e);
    }

    public interface OnStateChangeListener {
        void onStateChanged(StateChangeEvent stateChangeEvent);
    }

    public static class StateChangeEvent {
        private final int type;

        public StateChangeEvent(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private final List<OnStateChangeListener> stateChangeListeners = new ArrayList<OnStateChangeListener>();
    private Location location;

    public SASAdView(Context context) {
        super(context);
    }

    public SASAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /** Requests no ad: the handler is told at once that loading failed. */
    public void loadAd(int siteId, String pageId, int formatId, boolean master, String target, AdResponseHandler handler) {
        if (handler != null) {
            handler.adLoadingFailed(new Exception("no ad: the ad server is not available"));
        }
    }

    public void addStateChangeListener(OnStateChangeListener listener) {
        if (listener != null && !stateChangeListeners.contains(listener)) {
            stateChangeListeners.add(listener);
        }
    }

    /** No ad is shown, so no key event is consumed. */
    public boolean handleKeyUpEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public void onDestroy() {
        stateChangeListeners.clear();
        location = null;
    }
}
