/*
 * Binds the onboarding_opt_in_privacy_fragment_plain screen, combining its own logo ImageView and
 * three TextViews with three nested bindings for included sub-layouts. bind finds each include's
 * root by id and then calls that include's own bind right away. A missing view inside an include
 * therefore throws from the nested bind before the outer lookups continue. The holder keeps only
 * final references: getRoot gives the screen, and the nested fields reach the included views.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingOptInPrivacyFragmentPlainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable, like onboardingBottomViewShadow. bind never null-checks either one, so each is null
   * whenever the layout lacks that id.
   */
  @Nullable
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * This holds a nested binding, not a View. Its root is the view found under R.id.loading_view.
   */
  @NonNull
  public final ItemProgressSunBinding loadingView;

  @NonNull
  public final OnboardingOptInBottomContainerWhiteBinding onboardingBottomContainer;

  @Nullable
  public final View onboardingBottomViewShadow;

  /**
   * This nested binding's bind needs a LinearLayout root containing both link TextViews.
   */
  @NonNull
  public final OnboardingImprintPrivacyViewDarkBinding onboardingImprintPrivacyLink;

  @NonNull
  public final ImageView onboardingLogo;

  @NonNull
  public final TextView onboardingSubtitle;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  private OnboardingOptInPrivacyFragmentPlainBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout constraintLayoutContainer, @NonNull ItemProgressSunBinding loadingView,
      @NonNull OnboardingOptInBottomContainerWhiteBinding onboardingBottomContainer,
      @Nullable View onboardingBottomViewShadow,
      @NonNull OnboardingImprintPrivacyViewDarkBinding onboardingImprintPrivacyLink,
      @NonNull ImageView onboardingLogo, @NonNull TextView onboardingSubtitle,
      @NonNull TextView onboardingText, @NonNull TextView onboardingTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.loadingView = loadingView;
    this.onboardingBottomContainer = onboardingBottomContainer;
    this.onboardingBottomViewShadow = onboardingBottomViewShadow;
    this.onboardingImprintPrivacyLink = onboardingImprintPrivacyLink;
    this.onboardingLogo = onboardingLogo;
    this.onboardingSubtitle = onboardingSubtitle;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingOptInPrivacyFragmentPlainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOptInPrivacyFragmentPlainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.onboarding_opt_in_privacy_fragment_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOptInPrivacyFragmentPlainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress, so a break names the first missing required view in the
    // order written below.
    missingId: {
      id = R.id.constraintLayoutContainer;
      // No check follows, so a null result is passed on to the field unchanged.
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.loading_view;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The include is bound before the next lookup. Any exception from
      // ItemProgressSunBinding.bind propagates out of this method and skips the missing-id report
      // below.
      ItemProgressSunBinding binding_loadingView = ItemProgressSunBinding.bind(loadingView);

      id = R.id.onboarding_bottom_container;
      View onboardingBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomContainer == null) {
        break missingId;
      }
      // OnboardingOptInBottomContainerWhiteBinding.bind needs a ConstraintLayout root holding
      // R.id.guideline and both button ids. Otherwise it throws its own NullPointerException
      // naming the inner id, not R.id.onboarding_bottom_container.
      OnboardingOptInBottomContainerWhiteBinding binding_onboardingBottomContainer = OnboardingOptInBottomContainerWhiteBinding.bind(onboardingBottomContainer);

      id = R.id.onboarding_bottom_view_shadow;
      // The shadow view is optional, so a null lookup does not stop binding.
      View onboardingBottomViewShadow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.onboarding_imprint_privacy_link;
      View onboardingImprintPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImprintPrivacyLink == null) {
        break missingId;
      }
      // The inner bind throws for a missing imprint or privacy link, naming that inner id.
      OnboardingImprintPrivacyViewDarkBinding binding_onboardingImprintPrivacyLink = OnboardingImprintPrivacyViewDarkBinding.bind(onboardingImprintPrivacyLink);

      id = R.id.onboarding_logo;
      ImageView onboardingLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogo == null) {
        break missingId;
      }

      id = R.id.onboardingSubtitle;
      TextView onboardingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubtitle == null) {
        break missingId;
      }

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

      // Every required reference is non-null by this point, and the outer root must be a
      // ConstraintLayout for the cast to succeed.
      return new OnboardingOptInPrivacyFragmentPlainBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, binding_loadingView, binding_onboardingBottomContainer,
          onboardingBottomViewShadow, binding_onboardingImprintPrivacyLink, onboardingLogo,
          onboardingSubtitle, onboardingText, onboardingTitle);
    }
    // Only a break reaches this; for example, a missing title leaves id at R.id.onboardingTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
