/*
 * Binds the button_outlook layout, a LinearLayout holding an ImageView and a TextView, to typed
 * final fields; bind resolves them after inflate builds the tree, and a missing child ends bind
 * with a NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ButtonOutlookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonOutlookImage;

  @NonNull
  public final TextView buttonOutlookLabel;

  /**
   * Only bind calls this, once both children are found.
   */
  private ButtonOutlookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonOutlookImage, @NonNull TextView buttonOutlookLabel) {
    this.rootView = rootView;
    this.buttonOutlookImage = buttonOutlookImage;
    this.buttonOutlookLabel = buttonOutlookLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and no attach; when attaching is
   * requested it is done by addView after inflation, so parent must then be non-null.
   */
  @NonNull
  public static ButtonOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_outlook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonOutlookBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // If button_outlook_image is missing, the label lookup is skipped and id stays
    // R.id.button_outlook_image for the message below.
    missingId: {
      id = R.id.button_outlook_image;
      ImageView buttonOutlookImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlookImage == null) {
        break missingId;
      }

      id = R.id.button_outlook_label;
      TextView buttonOutlookLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonOutlookLabel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ButtonOutlookBinding((LinearLayout) rootView, buttonOutlookImage,
          buttonOutlookLabel);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
