/*
 * Wraps the view_multi_page_content layout, exposing its ConstraintLayout root and five required
 * children, among them a guideline, an error text, a switch, a pager and a tab layout. The inflate
 * overloads create the tree and always finish in bind. bind looks each child up by id in a fixed
 * order and stops at the first one missing, throwing with that view's resource name, so a returned
 * binding has every field set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.views.CustomSwitch;
import com.sysato.androidclient.views.CustomTabLayout;
import com.sysato.androidclient.views.LockableViewPager;

public final class ViewMultiPageContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final CustomSwitch listDiagramSwitch;

  @NonNull
  public final LockableViewPager pager;

  @NonNull
  public final CustomTabLayout tabLayout;

  private ViewMultiPageContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull TextView errorText,
      @NonNull CustomSwitch listDiagramSwitch, @NonNull LockableViewPager pager,
      @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.errorText = errorText;
    this.listDiagramSwitch = listDiagramSwitch;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiPageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiPageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.view_multi_page_content, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiPageContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search and read only after a break, so it always holds the id
    // of the view that could not be found.
    missingId: {
      id = R.id.bottom_guideline;
      // A Guideline is looked up and required like any other child, so removing it from the layout
      // makes bind throw even though it draws nothing.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.list_diagram_switch;
      CustomSwitch listDiagramSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listDiagramSwitch == null) {
        break missingId;
      }

      // The pager check runs only after the three earlier views were found; if several are
      // missing, only the first in this order is reported.
      id = R.id.pager;
      LockableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ViewMultiPageContentBinding((ConstraintLayout) rootView, bottomGuideline,
          errorText, listDiagramSwitch, pager, tabLayout);
    }
    // getResourceName yields a full name such as package:id/tab_layout, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
