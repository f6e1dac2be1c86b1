/*
 * Binds the pollen push info layout, whose root is a FrameLayout with no child views exposed.
 * inflate builds the layout and passes the root to bind, which only checks for null and casts, so
 * it does no tree search.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class PollenPushGlobalPushInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PollenPushGlobalPushInfoBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenPushGlobalPushInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenPushGlobalPushInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pollen_push_global_push_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenPushGlobalPushInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PollenPushGlobalPushInfoBinding((FrameLayout) rootView);
  }
}
