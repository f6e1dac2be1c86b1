/*
 * Binds the activity_release_notes layout: a FrameLayout root holding two TextView buttons and a
 * RecyclerViewWithIndicator list. inflate builds the tree, attaches it to parent only on request,
 * and hands it to bind, which looks up the three children by id in a fixed order. bind returns an
 * instance only when every lookup found a view. Otherwise it throws NullPointerException naming
 * the first missing id.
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
import com.sysato.shared.view.RecyclerViewWithIndicator;

public final class ActivityReleaseNotesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemReleaseNotShowAgainButton;

  @NonNull
  public final TextView itemReleaseOkButton;

  /**
   * The view at release_notes_recyclerView must be this type. findChildViewById's generic result
   * is cast at the assignment in bind, so a different class fails there with ClassCastException.
   */
  @NonNull
  public final RecyclerViewWithIndicator releaseNotesRecyclerView;

  private ActivityReleaseNotesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemReleaseNotShowAgainButton, @NonNull TextView itemReleaseOkButton,
      @NonNull RecyclerViewWithIndicator releaseNotesRecyclerView) {
    this.rootView = rootView;
    this.itemReleaseNotShowAgainButton = itemReleaseNotShowAgainButton;
    this.itemReleaseOkButton = itemReleaseOkButton;
    this.releaseNotesRecyclerView = releaseNotesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout params for that
    // container. addView below then attaches it, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseNotesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // For example, if both buttons exist but release_notes_recyclerView is missing, the first two
    // checks pass, the third breaks out, and the throw reports release_notes_recyclerView.
    missingId: {
      id = R.id.item_release_not_show_again_button;
      TextView itemReleaseNotShowAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseNotShowAgainButton == null) {
        break missingId;
      }

      id = R.id.item_release_ok_button;
      TextView itemReleaseOkButton = ViewBindings.findChildViewById(rootView, id);
      if (itemReleaseOkButton == null) {
        break missingId;
      }

      id = R.id.release_notes_recyclerView;
      RecyclerViewWithIndicator releaseNotesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (releaseNotesRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast of the root fails with ClassCastException if the layout's top view
      // has another type.
      return new ActivityReleaseNotesBinding((FrameLayout) rootView, itemReleaseNotShowAgainButton,
          itemReleaseOkButton, releaseNotesRecyclerView);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
