/*
 * Binds the promote-add-new-location tooltip layout, whose root is a single TextView with no
 * children to look up. The inflate overloads create the layout and pass its root to bind, which
 * only checks for null and casts.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class TooltipPromoteAddNewLocationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so instances come only from bind, directly or through inflate.
   */
  private TooltipPromoteAddNewLocationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPromoteAddNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPromoteAddNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_promote_add_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPromoteAddNewLocationBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only failure reported with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; another view type throws ClassCastException.
    return new TooltipPromoteAddNewLocationBinding((TextView) rootView);
  }
}
