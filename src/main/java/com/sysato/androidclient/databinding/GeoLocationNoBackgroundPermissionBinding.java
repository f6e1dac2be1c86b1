/*
 * Binds the views of the geo-location "no background permission" layout so callers get typed
 * fields instead of repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind, which finds each required child and builds the binding, or throws naming the first
 * missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class GeoLocationNoBackgroundPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView geoLocationPermissionCloseBtn;

  /**
   * Holds the root view itself, not a looked-up child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout geoLocationPermissionContainer;

  @NonNull
  public final TextView geoLocationPermissionInfo;

  @NonNull
  public final SwitchCompat geoLocationPermissionSwitch;

  @NonNull
  public final TextView geoLocationPermissionTitle;

  @NonNull
  public final ImageView icon;

  private GeoLocationNoBackgroundPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView geoLocationPermissionCloseBtn,
      @NonNull ConstraintLayout geoLocationPermissionContainer,
      @NonNull TextView geoLocationPermissionInfo, @NonNull SwitchCompat geoLocationPermissionSwitch,
      @NonNull TextView geoLocationPermissionTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.geoLocationPermissionCloseBtn = geoLocationPermissionCloseBtn;
    this.geoLocationPermissionContainer = geoLocationPermissionContainer;
    this.geoLocationPermissionInfo = geoLocationPermissionInfo;
    this.geoLocationPermissionSwitch = geoLocationPermissionSwitch;
    this.geoLocationPermissionTitle = geoLocationPermissionTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoLocationNoBackgroundPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoLocationNoBackgroundPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately so bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.geo_location_no_background_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoLocationNoBackgroundPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still holding the
    // missing view's id, skipping the constructor; reaching the return means all five children
    // were found.
    missingId: {
      id = R.id.geo_location_permission_close_btn;
      ImageView geoLocationPermissionCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationPermissionCloseBtn == null) {
        break missingId;
      }

      // The container is the root cast to ConstraintLayout, so it is never reported missing; a
      // root of another type throws ClassCastException here.
      ConstraintLayout geoLocationPermissionContainer = (ConstraintLayout) rootView;

      id = R.id.geo_location_permission_info;
      TextView geoLocationPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationPermissionInfo == null) {
        break missingId;
      }

      id = R.id.geo_location_permission_switch;
      SwitchCompat geoLocationPermissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationPermissionSwitch == null) {
        break missingId;
      }

      id = R.id.geo_location_permission_title;
      TextView geoLocationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (geoLocationPermissionTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new GeoLocationNoBackgroundPermissionBinding((ConstraintLayout) rootView,
          geoLocationPermissionCloseBtn, geoLocationPermissionContainer, geoLocationPermissionInfo,
          geoLocationPermissionSwitch, geoLocationPermissionTitle, icon);
    }
    // Converts the numeric id into its resource name so the exception message names the view, for
    // example the switch's name if only the switch lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
