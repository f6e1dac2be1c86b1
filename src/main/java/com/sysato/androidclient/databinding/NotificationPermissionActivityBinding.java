/*
 * Gives typed access to the eleven child views of the notification permission layout, whose root
 * is a ConstraintLayout. They are two text views used as buttons, a shapeable icon, three images,
 * a text container, three text views and a guideline. inflate creates the layout unattached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by id in
 * field order and throws, naming the first absent view, so a binding object exists only when all
 * eleven were found.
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

@SuppressWarnings("AndroidJdkLibsChecker")
public final class NotificationPermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, so callers get only TextView's API for the allow and later controls.
   */
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnLater;

  /**
   * A Material ShapeableImageView, unlike the three plain images, so shape appearance and stroke
   * settings apply to this view alone.
   */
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
  public final TextView txtAdditional;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeadline;

  /**
   * A Guideline is an invisible constraint anchor. It is still a required view, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideLine3;

  private NotificationPermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllow, @NonNull TextView btnLater, @NonNull ShapeableImageView icon,
      @NonNull ImageView img, @NonNull ImageView imgRedBell, @NonNull ImageView imgRedBellBg,
      @NonNull LinearLayout textsContainer, @NonNull TextView txtAdditional,
      @NonNull TextView txtBody, @NonNull TextView txtHeadline,
      @NonNull Guideline verticalGuideLine3) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnLater = btnLater;
    this.icon = icon;
    this.img = img;
    this.imgRedBell = imgRedBell;
    this.imgRedBellBg = imgRedBellBg;
    this.textsContainer = textsContainer;
    this.txtAdditional = txtAdditional;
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
  public static NotificationPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than here, so the binding always wraps the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The first failing lookup wins. If txt_body and txt_headline are both absent, only txt_body
      // is named.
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

      id = R.id.txt_additional;
      TextView txtAdditional = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditional == null) {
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

      // Checked last, so any missing earlier view is reported before the guideline.
      id = R.id.vertical_guide_line_3;
      Guideline verticalGuideLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideLine3 == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new NotificationPermissionActivityBinding((ConstraintLayout) rootView, btnAllow,
          btnLater, icon, img, imgRedBell, imgRedBellBg, textsContainer, txtAdditional, txtBody,
          txtHeadline, verticalGuideLine3);
    }
    // id still holds the failed lookup, so the message names that view. For example,
    // "com.sysato.androidclient:id/btn_allow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
