/*
 * Binds the widget_info_item layout: a LinearLayout root holding an icon ImageView and a TextView.
 * inflate creates the tree and passes it to bind. bind finds the icon, reuses the root as
 * infoItemLayout, then finds the text, and throws with the resource name of the first missing ID.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class WidgetInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoItemLayout;

  @NonNull
  public final TextView infoText;

  private WidgetInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView infoIcon,
      @NonNull LinearLayout infoItemLayout, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoItemLayout = infoItemLayout;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the layout root, not parent, reaches bind; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups. A missing icon is therefore reported first, while
      // a root of the wrong type throws ClassCastException only after the icon is found.
      LinearLayout infoItemLayout = (LinearLayout) rootView;

      id = R.id.info_text;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      return new WidgetInfoItemBinding((LinearLayout) rootView, infoIcon, infoItemLayout, infoText);
    }
    // If the icon exists but info_text does not, id still holds info_text here and its name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
