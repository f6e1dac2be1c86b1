/*
 * Binds the onboarding_opt_in_bottom_container_white layout, a ConstraintLayout root holding
 * guidelines and two TextViews. inflate builds the tree and passes it to bind. bind resolves each
 * id, fails fast on any required one, and returns a holder that exposes the root both through
 * getRoot and as onboardingBottomViewContainer. OnboardingOptInPrivacyFragmentPlainBinding calls
 * bind on an included instance of this layout.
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

public final class OnboardingOptInBottomContainerWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * guideline2 and guideline3 are the only nullable fields. bind stores whatever their lookups
   * return, so callers must null-check them.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout onboardingBottomViewContainer;

  @NonNull
  public final TextView onboardingBtnAccept;

  @NonNull
  public final TextView onboardingBtnSettings;

  private OnboardingOptInBottomContainerWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @Nullable Guideline guideline2, @Nullable Guideline guideline3,
      @NonNull ConstraintLayout onboardingBottomViewContainer,
      @NonNull TextView onboardingBtnAccept, @NonNull TextView onboardingBtnSettings) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.onboardingBottomViewContainer = onboardingBottomViewContainer;
    this.onboardingBtnAccept = onboardingBtnAccept;
    this.onboardingBtnSettings = onboardingBtnSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOptInBottomContainerWhiteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOptInBottomContainerWhiteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent only provides layout params.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.onboarding_opt_in_bottom_container_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOptInBottomContainerWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that a break reports the right view. Checks run in field
    // order, so the first missing required id wins.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // No null check follows these two lookups, so a layout without guideline2 or guideline3
      // still binds and those fields stay null. id is still overwritten, so a later failure names
      // the later view.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // button lookups run.
      ConstraintLayout onboardingBottomViewContainer = (ConstraintLayout) rootView;

      id = R.id.onboardingBtnAccept;
      TextView onboardingBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBtnAccept == null) {
        break missingId;
      }

      id = R.id.onboardingBtnSettings;
      TextView onboardingBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBtnSettings == null) {
        break missingId;
      }

      return new OnboardingOptInBottomContainerWhiteBinding((ConstraintLayout) rootView, guideline,
          guideline2, guideline3, onboardingBottomViewContainer, onboardingBtnAccept,
          onboardingBtnSettings);
    }
    // Only a break gets here. If the accept TextView is absent, for example, id is
    // R.id.onboardingBtnAccept and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
