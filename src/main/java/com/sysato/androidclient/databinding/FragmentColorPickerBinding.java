/*
 * Binds the two buttons and the button panel of the fragment_color_picker layout under a
 * LinearLayout root. Callers either inflate through this class or hand an existing root to bind.
 * Both paths end in bind, which checks every required id before building the object.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class FragmentColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final LinearLayout buttonPanel;

  private FragmentColorPickerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull LinearLayout buttonPanel) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.buttonPanel = buttonPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, and then added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order decides which id is reported: if button_ok and buttonPanel are both missing, the break
    // at button_ok leaves id as R.id.button_ok.
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = rootView.findViewById(id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.buttonPanel;
      LinearLayout buttonPanel = rootView.findViewById(id);
      if (buttonPanel == null) {
        break missingId;
      }

      return new FragmentColorPickerBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          buttonPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, not as a resource or state exception, so
    // callers catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
