/*
 * Wraps one inflated list-item layout, exposing its root LinearLayout and eight TextViews as final
 * fields so callers can read the views without repeated lookups. Both inflate overloads inflate
 * the layout resource and hand the resulting root to bind. bind looks up each child by id in a
 * fixed order and builds the instance only when all eight are found. The instance holds only these
 * view references, and it can be made either by inflating or by binding a view tree that is
 * already inflated.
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

import com.sysato.androidclient.R;

/**
 * The constructor is private, so instances come only from inflate and bind; once bind returns,
 * none of the public view fields is null.
 */
public final class ItemWidgetUpdateEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemWidgetUpdateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetUpdateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, so bind
    // receives the item view; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_widget_update_entry, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight views in a fixed order; findViewById searches rootView itself and its
   * descendants. Throws ClassCastException at the constructor call if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemWidgetUpdateEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the exception with id
    // still holding the failing lookup's id, which is why id is set before every findViewById.
    missingId: {
      id = R.id.item_widget_update_entry_battery;
      TextView itemWidgetUpdateEntryBattery = rootView.findViewById(id);
      if (itemWidgetUpdateEntryBattery == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_device;
      TextView itemWidgetUpdateEntryDevice = rootView.findViewById(id);
      if (itemWidgetUpdateEntryDevice == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_geo;
      TextView itemWidgetUpdateEntryGeo = rootView.findViewById(id);
      if (itemWidgetUpdateEntryGeo == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_location_mode;
      TextView itemWidgetUpdateEntryLocationMode = rootView.findViewById(id);
      if (itemWidgetUpdateEntryLocationMode == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_network;
      TextView itemWidgetUpdateEntryNetwork = rootView.findViewById(id);
      if (itemWidgetUpdateEntryNetwork == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_power_saving;
      TextView itemWidgetUpdateEntryPowerSaving = rootView.findViewById(id);
      if (itemWidgetUpdateEntryPowerSaving == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_summary_text;
      TextView itemWidgetUpdateEntrySummaryText = rootView.findViewById(id);
      if (itemWidgetUpdateEntrySummaryText == null) {
        break missingId;
      }

      id = R.id.item_widget_update_entry_title_text;
      TextView itemWidgetUpdateEntryTitleText = rootView.findViewById(id);
      if (itemWidgetUpdateEntryTitleText == null) {
        break missingId;
      }

      return new ItemWidgetUpdateEntryBinding((LinearLayout) rootView, itemWidgetUpdateEntryBattery,
          itemWidgetUpdateEntryDevice, itemWidgetUpdateEntryGeo, itemWidgetUpdateEntryLocationMode,
          itemWidgetUpdateEntryNetwork, itemWidgetUpdateEntryPowerSaving,
          itemWidgetUpdateEntrySummaryText, itemWidgetUpdateEntryTitleText);
    }
    // Example: if the battery view is found but the device view is not, id equals
    // R.id.item_widget_update_entry_device here and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
