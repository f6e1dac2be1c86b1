/*
 * Binds the 410 hint layout, whose root is an Error410HintViewLayout. It has no child fields; bind
 * only checks for null and casts the root, which getRoot then returns.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.Error410HintViewLayout;

public final class ViewError410HintBinding implements ViewBinding {
  @NonNull
  private final Error410HintViewLayout rootView;

  /**
   * The root is the only reference held, so callers reach any inner views through it.
   */
  private ViewError410HintBinding(@NonNull Error410HintViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Error410HintViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewError410HintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewError410HintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error_410_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewError410HintBinding bind(@NonNull View rootView) {
    // Rejects a null root by name, since there is no lookup that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewError410HintBinding((Error410HintViewLayout) rootView);
  }
}
