/*
 * Gives typed access to the views of the pollen_default_item layout. inflate builds the layout
 * from its resource, optionally adds it to a parent, then passes the result to bind. bind looks up
 * four child views by id and, if any is absent, throws with the resource name of the first one not
 * found. bind also requires the root itself to be a PollenItemView.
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

public final class PollenDefaultItemBinding implements ViewBinding {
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

  private PollenDefaultItemBinding(@NonNull PollenItemView rootView,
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
  public static PollenDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollenDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand, so the returned root is
    // the item view, not the parent; attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.pollen_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollenDefaultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // The cast throws ClassCastException when bind gets a root that is not a PollenItemView,
      // such as a view from another layout.
      return new PollenDefaultItemBinding((PollenItemView) rootView, pollenFirstTextRow,
          pollenIcon, pollenLevel, pollenSecondTextRow);
    }
    // Turns the numeric id left by the block into its resource name, so a missing icon yields a
    // message naming id/pollen_icon rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
