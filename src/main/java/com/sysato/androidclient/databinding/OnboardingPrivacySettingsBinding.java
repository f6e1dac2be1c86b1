/*
 * Wraps the onboarding privacy-settings screen so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads build the layout and pass it to bind,
 * which looks up each required view in a fixed order. The included sections are wrapped by their
 * own binding classes, so one call builds the whole tree of bindings. If any required view is
 * absent, bind throws before any object is built, so every instance it returns has all fields
 * non-null.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class OnboardingPrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Binding for the section included under R.id.include, built by that class's own bind from the
   * included view's root.
   */
  @NonNull
  public final ItemOnboardingPrivacySelectAllBinding include;

  @NonNull
  public final ItemOnboardingPrivacyEssentialBinding includeEssential;

  @NonNull
  public final ItemOnboardingPrivacyFunctionalBinding includeFunctional;

  @NonNull
  public final ItemOnboardingPrivacyMarketingBinding includeMarketing;

  @NonNull
  public final View onboardingBottomViewShadow;

  /**
   * Nested binding for the bottom area; its own optional guideline fields may still be null even
   * though this field is not.
   */
  @NonNull
  public final OnboardingPrivacySettingsBottomContainerBinding onboardingPrivacyPolicyBottomContainer;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final ScrollView scrollsView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private OnboardingPrivacySettingsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ItemOnboardingPrivacySelectAllBinding include,
      @NonNull ItemOnboardingPrivacyEssentialBinding includeEssential,
      @NonNull ItemOnboardingPrivacyFunctionalBinding includeFunctional,
      @NonNull ItemOnboardingPrivacyMarketingBinding includeMarketing,
      @NonNull View onboardingBottomViewShadow,
      @NonNull OnboardingPrivacySettingsBottomContainerBinding onboardingPrivacyPolicyBottomContainer,
      @NonNull TextView privacyTitle, @NonNull ScrollView scrollsView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.include = include;
    this.includeEssential = includeEssential;
    this.includeFunctional = includeFunctional;
    this.includeMarketing = includeMarketing;
    this.onboardingBottomViewShadow = onboardingBottomViewShadow;
    this.onboardingPrivacyPolicyBottomContainer = onboardingPrivacyPolicyBottomContainer;
    this.privacyTitle = privacyTitle;
    this.scrollsView = scrollsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view; adding happens below only on request, and bind then runs on the
    // detached or attached root alike.
    View root = inflater.inflate(R.layout.onboarding_privacy_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPrivacySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding exactly the view that
    // was missing; for example, if include_essential is absent the loop of checks stops there and
    // the message below names that id, not closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs right away and may throw for a view missing inside the included
      // layout, before the outer lookups finish.
      ItemOnboardingPrivacySelectAllBinding binding_include = ItemOnboardingPrivacySelectAllBinding.bind(include);

      id = R.id.include_essential;
      View includeEssential = rootView.findViewById(id);
      if (includeEssential == null) {
        break missingId;
      }
      ItemOnboardingPrivacyEssentialBinding binding_includeEssential = ItemOnboardingPrivacyEssentialBinding.bind(includeEssential);

      id = R.id.include_functional;
      View includeFunctional = rootView.findViewById(id);
      if (includeFunctional == null) {
        break missingId;
      }
      ItemOnboardingPrivacyFunctionalBinding binding_includeFunctional = ItemOnboardingPrivacyFunctionalBinding.bind(includeFunctional);

      id = R.id.include_marketing;
      View includeMarketing = rootView.findViewById(id);
      if (includeMarketing == null) {
        break missingId;
      }
      ItemOnboardingPrivacyMarketingBinding binding_includeMarketing = ItemOnboardingPrivacyMarketingBinding.bind(includeMarketing);

      id = R.id.onboarding_bottom_view_shadow;
      View onboardingBottomViewShadow = rootView.findViewById(id);
      if (onboardingBottomViewShadow == null) {
        break missingId;
      }

      id = R.id.onboarding_privacy_policy_bottom_container;
      View onboardingPrivacyPolicyBottomContainer = rootView.findViewById(id);
      if (onboardingPrivacyPolicyBottomContainer == null) {
        break missingId;
      }
      OnboardingPrivacySettingsBottomContainerBinding binding_onboardingPrivacyPolicyBottomContainer = OnboardingPrivacySettingsBottomContainerBinding.bind(onboardingPrivacyPolicyBottomContainer);

      id = R.id.privacy_title;
      TextView privacyTitle = rootView.findViewById(id);
      if (privacyTitle == null) {
        break missingId;
      }

      id = R.id.scrolls_view;
      ScrollView scrollsView = rootView.findViewById(id);
      if (scrollsView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new OnboardingPrivacySettingsBinding((FrameLayout) rootView, closeButton,
          binding_include, binding_includeEssential, binding_includeFunctional,
          binding_includeMarketing, onboardingBottomViewShadow,
          binding_onboardingPrivacyPolicyBottomContainer, privacyTitle, scrollsView);
    }
    // Converts the numeric id into its resource name, in the usual package:type/entry form, so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
