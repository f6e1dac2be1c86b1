/*
 * Policy web view for the privacy document. It hands PRIVACY to the base class as its legal type,
 * and when trackView is called it records a view labeled "privacy" through the Koin-provided
 * tracking manager. The three constructors cover creation from code and from layout XML, with or
 * without a default style attribute.
 */
package com.sysato.androidclient.content.privacy;

import android.content.Context;
import android.util.AttributeSet;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.utils.LegalType;
import com.sysato.androidclient.views.PolicyWebView;
import com.sysato.tracking.db.ViewTrackingDataBase;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class AppPolicyWebView extends PolicyWebView {

    Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    public AppPolicyWebView(Context context) {
        super(context);
    }

    public AppPolicyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPolicyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @NotNull
    protected LegalType getLegalType() {
        return LegalType.PRIVACY;
    }

    @Override
    protected void trackView() {
        trackingManager.getValue().trackView(new ViewTrackingDataBase("privacy"));
    }
}
