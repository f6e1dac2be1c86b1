/*
 * Binds the views of the media_metadata_live_view layout, whose root is a VeeplayLiveMetadataView.
 * Either inflate method creates the tree and delegates to bind. bind resolves the text and
 * container children, and binds the nested teaser row through MediaRowLiveBinding. It also reuses
 * the root as the with-tips view. Lookups run in a fixed order, so the first child missing, in
 * this layout or in the nested row, ends binding with a NullPointerException. The finished
 * instance holds non-null views that stay tied to that one inflated tree.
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
import com.sysato.androidclient.content.media.player.views.VeeplayLiveMetadataView;
import com.sysato.androidclient.views.AutoFitTextView;

public final class MediaMetadataLiveViewBinding implements ViewBinding {
  @NonNull
  private final VeeplayLiveMetadataView rootView;

  /**
   * A nested binding, not a plain view: the included row's own children are reached through this
   * object.
   */
  @NonNull
  public final MediaRowLiveBinding groupTeaserRow;

  @NonNull
  public final TextView mediaMetadataLiveCamView;

  @NonNull
  public final TextView mediaMetadataLiveCameraView;

  @NonNull
  public final FrameLayout mediaMetadataLiveExpandableContainer;

  @NonNull
  public final AutoFitTextView mediaMetadataLiveTemperatureView;

  @NonNull
  public final TextView mediaMetadataLiveTitleView;

  /**
   * The root itself, held under the layout root's id; it is the same instance getRoot returns.
   */
  @NonNull
  public final VeeplayLiveMetadataView mediaMetadataLiveWithTipsView;

  @NonNull
  public final TextView txtRecommendations;

  private MediaMetadataLiveViewBinding(@NonNull VeeplayLiveMetadataView rootView,
      @NonNull MediaRowLiveBinding groupTeaserRow, @NonNull TextView mediaMetadataLiveCamView,
      @NonNull TextView mediaMetadataLiveCameraView,
      @NonNull FrameLayout mediaMetadataLiveExpandableContainer,
      @NonNull AutoFitTextView mediaMetadataLiveTemperatureView,
      @NonNull TextView mediaMetadataLiveTitleView,
      @NonNull VeeplayLiveMetadataView mediaMetadataLiveWithTipsView,
      @NonNull TextView txtRecommendations) {
    this.rootView = rootView;
    this.groupTeaserRow = groupTeaserRow;
    this.mediaMetadataLiveCamView = mediaMetadataLiveCamView;
    this.mediaMetadataLiveCameraView = mediaMetadataLiveCameraView;
    this.mediaMetadataLiveExpandableContainer = mediaMetadataLiveExpandableContainer;
    this.mediaMetadataLiveTemperatureView = mediaMetadataLiveTemperatureView;
    this.mediaMetadataLiveTitleView = mediaMetadataLiveTitleView;
    this.mediaMetadataLiveWithTipsView = mediaMetadataLiveWithTipsView;
    this.txtRecommendations = txtRecommendations;
  }

  @Override
  @NonNull
  public VeeplayLiveMetadataView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaMetadataLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaMetadataLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but attach=false makes the inflater create the parent's kind of layout
    // params; addView then attaches the view. attachToParent true requires a non-null parent,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.media_metadata_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaMetadataLiveViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup, so breaking out of this block reports the view
    // that was not found; only the first gap is reported.
    missingId: {
      id = R.id.group_teaser_row;
      View groupTeaserRow = ViewBindings.findChildViewById(rootView, id);
      if (groupTeaserRow == null) {
        break missingId;
      }
      // Runs the nested bind at once, before the remaining lookups here. If a child inside the row
      // is missing, that bind's exception propagates uncaught. The error then names the row's
      // missing id, and the views below are never checked.
      MediaRowLiveBinding binding_groupTeaserRow = MediaRowLiveBinding.bind(groupTeaserRow);

      id = R.id.media_metadata_live_camView;
      TextView mediaMetadataLiveCamView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataLiveCamView == null) {
        break missingId;
      }

      id = R.id.media_metadata_live_cameraView;
      TextView mediaMetadataLiveCameraView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataLiveCameraView == null) {
        break missingId;
      }

      id = R.id.media_metadata_live_expandableContainer;
      FrameLayout mediaMetadataLiveExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataLiveExpandableContainer == null) {
        break missingId;
      }

      id = R.id.media_metadata_live_temperatureView;
      AutoFitTextView mediaMetadataLiveTemperatureView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataLiveTemperatureView == null) {
        break missingId;
      }

      id = R.id.media_metadata_live_titleView;
      TextView mediaMetadataLiveTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mediaMetadataLiveTitleView == null) {
        break missingId;
      }

      // The cast happens before txtRecommendations is looked up, so a root of the wrong type
      // throws ClassCastException even if a later child is also missing.
      VeeplayLiveMetadataView mediaMetadataLiveWithTipsView = (VeeplayLiveMetadataView) rootView;

      id = R.id.txt_recommendations;
      TextView txtRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (txtRecommendations == null) {
        break missingId;
      }

      return new MediaMetadataLiveViewBinding((VeeplayLiveMetadataView) rootView,
          binding_groupTeaserRow, mediaMetadataLiveCamView, mediaMetadataLiveCameraView,
          mediaMetadataLiveExpandableContainer, mediaMetadataLiveTemperatureView,
          mediaMetadataLiveTitleView, mediaMetadataLiveWithTipsView, txtRecommendations);
    }
    // For example, a missing recommendations text leaves id equal to R.id.txt_recommendations, and
    // the message ends in package:id/txt_recommendations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
