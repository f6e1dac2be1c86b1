/*
 * Binds the pollen details layout, whose root is a WeatherSwipeRefreshLayout that contains a
 * recycler view. bind looks up the recycler view by id. If it is found, bind builds the binding,
 * storing the root both as rootView and as weatherSwipeRefresh; if not, it throws an exception
 * naming the missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.WeatherSwipeRefreshLayout;

public final class FragmentPollenDetailsBinding implements ViewBinding {
  /**
   * Same view as weatherSwipeRefresh, exposed privately through getRoot.
   */
  @NonNull
  private final WeatherSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WeatherSwipeRefreshLayout weatherSwipeRefresh;

  private FragmentPollenDetailsBinding(@NonNull WeatherSwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull WeatherSwipeRefreshLayout weatherSwipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.weatherSwipeRefresh = weatherSwipeRefresh;
  }

  @Override
  @NonNull
  public WeatherSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pollen_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollenDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.recycler_view;
      // The lookup searches the root's descendants and returns null if no view has this id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the swipe refresh layout
      WeatherSwipeRefreshLayout weatherSwipeRefresh = (WeatherSwipeRefreshLayout) rootView;

      // The root is passed twice, so getRoot() and the public weatherSwipeRefresh field refer to
      // the same object.
      return new FragmentPollenDetailsBinding(weatherSwipeRefresh, recyclerView,
          weatherSwipeRefresh);
    }
    // Reached only when the lookup failed. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
