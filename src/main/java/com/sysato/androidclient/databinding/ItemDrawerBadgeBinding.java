/*
 * Binds item_drawer_badge, whose layout is a single BadgeView, exposing it both as the root and as
 * txtBadge. bind checks for null and casts; it searches no child ids.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.BadgeView;

public final class ItemDrawerBadgeBinding implements ViewBinding {
  @NonNull
  private final BadgeView rootView;

  /**
   * Refers to the same BadgeView as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final BadgeView txtBadge;

  private ItemDrawerBadgeBinding(@NonNull BadgeView rootView, @NonNull BadgeView txtBadge) {
    this.rootView = rootView;
    this.txtBadge = txtBadge;
  }

  @Override
  @NonNull
  public BadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawerBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawerBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawer_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawerBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException before construction.
    BadgeView txtBadge = (BadgeView) rootView;

    return new ItemDrawerBadgeBinding((BadgeView) rootView, txtBadge);
  }
}
