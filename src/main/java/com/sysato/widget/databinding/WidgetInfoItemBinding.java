/*
 * Binds one info item layout: a LinearLayout root, also exposed as infoItemLayout, with an
 * ImageView icon and a TextView text. inflate creates the tree, and bind finds the icon and the
 * text, throwing with the missing view's name if either is absent.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class WidgetInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout infoItemLayout;

  @NonNull
  public final TextView infoText;

  /**
   * Private, so instances come only from bind with all references non-null.
   */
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
    // Inflated detached, so bind receives the item's own root. addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // info_icon is checked first. If it is missing, the error names it and info_text is never
    // searched.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself is the layout field, so id still holds R.id.info_icon
      // until the next step overwrites it.
      LinearLayout infoItemLayout = (LinearLayout) rootView;

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new WidgetInfoItemBinding((LinearLayout) rootView, infoIcon, infoItemLayout, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
