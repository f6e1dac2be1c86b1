/*
 * Binds view_warning_hint, a WarningHintViewLayout root with two Buttons, two ImageViews and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up the five children in a
 * fixed order and either returns a holder of final references or throws, naming the first absent
 * id.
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
import com.sysato.androidclient.content.warning.WarningHintViewLayout;

public final class ViewWarningHintBinding implements ViewBinding {
  @NonNull
  private final WarningHintViewLayout rootView;

  /**
   * All five child fields are non-null once bind returns, because each lookup is checked before
   * construction.
   */
  @NonNull
  public final Button bottomHintWarningButtonDetails;

  @NonNull
  public final Button bottomHintWarningButtonMap;

  @NonNull
  public final ImageView bottomHintWarningClose;

  @NonNull
  public final ImageView bottomHintWarningIcon;

  @NonNull
  public final TextView bottomHintWarningMessage;

  private ViewWarningHintBinding(@NonNull WarningHintViewLayout rootView,
      @NonNull Button bottomHintWarningButtonDetails,
      @NonNull Button bottomHintWarningButtonMap, @NonNull ImageView bottomHintWarningClose,
      @NonNull ImageView bottomHintWarningIcon, @NonNull TextView bottomHintWarningMessage) {
    this.rootView = rootView;
    this.bottomHintWarningButtonDetails = bottomHintWarningButtonDetails;
    this.bottomHintWarningButtonMap = bottomHintWarningButtonMap;
    this.bottomHintWarningClose = bottomHintWarningClose;
    this.bottomHintWarningIcon = bottomHintWarningIcon;
    this.bottomHintWarningMessage = bottomHintWarningMessage;
  }

  @Override
  @NonNull
  public WarningHintViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWarningHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent supplies only layout params. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_warning_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWarningHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks each lookup in turn. For example, if both the close and icon views are missing, id
    // is R.id.bottom_hint_warning_close at the break, so that one is reported.
    missingId: {
      id = R.id.bottom_hint_warning_button_details;
      Button bottomHintWarningButtonDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintWarningButtonDetails == null) {
        break missingId;
      }

      id = R.id.bottom_hint_warning_button_map;
      Button bottomHintWarningButtonMap = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintWarningButtonMap == null) {
        break missingId;
      }

      id = R.id.bottom_hint_warning_close;
      ImageView bottomHintWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintWarningClose == null) {
        break missingId;
      }

      id = R.id.bottom_hint_warning_icon;
      ImageView bottomHintWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintWarningIcon == null) {
        break missingId;
      }

      id = R.id.bottom_hint_warning_message;
      TextView bottomHintWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintWarningMessage == null) {
        break missingId;
      }

      // The root must be a WarningHintViewLayout. A plain view throws ClassCastException here,
      // after all five lookups have succeeded.
      return new ViewWarningHintBinding((WarningHintViewLayout) rootView,
          bottomHintWarningButtonDetails, bottomHintWarningButtonMap, bottomHintWarningClose,
          bottomHintWarningIcon, bottomHintWarningMessage);
    }
    // Only a break reaches this point, and the resource name of the current id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
