/*
 * Gives typed access to the pollen_item layout, whose root is a PollenItemView holding four
 * required children: two text rows, an icon and a PollenLevelView. inflate builds the layout,
 * attaches it when asked and passes the root to bind. bind checks the children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find.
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
import com.sysato.androidclient.content.pollen.impl.PollenItemView;
import com.sysato.androidclient.content.pollen.impl.PollenLevelView;

public final class PollenItemBinding implements ViewBinding {
  @NonNull
  private final PollenItemView rootView;

  @NonNull
  public final TextView pollenFirstTextRow;

  @NonNull
  public final ImageView pollenIcon;

  @NonNull
  public final PollenLevelView pollenLevel;

  @NonNull
  public final TextView pollenSecondTextRow;

  private PollenItemBinding(@NonNull PollenItemView rootView,
      @NonNull TextView pollenFirstTextRow, @NonNull ImageView pollenIcon,
      @NonNull PollenLevelView pollenLevel, @NonNull TextView pollenSecondTextRow) {
    this.rootView = rootView;
    this.pollenFirstTextRow = pollenFirstTextRow;
    this.pollenIcon = pollenIcon;
    this.pollenLevel = pollenLevel;
    this.pollenSecondTextRow = pollenSecondTextRow;
  }

  @Override
  @NonNull
  public PollenItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static PollenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the PollenItemView itself, not the
    // parent.
    View root = inflater.inflate(R.layout.pollen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // For example, if the icon and the level view are both missing, the break happens at the icon
    // and only pollen_icon is reported.
    missingId: {
      id = R.id.pollen_first_text_row;
      TextView pollenFirstTextRow = ViewBindings.findChildViewById(rootView, id);
      if (pollenFirstTextRow == null) {
        break missingId;
      }

      id = R.id.pollen_icon;
      ImageView pollenIcon = ViewBindings.findChildViewById(rootView, id);
      if (pollenIcon == null) {
        break missingId;
      }

      id = R.id.pollen_level;
      PollenLevelView pollenLevel = ViewBindings.findChildViewById(rootView, id);
      if (pollenLevel == null) {
        break missingId;
      }

      id = R.id.pollen_second_text_row;
      TextView pollenSecondTextRow = ViewBindings.findChildViewById(rootView, id);
      if (pollenSecondTextRow == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a
      // PollenItemView throws a ClassCastException instead of the missing-view error.
      return new PollenItemBinding((PollenItemView) rootView, pollenFirstTextRow, pollenIcon,
          pollenLevel, pollenSecondTextRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
