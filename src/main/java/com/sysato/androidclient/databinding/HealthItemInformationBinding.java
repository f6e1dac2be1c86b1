/*
 * Binds the health_item_information layout, whose root must be an InfoItemView, to typed
 * references for its icon and text children. inflate builds the tree and passes its root to bind.
 * bind looks up info_icon and then info_text, and either returns an instance holding all three
 * views or throws a NullPointerException naming the first id it could not find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.InfoItemView;

public final class HealthItemInformationBinding implements ViewBinding {
  @NonNull
  private final InfoItemView rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  private HealthItemInformationBinding(@NonNull InfoItemView rootView, @NonNull ImageView infoIcon,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public InfoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false sizes the root from the parent's layout params
    // without adding it. Adding happens only when asked, and attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.health_item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthItemInformationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The InfoItemView cast runs last, so a wrong root type with both ids present ends in
      // ClassCastException.
      return new HealthItemInformationBinding((InfoItemView) rootView, infoIcon, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
