/*
 * Wraps the view_health_module layout, exposing its RelativeLayout root and four required children
 * as final fields. The inflate overloads create the tree and pass it to bind, which finds every
 * child by id in a fixed order and throws on the first one missing. A successfully returned
 * binding therefore holds non-null references for all four views.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ViewHealthModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout healthContainerLayout;

  @NonNull
  public final RecyclerView healthItemContainer;

  @NonNull
  public final FrameLayout heathInfoItemContainer;

  @NonNull
  public final ImageView settingsIcon;

  private ViewHealthModuleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout healthContainerLayout, @NonNull RecyclerView healthItemContainer,
      @NonNull FrameLayout heathInfoItemContainer, @NonNull ImageView settingsIcon) {
    this.rootView = rootView;
    this.healthContainerLayout = healthContainerLayout;
    this.healthItemContainer = healthItemContainer;
    this.heathInfoItemContainer = heathInfoItemContainer;
    this.settingsIcon = settingsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHealthModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHealthModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters while never attaching here means the returned view
    // is the layout root; attaching is handled on the following lines.
    View root = inflater.inflate(R.layout.view_health_module, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHealthModuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed; a break carries the current id out of the block, so the
    // error names exactly the view that failed and none after it.
    missingId: {
      id = R.id.health_container_layout;
      LinearLayout healthContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthContainerLayout == null) {
        break missingId;
      }

      id = R.id.health_item_container;
      RecyclerView healthItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (healthItemContainer == null) {
        break missingId;
      }

      // The id and field use the spelling heath rather than health, and must keep it to match the
      // layout's resource id.
      id = R.id.heath_info_item_container;
      FrameLayout heathInfoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (heathInfoItemContainer == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the bound view to be the layout's root; a view of
      // another type throws ClassCastException.
      return new ViewHealthModuleBinding((RelativeLayout) rootView, healthContainerLayout,
          healthItemContainer, heathInfoItemContainer, settingsIcon);
    }
    // Reached only through a break; id holds the missing view's id, which getResourceName turns
    // into a name like package:id/settings_icon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
