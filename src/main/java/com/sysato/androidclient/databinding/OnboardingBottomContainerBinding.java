/*
 * Binds the onboarding bottom container layout, whose root is an OnboardingBottomView, to typed
 * fields for its five guidelines, an inner ConstraintLayout and two text views. inflate creates
 * the tree without attaching it, optionally adds it to a parent, then calls bind. bind looks each
 * id up in a fixed order and either builds the binding or throws, naming the first required id it
 * could not find. OnboardingFragmentBinding also applies this bind to its included bottom
 * container view.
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
import com.sysato.androidclient.boarding.OnboardingBottomView;

public final class OnboardingBottomContainerBinding implements ViewBinding {
  @NonNull
  private final OnboardingBottomView rootView;

  /**
   * bind never checks any of the five guideline fields, so each may be null and must be tested
   * before use.
   */
  @Nullable
  public final Guideline guideline;

  @Nullable
  public final Guideline guidelineOne;

  @Nullable
  public final Guideline guidelineThree;

  @Nullable
  public final Guideline guidelineTwo;

  @Nullable
  public final Guideline guidelineTwo1;

  @NonNull
  public final ConstraintLayout onboardingBottomViewContainer;

  @NonNull
  public final TextView onboardingGeoAccept;

  @NonNull
  public final TextView onboardingGeoSkip;

  /**
   * Private, so instances come only from bind, which passes checked references for every NonNull
   * parameter.
   */
  private OnboardingBottomContainerBinding(@NonNull OnboardingBottomView rootView,
      @Nullable Guideline guideline, @Nullable Guideline guidelineOne,
      @Nullable Guideline guidelineThree, @Nullable Guideline guidelineTwo,
      @Nullable Guideline guidelineTwo1,
      @NonNull ConstraintLayout onboardingBottomViewContainer,
      @NonNull TextView onboardingGeoAccept, @NonNull TextView onboardingGeoSkip) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineOne = guidelineOne;
    this.guidelineThree = guidelineThree;
    this.guidelineTwo = guidelineTwo;
    this.guidelineTwo1 = guidelineTwo1;
    this.onboardingBottomViewContainer = onboardingBottomViewContainer;
    this.onboardingGeoAccept = onboardingGeoAccept;
    this.onboardingGeoSkip = onboardingGeoSkip;
  }

  @Override
  @NonNull
  public OnboardingBottomView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_bottom_container, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBottomContainerBinding bind(@NonNull View rootView) {
    // Optional views may be null; the first missing required view ends the block.
    int id;
    // id always holds the last id looked up, so a break out of this block leaves the failing id
    // for the message below.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineOne;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_three;
      Guideline guidelineThree = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_two;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineTwo;
      Guideline guidelineTwo1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.onboarding_bottom_view_container;
      ConstraintLayout onboardingBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomViewContainer == null) {
        break missingId;
      }

      id = R.id.onboardingGeoAccept;
      TextView onboardingGeoAccept = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGeoAccept == null) {
        break missingId;
      }

      id = R.id.onboardingGeoSkip;
      TextView onboardingGeoSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGeoSkip == null) {
        break missingId;
      }

      // The cast runs only after every required view was found. A root of another type raises
      // ClassCastException here rather than the NullPointerException below.
      return new OnboardingBottomContainerBinding((OnboardingBottomView) rootView, guideline,
          guidelineOne, guidelineThree, guidelineTwo, guidelineTwo1, onboardingBottomViewContainer,
          onboardingGeoAccept, onboardingGeoSkip);
    }
    // Example: if onboardingGeoAccept is absent, id is R.id.onboardingGeoAccept and the message
    // ends with package:id/onboardingGeoAccept. onboardingGeoSkip is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
