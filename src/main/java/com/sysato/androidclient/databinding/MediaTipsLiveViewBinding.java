/*
 * Wraps the media_tips_live_view layout so callers reach its views through typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which casts the root, checks the one
 * required child id and builds the holder; a missing child surfaces as a NullPointerException
 * naming that id. The root VeeplayLiveTipsView is exposed twice, through getRoot() and through
 * mediaMetadataLiveWithTipsView, so both refer to the same object.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.player.views.VeeplayLiveTipsView;

public final class MediaTipsLiveViewBinding implements ViewBinding {
  @NonNull
  private final VeeplayLiveTipsView rootView;

  /**
   * Holds the root view itself, not a child: bind passes the same cast root for this field and for
   * rootView.
   */
  @NonNull
  public final VeeplayLiveTipsView mediaMetadataLiveWithTipsView;

  @NonNull
  public final LinearLayout mediaTipsLiveContentContainer;

  private MediaTipsLiveViewBinding(@NonNull VeeplayLiveTipsView rootView,
      @NonNull VeeplayLiveTipsView mediaMetadataLiveWithTipsView,
      @NonNull LinearLayout mediaTipsLiveContentContainer) {
    this.rootView = rootView;
    this.mediaMetadataLiveWithTipsView = mediaMetadataLiveWithTipsView;
    this.mediaTipsLiveContentContainer = mediaTipsLiveContentContainer;
  }

  @Override
  @NonNull
  public VeeplayLiveTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaTipsLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaTipsLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the layout root rather
    // than the parent, while parent still supplies layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.media_tips_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaTipsLiveViewBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root of another type fails with ClassCastException
    // instead of reaching the missing-id error.
    VeeplayLiveTipsView mediaMetadataLiveWithTipsView = (VeeplayLiveTipsView) rootView;

    int id;
    missingId: {
      id = R.id.media_tips_live_content_container;
      LinearLayout mediaTipsLiveContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaTipsLiveContentContainer == null) {
        break missingId;
      }

      return new MediaTipsLiveViewBinding((VeeplayLiveTipsView) rootView,
          mediaMetadataLiveWithTipsView, mediaTipsLiveContentContainer);
    }
    // Reached only through break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
