/*
 * Binds the item_map layout, where the FrameLayout root itself serves as containerMap and a
 * ProgressBar is found beneath it. inflate builds the tree and hands it to bind, which finds the
 * spinner and builds the binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerMap;

  @NonNull
  public final ProgressBar fragmentLoadingSpinner;

  private ItemMapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerMap,
      @NonNull ProgressBar fragmentLoadingSpinner) {
    this.rootView = rootView;
    this.containerMap = containerMap;
    this.fragmentLoadingSpinner = fragmentLoadingSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; addView below does so only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // containerMap is the root cast directly, with no id lookup, so containerMap and getRoot()
      // return the same object; a non-FrameLayout root throws ClassCastException before the
      // spinner is searched.
      FrameLayout containerMap = (FrameLayout) rootView;

      id = R.id.fragment_loading_spinner;
      ProgressBar fragmentLoadingSpinner = rootView.findViewById(id);
      if (fragmentLoadingSpinner == null) {
        break missingId;
      }

      return new ItemMapBinding((FrameLayout) rootView, containerMap, fragmentLoadingSpinner);
    }
    // The spinner is the only lookup, so this path is reached only when fragment_loading_spinner
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
