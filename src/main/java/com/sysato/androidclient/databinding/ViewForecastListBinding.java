/*
 * Wraps the view tree of the view_forecast_list layout and exposes its root FrameLayout plus three
 * required children as final fields. Both inflate overloads end in bind, and callers may also pass
 * an already inflated view to bind directly. bind looks up each child by id and throws if any is
 * absent, so a returned binding never holds a null field.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout;

public final class ViewForecastListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView forecastList;

  @NonNull
  public final ImageView forecastListBackground;

  @NonNull
  public final WeatherSwipeRefreshLayout weatherSwipeRefresh;

  private ViewForecastListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView forecastList, @NonNull ImageView forecastListBackground,
      @NonNull WeatherSwipeRefreshLayout weatherSwipeRefresh) {
    this.rootView = rootView;
    this.forecastList = forecastList;
    this.forecastListBackground = forecastListBackground;
    this.weatherSwipeRefresh = weatherSwipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForecastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForecastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the call returns the layout's own root; attaching happens below, which keeps bind working on
    // that root rather than on the parent.
    View root = inflater.inflate(R.layout.view_forecast_list, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForecastListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so after a break id still names the first required
    // view that was not found, and later ids are never checked.
    missingId: {
      id = R.id.forecast_list;
      RecyclerView forecastList = ViewBindings.findChildViewById(rootView, id);
      if (forecastList == null) {
        break missingId;
      }

      id = R.id.forecast_list_background;
      ImageView forecastListBackground = ViewBindings.findChildViewById(rootView, id);
      if (forecastListBackground == null) {
        break missingId;
      }

      id = R.id.weather_swipe_refresh;
      WeatherSwipeRefreshLayout weatherSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (weatherSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other view type handed to bind fails here
      // with ClassCastException.
      return new ViewForecastListBinding((FrameLayout) rootView, forecastList,
          forecastListBackground, weatherSwipeRefresh);
    }
    // getResourceName returns the full resource name, in the form package:id/forecast_list, so the
    // message reads Missing required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
