/*
 * Binds a layout whose FrameLayout root holds a RecyclerView. inflate creates the tree and can
 * attach it, and bind looks up the recycler by ID under the root. If the recycler is missing, bind
 * throws with that resource's name instead of returning a binding with a null field.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemVideoTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemVideoTipsRecyclerView;

  private ItemVideoTipsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemVideoTipsRecyclerView) {
    this.rootView = rootView;
    this.itemVideoTipsRecyclerView = itemVideoTipsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ItemVideoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static ItemVideoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The view is added by hand afterwards, so bind always
    // gets the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that, after a break, the code below the block still
    // knows which view was missing.
    missingId: {
      id = R.id.item_video_tips_recyclerView;
      RecyclerView itemVideoTipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTipsRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemVideoTipsBinding((FrameLayout) rootView, itemVideoTipsRecyclerView);
    }
    // Converts the numeric ID to its resource name so the exception message reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
