/*
 * Gives typed access to the views of the notification_permission_fragment layout, so callers use
 * fields instead of repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind, which looks up each required child by ID and either builds the
 * binding or throws naming the first ID it could not find. getRoot hands back the same root view,
 * which bind casts to ConstraintLayout, so the layout's root element must be of that type.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysato.androidclient.R;

public final class NotificationPermissionFragmentBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is what getRoot returns, so
   * fragments can use it as their content view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgRedBell;

  @NonNull
  public final ImageView imgRedBellBg;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeadline;

  @NonNull
  public final Guideline verticalGuideLine3;

  private NotificationPermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllow, @NonNull TextView btnLater, @NonNull ShapeableImageView icon,
      @NonNull ImageView img, @NonNull ImageView imgRedBell, @NonNull ImageView imgRedBellBg,
      @NonNull LinearLayout textsContainer, @NonNull TextView txtBody, @NonNull TextView txtHeadline,
      @NonNull Guideline verticalGuideLine3) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnLater = btnLater;
    this.icon = icon;
    this.img = img;
    this.imgRedBell = imgRedBell;
    this.imgRedBellBg = imgRedBellBg;
    this.textsContainer = textsContainer;
    this.txtBody = txtBody;
    this.txtHeadline = txtHeadline;
    this.verticalGuideLine3 = verticalGuideLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and its layout_* attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.notification_permission_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails breaks out of this labeled block with id still holding the ID that
    // failed, so the exception below names it. Lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_red_bell;
      ImageView imgRedBell = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBell == null) {
        break missingId;
      }

      id = R.id.img_red_bell_bg;
      ImageView imgRedBellBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBellBg == null) {
        break missingId;
      }

      id = R.id.texts_container;
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.txt_body;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txt_headline;
      TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadline == null) {
        break missingId;
      }

      id = R.id.vertical_guide_line_3;
      Guideline verticalGuideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead.
      return new NotificationPermissionFragmentBinding((ConstraintLayout) rootView, btnAllow,
          btnLater, icon, img, imgRedBell, imgRedBellBg, textsContainer, txtBody, txtHeadline,
          verticalGuideLine3);
    }
    // Turns the numeric ID into its resource name, of the form package:id/btn_later, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
