/*
 * Wraps a layout whose root is itself a ComposeView, so there are no child views to look up and
 * bind only checks and casts the root. Both inflate overloads load the layout and delegate to
 * bind.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class ForecastSkiAreaViewholderBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ForecastSkiAreaViewholderBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForecastSkiAreaViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForecastSkiAreaViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.forecast_ski_area_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForecastSkiAreaViewholderBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the view passed in is not a ComposeView.
    return new ForecastSkiAreaViewholderBinding((ComposeView) rootView);
  }
}
