/*
 * Row that opens the pollen push settings screen. The click listener on the button view first
 * records a navigation tracking event, then starts the activity whose intent comes from
 * PollenPushSettingsActivityController.buildIntent.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.TrackingInterface;

class ViewHolderPushSettings extends RecyclerView.ViewHolder {

  private ViewHolderPushSettings(View itemView, TrackingInterface trackingInterface) {
    super(itemView);
    itemView.findViewById(R.id.pollen_detail_push_info_buttonView).setOnClickListener(view -> {
      trackingInterface.trackEvent("navigation", "navigation_pollen_push");
      // The clicked view's context is used for the intent and the launch, so the holder keeps no
      // Context of its own.
      view.getContext().startActivity(PollenPushSettingsActivityController.buildIntent(view.getContext()));
    });
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent, TrackingInterface trackingInterface) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolderPushSettings(inflater.inflate(R.layout.pollen_detail_push_info, parent, false), trackingInterface);
  }

}
