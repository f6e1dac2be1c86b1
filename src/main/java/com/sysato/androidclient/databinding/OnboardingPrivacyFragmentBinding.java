/*
 * Binds the onboarding_privacy_fragment layout: a LinearLayout root holding a loading indicator
 * layout, an included progress layout and an OnboardingPrivacyWebView. inflate always attaches
 * through bind, and bind resolves the three children by id in a fixed order. The result is
 * returned only if all three are present. The first one missing stops the lookup and ends in an
 * exception that names its id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.onboarding.legacy.OnboardingPrivacyWebView;

public final class OnboardingPrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingIndicatorLayout;

  @NonNull
  public final ItemProgressSunBinding loadingSpinnerProgress;

  @NonNull
  public final OnboardingPrivacyWebView onboardingPrivacyWebview;

  private OnboardingPrivacyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingIndicatorLayout,
      @NonNull ItemProgressSunBinding loadingSpinnerProgress,
      @NonNull OnboardingPrivacyWebView onboardingPrivacyWebview) {
    this.rootView = rootView;
    this.loadingIndicatorLayout = loadingIndicatorLayout;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.onboardingPrivacyWebview = onboardingPrivacyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so parent only supplies layout parameters. When
    // attachToParent is true, the addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_privacy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPrivacyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the error code. The error code then reads whichever id was stored last.
    missingId: {
      id = R.id.loading_indicator_layout;
      LinearLayout loadingIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      View loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }
      // The progress child is the root of an included layout, so it is wrapped in its own binding
      // rather than kept as a bare View. ItemProgressSunBinding.bind runs its own checks on that
      // subtree.
      ItemProgressSunBinding binding_loadingSpinnerProgress = ItemProgressSunBinding.bind(loadingSpinnerProgress);

      id = R.id.onboarding_privacy_webview;
      OnboardingPrivacyWebView onboardingPrivacyWebview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrivacyWebview == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new OnboardingPrivacyFragmentBinding((LinearLayout) rootView, loadingIndicatorLayout,
          binding_loadingSpinnerProgress, onboardingPrivacyWebview);
    }
    // Example: if the loading_indicator_layout lookup succeeds but loading_spinner_progress is
    // absent, id still holds R.id.loading_spinner_progress. The message therefore names that entry
    // and never the later webview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
