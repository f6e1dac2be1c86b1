/*
 * Binds a FrameLayout root holding one ImageView under the id img_needle, giving callers typed
 * access to both. inflate builds the view tree and passes its root to bind, which finds the image,
 * casts the root and throws with the resource name if the image is absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemWindDirectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgNeedle;

  private ItemWindDirectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgNeedle) {
    this.rootView = rootView;
    this.imgNeedle = imgNeedle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWindDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWindDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wind_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWindDirectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_needle;
      ImageView imgNeedle = rootView.findViewById(id);
      if (imgNeedle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new ItemWindDirectionBinding((FrameLayout) rootView, imgNeedle);
    }
    // Reached only by the break above, so id is always R.id.img_needle here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
