/*
 * Binds the error text, report container and two text views of the fragment_region_warning_report
 * layout under a FrameLayout root. The inflate overloads create the tree and pass it to bind. bind
 * checks four ids in a fixed order and builds the binding only when each is found.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentRegionWarningReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentErrorText;

  @NonNull
  public final LinearLayout reportContainer;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final TextView txtTitle;

  private FragmentRegionWarningReportBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentErrorText, @NonNull LinearLayout reportContainer,
      @NonNull TextView txtReport, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.fragmentErrorText = fragmentErrorText;
    this.reportContainer = reportContainer;
    this.txtReport = txtReport;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionWarningReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionWarningReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_region_warning_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionWarningReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If report_container and txt_title are both missing, the break at report_container leaves id
    // as R.id.report_container, and that is the only id named in the error.
    missingId: {
      id = R.id.fragment_error_text;
      TextView fragmentErrorText = rootView.findViewById(id);
      if (fragmentErrorText == null) {
        break missingId;
      }

      id = R.id.report_container;
      LinearLayout reportContainer = rootView.findViewById(id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.txt_report;
      TextView txtReport = rootView.findViewById(id);
      if (txtReport == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so txt_title need not be a direct child of the
      // root, and with duplicate ids the first match found is used.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentRegionWarningReportBinding((FrameLayout) rootView, fragmentErrorText,
          reportContainer, txtReport, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
