/*
 * Binds the notification_permission_dialog_fragment layout to typed references: allow and later
 * buttons, both TextViews, an inner CardView, two image views, a text container, and headline,
 * body and additional description texts. The root itself is also a CardView. Callers inflate
 * through inflate, which ends in bind, or pass an existing view to bind. bind throws naming the
 * first of the nine IDs that is missing, and otherwise returns a binding whose fields all point
 * into the given tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class NotificationPermissionDialogFragmentBinding implements ViewBinding {
  /**
   * This root is not the cardView field. That one is found by ID among the root's descendants,
   * which findChildViewById searches without matching the root, so the two are different views.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buttonAllow;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout textsContainer;

  @NonNull
  public final TextView txtAdditionalDescription;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtHeadline;

  private NotificationPermissionDialogFragmentBinding(@NonNull CardView rootView,
      @NonNull TextView buttonAllow, @NonNull TextView buttonLater, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull ImageView img, @NonNull LinearLayout textsContainer,
      @NonNull TextView txtAdditionalDescription, @NonNull TextView txtBody,
      @NonNull TextView txtHeadline) {
    this.rootView = rootView;
    this.buttonAllow = buttonAllow;
    this.buttonLater = buttonLater;
    this.cardView = cardView;
    this.icon = icon;
    this.img = img;
    this.textsContainer = textsContainer;
    this.txtAdditionalDescription = txtAdditionalDescription;
    this.txtBody = txtBody;
    this.txtHeadline = txtHeadline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself so bind can cast it. Attaching
    // happens through the addView below, and only when asked.
    View root = inflater.inflate(R.layout.notification_permission_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.button_allow;
      TextView buttonAllow = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllow == null) {
        break missingId;
      }

      id = R.id.button_later;
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake-case IDs around it, so layout and code must both
      // use R.id.cardView exactly.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.texts_container;
      LinearLayout textsContainer = ViewBindings.findChildViewById(rootView, id);
      if (textsContainer == null) {
        break missingId;
      }

      id = R.id.txt_additional_description;
      TextView txtAdditionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalDescription == null) {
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

      // The CardView cast is the last step, so a view that holds all nine IDs but has another root
      // type fails here with ClassCastException.
      return new NotificationPermissionDialogFragmentBinding((CardView) rootView, buttonAllow,
          buttonLater, cardView, icon, img, textsContainer, txtAdditionalDescription, txtBody,
          txtHeadline);
    }
    // Example: if icon is missing, buttonAllow, buttonLater and cardView were already found and id
    // is R.id.icon. img and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
