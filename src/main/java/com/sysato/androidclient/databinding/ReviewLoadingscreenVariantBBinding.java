/*
 * Binds the review_loadingscreen_variant_b layout, a ConstraintLayout root holding a required
 * ProgressBar and a required image view. inflate builds it unattached, optionally adds it to a
 * parent and calls bind. bind exposes the root twice, as the private root and as
 * layoutReviewLoadingScreen, then looks up the two children and throws a NullPointerException
 * naming the first id that is missing.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ReviewLoadingscreenVariantBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout layoutReviewLoadingScreen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView wetterComLogo;

  private ReviewLoadingscreenVariantBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutReviewLoadingScreen, @NonNull ProgressBar progressBar,
      @NonNull ImageView wetterComLogo) {
    this.rootView = rootView;
    this.layoutReviewLoadingScreen = layoutReviewLoadingScreen;
    this.progressBar = progressBar;
    this.wetterComLogo = wetterComLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLoadingscreenVariantBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewLoadingscreenVariantBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_loadingscreen_variant_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewLoadingscreenVariantBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type throws a ClassCastException
      // before any child is checked, and id is not read on that path.
      ConstraintLayout layoutReviewLoadingScreen = (ConstraintLayout) rootView;

      // The progress bar is checked first, so if both children are missing, only progress_bar
      // appears in the message.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wetter_com_logo;
      ImageView wetterComLogo = ViewBindings.findChildViewById(rootView, id);
      if (wetterComLogo == null) {
        break missingId;
      }

      return new ReviewLoadingscreenVariantBBinding((ConstraintLayout) rootView,
          layoutReviewLoadingScreen, progressBar, wetterComLogo);
    }
    // This line is reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
