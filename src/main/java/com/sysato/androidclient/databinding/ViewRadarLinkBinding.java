/*
 * Holds the inflated view_radar_link layout through its FrameLayout root and nothing else. inflate
 * creates the view, optionally adds it to the parent, then routes it through bind, which rejects a
 * null root and casts it; the binding cannot change once built.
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

public final class ViewRadarLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewRadarLinkBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_radar_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind requires the root to be a FrameLayout; passing a view of another layout class raises
    // ClassCastException.
    return new ViewRadarLinkBinding((FrameLayout) rootView);
  }
}
