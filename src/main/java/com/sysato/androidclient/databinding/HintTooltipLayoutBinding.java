/*
 * Binds the views of the hint_tooltip_layout layout to typed fields. inflate builds the view tree
 * and hands its root to bind. bind finds each required child by id and throws a
 * NullPointerException that names the first one it cannot find. The returned object gives direct
 * access to the tooltip's finger image, its text and its container.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class HintTooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFingerTap;

  @NonNull
  public final LinearLayout linearLayoutTooltip;

  @NonNull
  public final TextView textViewTooltip;

  private HintTooltipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFingerTap, @NonNull LinearLayout linearLayoutTooltip,
      @NonNull TextView textViewTooltip) {
    this.rootView = rootView;
    this.imageViewFingerTap = imageViewFingerTap;
    this.linearLayoutTooltip = linearLayoutTooltip;
    this.textViewTooltip = textViewTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach. LayoutInflater applies the root's layout_ attributes only
    // when a parent is given, so this form builds the root without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the parent only supplies layout params, then adds the view by hand
    // below. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.hint_tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintTooltipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_view_finger_tap;
      ImageView imageViewFingerTap = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFingerTap == null) {
        break missingId;
      }

      // The tooltip container is the root itself, taken by a cast rather than a lookup. rootView
      // must be a LinearLayout, or a ClassCastException is thrown, and the same object ends up in
      // both rootView and linearLayoutTooltip.
      LinearLayout linearLayoutTooltip = (LinearLayout) rootView;

      id = R.id.text_view_tooltip;
      TextView textViewTooltip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTooltip == null) {
        break missingId;
      }

      return new HintTooltipLayoutBinding((LinearLayout) rootView, imageViewFingerTap,
          linearLayoutTooltip, textViewTooltip);
    }
    // id still holds the lookup that failed. For example, if only the text view is missing, the
    // message names text_view_tooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
