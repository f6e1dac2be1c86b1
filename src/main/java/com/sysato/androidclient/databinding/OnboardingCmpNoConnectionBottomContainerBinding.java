/*
 * Binds the bottom container of the no-connection screen, a ConstraintLayout root, to typed fields
 * for its connect text view and three optional guidelines. bind requires only onboardingBtnConnect
 * and takes the guidelines as found, possibly null. The root doubles as
 * onboardingBottomViewContainer. Instances come either through inflate or through
 * OnboardingCmpNoConnectionBinding.bind, which passes it the included view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingCmpNoConnectionBottomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final Guideline firstGuideline;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout onboardingBottomViewContainer;

  @NonNull
  public final TextView onboardingBtnConnect;

  @Nullable
  public final Guideline secondGuideline;

  @Nullable
  public final Guideline thirdGuideline;

  private OnboardingCmpNoConnectionBottomContainerBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline firstGuideline,
      @NonNull ConstraintLayout onboardingBottomViewContainer,
      @NonNull TextView onboardingBtnConnect, @Nullable Guideline secondGuideline,
      @Nullable Guideline thirdGuideline) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.onboardingBottomViewContainer = onboardingBottomViewContainer;
    this.onboardingBtnConnect = onboardingBtnConnect;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCmpNoConnectionBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCmpNoConnectionBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as this layout's root. If the view is then
    // attached by hand below, parent must be non-null.
    View root = inflater.inflate(R.layout.onboarding_cmp_no_connection_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCmpNoConnectionBottomContainerBinding bind(@NonNull View rootView) {
    // Optional views may be null; the first missing required view ends the block.
    int id;
    missingId: {
      id = R.id.first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);

      // Cast rather than looked up, because the container is the root. A root of another type
      // throws ClassCastException before the connect button is checked.
      ConstraintLayout onboardingBottomViewContainer = (ConstraintLayout) rootView;

      id = R.id.onboardingBtnConnect;
      TextView onboardingBtnConnect = ViewBindings.findChildViewById(rootView, id);
      // This is the only required lookup, so a missing button is the only way the block is left by
      // break.
      if (onboardingBtnConnect == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.third_guideline;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);

      return new OnboardingCmpNoConnectionBottomContainerBinding((ConstraintLayout) rootView,
          firstGuideline, onboardingBottomViewContainer, onboardingBtnConnect, secondGuideline,
          thirdGuideline);
    }
    // Since only onboardingBtnConnect breaks out, id here always equals R.id.onboardingBtnConnect
    // and the message ends with package:id/onboardingBtnConnect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
