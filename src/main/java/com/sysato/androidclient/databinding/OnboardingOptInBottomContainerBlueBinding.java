/*
 * Binds a ConstraintLayout root with a required Guideline, two optional Guidelines and two
 * required TextViews, exposing the root a second time as onboardingBottomViewContainer. inflate
 * creates the tree from the layout resource and passes its root to bind. bind checks guideline and
 * then both TextViews, keeps guideline2 and guideline3 even when null, and throws naming the first
 * required view that is absent.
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

public final class OnboardingOptInBottomContainerBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind stops unless a view with R.id.guideline is found, unlike the two
   * numbered guidelines.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * May be null; bind stores the lookup result without checking it.
   */
  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout onboardingBottomViewContainer;

  @NonNull
  public final TextView onboardingBtnAccept;

  @NonNull
  public final TextView onboardingBtnSettings;

  private OnboardingOptInBottomContainerBlueBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingOptInBottomContainerBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOptInBottomContainerBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_opt_in_bottom_container_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOptInBottomContainerBlueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      // This is the only Guideline whose absence aborts binding, and it is looked up first, so its
      // id is reported ahead of the buttons.
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);

      // Same object as the root; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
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

      return new OnboardingOptInBottomContainerBlueBinding((ConstraintLayout) rootView, guideline,
          guideline2, guideline3, onboardingBottomViewContainer, onboardingBtnAccept,
          onboardingBtnSettings);
    }
    // id is guideline, onboardingBtnAccept or onboardingBtnSettings, whichever check failed first;
    // with guideline present and no accept view, the message names onboardingBtnAccept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
