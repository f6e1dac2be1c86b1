/*
 * Binds six views of the fragment_news_detail layout under a FrameLayout root, among them a
 * ScrollView, an ImageView and a WebView alongside three TextViews. inflate builds the tree and
 * passes the root to bind. bind looks up the six ids one after another and constructs the binding
 * only when all are found. The first missing id ends the search, so the views after it are never
 * looked up.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ImageView imgTeaser;

  @NonNull
  public final ScrollView newsContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final WebView webviewDescription;

  private FragmentNewsDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView errorView,
      @NonNull ImageView imgTeaser, @NonNull ScrollView newsContent, @NonNull TextView txtDate,
      @NonNull TextView txtTitle, @NonNull WebView webviewDescription) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imgTeaser = imgTeaser;
    this.newsContent = newsContent;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.webviewDescription = webviewDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for it, while the false flag keeps
    // attaching under this method's control; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss: if img_teaser is absent, id stays R.id.img_teaser and
    // news_content through webview_description are never searched, so one missing view can hide
    // others.
    missingId: {
      id = R.id.error_view;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.img_teaser;
      ImageView imgTeaser = rootView.findViewById(id);
      if (imgTeaser == null) {
        break missingId;
      }

      id = R.id.news_content;
      ScrollView newsContent = rootView.findViewById(id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webview_description;
      WebView webviewDescription = rootView.findViewById(id);
      if (webviewDescription == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new FragmentNewsDetailBinding((FrameLayout) rootView, errorView, imgTeaser,
          newsContent, txtDate, txtTitle, webviewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
