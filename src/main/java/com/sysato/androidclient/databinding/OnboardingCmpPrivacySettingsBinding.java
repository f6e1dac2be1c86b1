/*
 * Binds the privacy settings screen, a ConstraintLayout root, to typed fields for its close
 * button, title and content FrameLayout, plus a nested ItemProgressSunBinding for its loading
 * view. All four are required: bind looks them up in order and throws for the first one missing,
 * so a returned binding has no null fields. inflate builds the tree without attaching it and
 * forwards its root to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingCmpPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Wraps the included loading view in its own binding type, built by ItemProgressSunBinding.bind
   * inside this class's bind.
   */
  @NonNull
  public final ItemProgressSunBinding loadingView;

  @NonNull
  public final TextView privacyTitle;

  private OnboardingCmpPrivacySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull FrameLayout container,
      @NonNull ItemProgressSunBinding loadingView, @NonNull TextView privacyTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.loadingView = loadingView;
    this.privacyTitle = privacyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCmpPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCmpPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach must be false so the call returns the layout root, not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_cmp_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCmpPrivacySettingsBinding bind(@NonNull View rootView) {
    // The first missing required view ends the block.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after the null check above, so it never receives null, and it runs before
      // privacy_title is looked up.
      ItemProgressSunBinding binding_loadingView = ItemProgressSunBinding.bind(loadingView);

      id = R.id.privacy_title;
      TextView privacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyTitle == null) {
        break missingId;
      }

      return new OnboardingCmpPrivacySettingsBinding((ConstraintLayout) rootView, closeButton,
          container, binding_loadingView, privacyTitle);
    }
    // Example: with both container and privacy_title absent, the check order stops at container,
    // so only package:id/container is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
