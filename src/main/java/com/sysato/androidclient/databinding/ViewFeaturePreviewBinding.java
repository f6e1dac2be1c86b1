/*
 * Binds the feature preview layout: a LinearLayout root with a button, an image, a nested loading
 * animation binding, a subtitle and a title. inflate builds the tree and calls bind, which looks
 * up each child by ID in order, wraps the loading view in an ItemProgressSunBinding, and throws
 * naming the first missing view. A binding is returned only when every lookup, including the
 * nested one, has succeeded.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ViewFeaturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button shopFeatureButton;

  @NonNull
  public final ImageView shopFeatureImage;

  /**
   * Held as a nested binding, so the loading layout's own children are reached through this field.
   */
  @NonNull
  public final ItemProgressSunBinding shopFeatureLoadingAnimation;

  @NonNull
  public final TextView shopFeatureSubtitle;

  @NonNull
  public final TextView shopFeatureTitle;

  private ViewFeaturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button shopFeatureButton, @NonNull ImageView shopFeatureImage,
      @NonNull ItemProgressSunBinding shopFeatureLoadingAnimation,
      @NonNull TextView shopFeatureSubtitle, @NonNull TextView shopFeatureTitle) {
    this.rootView = rootView;
    this.shopFeatureButton = shopFeatureButton;
    this.shopFeatureImage = shopFeatureImage;
    this.shopFeatureLoadingAnimation = shopFeatureLoadingAnimation;
    this.shopFeatureSubtitle = shopFeatureSubtitle;
    this.shopFeatureTitle = shopFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView only when asked; a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_feature_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturePreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run button, image, loading animation, subtitle, title, so a layout missing the
      // image and title reports the image.
      id = R.id.shop_feature_button;
      Button shopFeatureButton = ViewBindings.findChildViewById(rootView, id);
      if (shopFeatureButton == null) {
        break missingId;
      }

      id = R.id.shop_feature_image;
      ImageView shopFeatureImage = ViewBindings.findChildViewById(rootView, id);
      if (shopFeatureImage == null) {
        break missingId;
      }

      id = R.id.shop_feature_loading_animation;
      View shopFeatureLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (shopFeatureLoadingAnimation == null) {
        break missingId;
      }
      // The nested bind runs before the subtitle and title are checked, so a fault inside the
      // loading layout surfaces first, with that binding's own exception.
      ItemProgressSunBinding binding_shopFeatureLoadingAnimation = ItemProgressSunBinding.bind(shopFeatureLoadingAnimation);

      id = R.id.shop_feature_subtitle;
      TextView shopFeatureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shopFeatureSubtitle == null) {
        break missingId;
      }

      id = R.id.shop_feature_title;
      TextView shopFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopFeatureTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException.
      return new ViewFeaturePreviewBinding((LinearLayout) rootView, shopFeatureButton,
          shopFeatureImage, binding_shopFeatureLoadingAnimation, shopFeatureSubtitle,
          shopFeatureTitle);
    }
    // The ID saved before the break becomes a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
