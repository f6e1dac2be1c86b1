/*
 * Binds the livecam list settings layout: it inflates the layout or accepts an already inflated
 * view, finds the RecyclerView, ProgressBar and empty-list TextView under a FrameLayout root, and
 * keeps them as final fields. Both inflate overloads end in bind, the one place where the children
 * are looked up and checked.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.widget.R;

public final class ViewWidgetSettingsLivecamListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listLivecams;

  @NonNull
  public final ProgressBar livecamProgressBar;

  @NonNull
  public final TextView txtEmptyList;

  private ViewWidgetSettingsLivecamListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listLivecams, @NonNull ProgressBar livecamProgressBar,
      @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.listLivecams = listLivecams;
    this.livecamProgressBar = livecamProgressBar;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetSettingsLivecamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetSettingsLivecamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root and not the parent.
    // The parent only supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_widget_settings_livecam_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetSettingsLivecamListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view. If
    // list_livecams is found but livecam_progress_bar is not, the error names livecam_progress_bar
    // and txt_empty_list is never checked.
    missingId: {
      id = R.id.list_livecams;
      RecyclerView listLivecams = ViewBindings.findChildViewById(rootView, id);
      if (listLivecams == null) {
        break missingId;
      }

      id = R.id.livecam_progress_bar;
      ProgressBar livecamProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (livecamProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new ViewWidgetSettingsLivecamListBinding((FrameLayout) rootView, listLivecams,
          livecamProgressBar, txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
