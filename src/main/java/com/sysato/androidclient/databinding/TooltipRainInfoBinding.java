/*
 * Gives typed access to the rain info tooltip layout: a ConstraintLayout root holding an arrow
 * frame, an info text and a Lottie animation view. inflate creates the tree and hands it to bind,
 * which resolves the three children by ID in that order and throws on the first missing one.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sysato.androidclient.R;

public final class TooltipRainInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout balloonArrow;

  @NonNull
  public final TextView radarAnimationInfo;

  /**
   * A Lottie view, so the radar animation is played by that library rather than by a plain image.
   */
  @NonNull
  public final LottieAnimationView radarAnimationView;

  private TooltipRainInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout balloonArrow, @NonNull TextView radarAnimationInfo,
      @NonNull LottieAnimationView radarAnimationView) {
    this.rootView = rootView;
    this.balloonArrow = balloonArrow;
    this.radarAnimationInfo = radarAnimationInfo;
    this.radarAnimationView = radarAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipRainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipRainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so the view is added once; a true attachToParent with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.tooltip_rain_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipRainInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks decides which ID the error names when several views are missing: arrow
      // first, then info text, then animation.
      id = R.id.balloon_arrow;
      FrameLayout balloonArrow = ViewBindings.findChildViewById(rootView, id);
      if (balloonArrow == null) {
        break missingId;
      }

      id = R.id.radar_animation_info;
      TextView radarAnimationInfo = ViewBindings.findChildViewById(rootView, id);
      if (radarAnimationInfo == null) {
        break missingId;
      }

      id = R.id.radar_animation_view;
      LottieAnimationView radarAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (radarAnimationView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type throws
      // ClassCastException.
      return new TooltipRainInfoBinding((ConstraintLayout) rootView, balloonArrow,
          radarAnimationInfo, radarAnimationView);
    }
    // The numeric ID recorded before the break is turned into a resource name so the error says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
