/*
 * Wraps the view_navigation_drawer_other layout, exposing its LinearLayout root, a footer text,
 * two menu containers and a logo view as final fields. The inflate overloads create the tree and
 * pass it to bind. bind finds each child by id in order and throws on the first absent one, so
 * every field of a returned binding is non-null.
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
import com.sysato.androidclient.views.AdvancedSettingsButtonView;

public final class ViewNavigationDrawerOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView footerVersionNumber;

  @NonNull
  public final LinearLayout menuContainerLeft;

  @NonNull
  public final LinearLayout menuContainerRight;

  @NonNull
  public final AdvancedSettingsButtonView navigationDrawerLogo;

  private ViewNavigationDrawerOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footerVersionNumber, @NonNull LinearLayout menuContainerLeft,
      @NonNull LinearLayout menuContainerRight,
      @NonNull AdvancedSettingsButtonView navigationDrawerLogo) {
    this.rootView = rootView;
    this.footerVersionNumber = footerVersionNumber;
    this.menuContainerLeft = menuContainerLeft;
    this.menuContainerRight = menuContainerRight;
    this.navigationDrawerLogo = navigationDrawerLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationDrawerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationDrawerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the call return the layout root; the parent, if given,
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.view_navigation_drawer_other, parent, false);
    // addView requires a non-null parent when attachToParent is true, or it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationDrawerOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below while id
    // still names the view that was missing.
    missingId: {
      id = R.id.footer_version_number;
      TextView footerVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (footerVersionNumber == null) {
        break missingId;
      }

      id = R.id.menu_container_left;
      LinearLayout menuContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerLeft == null) {
        break missingId;
      }

      id = R.id.menu_container_right;
      LinearLayout menuContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (menuContainerRight == null) {
        break missingId;
      }

      id = R.id.navigation_drawer_logo;
      // The logo is typed as AdvancedSettingsButtonView, so the view with this id must be of that
      // type for the assignment to succeed.
      AdvancedSettingsButtonView navigationDrawerLogo = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawerLogo == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other view type.
      return new ViewNavigationDrawerOtherBinding((LinearLayout) rootView, footerVersionNumber,
          menuContainerLeft, menuContainerRight, navigationDrawerLogo);
    }
    // Only reached after a break, with id set to the missing view's id; the message ends in its
    // full resource name, such as package:id/menu_container_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
