/*
 * Gives typed access to the wetter_detail_item_view layout, a LinearLayout holding an icon
 * ImageView and two TextViews for a description and a text. Either inflate variant creates the
 * root without attaching it, optionally adds it to the parent, and routes it through bind. bind
 * looks up the three children in declared order and throws a NullPointerException naming the first
 * absent id.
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
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class WetterDetailItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailText;

  private WetterDetailItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailDescription, @NonNull ImageView detailIcon,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.detailDescription = detailDescription;
    this.detailIcon = detailIcon;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WetterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root it must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WetterDetailItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wetter_detail_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WetterDetailItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each null lookup breaks out with id pointing at the missing view; if all three are found,
    // the method returns inside the block and never reaches the throw.
    missingId: {
      id = R.id.detail_description;
      TextView detailDescription = ViewBindings.findChildViewById(rootView, id);
      if (detailDescription == null) {
        break missingId;
      }

      id = R.id.detail_icon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, so binding a view of another type
      // fails here rather than at lookup.
      return new WetterDetailItemViewBinding((LinearLayout) rootView, detailDescription, detailIcon,
          detailText);
    }
    // Converts the failing numeric id to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
