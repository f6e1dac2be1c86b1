/*
 * Binds the activity_generic_webview layout, whose root is itself a WebView, exposed both through
 * getRoot and as genericWebView. The inflate overloads build the tree and pass it to bind, which
 * only checks for null and casts.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ActivityGenericWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView genericWebView;

  private ActivityGenericWebviewBinding(@NonNull WebView rootView,
      @NonNull WebView genericWebView) {
    this.rootView = rootView;
    this.genericWebView = genericWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only informs layout params. With true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_generic_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericWebviewBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, and a root of any other view type throws ClassCastException here.
    WebView genericWebView = (WebView) rootView;

    return new ActivityGenericWebviewBinding((WebView) rootView, genericWebView);
  }
}
