/*
 * Binds the no-connection onboarding screen, rooted in a ConstraintLayout, to typed fields. These
 * cover two images, a title and a text, optional guideline, layout and shadow views, and a nested
 * binding for its bottom container. bind walks the ids in a fixed order and delegates the included
 * bottom container to OnboardingCmpNoConnectionBottomContainerBinding.bind. It throws, naming the
 * first required id that is missing. inflate only builds the tree and forwards its root to bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingCmpNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind never checks guideline, linearLayout2, onboardingBottomViewShadow or view2, so each may
   * be null and must be tested before use.
   */
  @Nullable
  public final Guideline guideline;

  @Nullable
  public final LinearLayout linearLayout2;

  /**
   * Nested binding for the included bottom container; its connect button and guidelines are
   * reached through this object rather than as direct fields.
   */
  @NonNull
  public final OnboardingCmpNoConnectionBottomContainerBinding onboardingBottomContainer;

  @Nullable
  public final View onboardingBottomViewShadow;

  @NonNull
  public final ImageView onboardingImage;

  @NonNull
  public final ImageView onboardingLogo;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout onboardingNoConnectionContainer;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  @Nullable
  public final View view2;

  private OnboardingCmpNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guideline, @Nullable LinearLayout linearLayout2,
      @NonNull OnboardingCmpNoConnectionBottomContainerBinding onboardingBottomContainer,
      @Nullable View onboardingBottomViewShadow, @NonNull ImageView onboardingImage,
      @NonNull ImageView onboardingLogo, @NonNull ConstraintLayout onboardingNoConnectionContainer,
      @NonNull TextView onboardingText, @NonNull TextView onboardingTitle, @Nullable View view2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.linearLayout2 = linearLayout2;
    this.onboardingBottomContainer = onboardingBottomContainer;
    this.onboardingBottomViewShadow = onboardingBottomViewShadow;
    this.onboardingImage = onboardingImage;
    this.onboardingLogo = onboardingLogo;
    this.onboardingNoConnectionContainer = onboardingNoConnectionContainer;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCmpNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingCmpNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return this layout's root, which is what bind
    // expects. parent is needed non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.onboarding_cmp_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCmpNoConnectionBinding bind(@NonNull View rootView) {
    // Optional views may be null; the first missing required view ends the block.
    int id;
    // id tracks the most recent lookup, so a break leaves the missing id for the error message
    // after the block.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.onboarding_bottom_container;
      View onboardingBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomContainer == null) {
        break missingId;
      }
      // The nested bind performs its own required-view check before the outer lookups for the
      // image, logo and texts run. When it fails, the exception names an id from the bottom
      // container layout.
      OnboardingCmpNoConnectionBottomContainerBinding binding_onboardingBottomContainer = OnboardingCmpNoConnectionBottomContainerBinding.bind(onboardingBottomContainer);

      id = R.id.onboarding_bottom_view_shadow;
      View onboardingBottomViewShadow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.onboarding_image;
      ImageView onboardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImage == null) {
        break missingId;
      }

      id = R.id.onboarding_logo;
      ImageView onboardingLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogo == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. A root that is not
      // a ConstraintLayout fails here with ClassCastException before the text views are checked.
      ConstraintLayout onboardingNoConnectionContainer = (ConstraintLayout) rootView;

      id = R.id.onboardingText;
      TextView onboardingText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingText == null) {
        break missingId;
      }

      id = R.id.onboardingTitle;
      TextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);

      return new OnboardingCmpNoConnectionBinding((ConstraintLayout) rootView, guideline,
          linearLayout2, binding_onboardingBottomContainer, onboardingBottomViewShadow,
          onboardingImage, onboardingLogo, onboardingNoConnectionContainer, onboardingText,
          onboardingTitle, view2);
    }
    // Example: with onboarding_logo absent, the message names package:id/onboarding_logo, and
    // onboardingText and onboardingTitle are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
