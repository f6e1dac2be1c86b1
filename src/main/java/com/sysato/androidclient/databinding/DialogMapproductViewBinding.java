/*
 * Gives typed access to the recycler view and two text views of the dialog_mapproduct_view layout,
 * under a ConstraintLayout root. The one-argument inflate defers to the full inflate, which builds
 * the tree and passes its root to bind. bind is the only caller of the private constructor, so an
 * instance exists only when every required view was found.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class DialogMapproductViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogMapproductRecyclerView;

  @NonNull
  public final TextView dialogNegativeTextView;

  @NonNull
  public final TextView dialogTitleTextView;

  private DialogMapproductViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogMapproductRecyclerView,
      @NonNull TextView dialogNegativeTextView, @NonNull TextView dialogTitleTextView) {
    this.rootView = rootView;
    this.dialogMapproductRecyclerView = dialogMapproductRecyclerView;
    this.dialogNegativeTextView = dialogNegativeTextView;
    this.dialogTitleTextView = dialogTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapproductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapproductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but the inflater never attaches; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_mapproduct_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapproductViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run recycler view, negative text, then title; if only the title is missing, the
    // first two succeed and id holds R.id.dialog_title_textView when the block is left.
    missingId: {
      id = R.id.dialog_mapproduct_recyclerView;
      RecyclerView dialogMapproductRecyclerView = rootView.findViewById(id);
      if (dialogMapproductRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_negative_textView;
      TextView dialogNegativeTextView = rootView.findViewById(id);
      if (dialogNegativeTextView == null) {
        break missingId;
      }

      id = R.id.dialog_title_textView;
      TextView dialogTitleTextView = rootView.findViewById(id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      return new DialogMapproductViewBinding((ConstraintLayout) rootView,
          dialogMapproductRecyclerView, dialogNegativeTextView, dialogTitleTextView);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message shows a
    // readable name rather than a number; it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
