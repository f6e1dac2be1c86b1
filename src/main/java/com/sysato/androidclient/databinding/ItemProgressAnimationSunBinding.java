/*
 * Wraps a layout whose root is the loading image view itself, so binding needs no child lookup.
 * inflate creates the view and can attach it, and bind only checks the root for null and casts it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemProgressAnimationSunBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This refers to the same ImageView as rootView, since bind passes the one root view in for
   * both.
   */
  @NonNull
  public final ImageView loadingIndicator;

  private ItemProgressAnimationSunBinding(@NonNull ImageView rootView,
      @NonNull ImageView loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ItemProgressAnimationSunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static ItemProgressAnimationSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Adding the view separately keeps root pointing at the image view that bind casts.
    View root = inflater.inflate(R.layout.item_progress_animation_sun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressAnimationSunBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying "rootView", before the
    // cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView loadingIndicator = (ImageView) rootView;

    return new ItemProgressAnimationSunBinding((ImageView) rootView, loadingIndicator);
  }
}
