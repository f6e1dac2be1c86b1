/*
 * Binds the review_loadingscreen_variant_c layout. It has the same shape as variant B, but its
 * progress indicator is a CircularAnimationView. The ConstraintLayout root is exposed both as the
 * private root and as layoutReviewLoadingScreen. inflate builds the layout unattached, optionally
 * adds it to a parent and calls bind. bind requires the animation view and the image view and
 * throws a NullPointerException naming the first one missing.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.CircularAnimationView;

public final class ReviewLoadingscreenVariantCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout layoutReviewLoadingScreen;

  @NonNull
  public final CircularAnimationView progressSun;

  @NonNull
  public final ImageView wetterComLogo;

  private ReviewLoadingscreenVariantCBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutReviewLoadingScreen,
      @NonNull CircularAnimationView progressSun, @NonNull ImageView wetterComLogo) {
    this.rootView = rootView;
    this.layoutReviewLoadingScreen = layoutReviewLoadingScreen;
    this.progressSun = progressSun;
    this.wetterComLogo = wetterComLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLoadingscreenVariantCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLoadingscreenVariantCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false keeps bind working on the layout's root. A null parent with
    // attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.review_loadingscreen_variant_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLoadingscreenVariantCBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before either
      // child is looked up.
      ConstraintLayout layoutReviewLoadingScreen = (ConstraintLayout) rootView;

      // progress_sun is checked first, so if it is missing, the image view is never looked up.
      id = R.id.progress_sun;
      CircularAnimationView progressSun = ViewBindings.findChildViewById(rootView, id);
      if (progressSun == null) {
        break missingId;
      }

      id = R.id.wetter_com_logo;
      ImageView wetterComLogo = ViewBindings.findChildViewById(rootView, id);
      if (wetterComLogo == null) {
        break missingId;
      }

      return new ReviewLoadingscreenVariantCBinding((ConstraintLayout) rootView,
          layoutReviewLoadingScreen, progressSun, wetterComLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
