/*
 * Binds the fragment_webapp layout. inflate loads it and passes the root to bind. bind uses the
 * root FrameLayout both as the root and as the web view container, then finds the loading_webview
 * child and wraps it in LayoutSpinnerBinding. If that child is missing, bind throws
 * NullPointerException with its resource name.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class FragmentWebappBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerWebview;

  /**
   * Binding of the nested spinner layout found under loading_webview, not a view itself; the
   * spinner's own views are reached through it.
   */
  @NonNull
  public final LayoutSpinnerBinding loadingWebview;

  private FragmentWebappBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerWebview, @NonNull LayoutSpinnerBinding loadingWebview) {
    this.rootView = rootView;
    this.containerWebview = containerWebview;
    this.loadingWebview = loadingWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root for bind; if
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_webapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebappBinding bind(@NonNull View rootView) {
    // The root view doubles as the web view container.
    FrameLayout containerWebview = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_webview;
      View loadingWebview = ViewBindings.findChildViewById(rootView, id);
      if (loadingWebview == null) {
        break missingId;
      }
      LayoutSpinnerBinding binding_loadingWebview = LayoutSpinnerBinding.bind(loadingWebview);

      // The first two arguments are the same object, so getRoot and containerWebview always refer
      // to one FrameLayout.
      return new FragmentWebappBinding((FrameLayout) rootView, containerWebview,
          binding_loadingWebview);
    }
    // Reached only when loading_webview is absent. The message carries the full resource name,
    // e.g. "com.sysato.androidclient:id/loading_webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
