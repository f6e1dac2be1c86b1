/*
 * Binds the banner_ad layout, a FrameLayout root with two FrameLayout containers, an ImageView and
 * a TextView, to typed final fields. inflate builds the tree and bind resolves the four children
 * by id. bind returns a fully populated instance or throws a NullPointerException naming the first
 * id it did not find.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView defaultBanner;

  @NonNull
  public final TextView defaultErrorBanner;

  /**
   * Reached only through bind, after every lookup succeeded.
   */
  private BannerAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout contentContainer, @NonNull ImageView defaultBanner,
      @NonNull TextView defaultErrorBanner) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentContainer = contentContainer;
    this.defaultBanner = defaultBanner;
    this.defaultErrorBanner = defaultErrorBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned unattached; with true, parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static BannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast at the return happens after all four lookups, so a root that is not a
   * FrameLayout but has every child fails with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public static BannerAdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // id tracks the current lookup so the code after the block can name the absent view; e.g. a
    // missing defaultBanner leaves id at R.id.defaultBanner and skips the defaultErrorBanner
    // lookup.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      ImageView defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }

      id = R.id.defaultErrorBanner;
      TextView defaultErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultErrorBanner == null) {
        break missingId;
      }

      return new BannerAdBinding((FrameLayout) rootView, adContainer, contentContainer,
          defaultBanner, defaultErrorBanner);
    }
    // Resolves the name of the first missing id, in lookup order, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
