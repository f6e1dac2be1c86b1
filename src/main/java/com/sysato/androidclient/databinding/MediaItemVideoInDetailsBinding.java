/*
 * Gives typed access to the views of the media_item_video_in_details layout. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind finds five required children by id and treats the
 * root itself as the teaser view. It then stores them all in final fields, so a built instance
 * holds only non-null views. The first child that cannot be found stops binding with a
 * NullPointerException naming that id.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class MediaItemVideoInDetailsBinding implements ViewBinding {
  @NonNull
  private final MediaItemView rootView;

  @NonNull
  public final FrameLayout mediaItemGroupThumb;

  @NonNull
  public final ImageView mediaItemImgThumb;

  @NonNull
  public final MaterialProgressBar mediaItemProgress;

  @NonNull
  public final TextView mediaItemTxtDate;

  @NonNull
  public final TextView mediaItemTxtTitle;

  /**
   * Same object as rootView: the layout's root carries this id, so bind casts the root instead of
   * searching below it.
   */
  @NonNull
  public final MediaItemView teaserMain;

  private MediaItemVideoInDetailsBinding(@NonNull MediaItemView rootView,
      @NonNull FrameLayout mediaItemGroupThumb, @NonNull ImageView mediaItemImgThumb,
      @NonNull MaterialProgressBar mediaItemProgress, @NonNull TextView mediaItemTxtDate,
      @NonNull TextView mediaItemTxtTitle, @NonNull MediaItemView teaserMain) {
    this.rootView = rootView;
    this.mediaItemGroupThumb = mediaItemGroupThumb;
    this.mediaItemImgThumb = mediaItemImgThumb;
    this.mediaItemProgress = mediaItemProgress;
    this.mediaItemTxtDate = mediaItemTxtDate;
    this.mediaItemTxtTitle = mediaItemTxtTitle;
    this.teaserMain = teaserMain;
  }

  @Override
  @NonNull
  public MediaItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemVideoInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout params from the XML and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemVideoInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout params
    // suited to the parent; addView then attaches the view separately. attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.media_item_video_in_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemVideoInDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found. Lookups run in field order, and only the first missing view is reported.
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

      id = R.id.media_item_progress;
      MaterialProgressBar mediaItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemProgress == null) {
        break missingId;
      }

      id = R.id.media_item_txt_date;
      TextView mediaItemTxtDate = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemTxtDate == null) {
        break missingId;
      }

      id = R.id.media_item_txt_title;
      TextView mediaItemTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaItemTxtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a MediaItemView.
      MediaItemView teaserMain = (MediaItemView) rootView;

      return new MediaItemVideoInDetailsBinding((MediaItemView) rootView, mediaItemGroupThumb,
          mediaItemImgThumb, mediaItemProgress, mediaItemTxtDate, mediaItemTxtTitle, teaserMain);
    }
    // For example, a missing progress bar leaves id equal to R.id.media_item_progress, so the
    // message ends with its full resource name in the form package:id/media_item_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
