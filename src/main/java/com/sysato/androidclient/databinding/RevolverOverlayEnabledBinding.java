/*
 * Binds the revolver overlay layout, whose root is a RevolverOverlayView, and exposes its two
 * buttons, countdown, play and teaser images, and two titles as fields. Either inflate overload
 * inflates the layout and passes the root to bind, and bind can also wrap a view tree inflated
 * elsewhere. bind resolves the seven children in a set order and either returns a complete binding
 * or throws, so no field is left null.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView;
import com.sysato.androidclient.views.CircularProgressBarCountdown;

public final class RevolverOverlayEnabledBinding implements ViewBinding {
  @NonNull
  private final RevolverOverlayView rootView;

  @NonNull
  public final Button revolverOverlayEnabledAgainButton;

  @NonNull
  public final Button revolverOverlayEnabledCancelButton;

  @NonNull
  public final CircularProgressBarCountdown revolverOverlayEnabledCountdown;

  @NonNull
  public final ImageView revolverOverlayEnabledPlayButton;

  @NonNull
  public final ImageView revolverOverlayEnabledTeaserImage;

  @NonNull
  public final TextView revolverOverlayEnabledTitle;

  @NonNull
  public final TextView revolverOverlayEnabledVideoTitle;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first.
   */
  private RevolverOverlayEnabledBinding(@NonNull RevolverOverlayView rootView,
      @NonNull Button revolverOverlayEnabledAgainButton,
      @NonNull Button revolverOverlayEnabledCancelButton,
      @NonNull CircularProgressBarCountdown revolverOverlayEnabledCountdown,
      @NonNull ImageView revolverOverlayEnabledPlayButton,
      @NonNull ImageView revolverOverlayEnabledTeaserImage,
      @NonNull TextView revolverOverlayEnabledTitle,
      @NonNull TextView revolverOverlayEnabledVideoTitle) {
    this.rootView = rootView;
    this.revolverOverlayEnabledAgainButton = revolverOverlayEnabledAgainButton;
    this.revolverOverlayEnabledCancelButton = revolverOverlayEnabledCancelButton;
    this.revolverOverlayEnabledCountdown = revolverOverlayEnabledCountdown;
    this.revolverOverlayEnabledPlayButton = revolverOverlayEnabledPlayButton;
    this.revolverOverlayEnabledTeaserImage = revolverOverlayEnabledTeaserImage;
    this.revolverOverlayEnabledTitle = revolverOverlayEnabledTitle;
    this.revolverOverlayEnabledVideoTitle = revolverOverlayEnabledVideoTitle;
  }

  @Override
  @NonNull
  public RevolverOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static RevolverOverlayEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevolverOverlayEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; addView runs when attachToParent is true, so that
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.revolver_overlay_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevolverOverlayEnabledBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching and breaks out of the block on null, so
    // control reaches the throw with id holding the first missing view. For example, if
    // revolver_overlay_enabled_title is missing, the four earlier views are found, id is that
    // title ID, and the message reads Missing required view with ID: followed by its
    // package-qualified resource name.
    missingId: {
      id = R.id.revolver_overlay_enabled_againButton;
      Button revolverOverlayEnabledAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledAgainButton == null) {
        break missingId;
      }

      id = R.id.revolver_overlay_enabled_cancelButton;
      Button revolverOverlayEnabledCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledCancelButton == null) {
        break missingId;
      }

      id = R.id.revolver_overlay_enabled_countdown;
      CircularProgressBarCountdown revolverOverlayEnabledCountdown = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledCountdown == null) {
        break missingId;
      }

      id = R.id.revolver_overlay_enabled_playButton;
      ImageView revolverOverlayEnabledPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledPlayButton == null) {
        break missingId;
      }

      id = R.id.revolver_overlay_enabled_teaserImage;
      ImageView revolverOverlayEnabledTeaserImage = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledTeaserImage == null) {
        break missingId;
      }

      id = R.id.revolver_overlay_enabled_title;
      TextView revolverOverlayEnabledTitle = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledTitle == null) {
        break missingId;
      }

      id = R.id.revolver_overlay_enabled_videoTitle;
      TextView revolverOverlayEnabledVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (revolverOverlayEnabledVideoTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout root to be a
      // RevolverOverlayView, otherwise a ClassCastException is thrown.
      return new RevolverOverlayEnabledBinding((RevolverOverlayView) rootView,
          revolverOverlayEnabledAgainButton, revolverOverlayEnabledCancelButton,
          revolverOverlayEnabledCountdown, revolverOverlayEnabledPlayButton,
          revolverOverlayEnabledTeaserImage, revolverOverlayEnabledTitle,
          revolverOverlayEnabledVideoTitle);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string, and throws
    // Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
