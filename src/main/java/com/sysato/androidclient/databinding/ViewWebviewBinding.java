/*
 * Binds the view_webview layout, a FrameLayout root holding a WebView and an included loading
 * spinner. The spinner is exposed as its own LayoutSpinnerBinding rather than a raw View. Both
 * inflate overloads end in bind, which finds the include, wraps it, then finds the WebView, and
 * throws with the first missing id if either lookup fails.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

/**
 * This is the view_webview.xml layout.
 * */
public final class ViewWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, so callers reach the spinner's children through it.
   */
  @NonNull
  public final LayoutSpinnerBinding loadingWebview;

  @NonNull
  public final WebView webview;

  private ViewWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSpinnerBinding loadingWebview, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loadingWebview = loadingWebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, parent must not be null for addView
    // below.
    View root = inflater.inflate(R.layout.view_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.loading_webview;
      View loadingWebview = ViewBindings.findChildViewById(rootView, id);
      if (loadingWebview == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before the webview lookup.
      // LayoutSpinnerBinding.bind therefore only ever receives a found view, and a missing
      // loading_webview is reported before the webview is searched.
      LayoutSpinnerBinding binding_loadingWebview = LayoutSpinnerBinding.bind(loadingWebview);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ViewWebviewBinding((FrameLayout) rootView, binding_loadingWebview, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
