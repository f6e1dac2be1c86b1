/*
 * Binds an onboarding fragment layout, rooted in a ConstraintLayout, to typed fields. These cover
 * its logo, image, title and text, a scroll view, an inner ConstraintLayout, an optional
 * FrameLayout and shadow view, and a nested OnboardingBottomContainerBinding. bind checks ids in a
 * fixed order and hands the included bottom container view to
 * OnboardingBottomContainerBinding.bind. It throws, naming the first required id it cannot find.
 * inflate builds the tree unattached, optionally attaches it, and passes the root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not check frameLayout or onboardingBottomViewShadow, so both may be null. The
   * remaining public fields are non-null in any returned binding.
   */
  @Nullable
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView icGeoOnboardingImg;

  @NonNull
  public final ConstraintLayout linearLayout4;

  /**
   * Gives access to onboardingGeoAccept, onboardingGeoSkip and the inner container through the
   * nested binding rather than as direct fields.
   */
  @NonNull
  public final OnboardingBottomContainerBinding onboardingBottomContainer;

  @Nullable
  public final View onboardingBottomViewShadow;

  @NonNull
  public final ImageView onboardingLogo;

  @NonNull
  public final TextView onboardingText;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final ScrollView scrollView;

  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable FrameLayout frameLayout, @NonNull ImageView icGeoOnboardingImg,
      @NonNull ConstraintLayout linearLayout4,
      @NonNull OnboardingBottomContainerBinding onboardingBottomContainer,
      @Nullable View onboardingBottomViewShadow, @NonNull ImageView onboardingLogo,
      @NonNull TextView onboardingText, @NonNull TextView onboardingTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.icGeoOnboardingImg = icGeoOnboardingImg;
    this.linearLayout4 = linearLayout4;
    this.onboardingBottomContainer = onboardingBottomContainer;
    this.onboardingBottomViewShadow = onboardingBottomViewShadow;
    this.onboardingLogo = onboardingLogo;
    this.onboardingText = onboardingText;
    this.onboardingTitle = onboardingTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root that bind casts. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // Optional views may be null; the first missing required view ends the block.
    int id;
    // Each lookup sets id first, so a break carries the failing id to the message after the block.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ic_geo_onboarding_img;
      ImageView icGeoOnboardingImg = ViewBindings.findChildViewById(rootView, id);
      if (icGeoOnboardingImg == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.onboarding_bottom_container;
      View onboardingBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingBottomContainer == null) {
        break missingId;
      }
      // The nested bind checks the bottom container's own required views and throws for an id of
      // that layout. A fragment lacking onboardingGeoSkip therefore fails here, before
      // onboarding_logo is looked up.
      OnboardingBottomContainerBinding binding_onboardingBottomContainer = OnboardingBottomContainerBinding.bind(onboardingBottomContainer);

      id = R.id.onboarding_bottom_view_shadow;
      View onboardingBottomViewShadow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.onboarding_logo;
      ImageView onboardingLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLogo == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast happens only at this point, once all required views were found.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, frameLayout,
          icGeoOnboardingImg, linearLayout4, binding_onboardingBottomContainer,
          onboardingBottomViewShadow, onboardingLogo, onboardingText, onboardingTitle, scrollView);
    }
    // Example: if scrollView is the only missing view, every earlier check passes, id is
    // R.id.scrollView, and the message ends with package:id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
