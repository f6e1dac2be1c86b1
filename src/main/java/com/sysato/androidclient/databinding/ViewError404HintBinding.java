/*
 * Binds the 404 hint layout, whose root is itself an Error404HintViewLayout. There are no child
 * lookups: bind casts the root and exposes it both through getRoot and through the
 * error404HintView field.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.Error404HintViewLayout;

public final class ViewError404HintBinding implements ViewBinding {
  @NonNull
  private final Error404HintViewLayout rootView;

  /**
   * Same object as rootView; both come from one cast of the root.
   */
  @NonNull
  public final Error404HintViewLayout error404HintView;

  private ViewError404HintBinding(@NonNull Error404HintViewLayout rootView,
      @NonNull Error404HintViewLayout error404HintView) {
    this.rootView = rootView;
    this.error404HintView = error404HintView;
  }

  @Override
  @NonNull
  public Error404HintViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewError404HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewError404HintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_404_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewError404HintBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a named NullPointerException rather than surfacing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an Error404HintViewLayout throws ClassCastException here.
    Error404HintViewLayout error404HintView = (Error404HintViewLayout) rootView;
    return new ViewError404HintBinding((Error404HintViewLayout) rootView, error404HintView);
  }
}
