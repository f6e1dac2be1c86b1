/*
 * Binds fragment_analytics_debug to a ConstraintLayout root and three Buttons. inflate turns the
 * layout into views. bind then fetches the buttons by id in the order debug_events, debug_utm,
 * debug_views. It builds the binding only if all three exist, and otherwise throws a
 * NullPointerException that names the first absent id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class FragmentAnalyticsDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button debugEvents;

  @NonNull
  public final Button debugUtm;

  @NonNull
  public final Button debugViews;

  /**
   * Reachable only from bind, so no instance exists with a missing button.
   */
  private FragmentAnalyticsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button debugEvents, @NonNull Button debugUtm, @NonNull Button debugViews) {
    this.rootView = rootView;
    this.debugEvents = debugEvents;
    this.debugUtm = debugUtm;
    this.debugViews = debugViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params derived from
    // parent, yet still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_analytics_debug, parent, false);
    // parent may be null only on the no-attach path; attaching with a null parent throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsDebugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.debug_events;
      Button debugEvents = ViewBindings.findChildViewById(rootView, id);
      if (debugEvents == null) {
        break missingId;
      }

      id = R.id.debug_utm;
      Button debugUtm = ViewBindings.findChildViewById(rootView, id);
      if (debugUtm == null) {
        break missingId;
      }

      id = R.id.debug_views;
      Button debugViews = ViewBindings.findChildViewById(rootView, id);
      if (debugViews == null) {
        break missingId;
      }

      return new FragmentAnalyticsDebugBinding((ConstraintLayout) rootView, debugEvents, debugUtm,
          debugViews);
    }
    // getResourceName turns the int id into its full resource name, so a missing debug_utm shows
    // up by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
