/*
 * Binds an update-history entry row: a LinearLayout with eight TextViews for title, summary,
 * device, battery, network, location mode, power saving and geo details. Callers fill them through
 * the public final fields. Both inflate overloads end in bind. bind looks up the eight children
 * one by one and constructs the binding only when every lookup succeeds. Otherwise it throws,
 * naming the first absent view.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ItemWidgetUpdateEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and set once by the private constructor. A binding therefore
   * keeps pointing at the views found at bind time, and a newly inflated row needs a new binding.
   */
  @NonNull
  public final TextView itemWidgetUpdateEntryBattery;

  @NonNull
  public final TextView itemWidgetUpdateEntryDevice;

  @NonNull
  public final TextView itemWidgetUpdateEntryGeo;

  @NonNull
  public final TextView itemWidgetUpdateEntryLocationMode;

  @NonNull
  public final TextView itemWidgetUpdateEntryNetwork;

  @NonNull
  public final TextView itemWidgetUpdateEntryPowerSaving;

  @NonNull
  public final TextView itemWidgetUpdateEntrySummaryText;

  @NonNull
  public final TextView itemWidgetUpdateEntryTitleText;

  /**
   * Private, so only bind creates instances, and bind passes only views it has checked against
   * null.
   */
  private ItemWidgetUpdateEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWidgetUpdateEntryBattery, @NonNull TextView itemWidgetUpdateEntryDevice,
      @NonNull TextView itemWidgetUpdateEntryGeo, @NonNull TextView itemWidgetUpdateEntryLocationMode,
      @NonNull TextView itemWidgetUpdateEntryNetwork,
      @NonNull TextView itemWidgetUpdateEntryPowerSaving,
      @NonNull TextView itemWidgetUpdateEntrySummaryText,
      @NonNull TextView itemWidgetUpdateEntryTitleText) {
    this.rootView = rootView;
    this.itemWidgetUpdateEntryBattery = itemWidgetUpdateEntryBattery;
    this.itemWidgetUpdateEntryDevice = itemWidgetUpdateEntryDevice;
    this.itemWidgetUpdateEntryGeo = itemWidgetUpdateEntryGeo;
    this.itemWidgetUpdateEntryLocationMode = itemWidgetUpdateEntryLocationMode;
    this.itemWidgetUpdateEntryNetwork = itemWidgetUpdateEntryNetwork;
    this.itemWidgetUpdateEntryPowerSaving = itemWidgetUpdateEntryPowerSaving;
    this.itemWidgetUpdateEntrySummaryText = itemWidgetUpdateEntrySummaryText;
    this.itemWidgetUpdateEntryTitleText = itemWidgetUpdateEntryTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetUpdateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetUpdateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the row for it; attaching is separate, so bind gets
    // the row and not the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_widget_update_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetUpdateEntryBinding bind(@NonNull View rootView) {
    // On a missing view the labeled block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run battery, device, geo, location mode, network, power saving, summary, title.
      // Only the first absent one is reported. For example, with device and title both absent the
      // message names item_widget_update_entry_device, and once device is present, the next bind
      // names the title instead.
      id = R.id.item_widget_update_entry_battery;
      TextView itemWidgetUpdateEntryBattery = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryBattery == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_device;
      TextView itemWidgetUpdateEntryDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryDevice == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_geo;
      TextView itemWidgetUpdateEntryGeo = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryGeo == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_location_mode;
      TextView itemWidgetUpdateEntryLocationMode = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryLocationMode == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_network;
      TextView itemWidgetUpdateEntryNetwork = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryNetwork == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_power_saving;
      TextView itemWidgetUpdateEntryPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryPowerSaving == null) {
        break missingId;
      }

      // These two resource IDs use mixed case (summaryText, titleText), so a layout must declare
      // exactly these names for the lookups to match.
      id = R.id.item_widget_update_entry_summaryText;
      TextView itemWidgetUpdateEntrySummaryText = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntrySummaryText == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_titleText;
      TextView itemWidgetUpdateEntryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (itemWidgetUpdateEntryTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException even after
      // all eight lookups pass.
      return new ItemWidgetUpdateEntryBinding((LinearLayout) rootView, itemWidgetUpdateEntryBattery,
          itemWidgetUpdateEntryDevice, itemWidgetUpdateEntryGeo, itemWidgetUpdateEntryLocationMode,
          itemWidgetUpdateEntryNetwork, itemWidgetUpdateEntryPowerSaving,
          itemWidgetUpdateEntrySummaryText, itemWidgetUpdateEntryTitleText);
    }
    // getResourceName gives the full package:type/name of the ID left in id, which is the first
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
