/*
 * Wraps the item_progress_sun layout, whose root must be a LinearLayout, and exposes its single
 * Lottie animation view. inflate builds the tree and delegates to bind, which either returns a
 * complete binding or throws.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sysato.androidclient.R;

public final class ItemProgressSunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressSun;

  private ItemProgressSunBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressSun) {
    this.rootView = rootView;
    this.progressSun = progressSun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressSunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressSunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_progress_sun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressSunBinding bind(@NonNull View rootView) {
    // The first view that cannot be found breaks out to the error with its id.
    int id;
    missingId: {
      id = R.id.progress_sun;
      // Only the root's children are searched, so the root itself never matches this id.
      LottieAnimationView progressSun = ViewBindings.findChildViewById(rootView, id);
      if (progressSun == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemProgressSunBinding((LinearLayout) rootView, progressSun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
