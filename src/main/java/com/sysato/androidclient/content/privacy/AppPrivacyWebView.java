/*
 * Gives the shared privacy web view a tracking hook. Each constructor only delegates to the
 * parent, and getTracking returns an object that reports a view under the name "privacy" through
 * an injected tracking manager, while loading success and error events are ignored.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.views.PrivacyWebView;
import com.sysato.androidclient.views.PrivacyWebViewTracking;
import com.sysato.tracking.db.ViewTrackingDataBase;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class AppPrivacyWebView extends PrivacyWebView {

    /**
     * Koin's inject returns a Lazy, so the manager is looked up on the first getValue call rather
     * than when the view is built.
     */
    Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    public AppPrivacyWebView(Context context) {
        super(context);
    }

    public AppPrivacyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPrivacyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    protected PrivacyWebViewTracking getTracking() {
        // Each call to getTracking creates a new anonymous tracking instance.
        return new PrivacyWebViewTracking() {
            @Override
            public void trackView() {
                trackingManager.getValue().trackView(new ViewTrackingDataBase("privacy"));
            }

            @Override
            public void trackLoadingSuccessEvent() {
                // no op
            }

            @Override
            public void trackLoadingErrorEvent() {
                // no op
            }
        };
    }
}
