/*
 * Wraps the item_widget_livecam_country layout, whose root is itself the title TextView. bind
 * needs no id lookup: it casts the root once and stores it both as the root and as
 * txtCountryTitle, so the two fields point at the same view.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ItemWidgetLivecamCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCountryTitle;

  private ItemWidgetLivecamCountryBinding(@NonNull TextView rootView,
      @NonNull TextView txtCountryTitle) {
    this.rootView = rootView;
    this.txtCountryTitle = txtCountryTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetLivecamCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetLivecamCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned and can be bound; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_widget_livecam_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLivecamCountryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Text set through txtCountryTitle is set on the root view too, since both are one object.
    TextView txtCountryTitle = (TextView) rootView;

    return new ItemWidgetLivecamCountryBinding((TextView) rootView, txtCountryTitle);
  }
}
