/*
 * Binds the review_loadingscreen_base layout into a caller-supplied container. Unlike the other
 * bindings, inflate takes no attach flag and has no single-argument overload: the layout is always
 * inflated into parent, and parent then serves as the binding's root. bind needs three text views
 * and three image views and throws a NullPointerException naming the first one it cannot find.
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

public final class ReviewLoadingscreenBaseBinding implements ViewBinding {
  /**
   * Typed as a plain View, so any container can serve as the root without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView descriptionBottom;

  @NonNull
  public final TextView descriptionTop;

  @NonNull
  public final ImageView imageHero;

  @NonNull
  public final ImageView imageSpeechBubble;

  @NonNull
  public final ImageView imageStars;

  @NonNull
  public final TextView review;

  private ReviewLoadingscreenBaseBinding(@NonNull View rootView,
      @NonNull TextView descriptionBottom, @NonNull TextView descriptionTop,
      @NonNull ImageView imageHero, @NonNull ImageView imageSpeechBubble,
      @NonNull ImageView imageStars, @NonNull TextView review) {
    this.rootView = rootView;
    this.descriptionBottom = descriptionBottom;
    this.descriptionTop = descriptionTop;
    this.imageHero = imageHero;
    this.imageSpeechBubble = imageSpeechBubble;
    this.imageStars = imageStars;
    this.review = review;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewLoadingscreenBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit check reports the parameter name
    // instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the layout to a non-null parent, and the children become
    // descendants of parent.
    inflater.inflate(R.layout.review_loadingscreen_base, parent);
    // bind runs on parent rather than on a returned root, so rootView becomes the caller's
    // container and getRoot returns it.
    return bind(parent);
  }

  @NonNull
  public static ReviewLoadingscreenBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.description_bottom;
      TextView descriptionBottom = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBottom == null) {
        break missingId;
      }

      id = R.id.description_top;
      TextView descriptionTop = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTop == null) {
        break missingId;
      }

      id = R.id.image_hero;
      ImageView imageHero = ViewBindings.findChildViewById(rootView, id);
      if (imageHero == null) {
        break missingId;
      }

      id = R.id.image_speech_bubble;
      ImageView imageSpeechBubble = ViewBindings.findChildViewById(rootView, id);
      if (imageSpeechBubble == null) {
        break missingId;
      }

      id = R.id.image_stars;
      ImageView imageStars = ViewBindings.findChildViewById(rootView, id);
      if (imageStars == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // rootView is passed without a cast, so this binding cannot fail with a ClassCastException.
      return new ReviewLoadingscreenBaseBinding(rootView, descriptionBottom, descriptionTop,
          imageHero, imageSpeechBubble, imageStars, review);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
