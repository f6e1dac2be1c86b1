/*
 * Binds the activity_in_app_message layout: a LinearLayout root holding a skip TextView and a
 * WebView. inflate builds the tree and optionally attaches it. bind then looks up the two children
 * by id in a fixed order and returns a binding only when both exist. If either is missing, it
 * throws NullPointerException naming the first missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ActivityInAppMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inAppMessageSkip;

  @NonNull
  public final WebView inAppMessageWebView;

  private ActivityInAppMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inAppMessageSkip, @NonNull WebView inAppMessageWebView) {
    this.rootView = rootView;
    this.inAppMessageSkip = inAppMessageSkip;
    this.inAppMessageWebView = inAppMessageWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; attachment happens through addView below,
    // which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.activity_in_app_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppMessageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor. If
    // inAppMessageSkip is present but inAppMessageWebView is not, id holds inAppMessageWebView
    // when the throw runs.
    missingId: {
      id = R.id.inAppMessageSkip;
      TextView inAppMessageSkip = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessageSkip == null) {
        break missingId;
      }

      id = R.id.inAppMessageWebView;
      WebView inAppMessageWebView = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessageWebView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout top view and throws ClassCastException otherwise.
      return new ActivityInAppMessageBinding((LinearLayout) rootView, inAppMessageSkip,
          inAppMessageWebView);
    }
    // getResourceName converts the numeric id back to its name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
