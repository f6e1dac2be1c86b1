/*
 * Binds a media item layout whose root is a MediaItemView. The root holds a thumbnail group, a
 * thumbnail image and a title text. inflate builds the tree and can attach it, then passes the
 * root to bind. bind finds the three children by ID in order and throws on the first one missing,
 * so a returned binding never holds a null child.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemView;

public final class MediaItemLiveTipsLikeWebBinding implements ViewBinding {
  @NonNull
  private final MediaItemView rootView;

  @NonNull
  public final FrameLayout mediaItemGroupThumb;

  @NonNull
  public final ImageView mediaItemImgThumb;

  @NonNull
  public final TextView mediaItemTxtTitle;

  private MediaItemLiveTipsLikeWebBinding(@NonNull MediaItemView rootView,
      @NonNull FrameLayout mediaItemGroupThumb, @NonNull ImageView mediaItemImgThumb,
      @NonNull TextView mediaItemTxtTitle) {
    this.rootView = rootView;
    this.mediaItemGroupThumb = mediaItemGroupThumb;
    this.mediaItemImgThumb = mediaItemImgThumb;
    this.mediaItemTxtTitle = mediaItemTxtTitle;
  }

  @Override
  @NonNull
  public MediaItemView getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MediaItemLiveTipsLikeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static MediaItemLiveTipsLikeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params. Attaching by hand keeps the return
    // value the MediaItemView root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.media_item_live_tips_like_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemLiveTipsLikeWebBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up as thumbnail group, thumbnail image, then title. If the group is found
    // but the image is not, id holds the image ID at the break and the exception names it, and the
    // title is never searched.
    missingId: {
      id = R.id.media_item_group_thumb;
      FrameLayout mediaItemGroupThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemGroupThumb == null) {
        break missingId;
      }

      id = R.id.media_item_img_thumb;
      ImageView mediaItemImgThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemImgThumb == null) {
        break missingId;
      }

      id = R.id.media_item_txt_title;
      TextView mediaItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemTxtTitle == null) {
        break missingId;
      }

      // The root must be a MediaItemView, or the cast throws ClassCastException.
      return new MediaItemLiveTipsLikeWebBinding((MediaItemView) rootView, mediaItemGroupThumb, mediaItemImgThumb, mediaItemTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
