/*
 * Wraps the onboarding_imprint_privacy_view_dark layout, a LinearLayout holding two TextViews, so
 * callers reach those views through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, which resolves each child once and returns an immutable holder. bind also
 * works on a view inflated elsewhere, as when another binding binds this layout through an
 * include.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingImprintPrivacyViewDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingImprintLink;

  @NonNull
  public final TextView onboardingPrivacyLink;

  private OnboardingImprintPrivacyViewDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView onboardingImprintLink, @NonNull TextView onboardingPrivacyLink) {
    this.rootView = rootView;
    this.onboardingImprintLink = onboardingImprintLink;
    this.onboardingPrivacyLink = onboardingPrivacyLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingImprintPrivacyViewDarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that has no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingImprintPrivacyViewDarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, and the parent only supplies layout params. The root is
    // added afterwards when asked, so with attachToParent true the parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.onboarding_imprint_privacy_view_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingImprintPrivacyViewDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view. For
    // example, a layout without the privacy link leaves id at R.id.onboarding_privacy_link.
    missingId: {
      id = R.id.onboarding_imprint_link;
      TextView onboardingImprintLink = ViewBindings.findChildViewById(rootView, id);
      if (onboardingImprintLink == null) {
        break missingId;
      }

      id = R.id.onboarding_privacy_link;
      TextView onboardingPrivacyLink = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPrivacyLink == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OnboardingImprintPrivacyViewDarkBinding((LinearLayout) rootView,
          onboardingImprintLink, onboardingPrivacyLink);
    }
    // Reached only through a break, turning the id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
