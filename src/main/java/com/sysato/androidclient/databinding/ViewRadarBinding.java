/*
 * Binds the radar layout, a ConstraintLayout root holding a FrameLayout found by the
 * radar_container id. Both inflate overloads finish in bind, which performs that single lookup and
 * throws a NullPointerException naming the id if it is absent. As a result, radarContainer is
 * never null in a returned binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ViewRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout radarContainer;

  private ViewRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout radarContainer) {
    this.rootView = rootView;
    this.radarContainer = radarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent sets only layout parameters. The addView below attaches it
    // and would throw on a null parent with attachToParent true.
    View root = inflater.inflate(R.layout.view_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.radar_container;
      FrameLayout radarContainer = rootView.findViewById(id);
      if (radarContainer == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root of the wrong type with the container
      // present fails with a ClassCastException, not the missing-view message.
      return new ViewRadarBinding((ConstraintLayout) rootView, radarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
