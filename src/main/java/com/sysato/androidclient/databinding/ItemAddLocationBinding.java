/*
 * Gives a typed handle to the add-location item layout, a FrameLayout root that contains one
 * MaterialButton. bind finds the button by id and throws if it is absent, so a binding that exists
 * always holds a non-null button. The inflate overloads inflate the layout, optionally attach it,
 * and then go through bind.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.sysato.androidclient.R;

public final class ItemAddLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public so callers can, for example, set the click listener directly without calling
   * findViewById.
   */
  @NonNull
  public final MaterialButton itemAddLocationButton;

  private ItemAddLocationBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton itemAddLocationButton) {
    this.rootView = rootView;
    this.itemAddLocationButton = itemAddLocationButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the explicit addView call, never by the inflater.
    View root = inflater.inflate(R.layout.item_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLocationBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return, so control reaches the exception with id set to
    // the id that failed.
    missingId: {
      id = R.id.item_add_location_button;
      // A null result means the layout has no descendant with this id.
      MaterialButton itemAddLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAddLocationButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemAddLocationBinding((FrameLayout) rootView, itemAddLocationButton);
    }
    // The id's resource name is put in the message so a layout missing the button shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
