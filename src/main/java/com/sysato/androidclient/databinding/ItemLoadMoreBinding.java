/*
 * Binds the load-more row layout. inflate creates the view tree, can add it to a parent, and
 * passes the root to bind. bind finds the single button text view under the root and throws,
 * naming the missing ID, when that view is absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemLoadMoreButton;

  private ItemLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemLoadMoreButton) {
    this.rootView = rootView;
    this.itemLoadMoreButton = itemLoadMoreButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand so that bind gets the
    // inflated root itself, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_load_more_button;
      TextView itemLoadMoreButton = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID exists under the root, and the code jumps past
      // the return to build the error.
      if (itemLoadMoreButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemLoadMoreBinding((FrameLayout) rootView, itemLoadMoreButton);
    }
    // This is reached only through the break above, where id still holds the button ID, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
