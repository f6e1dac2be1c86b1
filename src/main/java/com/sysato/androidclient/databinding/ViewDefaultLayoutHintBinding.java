/*
 * Binds the default hint layout: a button text, a close icon, an image, a nested loading binding
 * and a hint text. Unlike the other bindings, inflate requires a parent and inflates the layout's
 * children straight into it, then binds the parent itself. bind finds each child by ID, wraps the
 * loading view in an ItemProgressSunBinding, and throws naming the first missing view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ViewDefaultLayoutHintBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received; through inflate it is the parent
   * passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hintBtn;

  @NonNull
  public final ImageView hintClose;

  @NonNull
  public final ImageView hintImage;

  /**
   * A nested binding rather than a view, giving access to the loading layout's own children.
   */
  @NonNull
  public final ItemProgressSunBinding hintLoadingContainer;

  @NonNull
  public final TextView hintText;

  private ViewDefaultLayoutHintBinding(@NonNull View rootView, @NonNull TextView hintBtn,
      @NonNull ImageView hintClose, @NonNull ImageView hintImage,
      @NonNull ItemProgressSunBinding hintLoadingContainer, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.hintBtn = hintBtn;
    this.hintClose = hintClose;
    this.hintImage = hintImage;
    this.hintLoadingContainer = hintLoadingContainer;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDefaultLayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so the check makes the failure explicit
    // before inflating into nothing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the inflated content to parent, so
    // parent is the view to bind.
    inflater.inflate(R.layout.view_default_layout_hint, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDefaultLayoutHintBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hint_btn;
      TextView hintBtn = ViewBindings.findChildViewById(rootView, id);
      if (hintBtn == null) {
        break missingId;
      }

      id = R.id.hint_close;
      ImageView hintClose = ViewBindings.findChildViewById(rootView, id);
      if (hintClose == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hint_loading_container;
      View hintLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintLoadingContainer == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own exception before hint_text is
      // ever checked.
      ItemProgressSunBinding binding_hintLoadingContainer = ItemProgressSunBinding.bind(hintLoadingContainer);

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // rootView is passed uncast, so any view type is accepted as root.
      return new ViewDefaultLayoutHintBinding(rootView, hintBtn, hintClose, hintImage,
          binding_hintLoadingContainer, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
