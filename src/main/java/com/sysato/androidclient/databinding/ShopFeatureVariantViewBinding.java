/*
 * Binds the shop feature variant layout, a ConstraintLayout holding an image, a lock image, a
 * select text, a select icon and a title. The inflate overloads create the layout and pass its
 * root to bind, which finds all five children in a set order and either returns a complete binding
 * or throws naming the first missing ID.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ShopFeatureVariantViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureVariantImage;

  @NonNull
  public final ImageView featureVariantLocked;

  @NonNull
  public final TextView featureVariantSelectBtn;

  @NonNull
  public final ImageView featureVariantSelectIcon;

  @NonNull
  public final TextView featureVariantTitle;

  /**
   * Private so instances come only from bind, after every child was found.
   */
  private ShopFeatureVariantViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureVariantImage, @NonNull ImageView featureVariantLocked,
      @NonNull TextView featureVariantSelectBtn, @NonNull ImageView featureVariantSelectIcon,
      @NonNull TextView featureVariantTitle) {
    this.rootView = rootView;
    this.featureVariantImage = featureVariantImage;
    this.featureVariantLocked = featureVariantLocked;
    this.featureVariantSelectBtn = featureVariantSelectBtn;
    this.featureVariantSelectIcon = featureVariantSelectIcon;
    this.featureVariantTitle = featureVariantTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFeatureVariantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFeatureVariantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is attached afterwards when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_feature_variant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFeatureVariantViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so a break leaves it at the first missing one; for
    // instance, if feature_variant_select_btn is absent, image and locked are found, the block is
    // left there, and the last two lookups never run.
    missingId: {
      id = R.id.feature_variant_image;
      ImageView featureVariantImage = ViewBindings.findChildViewById(rootView, id);
      if (featureVariantImage == null) {
        break missingId;
      }

      id = R.id.feature_variant_locked;
      ImageView featureVariantLocked = ViewBindings.findChildViewById(rootView, id);
      if (featureVariantLocked == null) {
        break missingId;
      }

      id = R.id.feature_variant_select_btn;
      TextView featureVariantSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (featureVariantSelectBtn == null) {
        break missingId;
      }

      id = R.id.feature_variant_select_icon;
      ImageView featureVariantSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureVariantSelectIcon == null) {
        break missingId;
      }

      id = R.id.feature_variant_title;
      TextView featureVariantTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureVariantTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new ShopFeatureVariantViewBinding((ConstraintLayout) rootView, featureVariantImage,
          featureVariantLocked, featureVariantSelectBtn, featureVariantSelectIcon,
          featureVariantTitle);
    }
    // Resolves the numeric ID to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
