/*
 * Wraps a layout that is a single TextView, so the root is also the only bound view and no child
 * lookup takes place. inflate loads the layout and passes it to bind, which checks the root for
 * null and casts it for both fields.
 */
package com.sysato.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.widget.R;

public final class ItemWidgetLivecamCountryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This field refers to the same object as rootView, so changing text through either one affects
   * the single view.
   */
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
    View root = inflater.inflate(R.layout.item_widget_livecam_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetLivecamCountryBinding bind(@NonNull View rootView) {
    // The explicit null check yields a NullPointerException with message rootView before any cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    TextView txtCountryTitle = (TextView) rootView;

    return new ItemWidgetLivecamCountryBinding((TextView) rootView, txtCountryTitle);
  }
}
