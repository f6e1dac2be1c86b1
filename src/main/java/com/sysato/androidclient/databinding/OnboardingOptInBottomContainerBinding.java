/*
 * Binds a ConstraintLayout root with two TextViews under onboardingBtnAccept and
 * onboardingBtnSettings, plus four Guideline lookups that may come back empty. bind checks only
 * the two TextViews and stores each guideline result as found, null included. The root itself is
 * exposed a second time as onboardingBottomViewContainer. inflate builds the tree and passes its
 * root to bind, which throws naming the first missing TextView.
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

public final class OnboardingOptInBottomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind stores whatever findViewById returned; callers must check each guideline
   * field for null before use.
   */
  @Nullable
  public final Guideline firstGuideline;

  @Nullable
  public final Guideline guideline;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout onboardingBottomViewContainer;

  @NonNull
  public final TextView onboardingBtnAccept;

  @NonNull
  public final TextView onboardingBtnSettings;

  @Nullable
  public final Guideline secondGuideline;

  @Nullable
  public final Guideline thirdGuideline;

  private OnboardingOptInBottomContainerBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline firstGuideline, @Nullable Guideline guideline,
      @NonNull ConstraintLayout onboardingBottomViewContainer,
      @NonNull TextView onboardingBtnAccept, @NonNull TextView onboardingBtnSettings,
      @Nullable Guideline secondGuideline, @Nullable Guideline thirdGuideline) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.guideline = guideline;
    this.onboardingBottomViewContainer = onboardingBottomViewContainer;
    this.onboardingBtnAccept = onboardingBtnAccept;
    this.onboardingBtnSettings = onboardingBtnSettings;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOptInBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOptInBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_opt_in_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOptInBottomContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guideline lookups set id but never break, so a missing guideline leaves its field null and
      // id is overwritten by the next lookup.
      id = R.id.first_guideline;
      Guideline firstGuideline = rootView.findViewById(id);

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);

      // The root cast also fills this field, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any button lookup.
      ConstraintLayout onboardingBottomViewContainer = (ConstraintLayout) rootView;

      id = R.id.onboardingBtnAccept;
      TextView onboardingBtnAccept = rootView.findViewById(id);
      if (onboardingBtnAccept == null) {
        break missingId;
      }

      id = R.id.onboardingBtnSettings;
      TextView onboardingBtnSettings = rootView.findViewById(id);
      if (onboardingBtnSettings == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = rootView.findViewById(id);

      id = R.id.third_guideline;
      Guideline thirdGuideline = rootView.findViewById(id);

      return new OnboardingOptInBottomContainerBinding((ConstraintLayout) rootView, firstGuideline,
          guideline, onboardingBottomViewContainer, onboardingBtnAccept, onboardingBtnSettings,
          secondGuideline, thirdGuideline);
    }
    // Only the two button checks break out, so id here is either onboardingBtnAccept or
    // onboardingBtnSettings; for example, a missing accept view leaves id at
    // R.id.onboardingBtnAccept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
