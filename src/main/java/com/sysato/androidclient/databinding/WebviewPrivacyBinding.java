/*
 * Wraps the webview_privacy layout in a typed handle: a LinearLayout root holding a
 * privacy-settings TextView, a loading-indicator layout, a nested progress include and an
 * AppPolicyWebView. Both inflate variants inflate without attaching, add the root to the parent
 * only when asked, and pass it to bind. bind resolves each child by id in a fixed order and throws
 * on the first one that is absent. The include is wrapped by ItemProgressSunBinding.bind, so its
 * own children are reached through loadingSpinnerProgress.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.privacy.AppPolicyWebView;

public final class WebviewPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrivacySettings;

  @NonNull
  public final LinearLayout loadingIndicatorLayout;

  /**
   * Holds a nested binding rather than a view, because the spinner comes from an included layout
   * with its own generated binding.
   */
  @NonNull
  public final ItemProgressSunBinding loadingSpinnerProgress;

  @NonNull
  public final AppPolicyWebView privacyWebView;

  private WebviewPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPrivacySettings,
      @NonNull LinearLayout loadingIndicatorLayout,
      @NonNull ItemProgressSunBinding loadingSpinnerProgress,
      @NonNull AppPolicyWebView privacyWebView) {
    this.rootView = rootView;
    this.btnPrivacySettings = btnPrivacySettings;
    this.loadingIndicatorLayout = loadingIndicatorLayout;
    this.loadingSpinnerProgress = loadingSpinnerProgress;
    this.privacyWebView = privacyWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately keeps the returned view as
    // the layout's own root; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.webview_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run in the order listed, and a break leaves id set to the first missing view, which
    // the code after the block reports.
    missingId: {
      id = R.id.btn_privacy_settings;
      TextView btnPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacySettings == null) {
        break missingId;
      }

      id = R.id.loading_indicator_layout;
      LinearLayout loadingIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner_progress;
      // Found as a plain View because it is the root of an include; the next line binds its
      // contents.
      View loadingSpinnerProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinnerProgress == null) {
        break missingId;
      }
      ItemProgressSunBinding binding_loadingSpinnerProgress = ItemProgressSunBinding.bind(loadingSpinnerProgress);

      id = R.id.privacy_webView;
      AppPolicyWebView privacyWebView = ViewBindings.findChildViewById(rootView, id);
      if (privacyWebView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails with a
      // ClassCastException once all four lookups have succeeded.
      return new WebviewPrivacyBinding((LinearLayout) rootView, btnPrivacySettings,
          loadingIndicatorLayout, binding_loadingSpinnerProgress, privacyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
