/*
 * Wraps the view_pollen_hint layout, whose root must be a PollenHintViewLayout. No children are
 * bound, so getRoot is the only access this binding gives.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.impl.PollenHintViewLayout;

public final class ViewPollenHintBinding implements ViewBinding {
  @NonNull
  private final PollenHintViewLayout rootView;

  private ViewPollenHintBinding(@NonNull PollenHintViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PollenHintViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollenHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollenHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pollen_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollenHintBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the only check on the view's shape: a root of any other type throws a
    // ClassCastException.
    return new ViewPollenHintBinding((PollenHintViewLayout) rootView);
  }
}
