/*
 * Binds the media_item_group_tips layout, whose root is the project's MediaItemGroupTipsView, to
 * its two required children: a LinearLayout container and a title TextView. Each inflate overload
 * inflates the layout, attaches it only on request, and delegates to bind. bind resolves both
 * children, throws on the first missing one, and otherwise builds the binding. The root keeps its
 * custom type through getRoot.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.favorites.MediaItemGroupTipsView;

public final class MediaItemGroupTipsBinding implements ViewBinding {
  @NonNull
  private final MediaItemGroupTipsView rootView;

  @NonNull
  public final LinearLayout mediaTipsGroupContainer;

  @NonNull
  public final TextView mediaTipsGroupTitle;

  private MediaItemGroupTipsBinding(@NonNull MediaItemGroupTipsView rootView,
      @NonNull LinearLayout mediaTipsGroupContainer, @NonNull TextView mediaTipsGroupTitle) {
    this.rootView = rootView;
    this.mediaTipsGroupContainer = mediaTipsGroupContainer;
    this.mediaTipsGroupTitle = mediaTipsGroupTitle;
  }

  @Override
  @NonNull
  public MediaItemGroupTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemGroupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.media_item_group_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemGroupTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The container is checked before the title, so when both are missing the message names
    // media_tips_group_container.
    missingId: {
      id = R.id.media_tips_group_container;
      LinearLayout mediaTipsGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaTipsGroupContainer == null) {
        break missingId;
      }

      id = R.id.media_tips_group_title;
      TextView mediaTipsGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTipsGroupTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MediaItemGroupTipsView; any other root type
      // throws ClassCastException.
      return new MediaItemGroupTipsBinding((MediaItemGroupTipsView) rootView,
          mediaTipsGroupContainer, mediaTipsGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
