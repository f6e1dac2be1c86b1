/*
 * A privacy web view for onboarding that supplies its parent class with the onboarding flow's
 * tracking object, which Koin resolves lazily.
 */
package com.sysato.androidclient.onboarding.legacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.sysato.androidclient.views.PrivacyWebView;
import com.sysato.androidclient.views.PrivacyWebViewTracking;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class OnboardingPrivacyWebView extends PrivacyWebView {

    /**
     * Resolution through Koin is deferred until getValue is first called in getTracking, so
     * constructing the view does not look up OnboardingTracking.
     */
    Lazy<OnboardingTracking> onboardingTracking = KoinJavaComponent.inject(OnboardingTracking.class);

    public OnboardingPrivacyWebView(Context context) {
        super(context);
    }

    public OnboardingPrivacyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnboardingPrivacyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @NonNull
    protected PrivacyWebViewTracking getTracking() {
        // Each call asks the resolved OnboardingTracking for its PrivacyWebViewTracking rather
        // than caching that object in this view.
        return onboardingTracking.getValue().getPrivacyWebViewTracking();
    }
}
