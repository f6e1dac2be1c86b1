/*
 * Wraps the view_shop_prices_error layout, a FrameLayout root holding a button, a linear container
 * and a text view, and exposes each child as a final field. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind on a view they
 * already hold. bind resolves every child by id before the private constructor runs, so a returned
 * instance never holds a null field.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

/**
 *  This is view_shop_prices_error.xml
 * */
public final class ViewShopPricesErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button fragmentShopErrorButton;

  @NonNull
  public final LinearLayout fragmentShopErrorContainer;

  @NonNull
  public final TextView fragmentShopErrorText;

  /**
   * Private, so instances come only from bind, which has already found each child.
   */
  private ViewShopPricesErrorBinding(@NonNull FrameLayout rootView,
      @NonNull Button fragmentShopErrorButton, @NonNull LinearLayout fragmentShopErrorContainer,
      @NonNull TextView fragmentShopErrorText) {
    this.rootView = rootView;
    this.fragmentShopErrorButton = fragmentShopErrorButton;
    this.fragmentShopErrorContainer = fragmentShopErrorContainer;
    this.fragmentShopErrorText = fragmentShopErrorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopPricesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopPricesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to that parent, while attachToRoot
    // stays false. Attaching is done separately below, so one path serves both cases. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_shop_prices_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopPricesErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed. For example, if the button is found but
    // the container isn't, the message names fragment_shop_error_container and the text view is
    // never searched.
    missingId: {
      id = R.id.fragment_shop_error_button;
      Button fragmentShopErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopErrorButton == null) {
        break missingId;
      }

      id = R.id.fragment_shop_error_container;
      LinearLayout fragmentShopErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopErrorContainer == null) {
        break missingId;
      }

      id = R.id.fragment_shop_error_text;
      TextView fragmentShopErrorText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShopErrorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ViewShopPricesErrorBinding((FrameLayout) rootView, fragmentShopErrorButton,
          fragmentShopErrorContainer, fragmentShopErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
