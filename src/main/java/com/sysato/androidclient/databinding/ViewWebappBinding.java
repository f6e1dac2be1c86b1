/*
 * Binds the view_webapp layout, whose FrameLayout root is also exposed as webappContainer. inflate
 * passes the new root to bind, which checks it for null and stores it twice without any child
 * lookup.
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

/**
 * This is the view_webapp.xml layout.
 * */
public final class ViewWebappBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, so adding views here adds them directly to the root.
   */
  @NonNull
  public final FrameLayout webappContainer;

  private ViewWebappBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webappContainer) {
    this.rootView = rootView;
    this.webappContainer = webappContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent and is attached below only on request, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebappBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is passed for both arguments, so getRoot and webappContainer return the same
    // FrameLayout. The cast throws ClassCastException for any other root type.
    return new ViewWebappBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
