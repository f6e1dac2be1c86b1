/*
 * Binds the default error banner layout, a ConstraintLayout root that holds a message TextView.
 * inflate builds the tree, and bind checks the one required child, throwing with its resource name
 * when it is absent.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class DefaultErrorBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultErrorBannerContainer;

  @NonNull
  public final TextView defaultErrorBannerMessage;

  private DefaultErrorBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultErrorBannerContainer,
      @NonNull TextView defaultErrorBannerMessage) {
    this.rootView = rootView;
    this.defaultErrorBannerContainer = defaultErrorBannerContainer;
    this.defaultErrorBannerMessage = defaultErrorBannerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultErrorBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultErrorBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout params; attaching happens below by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_error_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultErrorBannerViewBinding bind(@NonNull View rootView) {
    // The container is the root view itself, so it is taken by cast rather than looked up among
    // the children; both fields end up pointing to the same object.
    ConstraintLayout defaultErrorBannerContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.defaultErrorBannerMessage;
      TextView defaultErrorBannerMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultErrorBannerMessage == null) {
        break missingId;
      }

      return new DefaultErrorBannerViewBinding((ConstraintLayout) rootView,
          defaultErrorBannerContainer, defaultErrorBannerMessage);
    }
    // This is reached only through the break, with id naming the missing view, for example
    // R.id.defaultErrorBannerMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
