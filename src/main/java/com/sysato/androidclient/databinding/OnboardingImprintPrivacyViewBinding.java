/*
 * Binds a LinearLayout root holding two TextViews, looked up under onboarding_imprint_link and
 * onboarding_privacy_link. inflate builds the tree from the layout resource and hands its root to
 * bind. bind requires both views and casts the root before building the instance, and callers then
 * reach both text views through the public fields.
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

import com.sysato.androidclient.R;

public final class OnboardingImprintPrivacyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView onboardingImprintLink;

  @NonNull
  public final TextView onboardingPrivacyLink;

  private OnboardingImprintPrivacyViewBinding(@NonNull LinearLayout rootView,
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
  public static OnboardingImprintPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingImprintPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root rather than parent; when attachToParent
    // is true the root is added by addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboarding_imprint_privacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingImprintPrivacyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.onboarding_imprint_link;
      TextView onboardingImprintLink = rootView.findViewById(id);
      if (onboardingImprintLink == null) {
        break missingId;
      }

      id = R.id.onboarding_privacy_link;
      TextView onboardingPrivacyLink = rootView.findViewById(id);
      if (onboardingPrivacyLink == null) {
        break missingId;
      }

      return new OnboardingImprintPrivacyViewBinding((LinearLayout) rootView,
          onboardingImprintLink, onboardingPrivacyLink);
    }
    // If the imprint view is missing, id still holds onboarding_imprint_link because the privacy
    // lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
