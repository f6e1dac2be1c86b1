/*
 * Binds a FrameLayout-rooted layout holding a RecyclerView list, a ProgressBar and a text view for
 * an empty list. The inflate overloads and direct callers all reach bind, which resolves the three
 * children by id in the order list, progress bar, text. It throws a NullPointerException naming
 * the first id it cannot find, so every field of a returned binding is non-null.
 */
package com.sysato.androidclient.databinding;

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

import com.sysato.androidclient.R;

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
    // The parent passed here only affects layout parameters, and attaching is done by hand below.
    // If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_widget_settings_livecam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetSettingsLivecamListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The block is left either by returning a full binding or by a break, with id holding the
    // failing lookup. For example, if only txt_empty_list is absent, the first two lookups succeed
    // and the message names that id.
    missingId: {
      id = R.id.list_livecams;
      RecyclerView listLivecams = rootView.findViewById(id);
      if (listLivecams == null) {
        break missingId;
      }

      id = R.id.livecam_progress_bar;
      ProgressBar livecamProgressBar = rootView.findViewById(id);
      if (livecamProgressBar == null) {
        break missingId;
      }

      id = R.id.txt_empty_list;
      TextView txtEmptyList = rootView.findViewById(id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new ViewWidgetSettingsLivecamListBinding((FrameLayout) rootView, listLivecams,
          livecamProgressBar, txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
