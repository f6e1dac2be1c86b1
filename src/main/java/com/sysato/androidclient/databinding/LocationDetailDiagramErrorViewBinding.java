/*
 * Binds the diagram error layout, a LinearLayout root holding a retry text view. inflate creates
 * the tree and can attach it to a parent, then passes the root to bind. bind finds the retry view
 * by ID and throws, naming the ID, when it is missing.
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

public final class LocationDetailDiagramErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRetry;

  private LocationDetailDiagramErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static LocationDetailDiagramErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SameParameterValue")
  @NonNull
  public static LocationDetailDiagramErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root proper layout params. Attaching
    // manually keeps the return value the inflated root, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.location_detail_diagram_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailDiagramErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps out of this block with id still set to the retry ID, which the code after
    // the block turns into the error message.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new LocationDetailDiagramErrorViewBinding((LinearLayout) rootView, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
