/*
 * Gives typed access to the four required views of the activity_widget_settings_livecam layout,
 * two of which are included sections kept as their own bindings. Both inflate overloads end in
 * bind, which looks them up in order and either builds the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ActivityWidgetSettingsLivecamBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Bindings of two included sections, one ItemWidgetSettingBinding and one
   * ItemWidgetSettingSwitchBinding, each created from the view under its include ID.
   */
  @NonNull
  public final ItemWidgetSettingBinding containerChooseLivecam;

  @NonNull
  public final ItemWidgetSettingSwitchBinding containerRandomLivecam;

  @NonNull
  public final View dividerBtn;

  private ActivityWidgetSettingsLivecamBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClose, @NonNull ItemWidgetSettingBinding containerChooseLivecam,
      @NonNull ItemWidgetSettingSwitchBinding containerRandomLivecam, @NonNull View dividerBtn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerChooseLivecam = containerChooseLivecam;
    this.containerRandomLivecam = containerRandomLivecam;
    this.dividerBtn = dividerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingsLivecamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent guides the root's layout params during inflation; attaching happens only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ActivityWidgetSettingsLivecamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_settings_livecam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_close, container_choose_livecam, container_random_livecam, divider_btn;
   * with btn_close and divider_btn both absent, only btn_close is reported.
   */
  @NonNull
  public static ActivityWidgetSettingsLivecamBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_choose_livecam;
      View containerChooseLivecam = ViewBindings.findChildViewById(rootView, id);
      if (containerChooseLivecam == null) {
        break missingId;
      }
      ItemWidgetSettingBinding binding_containerChooseLivecam = ItemWidgetSettingBinding.bind(containerChooseLivecam);

      id = R.id.container_random_livecam;
      View containerRandomLivecam = ViewBindings.findChildViewById(rootView, id);
      if (containerRandomLivecam == null) {
        break missingId;
      }
      ItemWidgetSettingSwitchBinding binding_containerRandomLivecam = ItemWidgetSettingSwitchBinding.bind(containerRandomLivecam);

      id = R.id.divider_btn;
      View dividerBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtn == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null views.
      return new ActivityWidgetSettingsLivecamBinding((RelativeLayout) rootView, btnClose,
          binding_containerChooseLivecam, binding_containerRandomLivecam, dividerBtn);
    }
    // The break leaves id on the failed lookup, so the resource name resolved here identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
