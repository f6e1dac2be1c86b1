/*
 * Binds view_detail_list, whose root is a WeatherSwipeRefreshLayout wrapping one ListView. bind
 * checks only the ListView, then stores the root twice, as rootView for getRoot and as
 * weatherSwipeRefresh, so both give the same object.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout;

public final class ViewDetailListBinding implements ViewBinding {
  @NonNull
  private final WeatherSwipeRefreshLayout rootView;

  @NonNull
  public final ListView listview;

  /**
   * Identical to rootView; it exists so the root is reachable under its layout id name.
   */
  @NonNull
  public final WeatherSwipeRefreshLayout weatherSwipeRefresh;

  private ViewDetailListBinding(@NonNull WeatherSwipeRefreshLayout rootView,
      @NonNull ListView listview, @NonNull WeatherSwipeRefreshLayout weatherSwipeRefresh) {
    this.rootView = rootView;
    this.listview = listview;
    this.weatherSwipeRefresh = weatherSwipeRefresh;
  }

  @Override
  @NonNull
  public WeatherSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // R.id.listview is the only id assigned, so any failure reports that id.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other type throws
      // ClassCastException, not the missing-id exception.
      WeatherSwipeRefreshLayout weatherSwipeRefresh = (WeatherSwipeRefreshLayout) rootView;

      return new ViewDetailListBinding((WeatherSwipeRefreshLayout) rootView, listview,
          weatherSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
