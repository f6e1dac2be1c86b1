/*
 * Binds the views of the item_mapproduct_dialog layout: a ConstraintLayout root that holds a title
 * text, a description text, an icon image and a view behind the icon. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each child by id and calls the private
 * constructor only after all of them are found, so every public field of a returned binding is
 * non-null. If a child is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemMapproductDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind casts the root once for this field
   * and again for rootView.
   */
  @NonNull
  public final ConstraintLayout itemMapproductDialogCL;

  @NonNull
  public final TextView itemMapproductDialogDescriptionText;

  @NonNull
  public final View itemMapproductDialogIconBg;

  @NonNull
  public final ImageView itemMapproductDialogIconView;

  @NonNull
  public final TextView itemMapproductDialogTitleText;

  private ItemMapproductDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMapproductDialogCL,
      @NonNull TextView itemMapproductDialogDescriptionText, @NonNull View itemMapproductDialogIconBg,
      @NonNull ImageView itemMapproductDialogIconView,
      @NonNull TextView itemMapproductDialogTitleText) {
    this.rootView = rootView;
    this.itemMapproductDialogCL = itemMapproductDialogCL;
    this.itemMapproductDialogDescriptionText = itemMapproductDialogDescriptionText;
    this.itemMapproductDialogIconBg = itemMapproductDialogIconBg;
    this.itemMapproductDialogIconView = itemMapproductDialogIconView;
    this.itemMapproductDialogTitleText = itemMapproductDialogTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapproductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapproductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent's type, and the view is attached separately below. If attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mapproduct_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapproductDialogBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than the missing-view error.
    ConstraintLayout itemMapproductDialogCL = (ConstraintLayout) rootView;
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first missing view.
    // The lookups run in the order description, icon background, icon image, title.
    missingId: {
      id = R.id.item_mapproduct_dialog_descriptionText;
      TextView itemMapproductDialogDescriptionText = rootView.findViewById(id);
      if (itemMapproductDialogDescriptionText == null) {
        break missingId;
      }

      id = R.id.item_mapproduct_dialog_iconBg;
      View itemMapproductDialogIconBg = rootView.findViewById(id);
      if (itemMapproductDialogIconBg == null) {
        break missingId;
      }

      id = R.id.item_mapproduct_dialog_iconView;
      ImageView itemMapproductDialogIconView = rootView.findViewById(id);
      if (itemMapproductDialogIconView == null) {
        break missingId;
      }

      id = R.id.item_mapproduct_dialog_titleText;
      TextView itemMapproductDialogTitleText = rootView.findViewById(id);
      if (itemMapproductDialogTitleText == null) {
        break missingId;
      }

      return new ItemMapproductDialogBinding((ConstraintLayout) rootView, itemMapproductDialogCL,
          itemMapproductDialogDescriptionText, itemMapproductDialogIconBg,
          itemMapproductDialogIconView, itemMapproductDialogTitleText);
    }
    // getResourceName turns the stored integer into the full resource name (package, type and
    // entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
