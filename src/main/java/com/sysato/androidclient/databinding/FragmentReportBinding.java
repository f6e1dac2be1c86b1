/*
 * Gives typed access to the report layout under a FrameLayout root. The root holds a ScrollView, a
 * title, a headline, an image and an error text, plus three included report text sections and an
 * included loading spinner. inflate builds the tree from R.layout.fragment_report and passes it to
 * bind. bind walks nine ids, binds each included section as soon as it is found, and either
 * returns a binding with every field set or throws an exception naming the first missing id.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView reportError;

  /**
   * reportForecast, reportOutlook and reportToday are three separate instances of the same binding
   * class, each built from a different included root.
   */
  @NonNull
  public final ViewReportTextBinding reportForecast;

  @NonNull
  public final TextView reportHeadline;

  @NonNull
  public final ImageView reportImage;

  /**
   * The loading spinner is an included layout, so this field holds its binding rather than the
   * spinner view itself.
   */
  @NonNull
  public final LayoutSpinnerBinding reportLoading;

  @NonNull
  public final ViewReportTextBinding reportOutlook;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final ViewReportTextBinding reportToday;

  @NonNull
  public final ScrollView reportView;

  private FragmentReportBinding(@NonNull FrameLayout rootView, @NonNull TextView reportError,
      @NonNull ViewReportTextBinding reportForecast, @NonNull TextView reportHeadline,
      @NonNull ImageView reportImage, @NonNull LayoutSpinnerBinding reportLoading,
      @NonNull ViewReportTextBinding reportOutlook, @NonNull TextView reportTitle,
      @NonNull ViewReportTextBinding reportToday, @NonNull ScrollView reportView) {
    this.rootView = rootView;
    this.reportError = reportError;
    this.reportForecast = reportForecast;
    this.reportHeadline = reportHeadline;
    this.reportImage = reportImage;
    this.reportLoading = reportLoading;
    this.reportOutlook = reportOutlook;
    this.reportTitle = reportTitle;
    this.reportToday = reportToday;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the explicit addView
    // attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, so when several views are absent only the
    // first in that order is reported. Example: with report_headline and report_view both missing,
    // the break happens at report_headline and the message names it.
    missingId: {
      id = R.id.report_error;
      TextView reportError = ViewBindings.findChildViewById(rootView, id);
      if (reportError == null) {
        break missingId;
      }

      id = R.id.report_forecast;
      View reportForecast = ViewBindings.findChildViewById(rootView, id);
      if (reportForecast == null) {
        break missingId;
      }
      // Each included section is bound right after its root is found; the three report text
      // bindings differ only in the root passed in.
      ViewReportTextBinding binding_reportForecast = ViewReportTextBinding.bind(reportForecast);

      id = R.id.report_headline;
      TextView reportHeadline = ViewBindings.findChildViewById(rootView, id);
      if (reportHeadline == null) {
        break missingId;
      }

      id = R.id.report_image;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.report_loading;
      View reportLoading = ViewBindings.findChildViewById(rootView, id);
      if (reportLoading == null) {
        break missingId;
      }
      LayoutSpinnerBinding binding_reportLoading = LayoutSpinnerBinding.bind(reportLoading);

      id = R.id.report_outlook;
      View reportOutlook = ViewBindings.findChildViewById(rootView, id);
      if (reportOutlook == null) {
        break missingId;
      }
      ViewReportTextBinding binding_reportOutlook = ViewReportTextBinding.bind(reportOutlook);

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.report_today;
      View reportToday = ViewBindings.findChildViewById(rootView, id);
      if (reportToday == null) {
        break missingId;
      }
      ViewReportTextBinding binding_reportToday = ViewReportTextBinding.bind(reportToday);

      id = R.id.report_view;
      // Found as a descendant of rootView, so this ScrollView sits below the FrameLayout root and
      // is not the root itself.
      ScrollView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // Nested bindings are passed in place of their raw root views, in the same order as the
      // fields.
      return new FragmentReportBinding((FrameLayout) rootView, reportError, binding_reportForecast,
          reportHeadline, reportImage, binding_reportLoading, binding_reportOutlook, reportTitle,
          binding_reportToday, reportView);
    }
    // Reached only through a break, because a complete pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
