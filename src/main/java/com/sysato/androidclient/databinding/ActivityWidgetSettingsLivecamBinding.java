/*
 * Binds the livecam widget settings screen: a close button, a row for choosing a livecam, a switch
 * row for a random livecam, and a divider under a RelativeLayout root. Both inflate methods end in
 * bind. bind looks up the four children in order and wraps the two rows in their item bindings. If
 * any lookup returns null, it throws with the first missing ID's resource name.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ActivityWidgetSettingsLivecamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ItemWidgetSettingBinding containerChooseLivecam;

  @NonNull
  public final ItemWidgetSettingSwitchBinding containerRandomLivecam;

  @NonNull
  public final View dividerBtn;

  private ActivityWidgetSettingsLivecamBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClose,
      @NonNull ItemWidgetSettingBinding containerChooseLivecam,
      @NonNull ItemWidgetSettingSwitchBinding containerRandomLivecam,
      @NonNull View dividerBtn) {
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

  @NonNull
  public static ActivityWidgetSettingsLivecamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout parameters without attaching. Attaching happens next
    // only when requested, so a null parent is acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_widget_settings_livecam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingsLivecamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // btn_close is the same ID the main settings screen uses. findViewById searches only this
      // root and its descendants, so it resolves within this tree.
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_choose_livecam;
      View containerChooseLivecam = rootView.findViewById(id);
      if (containerChooseLivecam == null) {
        break missingId;
      }
      // The choose row and the random row use different item bindings, plain setting and switch,
      // so each is bound with its own type after its null check.
      ItemWidgetSettingBinding binding_containerChooseLivecam = ItemWidgetSettingBinding.bind(containerChooseLivecam);

      id = R.id.container_random_livecam;
      View containerRandomLivecam = rootView.findViewById(id);
      if (containerRandomLivecam == null) {
        break missingId;
      }
      ItemWidgetSettingSwitchBinding binding_containerRandomLivecam = ItemWidgetSettingSwitchBinding.bind(containerRandomLivecam);

      id = R.id.divider_btn;
      View dividerBtn = rootView.findViewById(id);
      if (dividerBtn == null) {
        break missingId;
      }

      return new ActivityWidgetSettingsLivecamBinding((RelativeLayout) rootView, btnClose,
          binding_containerChooseLivecam, binding_containerRandomLivecam, dividerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
