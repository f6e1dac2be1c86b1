/*
 * Binds the view_report_text layout: a LinearLayout root holding two required TextViews,
 * report_subtitle and report_subtitle_content. inflate always funnels into bind, which resolves
 * both children before construction, so callers can use the public fields without null checks. If
 * a child is absent, bind throws rather than returning a partial binding.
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

public final class ViewReportTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportSubtitle;

  @NonNull
  public final TextView reportSubtitleContent;

  private ViewReportTextBinding(@NonNull LinearLayout rootView, @NonNull TextView reportSubtitle,
      @NonNull TextView reportSubtitleContent) {
    this.rootView = rootView;
    this.reportSubtitle = reportSubtitle;
    this.reportSubtitleContent = reportSubtitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the view pick up the parent's layout
    // parameters while the call still returns the new root; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_report_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // report_subtitle is checked first, so if both children are missing the error names
      // report_subtitle; report_subtitle_content is reported only when the first child was found.
      id = R.id.report_subtitle;
      TextView reportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reportSubtitle == null) {
        break missingId;
      }

      id = R.id.report_subtitle_content;
      TextView reportSubtitleContent = ViewBindings.findChildViewById(rootView, id);
      if (reportSubtitleContent == null) {
        break missingId;
      }

      return new ViewReportTextBinding((LinearLayout) rootView, reportSubtitle,
          reportSubtitleContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
