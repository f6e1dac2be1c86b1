/*
 * Binds the layout used while the radar widget asks for location permission, giving typed access
 * to its root frame and to a nested progress item binding. The inflate methods inflate the layout
 * and pass the result to bind, which finds the nested item by ID and builds the binding from it.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ActivityRadarWidgetLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityBoardingBgGradient;

  @NonNull
  public final ItemProgressSunBinding activityRadarWidgetProgress;

  private ActivityRadarWidgetLocationPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityBoardingBgGradient,
      @NonNull ItemProgressSunBinding activityRadarWidgetProgress) {
    this.rootView = rootView;
    this.activityBoardingBgGradient = activityBoardingBgGradient;
    this.activityRadarWidgetProgress = activityRadarWidgetProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRadarWidgetLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRadarWidgetLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_radar_widget_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRadarWidgetLocationPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout activityBoardingBgGradient = (FrameLayout) rootView;

    // Only the included item's root is located here; the nested binding built from that subtree
    // resolves its own children. If the include is missing, this throws first, with the resource
    // name in the message.
    View progressId = rootView.findViewById(R.id.activity_radar_widget_progress);
    if (progressId == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.activity_radar_widget_progress)));
    }
    ItemProgressSunBinding progress = ItemProgressSunBinding.bind(progressId);

    return new ActivityRadarWidgetLocationPermissionBinding((FrameLayout) rootView, activityBoardingBgGradient,
      progress);
  }
}
