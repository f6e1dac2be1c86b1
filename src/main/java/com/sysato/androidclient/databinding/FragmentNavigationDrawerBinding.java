/*
 * Wraps the navigation drawer layout, whose root element is itself the ListView, so no child
 * lookups are needed. bind checks for null, casts the root, and stores it in both fields.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView navigationListview;

  private FragmentNavigationDrawerBinding(@NonNull ListView rootView,
      @NonNull ListView navigationListview) {
    this.rootView = rootView;
    this.navigationListview = navigationListview;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Checked explicitly because there is no lookup that could fail first; a null root throws with
    // the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so navigationListview and rootView point to the same object; a
    // root of any other class throws ClassCastException.
    ListView navigationListview = (ListView) rootView;

    return new FragmentNavigationDrawerBinding((ListView) rootView, navigationListview);
  }
}
