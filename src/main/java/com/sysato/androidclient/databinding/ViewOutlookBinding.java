/*
 * Wraps the view_outlook layout, exposing its RelativeLayout root, a grid, a header, two button
 * containers and four buttons as final fields. The buttons come from an included layout, so each
 * is looked up as a plain view and then wrapped in its own ButtonOutlookBinding. The inflate
 * overloads end in bind, which checks views in a fixed order and throws with the resource name of
 * the first one missing, so a returned binding has all eight fields set.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.NonScrollableGridView;

public final class ViewOutlookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NonScrollableGridView outlookGridView;

  @NonNull
  public final TextView outlookHeaderView;

  /**
   * Holds a ButtonOutlookBinding rather than a view, so callers reach the button's inner views
   * through this nested binding; the same holds for the three button fields below.
   */
  @NonNull
  public final ButtonOutlookBinding outlookMapsButton;

  @NonNull
  public final ButtonOutlookBinding outlookNewsButton;

  @NonNull
  public final ButtonOutlookBinding outlookVideoButton;

  @NonNull
  public final ButtonOutlookBinding outlookWarningsButton;

  @NonNull
  public final LinearLayout viewOutlookButtonContainer;

  @NonNull
  public final LinearLayout viewOutlookContainerView;

  private ViewOutlookBinding(@NonNull RelativeLayout rootView,
      @NonNull NonScrollableGridView outlookGridView, @NonNull TextView outlookHeaderView,
      @NonNull ButtonOutlookBinding outlookMapsButton,
      @NonNull ButtonOutlookBinding outlookNewsButton,
      @NonNull ButtonOutlookBinding outlookVideoButton,
      @NonNull ButtonOutlookBinding outlookWarningsButton,
      @NonNull LinearLayout viewOutlookButtonContainer,
      @NonNull LinearLayout viewOutlookContainerView) {
    this.rootView = rootView;
    this.outlookGridView = outlookGridView;
    this.outlookHeaderView = outlookHeaderView;
    this.outlookMapsButton = outlookMapsButton;
    this.outlookNewsButton = outlookNewsButton;
    this.outlookVideoButton = outlookVideoButton;
    this.outlookWarningsButton = outlookWarningsButton;
    this.viewOutlookButtonContainer = viewOutlookButtonContainer;
    this.viewOutlookContainerView = viewOutlookContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutlookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the layout root, which is what bind
    // casts and searches.
    View root = inflater.inflate(R.layout.view_outlook, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutlookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so a break leaves id naming the failed view; nested button bindings
    // are only built after their own view is found.
    missingId: {
      id = R.id.outlook_grid_view;
      NonScrollableGridView outlookGridView = ViewBindings.findChildViewById(rootView, id);
      if (outlookGridView == null) {
        break missingId;
      }

      id = R.id.outlook_header_view;
      TextView outlookHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (outlookHeaderView == null) {
        break missingId;
      }

      id = R.id.outlook_maps_button;
      // The button is fetched as a plain View because only its nested binding, built on the next
      // lines, knows its inner structure.
      View outlookMapsButton = ViewBindings.findChildViewById(rootView, id);
      if (outlookMapsButton == null) {
        break missingId;
      }
      // ButtonOutlookBinding.bind runs right after the lookup and before the next one, and
      // anything it throws is not caught here, so it does not reach the missing-id message below.
      ButtonOutlookBinding binding_outlookMapsButton =
          ButtonOutlookBinding.bind(outlookMapsButton);

      id = R.id.outlook_news_button;
      View outlookNewsButton = ViewBindings.findChildViewById(rootView, id);
      if (outlookNewsButton == null) {
        break missingId;
      }
      ButtonOutlookBinding binding_outlookNewsButton =
          ButtonOutlookBinding.bind(outlookNewsButton);

      id = R.id.outlook_video_button;
      View outlookVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (outlookVideoButton == null) {
        break missingId;
      }
      ButtonOutlookBinding binding_outlookVideoButton =
          ButtonOutlookBinding.bind(outlookVideoButton);

      id = R.id.outlook_warnings_button;
      View outlookWarningsButton = ViewBindings.findChildViewById(rootView, id);
      if (outlookWarningsButton == null) {
        break missingId;
      }
      ButtonOutlookBinding binding_outlookWarningsButton =
          ButtonOutlookBinding.bind(outlookWarningsButton);

      // The ids for the two containers use camel case after the underscore, and these exact names
      // must match the layout.
      id = R.id.view_outlook_buttonContainer;
      LinearLayout viewOutlookButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewOutlookButtonContainer == null) {
        break missingId;
      }

      id = R.id.view_outlook_containerView;
      LinearLayout viewOutlookContainerView = ViewBindings.findChildViewById(rootView, id);
      if (viewOutlookContainerView == null) {
        break missingId;
      }

      // The four nested bindings, not the raw button views, are stored; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ViewOutlookBinding((RelativeLayout) rootView, outlookGridView, outlookHeaderView,
          binding_outlookMapsButton, binding_outlookNewsButton, binding_outlookVideoButton,
          binding_outlookWarningsButton, viewOutlookButtonContainer, viewOutlookContainerView);
    }
    // Reached only through a break, so id is the first missing view's id, for example
    // R.id.outlook_news_button, giving a message ending in a name like
    // package:id/outlook_news_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
