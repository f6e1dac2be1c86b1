/*
 * Binds a rounded button layout made of a FrameLayout root and one required TextView. bind casts
 * the root, looks up the text view and either returns the binding or throws, naming the missing
 * id. The root is exposed twice, through getRoot and the root field.
 */
package com.sysato.androidclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysato.androidclient.R;

public final class ViewCustomRoundedButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both arguments.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView textView;

  private ViewCustomRoundedButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomRoundedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_custom_rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomRoundedButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    // Only the text view is looked up, so this is the only id that can reach the exception below.
    missingId: {
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root cast was already done above, so a non-FrameLayout root has failed by this point
      // before any lookup.
      return new ViewCustomRoundedButtonBinding((FrameLayout) rootView, root, textView);
    }
    // Turns the text view's id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
