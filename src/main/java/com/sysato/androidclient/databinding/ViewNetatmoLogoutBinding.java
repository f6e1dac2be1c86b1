/*
 * Binds view_netatmo_logout to typed references for a logout button, a sync button and the root
 * LinearLayout, which also serves as contentNetatmo. bind checks the two buttons in order and
 * throws naming the first missing one.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ViewNetatmoLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnSyncDevices;

  @NonNull
  public final LinearLayout contentNetatmo;

  private ViewNetatmoLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull TextView btnSyncDevices, @NonNull LinearLayout contentNetatmo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnSyncDevices = btnSyncDevices;
    this.contentNetatmo = contentNetatmo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetatmoLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetatmoLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches. When attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.view_netatmo_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetatmoLogoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_sync_devices;
      TextView btnSyncDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncDevices == null) {
        break missingId;
      }

      // contentNetatmo is the root cast rather than looked up, so it needs no null check. The cast
      // throws ClassCastException if the root is not a LinearLayout, but only after both buttons
      // have been found.
      LinearLayout contentNetatmo = (LinearLayout) rootView;

      return new ViewNetatmoLogoutBinding((LinearLayout) rootView, btnLogout, btnSyncDevices,
          contentNetatmo);
    }
    // Example: with btn_logout present and btn_sync_devices missing, id holds
    // R.id.btn_sync_devices here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
