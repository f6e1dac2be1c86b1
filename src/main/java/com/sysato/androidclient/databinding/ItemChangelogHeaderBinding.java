/*
 * Binds the date and version text views of the item_changelog_header layout under a FrameLayout
 * root. inflate builds the tree, and bind checks both ids before the private constructor stores
 * the views.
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

import com.sysato.androidclient.R;

public final class ItemChangelogHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chgHeaderDate;

  @NonNull
  public final TextView chgHeaderVersion;

  private ItemChangelogHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chgHeaderDate, @NonNull TextView chgHeaderVersion) {
    this.rootView = rootView;
    this.chgHeaderDate = chgHeaderDate;
    this.chgHeaderVersion = chgHeaderVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangelogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangelogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than the inflater, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_changelog_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangelogHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // chg_headerDate is checked first; if both ids are missing, id still holds
      // R.id.chg_headerDate and only that name reaches the error message.
      id = R.id.chg_headerDate;
      TextView chgHeaderDate = rootView.findViewById(id);
      if (chgHeaderDate == null) {
        break missingId;
      }

      id = R.id.chg_headerVersion;
      TextView chgHeaderVersion = rootView.findViewById(id);
      if (chgHeaderVersion == null) {
        break missingId;
      }

      return new ItemChangelogHeaderBinding((FrameLayout) rootView, chgHeaderDate,
          chgHeaderVersion);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // which would replace the missing-view error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
