/*
 * Gives typed access to the views of the toolbar title layout: a title text, a custom spinner and
 * a drop-down icon, grouped inside a RelativeLayout root. Both inflate overloads build the view
 * tree and then call bind, and callers that already hold the root can call bind directly. bind
 * looks up each required child by ID and throws as soon as one is absent, so a binding object only
 * exists when every view is present. All fields are final and keep pointing at the same views for
 * the binding's lifetime.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.navigation.spinner.CustomToolbarSpinner;

public final class ToolbarTitleWithLocationSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView toolbarDropDownIcon;

  @NonNull
  public final CustomToolbarSpinner toolbarSpinner;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout toolbarTitleAndSpinner;

  /**
   * Not looked up as a child: bind passes the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout toolbarTitleContainer;

  private ToolbarTitleWithLocationSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView toolbarDropDownIcon, @NonNull CustomToolbarSpinner toolbarSpinner,
      @NonNull TextView toolbarTitle, @NonNull LinearLayout toolbarTitleAndSpinner,
      @NonNull RelativeLayout toolbarTitleContainer) {
    this.rootView = rootView;
    this.toolbarDropDownIcon = toolbarDropDownIcon;
    this.toolbarSpinner = toolbarSpinner;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleAndSpinner = toolbarTitleAndSpinner;
    this.toolbarTitleContainer = toolbarTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleWithLocationSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no parent to resolve against, and
    // the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleWithLocationSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent is only used to build layout params, and addView
    // below attaches the root at most once; with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.toolbar_title_with_location_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleWithLocationSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order: if both the icon and the title are missing, the exception
      // names the icon.
      id = R.id.toolbar_drop_down_icon;
      ImageView toolbarDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropDownIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_spinner;
      CustomToolbarSpinner toolbarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_and_spinner;
      LinearLayout toolbarTitleAndSpinner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleAndSpinner == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view exception.
      RelativeLayout toolbarTitleContainer = (RelativeLayout) rootView;

      return new ToolbarTitleWithLocationSpinnerBinding((RelativeLayout) rootView,
          toolbarDropDownIcon, toolbarSpinner, toolbarTitle, toolbarTitleAndSpinner,
          toolbarTitleContainer);
    }
    // getResourceName turns the numeric ID into a readable "package:type/name" string for the
    // message; an ID unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
