/*
 * Wraps the pollen fragment layout, a single ComposeView root with no child views looked up.
 * Callers either inflate through the two overloads, which converge on bind, or call bind on a view
 * they already hold. getRoot returns that view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentPollenBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private FragmentPollenBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would make addView below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pollen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollenBinding bind(@NonNull View rootView) {
    // Null check is kept even though the parameter is annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The unchecked cast means the pollen layout's root must be a ComposeView.
    return new FragmentPollenBinding((ComposeView) rootView);
  }
}
