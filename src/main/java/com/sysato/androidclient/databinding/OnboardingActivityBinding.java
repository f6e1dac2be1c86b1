/*
 * Wraps the onboarding activity layout, whose root is a FrameLayout, and exposes that root along
 * with its loading placeholder child. inflate builds the view tree and hands its root to bind.
 * bind looks the child up and fails fast when it is absent, and the resulting object only holds
 * the references.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout loadingPlaceholder;

  private OnboardingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout loadingPlaceholder) {
    this.rootView = rootView;
    this.container = container;
    this.loadingPlaceholder = loadingPlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root rather than the parent. Attachment
    // is done by hand just below, and there parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingActivityBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    FrameLayout container = (FrameLayout) rootView;

    FrameLayout loadingPlaceholder;
    loadingPlaceholder = ViewBindings.findChildViewById(rootView, R.id.loading_placeholder);
    if (loadingPlaceholder == null) {
      String missingId = rootView.getResources().getResourceName(R.id.loading_placeholder);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OnboardingActivityBinding((FrameLayout) rootView, container,
      loadingPlaceholder);
  }
}
