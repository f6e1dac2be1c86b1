/*
 * Binds a layout whose root is itself a ListView, so getRoot() and listview return the same
 * object. bind searches for no ids. It throws a NullPointerException for a null root and a
 * ClassCastException if the root is not a ListView.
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

public final class ViewSimpleListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView listview;

  private ViewSimpleListBinding(@NonNull ListView rootView, @NonNull ListView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand on the next lines, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.view_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView listview = (ListView) rootView;

    return new ViewSimpleListBinding((ListView) rootView, listview);
  }
}
