/*
 * Binds item_label_progressbar_value_view, whose views are inflated straight into a caller's
 * parent rather than under a root of their own. inflate attaches the layout to the parent and then
 * binds the parent itself, so getRoot returns that parent. bind finds the progress bar, label and
 * value views by id and throws a NullPointerException naming the first one missing.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysato.androidclient.R;

public final class ItemLabelProgressbarValueViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar pbCo2;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private ItemLabelProgressbarValueViewBinding(@NonNull View rootView, @NonNull ProgressBar pbCo2,
      @NonNull TextView txtLabel, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.pbCo2 = pbCo2;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelProgressbarValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the inflated views to it, so nothing
    // is left to add and the lookup runs on parent.
    inflater.inflate(R.layout.item_label_progressbar_value_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemLabelProgressbarValueViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pb_co2;
      ProgressBar pbCo2 = ViewBindings.findChildViewById(rootView, id);
      if (pbCo2 == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemLabelProgressbarValueViewBinding(rootView, pbCo2, txtLabel, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
