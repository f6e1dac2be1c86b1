/*
 * Binds the pur_onboarding_opt_in_privacy_fragment_plain layout, whose only view is a ComposeView
 * root with no looked-up children. inflate attaches the root to a parent only when asked and then
 * calls bind, which checks for null and casts.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class PurOnboardingOptInPrivacyFragmentPlainBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private PurOnboardingOptInPrivacyFragmentPlainBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurOnboardingOptInPrivacyFragmentPlainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurOnboardingOptInPrivacyFragmentPlainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pur_onboarding_opt_in_privacy_fragment_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurOnboardingOptInPrivacyFragmentPlainBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only failure path besides the cast
    // below, and it reports the parameter name instead of a resource ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PurOnboardingOptInPrivacyFragmentPlainBinding((ComposeView) rootView);
  }
}
