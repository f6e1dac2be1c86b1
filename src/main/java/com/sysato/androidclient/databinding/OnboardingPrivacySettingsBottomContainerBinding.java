/*
 * Binds the bottom container of the privacy-settings screen, holding its two text buttons and up
 * to four guidelines. The buttons are required and abort the bind when absent, while the
 * guidelines are looked up with no null check and may stay null. The root view is a
 * ConstraintLayout and is exposed both through getRoot and as onboardingBottomViewContainer.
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

import com.sysato.androidclient.R;

public final class OnboardingPrivacySettingsBottomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind stores the lookup result even when the layout has no view with this id.
   */
  @Nullable
  public final Guideline firstGuideline;

  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout onboardingBottomViewContainer;

  @NonNull
  public final TextView onboardingBtnAllowAll;

  @NonNull
  public final TextView onboardingBtnSave;

  @Nullable
  public final Guideline secondGuideline;

  @Nullable
  public final Guideline thirdGuideline;

  private OnboardingPrivacySettingsBottomContainerBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline firstGuideline, @Nullable Guideline guideline,
      @NonNull ConstraintLayout onboardingBottomViewContainer,
      @NonNull TextView onboardingBtnAllowAll, @NonNull TextView onboardingBtnSave,
      @Nullable Guideline secondGuideline, @Nullable Guideline thirdGuideline) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.guideline = guideline;
    this.onboardingBottomViewContainer = onboardingBottomViewContainer;
    this.onboardingBtnAllowAll = onboardingBtnAllowAll;
    this.onboardingBtnSave = onboardingBtnSave;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPrivacySettingsBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPrivacySettingsBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_privacy_settings_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPrivacySettingsBottomContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Guideline lookups never break out of the block, so a layout missing one still binds and
      // leaves that field null.
      id = R.id.first_guideline;
      Guideline firstGuideline = rootView.findViewById(id);

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);

      // The container field is the root itself, not a child lookup, so it and getRoot return the
      // same object; the cast throws if the root is not a ConstraintLayout.
      ConstraintLayout onboardingBottomViewContainer = (ConstraintLayout) rootView;
      // Only this button and onboardingBtnSave can end the bind with the exception below.
      id = R.id.onboardingBtnAllowAll;
      TextView onboardingBtnAllowAll = rootView.findViewById(id);
      if (onboardingBtnAllowAll == null) {
        break missingId;
      }

      id = R.id.onboardingBtnSave;
      TextView onboardingBtnSave = rootView.findViewById(id);
      if (onboardingBtnSave == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = rootView.findViewById(id);

      id = R.id.third_guideline;
      Guideline thirdGuideline = rootView.findViewById(id);

      // Reached only after both buttons were found; the four guideline arguments may each be null.
      return new OnboardingPrivacySettingsBottomContainerBinding((ConstraintLayout) rootView,
          firstGuideline, guideline, onboardingBottomViewContainer, onboardingBtnAllowAll,
          onboardingBtnSave, secondGuideline, thirdGuideline);
    }
    // id here is always one of the two button ids, since only their checks break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
