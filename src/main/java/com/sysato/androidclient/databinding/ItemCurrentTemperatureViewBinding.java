/*
 * Binds the item_current_temperature_view layout, whose root is a TemperatureView, exposing that
 * root and its inner temperature text view. bind reuses the root as viewTemperature, then looks up
 * the text child by id. It either returns the instance or throws naming the missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.TemperatureView;

public final class ItemCurrentTemperatureViewBinding implements ViewBinding {
  @NonNull
  private final TemperatureView rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns the cast root to both.
   */
  @NonNull
  public final TemperatureView viewTemperature;

  @NonNull
  public final TextView viewTemperatureTextViewTemperature;

  private ItemCurrentTemperatureViewBinding(@NonNull TemperatureView rootView,
      @NonNull TemperatureView viewTemperature,
      @NonNull TextView viewTemperatureTextViewTemperature) {
    this.rootView = rootView;
    this.viewTemperature = viewTemperature;
    this.viewTemperatureTextViewTemperature = viewTemperatureTextViewTemperature;
  }

  @Override
  @NonNull
  public TemperatureView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentTemperatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentTemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the explicit addView
    // so it cannot happen twice.
    View root = inflater.inflate(R.layout.item_current_temperature_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentTemperatureViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root of the wrong type fails here with
      // ClassCastException and never reaches the missing-view message. For example, binding a
      // plain FrameLayout stops at this line.
      TemperatureView viewTemperature = (TemperatureView) rootView;

      id = R.id.view_temperature_textViewTemperature;
      // This is the only lookup, so the error can only ever name
      // view_temperature_textViewTemperature.
      TextView viewTemperatureTextViewTemperature = ViewBindings.findChildViewById(rootView, id);
      if (viewTemperatureTextViewTemperature == null) {
        break missingId;
      }

      return new ItemCurrentTemperatureViewBinding((TemperatureView) rootView, viewTemperature,
          viewTemperatureTextViewTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
