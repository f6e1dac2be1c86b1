/*
 * Gives typed access to the media_tips_video_view layout, whose root is a VeeplayVideoTipsView
 * holding one required LinearLayout child. inflate builds the view tree and hands the root to
 * bind. bind looks up the child by id and either returns the holder or throws a
 * NullPointerException that names the missing id.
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
import com.sysato.androidclient.content.media.player.views.VeeplayVideoTipsView;

public final class MediaTipsVideoViewBinding implements ViewBinding {
  @NonNull
  private final VeeplayVideoTipsView rootView;

  @NonNull
  public final LinearLayout mediaTipsVideoContentContainer;

  private MediaTipsVideoViewBinding(@NonNull VeeplayVideoTipsView rootView,
      @NonNull LinearLayout mediaTipsVideoContentContainer) {
    this.rootView = rootView;
    this.mediaTipsVideoContentContainer = mediaTipsVideoContentContainer;
  }

  @Override
  @NonNull
  public VeeplayVideoTipsView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaTipsVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaTipsVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false inside inflate so the returned view is the layout root, not the parent;
    // adding it to parent afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.media_tips_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaTipsVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_tips_video_content_container;
      // The root is cast only after this lookup succeeds, so a missing child is reported before a
      // wrong root type.
      LinearLayout mediaTipsVideoContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaTipsVideoContentContainer == null) {
        break missingId;
      }

      return new MediaTipsVideoViewBinding((VeeplayVideoTipsView) rootView,
          mediaTipsVideoContentContainer);
    }
    // Reached only through break, with id still set to the failed lookup; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
