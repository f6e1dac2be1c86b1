/*
 * Holds typed references to the views of the onboarding policy layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind, which looks
 * up each required child once and throws if any is absent, so callers read fields instead of
 * searching the tree.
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
import com.sysato.androidclient.onboarding.legacy.OnboardingPolicyView;

public final class OnboardingPolicyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingIndicatorLayout;

  /**
   * The included spinner layout is exposed as its own binding, built from the found view, rather
   * than as a bare View.
   */
  @NonNull
  public final ItemProgressSunBinding loadingSpinnerProgress;

  @NonNull
  public final OnboardingPolicyView onboardingWebview;

  private OnboardingPolicyFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingIndicatorLayout,
      @NonNull ItemProgressSunBinding loadingSpinnerProgress,
      @NonNull OnboardingPolicyView onboardingWebview) {
    this.rootView = rootView;
    this.loadingIndicatorLayout = loadingIndicatorLayout;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.onboardingWebview = onboardingWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attaching is done
    // separately below; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.onboarding_policy_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPolicyFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a missing view the break leaves it naming the failed ID;
    // if onboarding_webview is absent, the first two lookups succeed and the message names
    // onboarding_webview.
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
      ItemProgressSunBinding binding_loadingSpinnerProgress = ItemProgressSunBinding.bind(loadingSpinnerProgress);

      id = R.id.onboarding_webview;
      OnboardingPolicyView onboardingWebview = ViewBindings.findChildViewById(rootView, id);
      if (onboardingWebview == null) {
        break missingId;
      }

      return new OnboardingPolicyFragmentBinding((LinearLayout) rootView, loadingIndicatorLayout,
          binding_loadingSpinnerProgress, onboardingWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
