/*
 * Binds the loading layout, which exposes no child views. Callers get only the LinearLayout root,
 * and bind does just a null check and a cast.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class LocationDetailLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LocationDetailLoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LocationDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static LocationDetailLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The view is added by hand only when
    // asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.location_detail_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailLoadingViewBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" here, rather than
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LocationDetailLoadingViewBinding((LinearLayout) rootView);
  }
}
