/*
 * Wraps the item_information layout, an InfoItemView root holding an arrow image, an icon image
 * and a text view. inflate creates the tree and calls bind. bind looks up the three children in
 * the order arrow, icon, text and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemInformationBinding implements ViewBinding {
  /**
   * Typed as InfoItemView, so getRoot gives callers that view's own members without a cast.
   */
  @NonNull
  private final InfoItemView rootView;

  @NonNull
  public final ImageView infoArrow;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  private ItemInformationBinding(@NonNull InfoItemView rootView, @NonNull ImageView infoArrow,
      @NonNull ImageView infoIcon, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoArrow = infoArrow;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public InfoItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, as in the one-argument overload, the root gets
    // no parent-derived layout params.
    View root = inflater.inflate(R.layout.item_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.info_arrow;
      ImageView infoArrow = ViewBindings.findChildViewById(rootView, id);
      if (infoArrow == null) {
        break missingId;
      }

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

      // The root cast runs only after all three lookups succeed, so a root of the wrong type is
      // noticed last.
      return new ItemInformationBinding((InfoItemView) rootView, infoArrow, infoIcon, infoText);
    }
    // For example, if only info_text is missing, the arrow and icon checks pass and the message
    // ends with the resource name of info_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
