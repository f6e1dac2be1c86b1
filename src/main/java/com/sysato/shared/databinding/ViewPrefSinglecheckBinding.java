/*
 * Wraps a layout whose root is itself a CheckedTextView, so the root and textContentDialog are one
 * and the same view. The inflate methods build the view and hand it to bind, which checks it for
 * null and casts it.
 */
package com.sysato.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.shared.R;

public final class ViewPrefSinglecheckBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView textContentDialog;

  private ViewPrefSinglecheckBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView textContentDialog) {
    this.rootView = rootView;
    this.textContentDialog = textContentDialog;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrefSinglecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrefSinglecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters; attaching
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_pref_singlecheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrefSinglecheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.

    CheckedTextView textContentDialog = (CheckedTextView) rootView;

    // A root that is not a CheckedTextView fails at the cast with a ClassCastException.
    return new ViewPrefSinglecheckBinding((CheckedTextView) rootView, textContentDialog);
  }
}
